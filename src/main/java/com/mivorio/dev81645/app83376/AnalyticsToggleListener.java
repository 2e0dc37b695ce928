/*
 * Handles a change to the analytics preference by sending a matching event around the change and
 * always accepting the new value.
 */
package com.mivorio.dev81645.app83376;

import android.preference.Preference;

/**
 * Same event order as AnalyticsPrefChangeListener, but the opt-out is not set here.
 */
final class AnalyticsToggleListener implements Preference.OnPreferenceChangeListener
{
	@Override
	public final boolean onPreferenceChange( Preference preference, Object o ) {
		// o must be a non-null Boolean. A null throws NullPointerException and any other type
		// throws ClassCastException.
		boolean disableAnalytics = ! ((Boolean)o);
		if ( disableAnalytics )
		{
			AnalyticsHelper.trackEvent( "Analytics", "Disabled in Prefs" );
			com.google.analytics.tracking.android.v.a().c();
		}
		NonInstantiable instance = NonInstantiableHolder.instance;
		if ( ! disableAnalytics ) {
			AnalyticsHelper.trackEvent( "Analytics", "Enabled in Prefs" );
		}
		// Returning true lets the preference store the new value.
		return true;
	}
}
