/*
 * Overflow shape: three short horizontal strokes stacked at heights 0.25, 0.5 and 0.75, with
 * isOverflow overridden to return true.
 */
package bralato.antivirusfree.widget.actionview;

public class MoreAction extends Action {
    public MoreAction() {
        points = new float[]{
                .435f, 0.25f, .565f, .25f,
                .435f, 0.5f, .565f, .5f,
                .435f, 0.75f, .565f, .75f,
        };
    }

    @Override
    public boolean isOverflow(){
        return true;
    }
}
