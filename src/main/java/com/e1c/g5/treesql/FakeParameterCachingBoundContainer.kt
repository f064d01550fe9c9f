/*
 * Bound container that holds nothing: registering a bound throws UnsupportedOperationException,
 * while reading bounds always returns an empty map.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.misc.ParameterName

object FakeParameterCachingBoundContainer : IParameterCachingBoundContainer {
    override fun registerBound(name: ParameterName, bound: ParameterCachingBound): Nothing {
        throw UnsupportedOperationException()
    }

    override val bounds: Map<ParameterName, ParameterCachingBound>
        get() = mapOf()
}
