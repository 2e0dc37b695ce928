/*
 * WebViewClient that sets the activity's showRefreshOnMenu flag and toggles its progress spinner
 * as each page starts and finishes loading.
 */
package com.mivorio.dev81645.app83376;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the spinner in place of the Refresh item while a page loads. Links keep loading in the
 * WebView, as WebViewClient's default does.
 */
final class WebsiteViewClient extends WebViewClient
{
	final Website242718 activity;

	WebsiteViewClient( Website242718 activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onPageStarted( WebView view, String url, Bitmap favicon )
	{
		// Set for a menu built during the load.
		activity.showRefreshOnMenu = true;
		activity.showProgressIndicator();
	}

	@Override
	public final void onPageFinished( WebView view, String url )
	{
		// Cleared before hiding, so a menu rebuilt after the load shows the plain Refresh item
		// again.
		activity.showRefreshOnMenu = false;
		activity.hideProgressIndicator();
	}
}
