/*
 * Robolectric tests of the Website242718 activity, each driving it through an ActivityController
 * and checking the results through Robolectric's shadows of the activity and its WebView. They
 * cover page loading and saved state, Back through the WebView history, the Refresh spinner, the
 * About dialog and its analytics notice, the preferences and Up menu items, downloads,
 * geolocation, and pause and resume.
 */
package com.mivorio.dev81645.app83376;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith( RobolectricTestRunner.class )
public class Website242718Test
{
	/**
	 * The asset page the activity loads when no navigation page is given.
	 */
	private static final String DEFAULT_PAGE = "file:///android_asset/Website242718/index.html";

	/**
	 * setup runs the activity through create, start and resume to a visible state, so its WebView
	 * has already been given the default page.
	 */
	private static Website242718 start()
	{
		return Robolectric.buildActivity( Website242718.class ).setup().get();
	}

	/**
	 * Returns the controller before creation, so each caller chooses whether setup gets saved
	 * state.
	 */
	private static ActivityController<Website242718> buildWithPage( String navigationPage )
	{
		Intent intent = new Intent().putExtra( "com.mivorio.dev81645.app83376.NAVIGATION_PAGE", navigationPage );
		return Robolectric.buildActivity( Website242718.class, intent );
	}

	@Test
	public void startLoadsTheDefaultPageInAConfiguredWebView()
	{
		Website242718 activity = start();
		WebView webView = ( WebView )activity.findViewById( R.id.webView1 );
		assertEquals( DEFAULT_PAGE, shadowOf( webView ).getLastLoadedUrl() );
		WebSettings settings = webView.getSettings();
		assertTrue( settings.getJavaScriptEnabled() );
		assertTrue( settings.getDomStorageEnabled() );
		assertTrue( settings.getBuiltInZoomControls() );
	}

	@Test
	public void navigationPageLoadsItsAssetEvenOverSavedStateAndAnEmptyOneLoadsTheDefault()
	{
		Website242718 previous = start();
		// A history entry gives saveState something to save, so the next checks show that the page
		// extra wins over restored history.
		shadowOf( previous.webView ).pushEntryToHistory( DEFAULT_PAGE );
		Bundle savedState = new Bundle();
		previous.webView.saveState( savedState );

		// The extra "/index.html#more" is appended to the asset folder, giving the default page
		// plus "#more", and it is loaded although saved state was passed.
		assertEquals( DEFAULT_PAGE + "#more", shadowOf( buildWithPage( "/index.html#more" ).setup( savedState ).get().webView ).getLastLoadedUrl() );
		// An empty extra is treated like no extra, so the default page loads.
		assertEquals( DEFAULT_PAGE, shadowOf( buildWithPage( "" ).setup().get().webView ).getLastLoadedUrl() );
	}

	@Test
	public void recreatedScreenWithoutPageRestoresItsHistoryAndTheSuperclassState()
	{
		ActivityController<Website242718> controller = Robolectric.buildActivity( Website242718.class ).setup();
		shadowOf( controller.get().webView ).pushEntryToHistory( DEFAULT_PAGE );
		shadowOf( controller.get().webView ).pushEntryToHistory( DEFAULT_PAGE + "#more" );
		Bundle savedState = new Bundle();
		// Stores the WebView's two-entry history along with the superclass state.
		controller.saveInstanceState( savedState );
		// The view hierarchy (and any managed dialog, such as About) is saved by the superclass.
		assertNotNull( savedState.getBundle( "android:viewHierarchyState" ) );

		// recreate destroys the activity and rebuilds it with that bundle; with no page extra the
		// history is restored, its current item being the last pushed entry, and Back is possible
		// because an earlier entry exists.
		WebView webView = controller.recreate().get().webView;
		assertEquals( DEFAULT_PAGE + "#more", webView.copyBackForwardList().getCurrentItem().getUrl() );
		assertTrue( webView.canGoBack() );
	}

	@Test
	public void backStepsThroughHistoryThenClosesTheScreen()
	{
		Website242718 activity = start();
		shadowOf( activity.webView ).pushEntryToHistory( DEFAULT_PAGE );
		shadowOf( activity.webView ).pushEntryToHistory( DEFAULT_PAGE + "#more" );

		// With two entries the first Back steps back once in the WebView and leaves the activity
		// open.
		pressBack( activity );
		assertEquals( 1, shadowOf( activity.webView ).getGoBackInvocations() );
		assertFalse( activity.isFinishing() );

		// Only the first entry remains, so nothing is left to go back to and Back finishes the
		// activity.
		pressBack( activity );
		assertTrue( activity.isFinishing() );
	}

