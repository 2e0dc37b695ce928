/*
 * Reads this package's version name from the package manager, and returns an empty string when the
 * lookup fails.
 */
package com.mivorio.dev81645.app83376;

import android.content.Context;
import android.content.pm.PackageManager;

final class AppVersionUtil
{
	static String getAppVersion( Context context )
	{
		String versionName;
		try
		{
			versionName = context.getPackageManager().getPackageInfo( context.getPackageName(), PackageManager.GET_META_DATA ).versionName;
		}
		catch ( PackageManager.NameNotFoundException nameNotFoundException )
		{
			// A failed package lookup yields "" instead of propagating the exception to the
			// caller.
			versionName = "";
		}

		return versionName;
	}
}
