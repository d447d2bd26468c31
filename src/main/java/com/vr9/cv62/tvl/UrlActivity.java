/*
 * Full-screen web view that loads one address read from preferences when the screen is created.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

/**
 * Shows the page stored under "myUrl" (MainActivity stores it before starting this screen).
 */
public class UrlActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The address is read only here, so a value stored after creation takes effect on the next
        // launch of this screen.
        webView.loadUrl(PreferenceUtil.getString("myUrl", ""));
    }
}
