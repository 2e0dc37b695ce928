/*
 * Click handler for the About dialog's logo that opens a fixed web page by giving IntentLauncher a
 * view intent, with the activity as context.
 */
package com.mivorio.dev81645.app83376;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page when the About logo is tapped.
 */
final class AboutLogoClickListener implements View.OnClickListener
{
	final Website242718 activity;

	AboutLogoClickListener( Website242718 activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		IntentLauncher.launchActivity( activity, new Intent( Intent.ACTION_VIEW, Uri.parse( "http://profiles.example/sampledev" ) ) );
	}
}
