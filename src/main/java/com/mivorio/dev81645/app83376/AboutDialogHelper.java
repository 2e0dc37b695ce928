/*
 * Hook run while the About dialog is built; its empty body prepares nothing.
 */
package com.mivorio.dev81645.app83376;

/**
 * Called while the About dialog is built; it has nothing to prepare.
 */
final class AboutDialogHelper
{
	static void prepare()
	{
	}
}
