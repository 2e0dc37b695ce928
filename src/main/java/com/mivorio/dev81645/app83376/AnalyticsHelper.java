/*
 * Static front for analytics: tracking calls go to the single AnalyticsManager, while the on/off
 * flag is read and written in shared preferences here and never passes through that manager.
 */
package com.mivorio.dev81645.app83376;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Static front of AnalyticsManager. The enabled flag lives in the default shared preferences
 * under "enable_analytics", true until it is stored.
 */
final class AnalyticsHelper
{
	static void init( Context context )
	{
		AnalyticsManager.getInstance().init( context );
	}

	static void trackEvent( String category, String action )
	{
		AnalyticsManager.getInstance().trackEvent( category, action, null, null );
	}

	static boolean isEnabled( Context context )
	{
		return PreferenceManager.getDefaultSharedPreferences( context ).getBoolean( "enable_analytics", true );
	}

	static void setEnabled( Context context, boolean enabled )
	{
		// commit writes synchronously, so a read right after it, as in the preferences test,
		// already sees the new value.
		PreferenceManager.getDefaultSharedPreferences( context ).edit().putBoolean( "enable_analytics", enabled ).commit();
	}

	/**
	 * This app reports analytics, so its About notice follows the setting.
	 */
	static boolean isAvailable()
	{
		return true;
	}

	static void startTracking( Activity activity, String screenName )
	{
		AnalyticsManager.getInstance().trackView( screenName );
	}

	/**
	 * The activity is not passed on; the manager only receives trackEmptyEvent.
	 */
	static void stopTracking( Activity activity )
	{
		AnalyticsManager.getInstance().trackEmptyEvent();
	}
}
