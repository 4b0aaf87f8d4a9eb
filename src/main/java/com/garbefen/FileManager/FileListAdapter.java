/*
 * Backs the file ListView with the entries array handed in by FileManagerMain; a row's position
 * doubles as its item id and is passed to the row view along with its entry and this adapter.
 */
package com.garbefen.FileManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * One FileItemView a row over the listed entries; the ".." entry, when present, is row 0.
 */
public class FileListAdapter extends BaseAdapter {

    final Context context;
    final FileEntry[] entries;
    final FileManagerMain activity;

    FileListAdapter(Context context, FileEntry[] entries, FileManagerMain activity) {
        this.context = context;
        this.entries = entries;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return entries.length;
    }

    @Override
    public Object getItem(int position) {
        return entries[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new FileItemView on every call and ignores convertView, so a caller passing a
        // null convertView still gets a complete row.
        return new FileItemView(this, context, entries[position], position);
    }
}
