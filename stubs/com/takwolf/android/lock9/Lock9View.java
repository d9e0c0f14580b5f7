// Stand-in for TakWolf's Android-Lock9View: a 3x3 pattern pad that reports the touched nodes as the digits 1-9 in drawing order.
package com.takwolf.android.lock9;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Lock9View extends View {

    public interface CallBack {
        void onFinish(String password);
    }

    private CallBack callBack;
    private final StringBuilder password = new StringBuilder();
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX;
    private float touchY;

    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        linePaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            setMeasuredDimension(width, height > 0 ? Math.min(width, height) : width);
        }
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int node) {
        return (getWidth() - 3 * cell()) / 2 + (node % 3 + 0.5f) * cell();
    }

    private float centerY(int node) {
        return (getHeight() - 3 * cell()) / 2 + (node / 3 + 0.5f) * cell();
    }

    /** Index 0-8 of the node whose circle contains (x, y), or -1. */
    private int nodeAt(float x, float y) {
        float radius = cell() / 3;
        for (int node = 0; node < 9; node++) {
            float dx = x - centerX(node);
            float dy = y - centerY(node);
            if (dx * dx + dy * dy <= radius * radius) {
                return node;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                password.setLength(0);
                // fall through: the first touch may already be on a node
            case MotionEvent.ACTION_MOVE:
                int node = nodeAt(touchX, touchY);
                if (node >= 0 && password.indexOf(String.valueOf(node + 1)) < 0) {
                    password.append(node + 1);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (password.length() > 0 && callBack != null) {
                    callBack.onFinish(password.toString());
                }
                password.setLength(0);
                break;
            case MotionEvent.ACTION_CANCEL:
                password.setLength(0);
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 1; i < password.length(); i++) {
            int from = password.charAt(i - 1) - '1';
            int to = password.charAt(i) - '1';
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
        }
        if (password.length() > 0) {
            int last = password.charAt(password.length() - 1) - '1';
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        for (int node = 0; node < 9; node++) {
            boolean on = password.indexOf(String.valueOf(node + 1)) >= 0;
            nodePaint.setColor(on ? Color.rgb(0x21, 0x96, 0xF3) : Color.GRAY);
            canvas.drawCircle(centerX(node), centerY(node), cell() / (on ? 4 : 6), nodePaint);
        }
    }
}
