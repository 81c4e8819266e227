/*
 * Keeps drawables in an access-ordered map and evicts the least recently used entries whenever the
 * running size total exceeds a limit. Most public methods are synchronized on the instance, so
 * storing, trimming and updating the total happen together. put stores a value and then calls
 * evict, which trims through trimToSize until currentSize fits within maxSize. setSizeMultiplier
 * rescales that limit from initialMaxSize and trims the same way. getSize returns 1 per item, so
 * the limit acts as an entry count.
 */
package com.bradeza.photos.tv.model

import android.graphics.drawable.Drawable

/**
 * capacity only sizes the map's initial table; the number of entries is limited by maxSize alone.
 */
class PreloadCache(private val capacity: Int, private val initialMaxSize: Long = 20L * 1024 * 1024) {
    // Access-ordered map, so iteration starts at the least recently used entry
    private val cache: LinkedHashMap<String, Drawable?> = LinkedHashMap(capacity, 0.75f, true)


    @Synchronized
    fun setSizeMultiplier(multiplier: Float) {
        // Written as a negated comparison so that NaN, which fails every comparison, is rejected
        // along with negative values.
        if (!(multiplier >= 0)) {
            throw IllegalArgumentException("Multiplier must be >= 0")
        }
        // Example: the default limit of 20971520 times 0.5 becomes 10485760, and a multiplier of 0
        // gives a limit of 0, so the following evict empties the cache.
        maxSize = java.lang.Math.round(initialMaxSize * multiplier).toLong()
        evict()
    }

    @Synchronized
    operator fun contains(key: String): Boolean {
        return cache.containsKey(key)
    }

    @Synchronized
    operator fun get(key: String): Drawable? {
        return cache[key]
    }

    @Synchronized
    fun put(key: String, item: Drawable?): Drawable? {
        val itemSize = getSize(item)
        // An item at least as large as the whole limit is never stored. It is reported as evicted
        // at once and null is returned. Because getSize is always 1, this happens only when
        // maxSize is 1 or less.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item)
            return null
        }
        if (item != null) {
            currentSize += itemSize
        }
        // The new size is added before the put so the replaced value's size can be subtracted
        // afterwards, leaving the net change.
        val old: Drawable? = cache.put(key, item)
        if (old != null) {
            currentSize -= getSize(old)
            // Putting the same instance again under its key is not reported as an eviction.
            if (old != item) {
                onItemEvicted(key, old)
            }
        }
        // The new key now sits at the tail of the access order, so older entries are trimmed
        // before it.
        evict()
        return old
    }

    @Synchronized
    fun remove(key: String): Drawable? {
        val value: Drawable? = cache.remove(key)
        if (value != null) {
            currentSize -= getSize(value)
        }
        return value
    }

    /**
     * Clears all items from memory.
     */
    fun clearMemory() {
        // Not synchronized itself, but trimToSize is, so the whole clear runs under the instance
        // lock.
        trimToSize(0)
    }

    @Synchronized
    protected fun trimToSize(size: Long) {
        while (currentSize > size) {
            // A fresh iterator is taken on each pass. Its first entry is the least recently
            // accessed one, because both get and put move keys to the tail.
            val iterator = cache.entries.iterator()
            val last: MutableMap.MutableEntry<String, Drawable?> = iterator.next()
            val toRemove: Drawable? = last.value
            currentSize -= getSize(toRemove)
            val key: String = last.key
            iterator.remove()
            onItemEvicted(key, toRemove)
        }
    }

    private fun evict() {
        trimToSize(maxSize)
    }

    protected fun getSize(item: Drawable?): Int {
        return 1
    }

    protected fun onItemEvicted(key: String, item: Drawable?) {}

    @get:Synchronized
    var currentSize: Long = 0
        private set

    @get:Synchronized
    protected val count: Int
        protected get() = cache.size

    @Synchronized
    fun getMaxSize(): Long {
        return maxSize
    }

    private var maxSize: Long = initialMaxSize
}
