/*
 * Forwards opt-out callbacks to AnalyticsHelper as an enabled flag, using the context held by the
 * owning AnalyticsManager.
 */
package com.mivorio.dev81645.app83376;

final class AnalyticsTrackerListener implements com.google.analytics.tracking.android.as
{
	final AnalyticsManager manager;

	AnalyticsTrackerListener( AnalyticsManager manager )
	{
		this.manager = manager;
	}

	@Override
	public final void a( boolean disableTracking )
	{
		// Inverts the flag: an opt-out of true becomes enabled false.
		AnalyticsHelper.setEnabled( manager.appContext, ! disableTracking );
	}
}
