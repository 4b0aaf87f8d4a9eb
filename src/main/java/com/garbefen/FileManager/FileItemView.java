/*
 * Builds one row of the file list in code, in one of two shapes: a parent-navigation row with a
 * ".." label and a filter box, or a file or folder row with checkbox, icon, name and a
 * size-and-date line. Each tappable part gets a small listener holding this view, the adapter and
 * the entry; folder parts call the activity's openDirectory with the row position, and file parts
 * call back into openItem. openItem chooses how to open a file from its detected type: images and
 * HTML go to in-app activities after the path and position are stored in preferences, other types
 * go out as ACTION_VIEW intents with a MIME type, and a missing handler becomes an info dialog.
 */
package com.garbefen.FileManager;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FileItemView extends LinearLayout {

    /**
     * Row index; handed to openDirectory by the folder listeners and stored under
     * PREFER_OPEN_FILE_POS_ when an image or HTML file is opened.
     */
    int position;

    /**
     * Route to the host activity for preferences, starting activities and building dialogs.
     */
    final FileListAdapter adapter;

    /**
     * Builds the whole subtree at once for one entry; the children and listeners are fixed to that
     * entry.
     */
    public FileItemView(final FileListAdapter adapter, Context context, final FileEntry fileEntry, final int position) {
        super(context);

        this.adapter = adapter;
        this.position = position;

        this.setPadding(2, 2, 2, 2);
        // Vertical so the size-and-date line of a file row sits below the horizontal row.
        this.setOrientation(LinearLayout.VERTICAL);

        // Horizontal row holding icon or checkbox, name and any controls.
        LinearLayout layoutFileListItem = new LinearLayout(context);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT
        );
        layoutFileListItem.setLayoutParams(rowParams);
        layoutFileListItem.setOrientation(LinearLayout.HORIZONTAL);

        // The parent entry gets navigation and filter controls and no checkbox.
        if (fileEntry.isParent()) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    FileManagerMain.iconSize,
                    FileManagerMain.iconSize
            );
            imageView.setLayoutParams(iconParams);
            imageView.setImageResource(R.drawable.parent);
            layoutFileListItem.addView(imageView);

            TextView tvFileName = new TextView(context);

            tvFileName.setTextSize(24);
            tvFileName.setTypeface(Typeface.DEFAULT_BOLD);

            tvFileName.setText("..");
            layoutFileListItem.addView(tvFileName);


            // The row is attached before more children are added to it; later addView calls on the
            // row still show inside it.
            this.addView(layoutFileListItem);

            // Tapping the ".." row opens the parent directory of the entry's file.
            layoutFileListItem.setOnClickListener(new ParentDirClickListener(this, adapter, fileEntry, position));

            // spacer
            TextView tvSpacer = new TextView(context);
            // Spacer pushes the filter button and box away from the ".." label.
            tvSpacer.setMinWidth(80);
            layoutFileListItem.addView(tvSpacer);

            // Filter text is applied two ways, by the keyboard search action or by the filter
            // button; both save FILTER and then refresh.
            final EditText etFilter = new EditText(context);
            etFilter.setMinWidth(FileManagerMain.baseWidth * 3);
            etFilter.setSelectAllOnFocus(true);
            etFilter.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // The search action is what FilterEditorActionListener checks for, so other keyboard
            // actions do not apply the filter.
            etFilter.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

            etFilter
                    .setOnEditorActionListener(new FilterEditorActionListener(this, adapter, etFilter, context));

            final ImageButton filterButton = new ImageButton(context);

            filterButton.setImageResource(R.drawable.filter);

            // Added before the edit box, so the box sits to the right of the button.
            layoutFileListItem.addView(filterButton);

            filterButton.setOnClickListener(
                    new FilterButtonClickListener(this, adapter, etFilter, context, filterButton)
            );
            // The last setMinWidth call wins, so this 120 replaces the three-base-width minimum
            // set above.
            etFilter.setMinWidth(120);
            etFilter.setSingleLine(true);
            etFilter.setTag("etFilter");

            // Pre-fills the saved filter, or an empty string when none is stored, so a newly built
            // row shows the current filter.
            etFilter.setText(adapter.activity.getPreference("FILTER", ""));

            layoutFileListItem.addView(etFilter);

        } else {
            // Ordinary file or folder row.
            CheckBox cbFile = new CheckBox(context);

            // A tap on any part of the row that has no listener of its own toggles the checkbox.
            layoutFileListItem.setOnClickListener(
                    new CheckBoxRowClickListener(this, adapter, cbFile, fileEntry)
            );

            LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(
                    FileManagerMain.iconSize,
                    FileManagerMain.iconSize
            );
            cbFile.setLayoutParams(checkBoxParams);
            // The initial state is set before the change listener is attached, so this call does
            // not fire CheckBoxCheckedListener.
            cbFile.setChecked(fileEntry.getSelected());
            layoutFileListItem.addView(cbFile);

            cbFile.setOnCheckedChangeListener(
                    new CheckBoxCheckedListener(this, adapter, fileEntry, cbFile)
            );

            ImageView ivFile = new ImageView(context);
            TextView tvFileName = new TextView(context);
            TextView tvFileSize = new TextView(context);

            // For folders the icon, name and detail line all open the folder with this row's
            // position.
            if (fileEntry.isDirectory()) {
                ivFile.setImageResource(R.drawable.folder);

                ivFile.setOnClickListener(new OpenFolderIconClickListener(this, adapter, fileEntry, position));
                tvFileName.setOnClickListener(new OpenFolderNameClickListener(this, adapter, fileEntry, position));
                tvFileSize.setOnClickListener(new OpenFolderDetailClickListener(this, adapter, fileEntry, position));

            } else {
                // For files the same three parts all go through openItem.
                ivFile.setOnClickListener(new OpenFileIconClickListener(this, adapter, fileEntry));
                tvFileSize.setOnClickListener(new OpenFileDetailClickListener(this, adapter, fileEntry));
                tvFileName.setOnClickListener(new OpenFileNameClickListener(this, adapter, fileEntry));

                // TEXT, FLV and UNKNOWN fall to the default and share the text icon.
                switch (fileEntry.getFileType()) {
                    case IMAGE:
                        ivFile.setImageResource(R.drawable.image);
                        break;
                    case VIDEO:
                        ivFile.setImageResource(R.drawable.video);
                        break;
                    case MUSIC:
                        ivFile.setImageResource(R.drawable.audio_generic);
                        break;
                    case APK:
                        ivFile.setImageResource(R.drawable.apkfile);
                        break;
                    case PDF:
                        ivFile.setImageResource(R.drawable.pdf);
                        break;
                    case HTML:
                        ivFile.setImageResource(R.drawable.html);
                        break;
                    default:
                        ivFile.setImageResource(R.drawable.text);
                        break;
                }
            }

            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    FileManagerMain.iconSize,
                    FileManagerMain.iconSize
            );
            ivFile.setLayoutParams(iconParams);
            layoutFileListItem.addView(ivFile);

            tvFileName.setTextSize(18);
            tvFileName.setTypeface(Typeface.DEFAULT_BOLD);
            // Label is the bare file name, not the path.
            tvFileName.setText(fileEntry.file.getName());

            if (fileEntry.isHidden()) {
                // Hidden files keep the same behaviour and differ only by grey text.
                tvFileName.setTextColor(Color.GRAY);
            }

            layoutFileListItem.addView(tvFileName);

            this.addView(layoutFileListItem);

            tvFileSize.setTextSize(14);
            tvFileSize.setGravity(Gravity.RIGHT);
            // Two lines, such as "4 KB" above the locale date; the first call computes and caches
            // both texts in the entry.
            tvFileSize.setText(fileEntry.getSizeText() + "\n" + fileEntry.getDateText());
            this.addView(tvFileSize);
        }
    }

    /**
     * Shared by the three file-part listeners, so every tap target on a file row opens the same
     * way.
     */
    final void openItem(FileEntry fileEntry) {
        FileType fileType = fileEntry.getFileType();
        try {
            switch (fileType) {
                case IMAGE: {
                    // The explicit intent carries no extras; the path and position are passed only
                    // through the OPEN_FILE and PREFER_OPEN_FILE_POS_ preferences.
                    Intent it = new Intent(adapter.activity, ViewImageActivity.class);
                    adapter.activity.setPreference("OPEN_FILE", fileEntry.file.getAbsolutePath());
                    adapter.activity.setPreference("PREFER_OPEN_FILE_POS_", position);
                    adapter.activity.startActivity(it);
                    break;
                }
                case VIDEO: {
                    // Implicit view intent with a file URI; any installed app that accepts video
                    // can take it.
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    String type = "video/*";
                    Uri uri = Uri.fromFile(fileEntry.file);
                    it.setDataAndType(uri, type);
                    adapter.activity.startActivity(it);
                    break;
                }
                case MUSIC: {
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    String type = "audio/*";
                    Uri uri = Uri.fromFile(fileEntry.file);
                    it.setDataAndType(uri, type);
                    adapter.activity.startActivity(it);
                    break;
                }
                case APK: {
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    Uri data = Uri.fromFile(fileEntry.file);
                    // This MIME type directs the intent to a package installer.
                    String type = "application/vnd.android.package-archive";
                    it.setDataAndType(data, type);
                    adapter.activity.startActivity(it);
                    break;
                }
                case PDF: {
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    Uri data = Uri.fromFile(fileEntry.file);
                    String type = "application/pdf";
                    it.setDataAndType(data, type);
                    adapter.activity.startActivity(it);
                    break;
                }
                case HTML: {
                    // Same preference hand-off as the image case, but to the in-app web view
                    // activity.
                    Intent it = new Intent(adapter.activity, ViewWebActivity.class);
                    adapter.activity.setPreference("OPEN_FILE", fileEntry.file.getAbsolutePath());
                    adapter.activity.setPreference("PREFER_OPEN_FILE_POS_", position);
                    adapter.activity.startActivity(it);
                    break;
                }
                default: {
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    // TEXT, FLV and UNKNOWN files are all offered to apps as text.
                    String type = "text/*";
                    Uri uri = Uri.fromFile(fileEntry.file);
                    it.setDataAndType(uri, type);
                    adapter.activity.startActivity(it);
                    break;
                }
            }
        } catch (ActivityNotFoundException ex) {
            // Only a missing handler is caught here; the dialog names the file that could not be
            // opened.
            Log.d("FA", "open type failed:" + fileType);
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);

            builder.setTitle(adapter.activity.getString(R.string.info));
            builder.setMessage(adapter.activity.getString(R.string.no_open_app_found_for) + "\n" + fileEntry.file.getName());
            // The OK button's listener does nothing; the dialog closes after the click.
            builder.setPositiveButton(adapter.activity.getString(R.string.ok), new OkDialogListener(this));

            builder.create().show();
        }
    }
}
