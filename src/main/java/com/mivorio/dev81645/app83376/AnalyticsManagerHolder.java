/*
 * Builds the single AnalyticsManager when this holder class first loads, and getInstance returns
 * that object.
 */
package com.mivorio.dev81645.app83376;

final class AnalyticsManagerHolder
{
	public static final AnalyticsManager instance = new AnalyticsManager();
}
