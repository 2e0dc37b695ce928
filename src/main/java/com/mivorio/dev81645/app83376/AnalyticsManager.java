/*
 * Holds one process-wide analytics tracker and routes every tracking call through it. The single
 * instance comes from AnalyticsManagerHolder. The tracking methods do nothing until init has built
 * a tracker, because each one checks tracker before using it. When init builds the tracker it also
 * registers an AnalyticsTrackerListener, which passes opt-out changes on to AnalyticsHelper. It
 * also installs a new default uncaught-exception handler, which is handed the tracker and the
 * previous default handler.
 */
package com.mivorio.dev81645.app83376;

import android.content.Context;

import com.google.analytics.tracking.android.bn;

public final class AnalyticsManager
{
	/**
	 * Package-private, so outside code reaches the object only through getInstance, which returns
	 * the holder's single instance.
	 */
	AnalyticsManager() {}

	public static AnalyticsManager getInstance() {
		return AnalyticsManagerHolder.instance;
	}

	/**
	 * Static flags shared by the one instance. trackView sends only when optOut is false and
	 * initialized is true, and trackEvent needs initialized.
	 */
	private static boolean               initialized   = false;
	private static boolean               optOut        = true;

	Context appContext;
	private bn tracker;
	private com.google.analytics.tracking.android.ap analytics;

	/**
	 * The tracker is built only when a context is given and initialized is set. The hooks below
	 * are installed only when appContext was null on entry and a tracker exists, so they are
	 * installed once.
	 */
	public final void init( Context context )
	{
		// Read before appContext is assigned below, so the hook block can tell whether this call
		// supplied the first context.
		boolean needsContext = appContext == null;
		if ( context != null && initialized )
		{
			appContext = context.getApplicationContext();
			analytics = com.google.analytics.tracking.android.ap.a( context );
			tracker = analytics.a("UA-00000000-0");
			tracker.a(true);
			tracker.b("4.3.0");
		}

		if ( needsContext && tracker != null )
		{
			setListener( new AnalyticsTrackerListener( this ) );
			com.google.analytics.tracking.android.v.a().a(300);
			Thread.setDefaultUncaughtExceptionHandler( new com.google.analytics.tracking.android.s( tracker, com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), appContext ) );
		}
	}

	public final void setListener( com.google.analytics.tracking.android.as listener ) {
		if ( analytics != null ) {
			analytics.a( listener );
		}
	}

	public final void trackView( String screenName )
	{
		if ( ! optOut && tracker != null && initialized )
		{
			tracker.c( screenName );
		}
	}

    public final void trackEvent( final String category, final String action, final String label, final Long value )
	{
		if ( tracker != null && initialized ) {
			// A null label is replaced with the package name, so the tracker never receives a null
			// label.
			String effectiveLabel = label == null ? "com.mivorio.dev81645.app83376" : label;
			tracker.a( category, action, effectiveLabel, value );
		}
	}

	public final void setAppOptOut( boolean appOptOut ) {
		if ( analytics != null ) {
			analytics.b( appOptOut );
		}
	}

	public final void trackEmptyEvent()
	{
		// Checks only optOut here. The call below then passes through trackEvent's own tracker and
		// initialized checks, so nothing is sent before init has built a tracker.
		if ( ! optOut ) {
			trackEvent( "", "", "", 0L );
		}
	}

    public static boolean isOptedOut()
	{
        return optOut;
    }
}
