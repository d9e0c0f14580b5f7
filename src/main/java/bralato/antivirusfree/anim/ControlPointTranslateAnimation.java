package bralato.antivirusfree.anim;

import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

/**
 * Create a translation animation along a quadratic Bezier curve defined by a start point,
 * a control point and an end point.
 */
public class ControlPointTranslateAnimation extends TranslateAnimation {

    private float fromX = 0;
    private float toX = 0;
    private float fromY = 0;
    private float toY = 0;

    private float controlX;
    private float controlY;


    /**
     * Constructor to use when building a ControlPointTranslateAnimation from code
     *
     * @param fromXDelta Absolute movement on the horizontal axis from 0 to reach the first point.
     * @param   toXDelta Absolute movement on the horizontal axis from 0 to reach the last point.
     * @param fromYDelta Absolute movement on the vertical axis from 0 to reach the first point.
     * @param   toYDelta Absolute movement on the vertical axis from 0 to reach the last point.
     * @param   controlX Absolute movement on the horizontal axis from 0 to reach the control point.
     * @param   controlY Absolute movement on the vertical axis from 0 to reach the control point.
     */
    public ControlPointTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta,
                                          float toYDelta, float controlX, float controlY) {
        super(fromXDelta, toXDelta, fromYDelta, toYDelta);
        fromX = fromXDelta;
        toX = toXDelta;

        fromY = fromYDelta;
        toY = toYDelta;

        this.controlX = controlX;
        this.controlY = controlY;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        // Formula to calculate the X of the quadratic Bezier curve
        float finalX = (float) (((1.0 - interpolatedTime) * (1.0 - interpolatedTime) * fromX
                + interpolatedTime * 2.0 * (1.0 - interpolatedTime) * controlX
                + interpolatedTime * interpolatedTime * toX));

        // Formula to calculate the Y of the quadratic Bezier curve
        float finalY = (float) (((1.0 - interpolatedTime) * (1.0 - interpolatedTime) * fromY
                + interpolatedTime * 2.0 * (1.0 - interpolatedTime) * controlY
                + interpolatedTime * interpolatedTime * toY));

        // Setting the translation matrix of the animation and passing values using formulas (P0 =
        // (fromX, fromY), P1 = (controlX, controlY), P2 = (toX, toY))
        t.getMatrix().setTranslate(finalX, finalY);
    }


}
