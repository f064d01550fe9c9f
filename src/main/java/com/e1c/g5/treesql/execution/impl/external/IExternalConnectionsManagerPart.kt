/*
 * Contract for one group of external sources inside the manager. usedIdCount tells the manager
 * where the next group's ids may start. The find methods return null or empty when nothing
 * matches, and getConnection is the throwing form of findConnection, raising
 * IllegalArgumentException for an unknown id.
 */
package com.e1c.g5.treesql.execution.impl.external

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5.treesql.execution.IExternalCustomConnection
import com.e1c.g5.treesql.execution.IExternalCustomDataSource
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

interface IExternalConnectionsManagerPart {
    val usedIdCount: Int
    fun findConnection(connectionId: Int): IExternalCustomConnection?

    fun getConnection(connectionId: Int): IExternalCustomConnection =
        findConnection(connectionId) ?: throw IllegalArgumentException("Connection with id $connectionId not found")

    fun getAllConnectionsWithId(): Sequence<Pair<Int, IExternalCustomConnection>>

    fun findExternalView(name: Name): List<IExternalView>

    fun findExternalView(name: QName): IExternalView?

    fun findViewMapping(name: QName): ViewMapping?

    fun findViewConnectionId(name: QName): Int?

    fun registerDataSource(dataSource: IExternalCustomDataSource)
}
