package bralato.antivirusfree.scanner;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import bralato.antivirusfree.c.ImageRemover;

/** Takes an intruder photo with the front camera; PictureSaver stores it. */
public class CameraCapture {
	final String tag = "CameraCapture";
	final Context context;
	final String packageName;
	final ImageRemover photoDb;
	final SharedPreferences preferences;

	public CameraCapture(Context context, String packageName) {
		this.context = context;
		this.packageName = packageName;
		this.photoDb = new ImageRemover(context);
		this.preferences = context.getSharedPreferences("App_Lock_Settings", Context.MODE_PRIVATE);
	}

	public void takePicture() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		// Only the first front-facing camera is used. With none, no picture is taken and nothing
		// is logged.
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
				continue;
			}
			// Falls back to internal storage when external storage is unavailable, so a picture
			// can still be saved.
			File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			if (dir == null) {
				dir = new File(context.getFilesDir(), "intruders");
			}
			dir.mkdirs();
			Camera camera = null;
			try {
				camera = Camera.open(i);
				// The Camera API needs a preview surface before takePicture; a detached texture
				// gives one without any view on screen.
				camera.setPreviewTexture(new SurfaceTexture(0));
				camera.startPreview();
				// On success the camera is left open here; only the failure path releases it.
				camera.takePicture(null, null, new PictureSaver(this, dir.getPath()));
			} catch (Exception e) {
				Log.w(tag, "Could not take picture", e);
				if (camera != null) {
					camera.release();
				}
			}
			return;
		}
	}

	static Bitmap rotateBitmap(Bitmap source, int angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		// Filter true smooths the resampled pixels at angles that are not multiples of 90.
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}
}
