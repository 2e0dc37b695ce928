// Stand-in for the analytics SDK (obfuscated name "s"), served by no registry: reports an uncaught
// throwable as a hit, dispatches, then passes it to the handler it was given.
package com.google.analytics.tracking.android;

import android.content.Context;

public class s implements Thread.UncaughtExceptionHandler
{
	private final bn tracker;
	private final v dispatcher;
	private final Thread.UncaughtExceptionHandler next;

	public s( bn tracker, v dispatcher, Thread.UncaughtExceptionHandler next, Context context )
	{
		this.tracker = tracker;
		this.dispatcher = dispatcher;
		this.next = next;
	}

	@Override
	public void uncaughtException( Thread thread, Throwable throwable )
	{
		tracker.a( "Exception", thread.getName(), String.valueOf( throwable ), null );
		dispatcher.c();
		if ( next != null )
		{
			next.uncaughtException( thread, throwable );
		}
	}
}
