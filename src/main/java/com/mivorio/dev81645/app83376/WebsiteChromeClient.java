/*
 * WebChromeClient that answers a page's geolocation prompt from the activity's geolocationEnabled
 * field.
 */
package com.mivorio.dev81645.app83376;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location request from the activity's geolocationEnabled.
 */
final class WebsiteChromeClient extends WebChromeClient
{
	final Website242718 activity;

	WebsiteChromeClient( Website242718 activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt( String origin, GeolocationPermissions.Callback callback )
	{
		// Passing false for retain makes the WebView ask again on the next request, so a later
		// change to geolocationEnabled takes effect.
		callback.invoke( origin, activity.geolocationEnabled, false );
	}
}