	private static void pressBack( Website242718 activity )
	{
		// A full press, down then up, as a hardware key sends it.
		activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK ) );
		activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK ) );
	}

	@Test
	public void refreshReloadsAndShowsTheSpinnerWhileAPageLoads()
	{
		Website242718 activity = start();
		// true means the activity handled the item.
		assertTrue( shadowOf( activity ).clickMenuItem( R.id.refresh ) );
		assertEquals( 1, shadowOf( activity.webView ).getReloadInvocations() );

		WebViewClient client = shadowOf( activity.webView ).getWebViewClient();
		// Menus are built by hand so the Refresh item's action view can be inspected, and load
		// events go straight to the client the activity installed.
		MenuBuilder menu = new MenuBuilder( activity );
		activity.onCreateOptionsMenu( menu );
		client.onPageStarted( activity.webView, DEFAULT_PAGE, null );
		// The menu that existed when loading started gets the spinner as its action view.
		assertNotNull( menu.findItem( R.id.refresh ).getActionView() );

		MenuBuilder menuBuiltDuringLoad = new MenuBuilder( activity );
		// showRefreshOnMenu is already set, so a menu built during the load gets the spinner too.
		activity.onCreateOptionsMenu( menuBuiltDuringLoad );
		assertNotNull( menuBuiltDuringLoad.findItem( R.id.refresh ).getActionView() );

		client.onPageFinished( activity.webView, DEFAULT_PAGE );
		// Finishing the load removes the spinner from the most recently built menu.
		assertNull( menuBuiltDuringLoad.findItem( R.id.refresh ).getActionView() );
		MenuBuilder menuBuiltAfterLoad = new MenuBuilder( activity );
		activity.onCreateOptionsMenu( menuBuiltAfterLoad );
		// The flag was cleared on finish, so a later menu starts without the spinner.
		assertNull( menuBuiltAfterLoad.findItem( R.id.refresh ).getActionView() );
	}

	@Test
	public void aboutShowsTheAppAndTheAnalyticsNoticeWhileAnalyticsIsEnabled()
	{
		Website242718 activity = start();
		assertTrue( shadowOf( activity ).clickMenuItem( R.id.about ) );
		// Dialog id 0 is the About dialog opened by that menu item.
		Dialog dialog = shadowOf( activity ).getDialogById( 0 );
		assertTrue( dialog.isShowing() );
		assertEquals( "About app83376", shadowOf( ( AlertDialog )dialog ).getTitle().toString() );
		// These texts come from the app's resources, so changing those resources changes what
		// these assertions expect.
		assertEquals( "Version 4.3.0", text( dialog, R.id.app_version ) );
		assertEquals( "Developed by sampledev", text( dialog, R.id.app_developer ) );
		assertEquals( "Build 4.3.0/321", text( dialog, R.id.build_version ) );
		assertEquals( "Copyright © 2015", text( dialog, R.id.copyright ) );
		assertEquals( "Made with Mivorio.", text( dialog, R.id.about_mivorio ) );
		// Visible because AnalyticsHelper.isAvailable returns true and the stored setting defaults
		// to true.
		assertEquals( View.VISIBLE, dialog.findViewById( R.id.analytics_notice ).getVisibility() );

		// Android prepares the dialog again at each showing; Robolectric's showDialog only at the first.
		dialog.dismiss();
		// Stores false, so AnalyticsHelper.isEnabled now reads false when the dialog is prepared.
		AnalyticsHelper.setEnabled( activity, false );
		activity.onPrepareDialog( 0, dialog );
		assertEquals( View.GONE, dialog.findViewById( R.id.analytics_notice ).getVisibility() );

		// The logo's click listener launches a view intent for the maker's page.
		dialog.findViewById( R.id.mivorio_logo ).performClick();
		Intent intent = shadowOf( activity ).getNextStartedActivity();
		assertEquals( Intent.ACTION_VIEW, intent.getAction() );
		assertEquals( "http://profiles.example/sampledev", intent.getDataString() );
	}

	private static String text( Dialog dialog, int id )
	{
		return ( ( TextView )dialog.findViewById( id ) ).getText().toString();
	}

	@Test
	public void preferencesItemOpensThePreferencesScreen()
	{
		Website242718 activity = start();
		assertTrue( shadowOf( activity ).clickMenuItem( R.id.preferences ) );
		assertEquals( MivorioPreferencesActivity.class.getName(), shadowOf( activity ).getNextStartedActivity().getComponent().getClassName() );
	}

	@Test
	public void downloadIsHandedToTheAppThatViewsItsUrl()
	{
		Website242718 activity = start();
		// Only the URL matters to the listener the activity installed; the other arguments are
		// placeholders.
		shadowOf( activity.webView ).getDownloadListener().onDownloadStart( "http://localhost/file.zip", "", "", "application/zip", 1L );
		Intent intent = shadowOf( activity ).getNextStartedActivity();
		assertEquals( Intent.ACTION_VIEW, intent.getAction() );
		assertEquals( "http://localhost/file.zip", intent.getDataString() );
	}

	@Test
	public void geolocationIsAnsweredFromGeolocationEnabled()
	{
		Website242718 activity = start();
		// Both start true, so the false checks prove the callback ran and passed false.
		final boolean[] answer = { true, true };
		shadowOf( activity.webView ).getWebChromeClient().onGeolocationPermissionsShowPrompt( "http://localhost", ( origin, allow, retain ) -> {
			answer[0] = allow;
			answer[1] = retain;
		} );
		// geolocationEnabled is false here, and retain is always false.
		assertFalse( answer[0] );
		assertFalse( answer[1] );
	}

	@Test
	public void upIsHiddenAndPassedOnWithoutAParent()
	{
		Website242718 activity = start();
		// No Up target was found, so the home-as-up display option stays cleared and tapping home
		// is not consumed.
		assertEquals( 0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP );
		assertFalse( shadowOf( activity ).clickMenuItem( android.R.id.home ) );
		assertNull( shadowOf( activity ).getNextStartedActivity() );
		// The dashboard name needs a replacement because the dashboard is disabled; any other
		// class name does not.
		assertTrue( ActionBarUtils.needsUpClass( "com.mivorio.dev81645.app83376.Dashboard_000" ) );
		assertFalse( ActionBarUtils.needsUpClass( Website242718.class.getName() ) );
	}

	@Test
	public void pauseAndResumeReachTheWebView()
	{
		ActivityController<Website242718> controller = Robolectric.buildActivity( Website242718.class ).setup();
		// Pausing and resuming the activity must reach the WebView's own onPause and onResume.
		controller.pause();
		assertTrue( shadowOf( controller.get().webView ).wasOnPauseCalled() );
		controller.resume();
		assertTrue( shadowOf( controller.get().webView ).wasOnResumeCalled() );
	}
}
