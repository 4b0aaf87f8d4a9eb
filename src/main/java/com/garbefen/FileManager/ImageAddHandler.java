/*
 * On its looper's thread, wraps ViewImageActivity.bitmap, set by ImageLoadThread, in a new
 * ImageView and appends it to the activity's layout. It then sets the title and clears the loading
 * and busy flags that SlideshowThread checks.
 */
package com.garbefen.FileManager;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ImageAddHandler extends Handler {
	final ViewImageActivity activity;

	ImageAddHandler(ViewImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ImageView imageView = new ImageView(this.activity
				.getApplicationContext());
		imageView.setImageBitmap(this.activity.bitmap);
		// The layout is created and set as the content view only on the first message; later
		// images are added to that same layout.
		if (this.activity.layout == null) {
			this.activity.layout = new LinearLayout(this.activity
					.getApplicationContext());
			this.activity.setContentView(this.activity.layout);
		}
		this.activity.layout.addView(imageView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 17.0F));
		this.activity.setTitle(this.activity.imageTitle);
		this.activity.loading = false;
		this.activity.busy = false;
	}
}
