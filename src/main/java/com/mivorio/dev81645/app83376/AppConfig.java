/*
 * Holds static references to fourteen modules, a set of integer settings and a few boolean flags,
 * all shared process-wide. Five package-level passes, clearHelpers, resetHelpers, flushHelpers,
 * stopHelpers and destroyHelpers, visit the same fourteen references in the same order and skip
 * any that is null. warmUp has an empty body. No instance state exists, so every caller sees the
 * same values.
 */
package com.mivorio.dev81645.app83376;

public final class AppConfig
{
    /**
     * Each module reference starts null. Every pass below null-checks each one before binding it.
     */
    private static SessionModule sessionModule;
    private static StorageModule storageModule;
    private static NetworkModule networkModule;
    private static LocationModule locationModule;
    private static MediaModule mediaModule;
    private static NotificationModule notificationModule;
    private static CacheModule cacheModule;
    private static SyncModule syncModule;
    private static ShareModule shareModule;
    private static ConcreteEntity entity;
    private static FeedModule feedModule;
    private static SearchModule searchModule;
    private static DisplayModule displayModule;
    private static UpdateModule updateModule;

    /**
     * Compile-time constants, both false. threadLimit below is computed from debugEnabled.
     */
    private static final boolean debugEnabled   = false;
    private static final boolean verboseEnabled = false;

    /**
     * Each integer setting starts at -1, except retryCount, which starts at 0.
     */
    private static int minLevel      = -1;
    private static int maxLevel      = -1;
    private static int dispatchInterval    = -1;
    private static int sampleRate    = -1;
    private static int timeoutMillis     = -1;
    private static int retryCount    = 0;
    private static int sessionTimeout      = -1;
    private static int batchSize       = -1;
    private static int queueLimit    = -1;
    private static int bufferSize    = -1;
    private static int pollInterval    = -1;
    private static int cacheSize       = -1;
    private static int maxRetries    = -1;
    private static int backoffMillis       = -1;
    private static int flushCount    = -1;
    private static int ttlSeconds    = -1;
    private static int priorityLevel  = -1;
    private static int dispatchLimit     = -1;
    private static int sessionLimit       = -1;
    private static int eventLimit        = -1;
    private static int screenLimit     = -1;
    private static int itemLimit   = -1;
    private static int pageLimit     = -1;
    private static int windowLimit      = -1;
    private static int uiLimit      = -1;
    private static int netLimit    = -1;
    private static int diskLimit     = -1;
    private static int memLimit        = -1;

    private static boolean started = false;

    /**
     * Math.max takes the larger of (1 or 0) and 9. The result is 9 whether debugEnabled is true or
     * false, since 9 exceeds both.
     */
    private static final int threadLimit = Math.max( debugEnabled ? 1 : 0, 9 );

    /**
     * Visits the module fields in declaration order, from sessionModule through entity to
     * updateModule, skipping each null field.
     */
    static void clearHelpers()
    {
        if ( sessionModule != null ) {
            SessionModule helper = sessionModule;
        }
        if ( storageModule != null ) {
            StorageModule helper = storageModule;
        }
        if ( networkModule != null ) {
            NetworkModule helper = networkModule;
        }
        if ( locationModule != null ) {
            LocationModule helper = locationModule;
        }
        if ( mediaModule != null ) {
            MediaModule helper = mediaModule;
        }
        if ( notificationModule != null ) {
            NotificationModule helper = notificationModule;
        }
        if ( cacheModule != null ) {
            CacheModule helper = cacheModule;
        }
        if ( syncModule != null ) {
            SyncModule helper = syncModule;
        }
        if ( shareModule != null ) {
            ShareModule helper = shareModule;
        }
        if ( entity != null ) {
            ConcreteEntity helper = entity;
        }
        if ( feedModule != null ) {
            FeedModule helper = feedModule;
        }
        if ( searchModule != null ) {
            SearchModule helper = searchModule;
        }
        if ( displayModule != null ) {
            DisplayModule helper = displayModule;
        }
        if ( updateModule != null ) {
            UpdateModule helper = updateModule;
        }
    }

