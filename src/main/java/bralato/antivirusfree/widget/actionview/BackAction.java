/*
 * Back-arrow shape: three lines running from the point (0.21875, 0.5) to upper, right and lower
 * ends.
 */
package bralato.antivirusfree.widget.actionview;

public class BackAction extends Action {
    public BackAction() {
        points = new float[]{
                0.21875f, 0.5f, .52f, .2f,
                0.21875f, 0.5f, .82f, .5f,
                0.21875f, 0.5f, .52f, .8f,
        };
        segments.add(new LineSegment(0, 8));
        segments.add(new LineSegment(4));
    }
}
