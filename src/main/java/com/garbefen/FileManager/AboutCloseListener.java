/*
 * Click handler that closes the screen by finishing the AboutActivity it was constructed with.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.view.View.OnClickListener;

class AboutCloseListener implements OnClickListener {

	final AboutActivity activity;
	
	AboutCloseListener(AboutActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();		
	}

}
