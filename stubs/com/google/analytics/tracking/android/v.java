// Stand-in for the analytics SDK (obfuscated name "v"), served by no registry: the dispatcher,
// which hands the queued hits to the log instead of a server.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class v
{
	private static final v instance = new v();

	final List<String> hits = Collections.synchronizedList( new ArrayList<String>() );
	private int dispatchPeriod;

	public static v a()
	{
		return instance;
	}

	/** The dispatch period in seconds. */
	public void a( int dispatchPeriod )
	{
		// Only stored; this stub never dispatches on a timer, unlike the SDK's periodic dispatch.
		this.dispatchPeriod = dispatchPeriod;
	}

	/** Dispatches: hands the queued hits to the log and empties the queue. */
	public void c()
	{
		synchronized ( hits )
		{
			for ( String hit : hits )
			{
				Log.i( "Analytics", hit );
			}
			hits.clear();
		}
	}
}
