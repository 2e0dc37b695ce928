/*
 * DownloadListener that passes each download started in the WebView to another app through a view
 * intent.
 */
package com.mivorio.dev81645.app83376;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in the page to the app that views its URL.
 */
final class WebsiteDownloadListener implements DownloadListener
{
	final Website242718 activity;

	WebsiteDownloadListener( Website242718 activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart( String url, String userAgent, String contentDisposition, String mimetype, long contentLength )
	{
		// Only the URL is used; user agent, disposition, MIME type and length are ignored, and the
		// WebView itself downloads nothing.
		IntentLauncher.launchActivity( activity, new Intent( Intent.ACTION_VIEW, Uri.parse( url ) ) );
	}
}
