/*
 * Handles the copy button: it logs a tracker event, then rebuilds the copy list from the entries
 * selected in the shared listing and shows the count in the clipboard label.
 */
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

        // When no listing has been loaded, nothing changes, including the lists and the clipboard
        // label.
        if (FileManagerMain.entries != null) {
            // Clearing the cut list as well makes a copy replace a pending cut rather than mix
            // with it.
            activity.cutList.clear();
            activity.copyList.clear();
            for (int i = 0; i < FileManagerMain.entries.length; i++) {
                // Entries without a File are skipped even when selected.
                if (FileManagerMain.entries[i].selected && FileManagerMain.entries[i].file != null) {
                    activity.copyList.add(FileManagerMain.entries[i].file);
                }
            }
            if (activity.copyList.size() > 0) {
                // With three files taken the label reads the copy string followed by " 3".
                activity.clipboardInfo.setText(activity.getString(R.string.copy) + " " + activity.copyList.size());
            } else {
                activity.clipboardInfo.setText(".    .");
            }
        }
    }
}
