/*
 * Notifies LifecycleTracker before each activity launch, then starts the intent from the source
 * activity.
 */
package com.mivorio.dev81645.app83376;

import android.app.Activity;
import android.content.Intent;

public final class IntentLauncher
{
	public static void launchActivity( Activity source, Intent intent )
	{
		LifecycleTracker.beforeActivityLaunch();

		source.startActivity( intent );
	}
}
