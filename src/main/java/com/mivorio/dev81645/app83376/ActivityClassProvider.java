/*
 * Declares one operation that returns an array of class-name strings for a given Context.
 */
package com.mivorio.dev81645.app83376;

import android.content.Context;

public interface ActivityClassProvider
{
	String[] getClassNamesArray( Context context );
}
