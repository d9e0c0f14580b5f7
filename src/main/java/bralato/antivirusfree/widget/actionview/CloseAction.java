/*
 * Close shape: two diagonals across the unit square forming an X, with the first diagonal repeated
 * as a third line.
 */
package bralato.antivirusfree.widget.actionview;

public class CloseAction extends Action {
    public CloseAction() {
        points = new float[]{
                0.239375f, 0.239375f, 0.760625f, 0.760625f,
                0.239375f, 0.760625f, 0.760625f, 0.239375f,
                0.239375f, 0.239375f, 0.760625f, 0.760625f,
        };

    }
}
