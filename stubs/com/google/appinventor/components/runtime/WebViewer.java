// Stand-in for the component library's WebViewer: a web view on the form that shows a home address.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Unlike App Inventor's WebViewer, which wraps a WebView inside a component, this stub is itself
 * the WebView, so tests shadow it directly.
 */
public class WebViewer extends WebView implements Component {
    /** The size value that fills the parent. */
    private static final int FILL_PARENT = -2;
    private boolean followLinks = true;

    public WebViewer(final Form container) {
        super(container);
        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                return !WebViewer.this.followLinks;
            }
        });
        container.layout.addView(this);
    }

    public void HomeUrl(final String url) {
        this.loadUrl(url);
    }

    public void FollowLinks(final boolean followLinks) {
        this.followLinks = followLinks;
    }

    public void ZoomDisplay(final boolean display) {
        this.getSettings().setBuiltInZoomControls(display);
    }

    public void Height(final int height) {
        this.getLayoutParams().height = (height == FILL_PARENT) ? ViewGroup.LayoutParams.MATCH_PARENT : height;
        this.requestLayout();
    }

    public void Width(final int width) {
        this.getLayoutParams().width = (width == FILL_PARENT) ? ViewGroup.LayoutParams.MATCH_PARENT : width;
        this.requestLayout();
    }
}
