/*
 * Sets the selection of every entry to main.selectAllState, skipping the parent and directory
 * entries. It then flips that flag so the next click does the opposite, and rebuilds the adapter
 * so the list redraws.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.view.View.OnClickListener;

class SelectAllClickListener implements OnClickListener {
   final FileManagerMain main;

   SelectAllClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "select all", 1);
      main.tracker.dispatch();
      if (FileManagerMain.entries == null)
         return;
      for (int i = 0; i < FileManagerMain.entries.length; i++) {
         if (FileManagerMain.entries[i].isParent() || FileManagerMain.entries[i].isDirectory())
            continue;
         FileManagerMain.entries[i].setSelected(main.selectAllState);
      }
      main.selectAllState = !main.selectAllState;
      main.fileListView.setAdapter(new FileListAdapter(main.getApplicationContext(),
            FileManagerMain.entries, main));
   }

}
