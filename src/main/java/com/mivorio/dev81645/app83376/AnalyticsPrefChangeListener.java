package com.mivorio.dev81645.app83376;

import android.preference.Preference;

final class AnalyticsPrefChangeListener implements Preference.OnPreferenceChangeListener
{
	@Override
	public final boolean onPreferenceChange( Preference preference, Object o ) {
		// The cast and unboxing throw if the new value is null or not a Boolean.
		boolean enableAnalytics = (Boolean) o;
		boolean disableAnalytics = ! enableAnalytics;
		if ( disableAnalytics )
		{
			// The "disabled" event is sent before the call below, and the "enabled" event after the
			// opt-out is set.
			AnalyticsHelper.trackEvent( "Analytics", "Disabled in Prefs" );
			com.google.analytics.tracking.android.v.a().c();
		}
        AnalyticsManager.getInstance().setAppOptOut( disableAnalytics );
		if ( enableAnalytics ) {
			AnalyticsHelper.trackEvent( "Analytics", "Enabled in Prefs" );
		}
		// Returning true lets the preference store the new value.
		return true;
	}
}
