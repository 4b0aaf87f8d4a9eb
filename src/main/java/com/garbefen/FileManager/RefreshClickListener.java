/*
 * Handles the refresh button: it logs a tracker event, resets the stored position for the current
 * path and reloads the listing.
 */
package com.garbefen.FileManager;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final FileManagerMain activity;

    RefreshClickListener(FileManagerMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tracker.trackEvent("Button", "click", "refresh", 1);
        activity.tracker.dispatch();

        // The key is built from the path's hashCode, so each directory has its own entry; it is
        // set to 0 before the reload.
        activity.setPreference("PREFER_PATH_POS_" + activity.currentPath.hashCode(), 0);
        activity.refreshFiles();
    }
}
