// Stand-in for the analytics SDK (obfuscated name "as"), served by no registry: the opt-out callback.
package com.google.analytics.tracking.android;

public interface as
{
	void a( boolean optOut );
}
