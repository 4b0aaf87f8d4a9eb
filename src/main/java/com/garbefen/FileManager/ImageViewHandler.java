/*
 * Forwards every message to the image activity's onHandlerMessage, whatever its contents, so any
 * posted message acts as the same signal.
 */
package com.garbefen.FileManager;

import android.os.Handler;
import android.os.Message;

class ImageViewHandler extends Handler {

    final ViewImageActivity activity;

    ImageViewHandler(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.onHandlerMessage();
    }
}
