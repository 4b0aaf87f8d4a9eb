package com.garbefen.FileManager;

import android.view.View;

class CopyClickListener implements View.OnClickListener {

    final FileManagerMain activity;

    CopyClickListener(FileManagerMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tracker.trackEvent("Button", "click", "copy", 1);
        activity.tracker.dispatch();

        // With no listing loaded, nothing is cleared and the status text stays unchanged.
        if (FileManagerMain.fileEntries != null) {
            // Clearing the move list as well means a copy replaces any pending move.
            activity.moveFiles.clear();
            activity.copyFiles.clear();
            for (int i = 0; i < FileManagerMain.fileEntries.length; i++) {
                if (FileManagerMain.fileEntries[i].selected && FileManagerMain.fileEntries[i].file != null) {
                    activity.copyFiles.add(FileManagerMain.fileEntries[i].file);
                }
            }
            // The status shows the copy label with the count, or a placeholder when nothing was
            // selected.
            if (activity.copyFiles.size() > 0) {
                activity.clipboardStatus.setText(activity.getString(R.string.copy) + " " + activity.copyFiles.size());
            } else {
                activity.clipboardStatus.setText(".    .");
            }
        }
    }
}
