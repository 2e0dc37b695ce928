/*
 * Robolectric test of the preferences screen: it taps the analytics checkbox to see each tap
 * stored, then feeds an opt-out answer to AnalyticsOptOutListener to see both the stored flag and
 * the checkbox turn off.
 */
package com.mivorio.dev81645.app83376;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class MivorioPreferencesActivityTest
{
	@Test
	public void checkboxStoresTheAnalyticsSettingAndTheOptOutAnswerFollows()
	{
		MivorioPreferencesActivity activity = Robolectric.buildActivity( MivorioPreferencesActivity.class ).setup().get();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences( activity );
		CheckBoxPreference checkBox = ( CheckBoxPreference )activity.findPreference( "enable_analytics" );
		// Nothing is stored yet, so the checkbox shows its default of checked.
		assertTrue( checkBox.isChecked() );

		// The first tap unchecks the box and stores false through the change listener; the second
		// stores true again.
		checkBox.performClick( activity.getPreferenceScreen() );
		assertFalse( preferences.getBoolean( "enable_analytics", true ) );
		assertFalse( AnalyticsHelper.isEnabled( activity ) );
		checkBox.performClick( activity.getPreferenceScreen() );
		assertTrue( preferences.getBoolean( "enable_analytics", false ) );

		// An opt-out answer of true, given directly, writes false and unchecks the box.
		new AnalyticsOptOutListener( preferences, checkBox ).a( true );
		assertFalse( preferences.getBoolean( "enable_analytics", true ) );
		assertFalse( checkBox.isChecked() );
	}
}
