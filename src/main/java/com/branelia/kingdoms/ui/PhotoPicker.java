/*
 * Picks a user photo from the system gallery with a square crop and saves it to tmp_icon.png.
 * pickFromGallery makes sure the file exists and starts a crop-enabled content request under
 * galleryRequestCode. onActivityResult posts each result to hostView as a PhotoResultRunnable,
 * which calls saveCroppedImage for a gallery request before the result action runs.
 */
package com.branelia.kingdoms.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.wuxia.R;

import java.io.FileOutputStream;

/**
 * 调用系统相册获取图片
 */
public final class PhotoPicker extends PhotoTaker {

	public PhotoPicker() {
		// cropSize becomes the outputX and outputY extras, giving a 300 by 300 crop, and quality
		// is the compression quality used in saveCroppedImage.
		maxWidth = 480;
		cropSize = 300;
		previewQuality = 80;
		quality = 90;
	}

	/**
	 * Writes the cropped bitmap from the "data" extra to tmp_icon.png, then recycles it. Any
	 * failure, including a missing extra, is logged and shown as a toast, and gives false.
	 */
	static boolean saveCroppedImage(PhotoPicker picker, Intent data) {
		try {
			picker.tempFile = GameConfig.getController().getFileAccess().getFile("tmp_icon.png");
			if (!picker.tempFile.exists()) {
				picker.tempFile.createNewFile();
			}
			Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
			FileOutputStream fos = new FileOutputStream(picker.tempFile);
			try {
				// The stream is closed in finally, so it is released even when compress throws.
				bitmap.compress(Bitmap.CompressFormat.JPEG, picker.quality, fos);
			} finally {
				fos.close();
			}
			// Reached only after a successful write, so the bitmap is recycled only once it has
			// been saved.
			bitmap.recycle();
			return true;
		} catch (Exception e) {
			Log.e(GameConfig.getController().getString(R.string.MotoPhotoTaker_compress),
					e.getMessage(), e);
			GameConfig.getController().showToast(
					GameConfig.getController().getString(R.string.MotoPhotoTaker_compress));
		}
		return false;
	}

	@Override
	public final void pickFromGallery() {
		try {
			tempFile = GameConfig.getController().getFileAccess().getFile("tmp_icon.png");
			if (!tempFile.exists()) {
				tempFile.createNewFile();
			}
		} catch (Exception e) {
			GameConfig.getController().showToast(
					GameConfig.getController().getString(R.string.PhotoTaker_pickFromGallery));
			return;
		}
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT,null);
		intent.setType("image/*");
		intent.putExtra("crop", "true");
		// A 1:1 aspect with equal output sizes asks for a square crop. return-data asks for the
		// cropped image inline in the "data" extra that saveCroppedImage reads.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", cropSize);
		intent.putExtra("outputY", cropSize);
		intent.putExtra("scale", true);
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);
		intent.putExtra("setWallpaper", false);
		
		GameConfig.getController().getActivity().startActivityForResult(intent,galleryRequestCode);  
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handling is deferred through hostView.post, so it runs later on the UI thread.
		hostView.post(new PhotoResultRunnable(this,resultCode,requestCode,data));
	}

}
