/*
 * Handles one activity result for a PhotoPicker after it is posted to the view. On success it runs
 * the picker's result action unless a camera request has no result or a gallery image fails to
 * save. A cancel does nothing, and any other result code shows a toast.
 */
package com.branelia.kingdoms.ui;

import android.app.Activity;
import android.content.Intent;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.wuxia.R;

final class PhotoResultRunnable implements Runnable {
	final PhotoPicker owner;

	private final int resultCode;
	private final int requestCode;
	private final Intent data;

	PhotoResultRunnable(PhotoPicker owner,int resultCode,int requestCode,Intent data){
		this.owner = owner;
		this.resultCode = resultCode;
		this.requestCode = requestCode;
		this.data = data;
	}

	@Override
	public final void run() {
		switch (resultCode) {
		case Activity.RESULT_OK:
			// 这里分别判断是相机还是相册的请求
			if (requestCode == owner.cameraRequestCode && !owner.hasResult()) {
				break;
			} else if (requestCode == owner.galleryRequestCode && !PhotoPicker.saveCroppedImage(owner, data)) {
				break;
			}
			if (owner.resultAction != null)
				owner.resultAction.run();
			break;
		case Activity.RESULT_CANCELED:
			// 点击取消时
			break;
		default:
			GameConfig.getController().showToast(
					GameConfig.getController().getString(R.string.MotoPhotoTaker_onReturn));
			break;
		}
	}
}
