/*
 * Two package-visible static counters, both starting at zero.
 */
package com.mivorio.dev81645.app83376;

public final class ConfigCounters {
    static int errorCount;
    static int eventCount;
}
