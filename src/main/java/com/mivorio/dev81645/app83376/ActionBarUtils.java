/*
 * Decides where the action bar's Up button leads: getUpClass names the class Up should start, and
 * needsUpClass tells a caller whether a manifest parent names the dashboard that
 * isDashboardEnabled keeps off, so that getUpClass must supply the target instead.
 */
package com.mivorio.dev81645.app83376;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;

/**
 * The Up decision: which class Up leads to, and whether the manifest parent must be replaced.
 */
final class ActionBarUtils
{
	/**
	 * The dashboard when it is enabled, else the app's first activity; null where that is the
	 * caller itself.
	 */
	static Class<?> getUpClass( Activity activity )
	{
		// With the dashboard off, the name is the first entry of activity_000_classes, prefixed
		// with the package name and a dot.
		String className = isDashboardEnabled() ? "Dashboard_000" : activity.getResources().getStringArray( R.array.activity_000_classes )[0];
		String upClassName = activity.getPackageName() + "." + className;
		// Up from the first activity to itself would lead nowhere, so null tells the caller there
		// is no target; a class that cannot be found also gives null.
		if ( upClassName.equals( activity.getClass().getName() ) )
		{
			return null;
		}
		try
		{
			return Class.forName( upClassName );
		}
		catch ( ClassNotFoundException e )
		{
			return null;
		}
	}

	static void setHomeAsUpEnabled( ActionBar actionBar, boolean enabled )
	{
		actionBar.setDisplayHomeAsUpEnabled( enabled );
	}

	/**
	 * A manifest parent that is the disabled dashboard must be replaced.
	 */
	static boolean needsUpClass( String className )
	{
		return "com.mivorio.dev81645.app83376.Dashboard_000".equals( className ) && ! isDashboardEnabled();
	}

	/**
	 * This app has no dashboard.
	 */
	static boolean isDashboardEnabled()
	{
		return false;
	}
}
