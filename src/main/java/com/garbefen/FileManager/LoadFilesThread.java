/*
 * Builds FileManagerMain.entries for main.currentPath on a background thread, filtered by the
 * saved "FILTER" text and sorted with FileComparator. It then signals main.loadHandler so that
 * LoadCompleteHandler shows the result.
 */
package com.garbefen.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class LoadFilesThread extends Thread {
   final FileManagerMain main;

   LoadFilesThread(FileManagerMain main) {
      this.main = main;
   }

   @Override
   public void run() {
      main.tracker.trackEvent("Button", "Click",
            "loaded ", 1);
      main.tracker.dispatch();
      if (main.currentPath == null || main.currentPath.equals("")) {
         // An empty path falls back to the last path saved under key "/", or to the root.
         main.currentPath = main.getPreference("/", "/");
      }
      File[] files = new File(main.currentPath).listFiles();
      String filter = main.getPreference("FILTER", "");
      boolean root = main.currentPath.equals("/");

      // The filter is a case-insensitive substring match and is skipped at the root; for example,
      // "jp" keeps "IMG.JPG".
      if (!root && files != null && filter != null
            && !filter.trim().equals("")) {
         List<File> fileList = new ArrayList<File>();
         filter = filter.toLowerCase();
         for (File file : files) {
            if (file.getName().toLowerCase().indexOf(filter) >= 0)
               fileList.add(file);
         }
         files = fileList.toArray(new File[0]);

      }
      if (files != null) {
         Arrays.sort(files, new FileComparator(this));
         // Outside the root, slot 0 is reserved for the parent entry, so three files in /sdcard
         // give an array of four with the files at indexes 1 to 3.
         FileManagerMain.entries = new FileEntry[files.length + (root ? 0 : 1)];
         for (int i = 0; i < files.length; i++) {
            FileManagerMain.entries[i + (root ? 0 : 1)] = new FileEntry(files[i]);
         }
      } else {
         // listFiles returns null when the path is not a directory or cannot be read. That leaves
         // only the parent entry, or an empty array at the root.
         FileManagerMain.entries = new FileEntry[root ? 0 : 1];
      }
      if (!root) {
         // first entry leads back to the parent directory
         FileManagerMain.entries[0] = new FileEntry(new File(main.currentPath));
         FileManagerMain.entries[0].parent = true;
      }
      main.loadHandler.sendEmptyMessage(1);
   }
}
