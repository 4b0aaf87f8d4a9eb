/*
 * Runs after LoadFilesThread has filled FileManagerMain.entries. It binds the entries to the list,
 * restores a saved scroll position, saves the path and sort order, and ends the busy state.
 */
package com.garbefen.FileManager;

import android.os.Handler;
import android.os.Message;

class LoadCompleteHandler extends Handler {
   final FileManagerMain main;

   LoadCompleteHandler(FileManagerMain main) {
      this.main = main;
   }

   @Override
   public void handleMessage(Message msg) {
      main.fileListView.setAdapter(new FileListAdapter(main.getApplicationContext(), FileManagerMain.entries, main));
      int pos = main.getPreference("PREFER_PATH_POS_" + main.currentPath.hashCode(),-1);
      // Only positions 1 to length-1 are restored, so the default -1 and position 0 leave the list
      // at the top.
      if(pos > 0 && pos < FileManagerMain.entries.length){
         main.fileListView.setSelection(pos);
      }
      // Key "/" is the one LoadFilesThread reads when currentPath is empty.
      main.setPreference("/", main.currentPath);
      main.setPreference("PREER_SORT_TYPE", main.sortOrder.name());
      main.stopBusy();
      main.setTitle(main.getString(R.string.app_name) + " - " + main.currentPath);
   }
}
