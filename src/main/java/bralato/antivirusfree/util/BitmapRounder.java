/*
 * Crops a bitmap to a square and masks it with a circle, returning a new ARGB_8888 bitmap and
 * recycling the input.
 */
package bralato.antivirusfree.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapRounder {
	public static Bitmap makeRounded(final Bitmap image) {
		final int width = image.getWidth();
		final int height = image.getHeight();

		final float sourceLeft;
		final float sourceTop;
		final float sourceRight;
		final float sourceBottom;

		final float cornerRadius;

		final float destWidth;
		final float destHeight;

		// Tall or square images keep their top width-by-width square, and wide images keep the
		// centered height-by-height square; a 200×100 image gives source (50, 0, 150, 100) and a
		// 100×100 output with radius 50.
		if (width <= height) {
			// Integer division, so an odd width of 101 gives radius 50.
			cornerRadius = width / 2;
			sourceLeft = 0;
			sourceTop = 0;
			sourceRight = width;
			sourceBottom = width;

			destWidth = width;
			destHeight = width;
		} else {
			cornerRadius = height / 2;
			sourceLeft = (width - height) / 2;
			sourceTop = 0;
			sourceRight = width - sourceLeft;
			sourceBottom = height;

			destWidth = height;
			destHeight = height;
		}

		final Bitmap output = Bitmap.createBitmap((int) destWidth,
				(int) destHeight, Bitmap.Config.ARGB_8888);
		final Canvas c = new Canvas(output);

		final Paint p = new Paint();
		final Rect srcRect = new Rect((int) sourceLeft, (int) sourceTop,
				(int) sourceRight, (int) sourceBottom);
		final Rect destRect = new Rect(0, 0, (int) destWidth, (int) destHeight);
		final RectF rectF = new RectF(destRect);

		p.setAntiAlias(true);
		// Clears the canvas to transparent so pixels outside the circle stay see-through.
		c.drawARGB(0, 0, 0, 0);
		p.setColor(0xff424242);
		// A rounded rectangle whose radius is half its side is a full circle; only its opaque
		// alpha matters as a mask.
		c.drawRoundRect(rectF, cornerRadius, cornerRadius, p);
		// SRC_IN keeps image pixels only where the circle was drawn.
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		c.drawBitmap(image, srcRect, destRect, p);
		// The caller's bitmap cannot be used after this call.
		image.recycle();
		return output;
	}
}
