/*
 * Preferences screen built from mivorio_preferences whose analytics checkbox is kept in step two
 * ways: a change listener handles the user's taps, and an opt-out listener registered with the
 * analytics manager writes the tracker's answer into the stored flag and the checkbox.
 */
package com.mivorio.dev81645.app83376;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The preferences screen: one checkbox, "enable_analytics", that turns analytics on and off.
 */
public class MivorioPreferencesActivity extends SherlockPreferenceActivity
{
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		addPreferencesFromResource( R.xml.mivorio_preferences );

		// The cast requires the XML to define enable_analytics as a checkbox; any other preference
		// type makes creation fail here.
		CheckBoxPreference analyticsPreference = ( CheckBoxPreference )findPreference( "enable_analytics" );
		analyticsPreference.setOnPreferenceChangeListener( new AnalyticsPrefChangeListener() );
		// The tracker's opt-out answer keeps the stored value and the checkbox in step.
		AnalyticsManager.getInstance().setListener( new AnalyticsOptOutListener( PreferenceManager.getDefaultSharedPreferences( this ), analyticsPreference ) );
	}
}
