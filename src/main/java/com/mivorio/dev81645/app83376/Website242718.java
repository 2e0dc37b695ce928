/*
 * Activity that shows web content in a WebView under an action bar, with refresh, preferences,
 * about and up navigation in its options menu. onCreate configures the WebView and picks what to
 * load. It uses an asset page named by an intent extra if there is one, else the saved WebView
 * state, else a URL from a string resource. The lifecycle callbacks forward to LifecycleTracker
 * and AnalyticsHelper, and pause or resume the WebView and cookie syncing in step with the
 * activity. onSaveInstanceState and onCreate pass WebView history through the Bundle so it
 * survives recreation.
 */
package com.mivorio.dev81645.app83376;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website242718 extends SherlockActivity {

	/**
	 * Static, so the up-arrow decision made by the first instance is reused by every later
	 * instance in the process.
	 */
	private static HomeAsUpState homeAsUpState = new HomeAsUpState();

	WebView    webView;
	/**
	 * Position of this class in the activity_000_classes array, or -1 when no entry matches. It is
	 * set in onCreate and read again in onStart.
	 */
	int        activityIndex        = -1;

	private int navigationIndex     = -1;

	boolean    pendingRefresh       = false;
	/**
	 * When true, onCreateOptionsMenu shows the progress view on the refresh item as soon as the
	 * menu is built.
	 */
	boolean                     showRefreshOnMenu    = false;
    /**
     * Read only in onCreate, so changing it after the WebView is configured has no effect on that
     * WebView.
     */
    boolean                     geolocationEnabled   = false;

    /**
     * Assigned in onCreateOptionsMenu and null until then, which is why both indicator methods
     * check it.
     */
    private MenuItem refreshItem;
    /**
     * One flag drives four WebView settings together: built-in zoom controls, zoom support,
     * overview mode and wide viewport.
     */
    private boolean  zoomEnabled = true;

    /**
     * Calls a public no-argument WebView method by name through reflection. If the running
     * platform lacks that method, or the call itself throws, the exception is caught and nothing
     * happens. A null webView is skipped entirely.
     */
    private void invokeWebViewMethod( String methodName )
    {
        if ( webView != null )
        {
            try
            {
                WebView.class.getMethod( methodName ).invoke( webView );
            }
            catch ( NoSuchMethodException e )
            {
            }
            catch ( IllegalAccessException e )
            {
            }
            catch ( InvocationTargetException e )
            {
            }
        }
    }

    protected final void showProgressIndicator() {
        if (this.refreshItem != null) {
            // Swaps the refresh icon for an indeterminate progress layout. hideProgressIndicator
            // restores the icon by clearing the action view.
            this.refreshItem.setActionView( R.layout.actionbar_indeterminate_progress );
        }
    }

    protected final void hideProgressIndicator() {
        if ( this.refreshItem != null) {
            this.refreshItem.setActionView( null );
        }
    }

    @Override
	public void onBackPressed()
	{
		// The tracker hears of the back press before the default handling finishes the activity.
		LifecycleTracker.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The layout must be set before the findViewById lookups below, or webView would be null.
		this.setContentView( R.layout.website242718 );
		AnalyticsHelper.init(this);

		// Finds this class's position in the class-name resource by comparing package-qualified
		// names. For example, the entry "Website242718" matches
		// "com.mivorio.dev81645.app83376.Website242718". The index stays -1 if no entry matches.
		if ( activityIndex == -1 )
		{
			String[ ] names = getResources().getStringArray( R.array.activity_000_classes );
			String thisClassName = getClass().getName();
			String prefix = getPackageName() + ".";
			for ( int i = 0; i < names.length; ++i )
			{
				if ( thisClassName.equals( prefix + names[i] ) )
				{
					activityIndex = i;
					break;
				}
			}
		}

		// The action bar can be null, and in that case the up-arrow setup is skipped.
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null)
        {
			// Decided once for all instances of this activity
			if ( ! homeAsUpState.resolved )
			{
				// Up is enabled only when ActionBarUtils finds a parent class for this activity.
				homeAsUpState.useHomeAsUp = ActionBarUtils.getUpClass( this ) != null;
				homeAsUpState.resolved = true;
			}
			ActionBarUtils.setHomeAsUpEnabled( supportActionBar, homeAsUpState.useHomeAsUp );

			if ( activityIndex != -1 )
			{
				switch ( activityIndex )
				{
					case Integer.MAX_VALUE:
						break;
				}
			}
		}

		// CookieSyncManager requires createInstance before getInstance, which onPause and onResume
		// both call.
		CookieSyncManager.createInstance( this );
		webView = ( WebView )findViewById( R.id.webView1 );
        webView.setWebChromeClient( new WebsiteChromeClient( this ) );

        if ( geolocationEnabled ) {
            webView.getSettings().setGeolocationEnabled( true );
        }

		webView.setWebViewClient( new WebsiteViewClient( this ) );
		webView.getSettings().setJavaScriptEnabled( true );
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically( true );
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled( true );
        // The database path is derived from the package name, for example
        // "/data/data/com.mivorio.dev81645.app83376/databases/".
        webView.getSettings().setDatabasePath( "/data/data/" + getPackageName() + "/databases/" );
        webView.getSettings().setDomStorageEnabled( true );

        // setPluginState exists only from API 8, so it is applied only above ECLAIR_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState( WebSettings.PluginState.ON );
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener( new WebsiteDownloadListener( this ) );

		// Starts empty so that a missing intent falls through to the restore-or-default branch.
		String navigationPage = "";

		Intent intent = getIntent();
		if ( intent != null )
		{
			// getStringExtra returns null when the extra is absent, and the check below treats
			// null like empty.
			navigationPage = intent.getStringExtra( "com.mivorio.dev81645.app83376.NAVIGATION_PAGE" );
		}

		if ( navigationPage != null && ! navigationPage.equals( "" ) )
		{
			// The extra is appended directly, so it must begin with a separator: "/help.html"
			// gives the asset path Website242718/help.html. A present extra wins even on
			// recreation, so saved WebView state is not restored then.
			String src = "file:///android_asset/Website242718" + navigationPage;
			webView.loadUrl(src);
		}
        else {
			if ( savedInstanceState != null ) {
				// Restores the back history written by onSaveInstanceState.
				webView.restoreState( savedInstanceState );
			}
			else {
				webView.loadUrl( getString( R.string.Website242718_webview_content ) );
			}
		}

		// The tracker is notified only after the WebView is configured and loading has begun.
		LifecycleTracker.onActivityCreated(this);
	}

	/**
	 * Builds the about dialog for id 0 and leaves other ids to the superclass. A dialog shown
	 * through showDialog is kept and reused, so anything that can change between shows is
	 * refreshed in onPrepareDialog.
	 */
	@Override
	protected Dialog onCreateDialog( int id )
	{
		Dialog dialog;

		switch ( id )
		{
			case 0:
				// The app name is formatted into the title string.
				String title = getString( R.string.about_dialog_title, getString( R.string.app_name ) );
				// Inflating through the themed context applies the AboutDialog style to both the
				// view and the builder below.
				Context themeContext = new ContextThemeWrapper( this, R.style.AboutDialog );
				View aboutView = View.inflate( themeContext, R.layout.about_dialog, null );
				TextView versionText = aboutView.findViewById( R.id.app_version );
				// Every view lookup is null-checked, so a layout that lacks one of these views
				// still yields a dialog.
				if ( versionText != null ) {
					versionText.setText( Html.fromHtml( getString( R.string.about_dialog_app_version, AppVersionUtil.getAppVersion(this) ) ) );
				}
				TextView developedByText = aboutView.findViewById( R.id.app_developer );
				if ( developedByText != null ) {
					// LinkMovementMethod makes the anchor in the formatted HTML clickable.
					developedByText.setMovementMethod( LinkMovementMethod.getInstance() );
					developedByText.setText( Html.fromHtml( getString( R.string.about_dialog_developed_by, "<b><a href=\"http://profiles.example/sampledev\">sampledev</a></b>" ) ) );
					developedByText.setVisibility( View.VISIBLE );
				}
				TextView buildText = aboutView.findViewById( R.id.build_version );
				if ( buildText != null ) {
					buildText.setText( getString( R.string.about_dialog_build_version, "4.3.0/321" ) );
				}
				TextView copyrightText = aboutView.findViewById( R.id.copyright );
				if ( copyrightText != null ) {
					copyrightText.setText( getString( R.string.about_dialog_copyright, "2015" ) );
				}
                // One listener instance is shared by the logo and the banner views.
                AboutLogoClickListener clickListener = new AboutLogoClickListener( this );
				View separator = aboutView.findViewById( R.id.about_separator );
				if ( separator != null ) {
					separator.setVisibility( View.GONE );
				}
				TextView aboutMivorioText = aboutView.findViewById( R.id.about_mivorio );
				if ( aboutMivorioText != null )
				{
					aboutMivorioText.setMovementMethod( LinkMovementMethod.getInstance() );
					aboutMivorioText.setText( Html.fromHtml( getString( R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://profiles.example/sampledev\">Mivorio</a></b>" ) ) );
				}
				View logoView = aboutView.findViewById(R.id.mivorio_logo);
				if (logoView != null) {
					logoView.setOnClickListener( clickListener );
				}
				View bannerView = aboutView.findViewById(R.id.mivorio_banner);
				if (bannerView != null) {
					bannerView.setOnClickListener(clickListener);
				}

				TextView customText = aboutView.findViewById( R.id.custom_text );
				if ( customText != null )
				{
					customText.setVisibility( View.GONE );
				}

				AboutDialogHelper.prepare();

				View analyticsNotice = aboutView.findViewById( R.id.analytics_notice );
				if ( analyticsNotice != null ) {
					// The notice is visible only while analytics is enabled for this context.
					analyticsNotice.setVisibility( AnalyticsHelper.isEnabled(this) ? View.VISIBLE : View.GONE );
				}

				// Sent when the dialog is built, which for a managed dialog happens on the first
				// show rather than on every show.
				AnalyticsHelper.trackEvent( "About Dialog", "Shown" );

				// The OK button has no listener, so it only dismisses the dialog.
				dialog = new AlertDialog.Builder( themeContext ).setTitle( title ).setView( aboutView ).setPositiveButton( android.R.string.ok, null ).setIcon( R.drawable.ic_launcher_icon ).create();
				break;
			default:
				dialog = super.onCreateDialog( id );
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		// Three menu resources are inflated into the same menu, and the refresh item is then
		// looked up in the combined result.
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate( R.menu.webview_options_menu, menu );
		inflater.inflate( R.menu.mivorio_preferences_options_menu, menu );
		inflater.inflate( R.menu.default_options_menu, menu );

        // Stays null if none of the inflated menus defines a refresh item.
        refreshItem = menu.findItem( R.id.refresh );
        if ( showRefreshOnMenu ) {
            showProgressIndicator();
        }

		return super.onCreateOptionsMenu( menu );
	}

	@Override
	protected void onDestroy()
	{
		LifecycleTracker.onActivityDestroyed(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		boolean handled;
		// The back key first steps back through WebView history and is consumed there. Only when
		// there is no earlier page does it reach the default key handling.
		if ( keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() )
		{
			webView.goBack();
			handled = true;
		}
		else
		{
			handled = super.onKeyDown( keyCode, event );
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		boolean handled;

		// refresh reloads the page. Every other id goes to the inner switch, and any item it
		// leaves unhandled is passed to the superclass.
		switch ( item.getItemId() )
		{
			case R.id.refresh :
				if ( webView != null ) {
					webView.reload();
				}
				handled = true;
				break;
			default :
				handled = false;
				switch ( item.getItemId() )
				{
					case android.R.id.home:
						// A null parent intent breaks out with handled still false, so the
						// superclass gets the item.
						Intent upIntent = NavUtils.getParentActivityIntent(this);
						if ( upIntent == null )
						{
							break;
						}

						// When ActionBarUtils asks for it, the declared parent is replaced by a
						// MAIN intent for the class that getUpClass returns.
						if ( ActionBarUtils.needsUpClass( upIntent.getComponent().getClassName() ) )
						{
							Class upClass = ActionBarUtils.getUpClass( this );
							if ( upClass == null )
							{
								Log.w( "ActionBarUtils", "No valid parent -- getUpClass() returned null." );
								break;
							}

							upIntent = new Intent( Intent.ACTION_MAIN ).setClassName( this, upClass.getName() );
						}

						// The extra is added to whichever intent survived the steps above.
						upIntent.putExtra( "HomeAsUp", true );

						// If the parent belongs to another task, a fresh back stack is built from
						// its parent chain.
						if ( NavUtils.shouldUpRecreateTask( this, upIntent ) )
						{
							TaskStackBuilder.create( this ).addNextIntentWithParentStack( upIntent ).startActivities();
						}
						else if ( ! "com.mivorio.dev81645.app83376.Dashboard_000".equals( upIntent.getComponent().getClassName() ) || ActionBarUtils.isDashboardEnabled() )
						{
							// Dashboard_000 is launched only while ActionBarUtils reports the
							// dashboard enabled, and any other parent is always launched. When the
							// dashboard launch is skipped, the item still counts as handled.
							upIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
							IntentLauncher.launchActivity(this, upIntent);
						}

						handled = true;
						break;
					case R.id.preferences:
						Intent prefIntent = new Intent( this, MivorioPreferencesActivity.class );
						// CLEAR_TOP reuses an existing preferences activity in the task and
						// removes the activities above it.
						prefIntent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
						startActivity( prefIntent );
						handled = true;
						break;
					case R.id.about:
						// Shows the managed about dialog that onCreateDialog builds for id 0.
						showDialog( 0 );
						handled = true;
				}
				if ( ! handled ) {
					handled = super.onOptionsItemSelected( item );
				}
		}
		return handled;
	}

	@Override
	protected void onPause()
	{
		// The tracker is told first, then super runs, then the WebView is paused and cookie
		// syncing stops. onResume performs the same steps in mirror order.
		LifecycleTracker.onActivityPaused(this);
		super.onPause();
		invokeWebViewMethod( "onPause" );
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog( int id, Dialog dialog )
	{
		super.onPrepareDialog( id, dialog );

		switch ( id )
		{
			case 0:
				// Runs before every show of the managed dialog, so the notice tracks the current
				// analytics setting even after it changes in preferences.
				if ( AnalyticsHelper.isAvailable() )
				{
					View analyticsNotice = dialog.findViewById( R.id.analytics_notice );
					if ( analyticsNotice != null ) {
						analyticsNotice.setVisibility( AnalyticsHelper.isEnabled(dialog.getContext()) ? View.VISIBLE : View.GONE );
					}
				}
				break;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		invokeWebViewMethod( "onResume" );
		CookieSyncManager.getInstance().startSync();

		LifecycleTracker.onActivityResumed(this);
	}

	@Override
	protected void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState( outState );

		// Writes the WebView history into the bundle that onCreate later hands to restoreState.
		webView.saveState( outState );
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		LifecycleTracker.onActivityStarted(this);

		getSupportActionBar();
		switch ( activityIndex )
		{
			case Integer.MAX_VALUE:
				break;
		}

		// Tracking starts under the fixed name "Website", and onStop stops it.
		AnalyticsHelper.startTracking( this, "Website" );
	}

	@Override
	protected void onStop()
	{
		super.onStop();

		LifecycleTracker.onActivityStopped(this);

		AnalyticsHelper.stopTracking(this);
	}
}
