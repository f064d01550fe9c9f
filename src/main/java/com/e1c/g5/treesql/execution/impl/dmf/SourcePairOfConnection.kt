/*
 * Turns an external connection into a (CustomSourceId, ICustomSourceConnection) pair, the form
 * from which createContext builds the source processor's connection map.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com._1c.dmf.source.CustomSourceId
import com._1c.dmf.sourceframework.ICustomSourceConnection
import com.e1c.g5.treesql.execution.IExternalCustomConnection

internal object SourcePairOfConnection : Function1<IExternalCustomConnection, Pair<CustomSourceId, ICustomSourceConnection>> {
    override fun invoke(it: IExternalCustomConnection): Pair<CustomSourceId, ICustomSourceConnection> {
        return it.id to it.sourceConnection
    }
}
