package bralato.antivirusfree.widget.actionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws an Action's lines (points in 0..1 units) scaled to the view's square content area.
 */
public class ActionView extends View {
    private Action action;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ActionView(Context context) {
        this(context, null);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 2 dp in pixels, e.g. 6 px at density 3.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        setClickable(true);
    }

    public void setAction(Action action) {
        this.action = action;
        invalidate();
    }

    public Action getAction() {
        return action;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (action == null) {
            return;
        }
        // The smaller padded side keeps the drawing square and inside the padding. Points outside
        // 0..1 draw beyond it.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float[] p = action.getPoints();
        // Four floats per line, x1, y1, x2, y2. A trailing incomplete group is skipped.
        for (int i = 0; i + 3 < p.length; i += 4) {
            // Example: with size 100 and left padding 10, x 0.5 maps to 60.
            canvas.drawLine(getPaddingLeft() + p[i] * size, getPaddingTop() + p[i + 1] * size,
                    getPaddingLeft() + p[i + 2] * size, getPaddingTop() + p[i + 3] * size, paint);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.action = action;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        setAction(saved.action);
    }

    static class SavedState extends BaseSavedState {
        Action action;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // The Action class loader is needed because the default loader may not find app
            // classes.
            action = in.readParcelable(Action.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written after super's data and read back in the same order by the Parcel
            // constructor.
            out.writeParcelable(action, flags);
        }

        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
    }
}