    /**
     * Same visiting order and null checks as clearHelpers.
     */
    static void resetHelpers()
    {
        if ( sessionModule != null ) {
            SessionModule helper = sessionModule;
        }
        if ( storageModule != null ) {
            StorageModule helper = storageModule;
        }
        if ( networkModule != null ) {
            NetworkModule helper = networkModule;
        }
        if ( locationModule != null ) {
            LocationModule helper = locationModule;
        }
        if ( mediaModule != null ) {
            MediaModule helper = mediaModule;
        }
        if ( notificationModule != null ) {
            NotificationModule helper = notificationModule;
        }
        if ( cacheModule != null ) {
            CacheModule helper = cacheModule;
        }
        if ( syncModule != null ) {
            SyncModule helper = syncModule;
        }
        if ( shareModule != null ) {
            ShareModule helper = shareModule;
        }
        if ( entity != null ) {
            ConcreteEntity helper = entity;
        }
        if ( feedModule != null ) {
            FeedModule helper = feedModule;
        }
        if ( searchModule != null ) {
            SearchModule helper = searchModule;
        }
        if ( displayModule != null ) {
            DisplayModule helper = displayModule;
        }
        if ( updateModule != null ) {
            UpdateModule helper = updateModule;
        }
    }

    /**
     * Same visiting order and null checks as clearHelpers.
     */
    static void flushHelpers()
    {
        if ( sessionModule != null ) {
            SessionModule helper = sessionModule;
        }
        if ( storageModule != null ) {
            StorageModule helper = storageModule;
        }
        if ( networkModule != null ) {
            NetworkModule helper = networkModule;
        }
        if ( locationModule != null ) {
            LocationModule helper = locationModule;
        }
        if ( mediaModule != null ) {
            MediaModule helper = mediaModule;
        }
        if ( notificationModule != null ) {
            NotificationModule helper = notificationModule;
        }
        if ( cacheModule != null ) {
            CacheModule helper = cacheModule;
        }
        if ( syncModule != null ) {
            SyncModule helper = syncModule;
        }
        if ( shareModule != null ) {
            ShareModule helper = shareModule;
        }
        if ( entity != null ) {
            ConcreteEntity helper = entity;
        }
        if ( feedModule != null ) {
            FeedModule helper = feedModule;
        }
        if ( searchModule != null ) {
            SearchModule helper = searchModule;
        }
        if ( displayModule != null ) {
            DisplayModule helper = displayModule;
        }
        if ( updateModule != null ) {
            UpdateModule helper = updateModule;
        }
    }

    /**
     * Same visiting order and null checks as clearHelpers.
     */
    static void stopHelpers()
    {
        if ( sessionModule != null ) {
            SessionModule helper = sessionModule;
        }
        if ( storageModule != null ) {
            StorageModule helper = storageModule;
        }
        if ( networkModule != null ) {
            NetworkModule helper = networkModule;
        }
        if ( locationModule != null ) {
            LocationModule helper = locationModule;
        }
        if ( mediaModule != null ) {
            MediaModule helper = mediaModule;
        }
        if ( notificationModule != null ) {
            NotificationModule helper = notificationModule;
        }
        if ( cacheModule != null ) {
            CacheModule helper = cacheModule;
        }
        if ( syncModule != null ) {
            SyncModule helper = syncModule;
        }
        if ( shareModule != null ) {
            ShareModule helper = shareModule;
        }
        if ( entity != null ) {
            ConcreteEntity helper = entity;
        }
        if ( feedModule != null ) {
            FeedModule helper = feedModule;
        }
        if ( searchModule != null ) {
            SearchModule helper = searchModule;
        }
        if ( displayModule != null ) {
            DisplayModule helper = displayModule;
        }
        if ( updateModule != null ) {
            UpdateModule helper = updateModule;
        }
    }

    /**
     * Same visiting order and null checks as clearHelpers.
     */
    static void destroyHelpers()
    {
        if ( sessionModule != null ) {
            SessionModule helper = sessionModule;
        }
        if ( storageModule != null ) {
            StorageModule helper = storageModule;
        }
        if ( networkModule != null ) {
            NetworkModule helper = networkModule;
        }
        if ( locationModule != null ) {
            LocationModule helper = locationModule;
        }
        if ( mediaModule != null ) {
            MediaModule helper = mediaModule;
        }
        if ( notificationModule != null ) {
            NotificationModule helper = notificationModule;
        }
        if ( cacheModule != null ) {
            CacheModule helper = cacheModule;
        }
        if ( syncModule != null ) {
            SyncModule helper = syncModule;
        }
        if ( shareModule != null ) {
            ShareModule helper = shareModule;
        }
        if ( entity != null ) {
            ConcreteEntity helper = entity;
        }
        if ( feedModule != null ) {
            FeedModule helper = feedModule;
        }
        if ( searchModule != null ) {
            SearchModule helper = searchModule;
        }
        if ( displayModule != null ) {
            DisplayModule helper = displayModule;
        }
        if ( updateModule != null ) {
            UpdateModule helper = updateModule;
        }
    }

    /**
     * Empty body: calling it reads and changes no state.
     */
    static void warmUp()
    {
    }
}
