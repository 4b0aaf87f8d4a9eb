/*
 * Negative button of the slideshow timer dialog; it does nothing, so the interval, preference and
 * slideshow stay as they were.
 */
package com.garbefen.FileManager;

import android.content.DialogInterface;

class TimerCancelListener implements DialogInterface.OnClickListener {

   final ViewImageActivity activity;

   TimerCancelListener(ViewImageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
   }

}
