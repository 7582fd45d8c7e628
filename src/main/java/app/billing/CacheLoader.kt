/*
 * Loads a config on a cache miss. Given an app id, it reads the stored record from the database,
 * parses the record's bytes and hands the result to the store's cacheConfig. It then returns
 * whatever the store's config cache now holds under that id.
 */
package app.billing

import com.google.android.gms.internal.ads.yt1
import common.Verify
import lrucache.LinkedEntries
import records.StoredConfig
import transforms.V3SettingsTransform

/**
 * Loads an app's EES config from the database when the cache misses it and returns the
 * value that is then held in the store's cache.
 */
class CacheLoader(val store: ConfigStore) : yt1(20) {

    override fun a(o: Any?): Any? {
        val appId = o as String
        Verify.notEmpty(appId)
        store.ensureInitialized()
        Verify.notEmpty(appId)
        val appsDao = store.engine.database
        AnalyticsEngine.checkInitialized(appsDao)
        val record: StoredConfig? = appsDao.findConfig(appId)
        // No stored record means nothing is loaded: null is returned before anything is logged,
        // parsed or cached.
        if (record == null) {
            return null
        }

        val f = (store.runtime as AnalyticsRuntime).logger
        AnalyticsRuntime.checkComponent(f)
        f.verbose.log(appId, "Populate EES config from database on cache miss. appId")

        store.cacheConfig(appId, store.parseConfig(appId, record.data as ByteArray))
        val cache: yt1 = store.configCache
        // The entries are copied while holding the cache's lock object, so the lookup below reads
        // a snapshot rather than the live map.
        val map = synchronized(cache.g as V3SettingsTransform) {
            val entries = (cache.f as LinkedEntries).map.entries
            val copy = LinkedHashMap<Any?, Any?>(entries.size)
            for (entry in (cache.f as LinkedEntries).map.entries) {
                copy.put(
                    entry.key,
                    entry.value
                )
            }
            copy
        }
        return map[appId] as com.google.android.gms.internal.measurement.e0_2?
    }
}
