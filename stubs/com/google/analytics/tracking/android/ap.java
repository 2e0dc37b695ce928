// Stand-in for the analytics SDK (obfuscated name "ap"), served by no registry: the app's one
// analytics instance, holding the app's opt-out. It talks to no server.
package com.google.analytics.tracking.android;

import android.content.Context;

public class ap
{
	private static ap instance;

	boolean optOut;

	public static synchronized ap a( Context context )
	{
		if ( instance == null )
		{
			instance = new ap();
		}
		return instance;
	}

	/** A tracker for the tracking id. */
	public bn a( String trackingId )
	{
		return new bn( this, trackingId );
	}

	public void b( boolean optOut )
	{
		this.optOut = optOut;
	}

	/** Answers the callback with the current opt-out. */
	public void a( as callback )
	{
		callback.a( optOut );
	}
}
