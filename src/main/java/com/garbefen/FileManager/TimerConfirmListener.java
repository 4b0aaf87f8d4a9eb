package com.garbefen.FileManager;

import android.content.DialogInterface;
import android.widget.EditText;

class TimerConfirmListener implements DialogInterface.OnClickListener {
   final ViewImageActivity owner;
   final EditText input;

   TimerConfirmListener(ViewImageActivity owner, EditText input) {
      this.owner = owner;
      this.input = input;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.owner.tracker.trackEvent("Button", "Click", "settimer "
            + this.input.getText().toString(), 1);
      this.owner.tracker.dispatch();
      // The input must be a whole number of seconds; SlideshowThread multiplies it by 1000. Any
      // other entry, or none, changes nothing, as Cancel does.
      int seconds;
      try {
         seconds = Integer.parseInt(this.input.getText().toString());
      } catch (NumberFormatException e) {
         return;
      }
      this.owner.slideshowInterval = seconds;
      this.owner.setPreference("PREFER_IMAGE_TIMER", seconds);
      this.owner.startSlideshow(seconds);

   }
}
