package com.garbefen.FileManager;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

class ShareClickListener implements OnClickListener {
   final FileManagerMain main;

   ShareClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "share", 1);
      main.tracker.dispatch();
      if (FileManagerMain.entries == null)
         return;

      FileEntry file = null;
      for (int i = 0; i < FileManagerMain.entries.length; i++) {
         if (FileManagerMain.entries[i].selected) {
            file = FileManagerMain.entries[i];
            break;
         }
      }
      // When nothing is selected, the click only records the tracker event.
      if (file != null) {
         Intent sendIntent = new Intent(Intent.ACTION_SEND);
         switch (file.getFileType()) {
         case IMAGE:
            sendIntent.setType("image/*");
            break;
         case VIDEO:
            sendIntent.setType("video/*");
            break;
         case TEXT:
            sendIntent.setType("text/*");
            break;
         case MUSIC:
            sendIntent.setType("audio/*");
            break;
         case FLV:
            sendIntent.setType("video/*");
            break;
         default:
            sendIntent.setType("text/*");
            break;
         }
         sendIntent.putExtra(Intent.EXTRA_SUBJECT, file.file.getName());
         Uri uri = Uri.parse("file://" + file.file.getAbsolutePath());
         sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
         main.startActivity(Intent.createChooser(sendIntent,
               main.getString(R.string.send)));
      }
   }

}
