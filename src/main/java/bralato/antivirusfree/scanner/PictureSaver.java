package bralato.antivirusfree.scanner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import bralato.antivirusfree.util.AppUtils;

/** Class used for the callback for when a picture is taken. */
class PictureSaver implements Camera.PictureCallback {

	final CameraCapture owner;
	final String directory;

	PictureSaver(CameraCapture owner, String directory) {
		this.owner = owner;
		this.directory = directory;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		Log.d(owner.tag, "picturesaver!");
		if (data != null) {
			Bitmap realImage;
			Bitmap rotatedBitmap = null;
			SimpleDateFormat timeStampFormat = new SimpleDateFormat(
					"yyyyMMdd-HHmmss");
			Date timeStamp = new Date();
			String photoName = timeStampFormat.format(timeStamp) + ".jpg";
			String fullPhotoPath = directory + File.separator + photoName;

			boolean saved = false;
			try (FileOutputStream fos = new FileOutputStream(new File(
						fullPhotoPath))) {
				realImage = BitmapFactory.decodeByteArray(data, 0, data.length);
				// The decoded image is rotated by -90 degrees before it is saved.
				rotatedBitmap = CameraCapture.rotateBitmap(realImage, -90);
				saved = rotatedBitmap
						.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			} catch (Exception error) {
				Log.w(owner.tag, "Could not save image");
			}
			// The database entry is made only when the file was written.
			SortableItem newItem = new SortableItem();
			newItem.setFileName(photoName);
			newItem.setAppName(AppUtils.getAppName(owner.context, owner.packageName));
			newItem.setFilePath(fullPhotoPath);

			long rowId = saved ? owner.photoDb.insert(newItem) : -1;
			// An insert result of -1 means failure. Any other value is the new row id, kept in
			// "app_thieves".
			if (rowId != -1) {
				owner.preferences.edit().putBoolean("thieves", true).apply();
				owner.preferences.edit().putLong("app_thieves", rowId).apply();
			}

			// The camera is released only when data was not null.
			if (camera != null) {
				camera.release();
			}
		}
	}
}
