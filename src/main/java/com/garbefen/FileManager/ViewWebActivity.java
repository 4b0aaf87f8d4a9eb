/*
 * Makes a WebView the whole content and points it at the opened file's path.
 */
package com.garbefen.FileManager;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the html, htm or xml file that FileItemView.openItem saved as OPEN_FILE.
 */
public class ViewWebActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file://" + getPreference("OPEN_FILE", ""));
    }
}
