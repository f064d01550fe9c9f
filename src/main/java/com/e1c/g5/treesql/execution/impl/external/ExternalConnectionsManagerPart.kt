/*
 * Holds one group of external data sources and gives each one the next connection id, counting
 * upward from reservedIdCount. Each source's view is indexed by its en and ru qualified names, by
 * its plain name, and from qualified name to connection id. registerDataSource is the only writer
 * and the lookups only read the maps. For example, with reservedIdCount 3 the first source gets id
 * 3, the second gets id 4, and usedIdCount becomes 5.
 */
package com.e1c.g5.treesql.execution.impl.external

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.misc.IntMap
import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5.treesql.execution.IExternalCustomConnection
import com.e1c.g5.treesql.execution.IExternalCustomDataSource
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

class ExternalConnectionsManagerPart(
    private val reservedIdCount: Int,
) : IExternalConnectionsManagerPart {
    /**
     * This works because ids are handed out densely with no gaps, so the count of connections
     * equals the number of ids used.
     */
    override val usedIdCount: Int
        get() = reservedIdCount + connections.size
    private val connections = IntMap<IExternalCustomConnection>(IntMap.SHARED_EMPTY_ARRAY)

    private val mappings = mutableMapOf<QName, ViewMapping>()

    private val viewsByQName = mutableMapOf<QName, IExternalView>()
    private val viewsByName = mutableMapOf<String, MutableList<IExternalView>>()
    private val externalViewIdByQName = mutableMapOf<QName, Int>()

    override fun findConnection(connectionId: Int): IExternalCustomConnection? {
        return connections[connectionId]
    }

    override fun getAllConnectionsWithId(): Sequence<Pair<Int, IExternalCustomConnection>> {
        return connections.asSequence()
            .map { it.key to it.value }
            .map { (id, connection) -> id to connection }
    }

    override fun findExternalView(name: Name): List<IExternalView> {
        return viewsByName[name.name] ?: emptyList()
    }

    override fun findExternalView(name: QName): IExternalView? {
        return viewsByQName[name]
    }

    override fun findViewMapping(name: QName): ViewMapping? {
        return mappings[name]
    }

    override fun findViewConnectionId(name: QName): Int? {
        return externalViewIdByQName[name]
    }

    override fun registerDataSource(dataSource: IExternalCustomDataSource) {
        // Both duplicate checks run before any map changes, so a rejected source leaves the group
        // untouched.
        require(!viewsByQName.containsKey(dataSource.view.qNames.en())) {
            "View ${dataSource.view.qNames.en()} already registered"
        }
        require(!viewsByQName.containsKey(dataSource.view.qNames.ru())) {
            "View ${dataSource.view.qNames.ru()} already registered"
        }

        // The first free id follows the reserved ids and those already given out in this group.
        val nextConnectionId = reservedIdCount + connections.size
        connections.put(nextConnectionId, dataSource.connection)

        // The mapping is stored under both the en and the ru name, so either name finds it.
        mappings[dataSource.view.qNames.en()] = dataSource.mapping
        mappings[dataSource.view.qNames.ru()] = dataSource.mapping

        register(dataSource, nextConnectionId, dataSource.view.qNames.en())
        // When both languages share one qualified name, a second call would add the same view to
        // viewsByName twice.
        if (!dataSource.view.qNames.isNameSameInTwoLangs()) {
            register(dataSource, nextConnectionId, dataSource.view.qNames.ru())
        }
    }

    private fun register(
        dataSource: IExternalCustomDataSource,
        nextConnectionId: Int,
        name: QName,
    ) {
        viewsByQName[name] = dataSource.view
        // The key is the plain name only, so views whose qualified names differ but share that
        // name gather in one list.
        viewsByName.getOrPut(
            key = name.name,
            defaultValue = { mutableListOf() },
        ) += dataSource.view
        externalViewIdByQName[name] = nextConnectionId
    }
}
