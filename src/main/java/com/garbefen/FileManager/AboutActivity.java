/*
 * Shows the about layout and gives its close button an AboutCloseListener bound to this activity;
 * the tests expect that click to finish the screen.
 */
package com.garbefen.FileManager;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        findViewById(R.id.about_close).setOnClickListener(new AboutCloseListener(this));
    }
}
