/*
 * Drawer shape: three horizontal lines of equal length at heights of about 0.29, 0.5 and 0.71.
 */
package bralato.antivirusfree.widget.actionview;

public class DrawerAction extends Action {
    public DrawerAction() {
        points = new float[]{
                0.1375f, .29299998f, 0.8625f, .29299998f,
                0.1375f, .5f, 0.8625f, .5f,
                0.1375f, .707f, 0.8625f, .707f,
        };
    }
}
