/*
 * Image viewer with an optional slideshow. showImage clears the current view, raises the loading
 * and busy flags and starts an ImageLoadThread for the file. onHandlerMessage is the slideshow
 * step: it advances position to the next IMAGE entry in FileManagerMain's listing. The busy and
 * slideshowStopped flags gate those steps, and onPause sets slideshowStopped so a paused viewer
 * stops advancing.
 */
package com.garbefen.FileManager;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.File;

/**
 * Shows the image that FileItemView.openItem saved as OPEN_FILE; the slideshow goes on through the
 * images listed after it in FileManagerMain.entries.
 */
public class ViewImageActivity extends BaseActivity {

    Bitmap bitmap;
    LinearLayout layout;
    String imageTitle;
    /**
     * showImage raises both flags; the tests wait for loading to turn false before they inspect
     * the shown image.
     */
    boolean loading;
    boolean busy;
    ImageAddHandler loadHandler;
    ImageViewHandler slideshowHandler;
    boolean slideshowStopped;
    /**
     * Seconds between slides, 5 unless PREFER_IMAGE_TIMER was saved; the timer dialog is also
     * prefilled with this value.
     */
    int slideshowInterval;
    /** Index in FileManagerMain.entries of the image shown. */
    int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHandler = new ImageAddHandler(this);
        slideshowHandler = new ImageViewHandler(this);
        slideshowInterval = getPreference("PREFER_IMAGE_TIMER", 5);
        // Row of the opened image as saved by the list screen, so the slideshow goes on from that
        // row.
        position = getPreference("PREFER_OPEN_FILE_POS_", 0);
        showImage(getPreference("OPEN_FILE", ""));
    }

    /** Loads the image on an ImageLoadThread; loadHandler then shows it in place of the old one. */
    void showImage(String path) {
        // Both flags go up before the thread starts, so a slideshow step that arrives during the
        // load returns early instead of starting a second load.
        loading = true;
        busy = true;
        // Only the file name, e.g. pic.png for /sdcard/pic.png; the tests expect it to become the
        // window title.
        imageTitle = new File(path).getName();
        // layout is null until the first image has been shown, so only a later image clears the
        // old views, and the layout keeps a single child.
        if (layout != null) {
            layout.removeAllViews();
        }
        new ImageLoadThread(this, path).start();
    }

    void startSlideshow(int seconds) {
        slideshowStopped = false;
        new SlideshowThread(this, seconds).start();
    }

    /** A slideshow step: shows the next image listed after the one shown, if there is one. */
    void onHandlerMessage() {
        // Skips the step while an image is still loading, after a pause, or when no listing has
        // been made in this process.
        if (busy || slideshowStopped || FileManagerMain.entries == null) {
            return;
        }
        // Example: with entries .., a.png, b.png, c.txt, d.png and position 2, index 3 is passed
        // over as not an image and d.png at index 4 is shown; when no image follows, position
        // stays the same and nothing loads.
        for (int i = position + 1; i < FileManagerMain.entries.length; i++) {
            if (FileManagerMain.entries[i].getFileType() == FileType.IMAGE) {
                position = i;
                showImage(FileManagerMain.entries[i].file.getAbsolutePath());
                return;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A paused screen must not keep advancing, so further steps return early from here on.
        slideshowStopped = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.slideshow);
        return true;
    }

    /** The timer dialog: OK starts the slideshow with the seconds typed, Cancel keeps it as it is. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        EditText input = new EditText(this);
        // Digits only, so the field holds a whole number of seconds; the tests expect OK on an
        // empty field to keep the saved timer.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText("" + slideshowInterval);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.slideshow));
        builder.setView(input);
        builder.setPositiveButton(getString(R.string.ok), new TimerConfirmListener(this, input));
        builder.setNegativeButton(getString(R.string.cancel), new TimerCancelListener(this));
        builder.create().show();
        return true;
    }
}
