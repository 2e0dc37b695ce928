/*
 * Mirrors an opt-out callback into stored preferences and the settings checkbox, setting both to
 * the inverse of the opt-out flag.
 */
package com.mivorio.dev81645.app83376;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class AnalyticsOptOutListener implements com.google.analytics.tracking.android.as
{
	final SharedPreferences preferences;
	final CheckBoxPreference checkBoxPreference;

	AnalyticsOptOutListener( SharedPreferences preferences, CheckBoxPreference checkBoxPreference )
	{
		this.preferences = preferences;
		this.checkBoxPreference = checkBoxPreference;
	}

	@Override
	public final void a( boolean optOut )
	{
		boolean prefEnabled = ! optOut;
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( "enable_analytics", prefEnabled );
		// commit writes synchronously, so the stored value is in place before the checkbox is
		// updated.
		editor.commit();

		checkBoxPreference.setChecked( prefEnabled );
	}
}
