/*
 * Plus shape: a vertical line and a horizontal line crossing at the centre, with the vertical line
 * repeated as a third line.
 */
package bralato.antivirusfree.widget.actionview;

public class PlusAction extends Action {
    public PlusAction() {
        points = new float[]{
                0.5f, 0.20833331f, .5f, .7916667f,
                0.20833333f, 0.5f, .7916667f, .5f,
                0.5f, 0.20833331f, 0.5f, .7916667f
        };
    }
}
