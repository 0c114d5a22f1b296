/*
 * Collects views through track and, on recycle, detaches each one's background and recycles the
 * bitmaps behind it, either a single bitmap drawable or the bitmap frames of an animation, then
 * drops the list.
 */
package com.branelia.kingdoms.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.LinkedList;

public final class BackgroundRecycler {
	private LinkedList views;
	/**
	 * Skips a null or already recycled bitmap, so a bitmap shared by several tracked views is
	 * recycled only once.
	 */
	private static void recycleBitmap(BitmapDrawable bmd){
		Bitmap bitmap = bmd.getBitmap();
		if(bitmap!=null){
			if(!bitmap.isRecycled()){
				bitmap.recycle();
			}
		}
	}

	public final void recycle(){
		if(views!=null){
			for(Object obj : views){
				View view = (View)obj;
				Drawable d = (Drawable)view.getBackground();
				// A view without a background is skipped; later views are still recycled.
				if(d==null) continue;
				// The background is detached before its bitmap is recycled, so the view no longer
				// references it.
				view.setBackgroundDrawable(null);
				if(d instanceof BitmapDrawable){
					recycleBitmap((BitmapDrawable)d);
				}else if(d instanceof AnimationDrawable){
					((AnimationDrawable)d).stop();
					// The animation is stopped first; only frames that are bitmap drawables are
					// recycled, and other frames are left alone.
					int max = ((AnimationDrawable)d).getNumberOfFrames();
					for(int i = 0; i < max; i++){
						Drawable dd = ((AnimationDrawable)d).getFrame(i);
						if(dd instanceof BitmapDrawable){
							recycleBitmap((BitmapDrawable)dd);
						}
					}
				}
			}
			// With the list nulled, a later track builds a new one and a repeated recycle does
			// nothing.
			views.clear();
			views = null;
		}
	}

	public final void track(View view){
		if(views==null){
			views = new LinkedList();
		}
		views.add(view);
	}
}
