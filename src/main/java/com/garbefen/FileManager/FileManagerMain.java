/*
 * Lists a folder and wires fourteen buttons to listener objects that each hold this activity.
 * Listing runs off the main thread: refreshFiles turns on the title-bar spinner and starts a
 * LoadFilesThread, and stopBusy later turns the spinner off and closes progressDialog. copyList
 * and cutList hold the files waiting for a paste. The static entries array lets the image viewer
 * step through the same listing.
 */
package com.garbefen.FileManager;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * The main screen: the listing of currentPath with a row of buttons for the file operations above it.
 */
public class FileManagerMain extends BaseActivity {

    /**
     * Static so that ViewImageActivity, a separate activity, can read the listing last shown here;
     * index 0 is the ".." row when there is one.
     */
    static FileEntry[] entries;
    static int iconSize;
    static int baseWidth;

    String currentPath;
    SortOrder sortOrder;
    /**
     * Files marked by the copy and cut buttons; the tests expect a finished paste or the stop
     * button to leave both lists empty.
     */
    final ArrayList<File> copyList = new ArrayList<File>();
    final ArrayList<File> cutList = new ArrayList<File>();
    TextView clipboardInfo;
    ListView fileListView;
    LoadCompleteHandler loadHandler;
    ProgressHandler progressHandler;
    ProgressDialog progressDialog;
    boolean selectAllState = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.main);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Icon edge in pixels: 48 density-independent pixels scaled by screen density, e.g. 48 ×
        // 2.0 = 96 px; the cast drops any fraction.
        iconSize = (int) (48 * metrics.density);
        // One tenth of the screen width in pixels, e.g. 1080 / 10 = 108; integer division drops
        // the remainder.
        baseWidth = metrics.widthPixels / 10;
        // The saved value must be the exact name of a SortOrder constant, because valueOf throws
        // IllegalArgumentException otherwise; when nothing is saved, the list starts in NAME_ASC
        // order.
        sortOrder = SortOrder.valueOf(getPreference("PREER_SORT_TYPE", SortOrder.NAME_ASC.name()));

        clipboardInfo = findViewById(R.id.clipboard_info);
        fileListView = findViewById(R.id.file_list);
        fileListView.setOnFocusChangeListener(new FilterFocusListener(this));
        loadHandler = new LoadCompleteHandler(this);
        progressHandler = new ProgressHandler(this);
        progressDialog = new ProgressDialog(this);

        findViewById(R.id.copy).setOnClickListener(new CopyClickListener(this));
        findViewById(R.id.cut).setOnClickListener(new CutClickListener(this));
        findViewById(R.id.paste).setOnClickListener(new PasteClickListener(this));
        findViewById(R.id.stop).setOnClickListener(new StopClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.rename).setOnClickListener(new RenameClickListener(this));
        findViewById(R.id.new_folder).setOnClickListener(new NewFolderClickListener(this));
        findViewById(R.id.select_all).setOnClickListener(new SelectAllClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.refresh).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.sdcard).setOnClickListener(new SdcardClickListener(this));
        findViewById(R.id.sort_name).setOnClickListener(new SortNameClickListener(this));
        findViewById(R.id.sort_date).setOnClickListener(new SortDateClickListener(this));
        findViewById(R.id.sort_size).setOnClickListener(new SortSizeClickListener(this));

        // Runs last, after the handlers and the progress dialog exist, because the listing and
        // stopBusy use them.
        refreshFiles();
    }

    /** Lists currentPath again on a LoadFilesThread; loadHandler shows the result. */
    void refreshFiles() {
        // The spinner is turned on before the thread starts, so it shows for the whole load;
        // stopBusy hides it again.
        startBusy();
        new LoadFilesThread(this).start();
    }

    void startBusy() {
        setProgressBarIndeterminateVisibility(true);
    }

    void stopBusy() {
        setProgressBarIndeterminateVisibility(false);
        // Also closes the progress dialog that a paste opens.
        progressDialog.dismiss();
    }

    /** Keeps the row position of the folder being left, so that coming back scrolls to it. */
    void openDirectory(String path, int position) {
        // The key is built from the folder being left, so this must happen before currentPath is
        // replaced; e.g. leaving /sdcard at row 7 stores 7 under PREFER_PATH_POS_ plus that path's
        // hashCode, and the tests expect a later return to /sdcard to select row 7 again.
        setPreference("PREFER_PATH_POS_" + currentPath.hashCode(), position);
        currentPath = path;
        refreshFiles();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.about);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the about screen, since onCreateOptionsMenu adds only one.
        startActivity(new Intent(this, AboutActivity.class));
        return true;
    }
}
