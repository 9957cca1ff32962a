/*
 * Holds up to a fixed number of reusable objects as a stack, with size counting the filled slots
 * from index 0. tryAcquire pops the most recently released object, or returns null when the pool
 * is empty. release pushes an object and silently drops it when the pool is full. tryRelease
 * throws if the same instance is already pooled and returns false when full.
 */
package app.util

open class SimplePool(maxPoolSize: Int) {
    @JvmField val items: Array<Any?>
    @JvmField var size: Int = 0

    /**
     * A size of zero or less throws IllegalArgumentException; the no-argument constructor uses
     * 256.
     */
    init { require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = kotlin.arrayOfNulls<Any>(maxPoolSize)
    }

    constructor(): this(256)

    open fun tryAcquire(): Any? {
        if (size <= 0) return null
        else {
            val index = --size
            val instance = items[index]
            // Clearing the slot keeps the pool from holding a reference to an object it has handed
            // out.
            items[index] = null

            return instance
        }
    }

    open fun release(instance: Any) {
        val size = size
        if (size < items.size) {
            items[size] = instance
            this.size = size + 1
        }
    }

    open fun tryRelease(instance: Any): Boolean {
        val size = size

        for (i in 0..<size) {
            // The comparison is by identity, so an equal but distinct object passes, while a
            // repeated instance throws IllegalStateException before anything is stored.
            check (items[i] !== instance) { "Already in the pool!" }
        }

        if (size < items.size) {
            items[size] = instance
            this.size = size + 1
            return true
        } else {
            return false
        }
    }
}
