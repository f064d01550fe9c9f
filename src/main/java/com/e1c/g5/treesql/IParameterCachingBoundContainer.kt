/*
 * Contract for collecting one caching bound per parameter name and exposing the collected map.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.misc.ParameterName

interface IParameterCachingBoundContainer {
    fun registerBound(name: ParameterName, bound: ParameterCachingBound)

    val bounds: Map<ParameterName, ParameterCachingBound>
}
