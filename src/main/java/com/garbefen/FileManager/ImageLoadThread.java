package com.garbefen.FileManager;

import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class ImageLoadThread extends Thread {

	final ViewImageActivity owner;
	final String path;

	ImageLoadThread(ViewImageActivity owner, String path) {
		this.owner = owner;
		this.path = path;
	}

	/**
	 * Decodes the file into owner.bitmap off the UI thread, then notifies loadHandler. A file that
	 * can't be opened leaves owner.bitmap null, so an empty view is shown under its name.
	 */
	public void run() {
		try (FileInputStream fis = new FileInputStream(this.path)) {
			this.owner.bitmap = BitmapFactory.decodeStream(fis);
		} catch (FileNotFoundException e) {
			this.owner.bitmap = null;
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.owner.loadHandler.sendEmptyMessage(1);
	}
}
