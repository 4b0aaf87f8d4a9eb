/*
 * Jumps to the external storage directory by setting main.currentPath to its absolute path and
 * calling refreshFiles, which lists it anew.
 */
package com.garbefen.FileManager;

import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;

class SdcardClickListener implements OnClickListener{
   final FileManagerMain main ;
   SdcardClickListener(FileManagerMain main){
      this.main = main;
   }
   public void onClick(View v) {
      main.tracker.trackEvent("Button","click","sdcard",1);
      main.tracker.dispatch();
      main.currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
      main.refreshFiles();
   }
}
