/*
 * Static relay from activity lifecycle callbacks to AppConfig: each callback forwards to one
 * AppConfig method whichever activity called it, and onActivityStarted and beforeActivityLaunch do
 * nothing. Activities must call these from their matching callbacks so the modules see the
 * lifecycle in order.
 */
package com.mivorio.dev81645.app83376;

import android.app.Activity;

/**
 * Relays the activities' lifecycle to the optional modules of AppConfig.
 */
final class LifecycleTracker
{
	static void onActivityCreated( Activity activity )
	{
		AppConfig.warmUp();
	}

	static void onActivityStarted( Activity activity )
	{
	}

	static void onActivityResumed( Activity activity )
	{
		AppConfig.resetHelpers();
	}

	static void onActivityPaused( Activity activity )
	{
		AppConfig.flushHelpers();
	}

	static void onActivityStopped( Activity activity )
	{
		AppConfig.stopHelpers();
	}

	static void onActivityDestroyed( Activity activity )
	{
		AppConfig.destroyHelpers();
	}

	static void onBackPressed( Activity activity )
	{
		AppConfig.clearHelpers();
	}

	static void beforeActivityLaunch()
	{
	}
}
