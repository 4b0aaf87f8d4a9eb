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
	 * Decodes the file into owner.bitmap off the UI thread. loadHandler is only notified when no
	 * exception is thrown.
	 */
	public void run() {
		FileInputStream fis;
		try {
			fis = new FileInputStream(this.path);
			this.owner.bitmap = BitmapFactory.decodeStream(fis);
			fis.close();
			this.owner.loadHandler.sendEmptyMessage(1);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
