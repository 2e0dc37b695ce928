// Stand-in for the analytics SDK (obfuscated name "bn"), served by no registry: a tracker that
// queues its hits with the dispatcher v unless the app has opted out.
package com.google.analytics.tracking.android;

public class bn
{
	private final ap analytics;
	private final String trackingId;
	private boolean flag;
	private String appVersion;

	bn( ap analytics, String trackingId )
	{
		this.analytics = analytics;
		this.trackingId = trackingId;
	}

	/** Kept and sent with each hit; its meaning in the SDK is not known here. */
	public void a( boolean flag )
	{
		this.flag = flag;
	}

	/** The app version, sent with each hit. */
	public void b( String appVersion )
	{
		this.appVersion = appVersion;
	}

	/** A screen view. */
	public void c( String screenName )
	{
		send( "screenview " + screenName );
	}

	/** An event. */
	public void a( String category, String action, String label, Long value )
	{
		send( "event " + category + "/" + action + "/" + label + "/" + value );
	}

	private void send( String hit )
	{
		if ( ! analytics.optOut )
		{
			v.a().hits.add( trackingId + " " + appVersion + " " + flag + " " + hit );
		}
	}
}
