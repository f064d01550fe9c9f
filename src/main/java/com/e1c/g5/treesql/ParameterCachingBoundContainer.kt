/*
 * Keeps the strictest caching bound seen for each parameter name. The map is a TreeMap with no
 * comparator, so it keeps names sorted and needs ParameterName to be comparable.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.misc.ParameterName
import java.util.TreeMap

class ParameterCachingBoundContainer : IParameterCachingBoundContainer {
    private val boundMap: MutableMap<ParameterName, ParameterCachingBound> =
        TreeMap<ParameterName, ParameterCachingBound>()

    override fun registerBound(name: ParameterName, bound: ParameterCachingBound) {
        val currentBound = boundMap[name]
        // Enum compareTo follows declaration order, so TYPE_DESCRIPTION replaces NONE but never
        // the reverse, and registering an equal bound leaves the entry unchanged.
        if (currentBound == null || currentBound.compareTo(bound) < 0) {
            boundMap[name] = bound
        }
    }

    override val bounds: Map<ParameterName, ParameterCachingBound>
        get() = boundMap
}
