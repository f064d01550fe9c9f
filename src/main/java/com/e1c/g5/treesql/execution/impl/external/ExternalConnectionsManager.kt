/*
 * Combines one permanent group of external data sources with a stack of transient groups and
 * answers every lookup from the permanent group first, then from the newest transient group only.
 * Each transient group numbers its connection ids from the permanent group's usedIdCount, so
 * transient ids never clash with permanent ones. Reading transientConnectionsHolder pushes a new
 * group and closing that holder pops it, so holders must be closed in reverse order of opening.
 * Value-based sources from registerTransientValueBasedSource always land in the newest group.
 */
package com.e1c.g5.treesql.execution.impl.external

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5.treesql.customsource.IValueBasedSourceDataGetterFactory
import com.e1c.g5.treesql.customsource.ValueBasedSource
import com.e1c.g5.treesql.execution.IExternalConnectionsManager
import com.e1c.g5.treesql.execution.IExternalCustomConnection
import com.e1c.g5.treesql.execution.IExternalCustomDataSource
import com.e1c.g5.treesql.execution.ITransientExternalConnectionsHolder
import com.e1c.g5.treesql.execution.impl.valuesource.ValueBasedSourceExternalDataSourceFactory
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

class ExternalConnectionsManager(
    private val valueBasedDataSourceFactory: ValueBasedSourceExternalDataSourceFactory,
    externalConnections: List<IExternalCustomDataSource>,
) : IExternalConnectionsManager {
    private val permanentPart: IExternalConnectionsManagerPart
    private val transientParts: MutableList<IExternalConnectionsManagerPart>

    /**
     * Closing clears the manager reference, so a second close does nothing instead of popping
     * another group.
     */
    private class TransientHolder(
        private val part: IExternalConnectionsManagerPart,
        private var manager: ExternalConnectionsManager?,
    ) : ITransientExternalConnectionsHolder {
        override fun close() {
            manager?.closeTransientPart(part)
            manager = null
        }
    }

    init {
        // With no sources the empty part is used; it throws on registration, which is fine because
        // the permanent group is filled only here.
        permanentPart = if (externalConnections.isEmpty()) {
            FakeExternalConnectionsManagerPart
        } else ExternalConnectionsManagerPart(0).also { part ->
            externalConnections.forEach {
                part.registerDataSource(it)
            }
        }
        transientParts = mutableListOf()
    }

    private val currentTransientPart: IExternalConnectionsManagerPart?
        get() = transientParts.lastOrNull()

    override fun getConnection(connectionId: Int): IExternalCustomConnection {
        // Ids are disjoint, so order only affects speed: with three permanent connections (ids 0
        // to 2) transient ids start at 3.
        permanentPart.findConnection(connectionId)?.let { return it }
        // Older transient groups lower in the stack stay hidden until the groups above them are
        // closed.
        currentTransientPart?.findConnection(connectionId)?.let { return it }

        throw IllegalStateException("External Connection with id $connectionId not registered")
    }

    override fun getAllConnectionsWithId(): Sequence<Pair<Int, IExternalCustomConnection>> {
        val permanentConnections = permanentPart.getAllConnectionsWithId()
        val runtimeConnections = currentTransientPart?.getAllConnectionsWithId() ?: emptySequence()
        return permanentConnections + runtimeConnections
    }

    /**
     * Every read of this property pushes a new group, so read it once per scope and close the
     * holder it returns.
     */
    override val transientConnectionsHolder: ITransientExternalConnectionsHolder
        get() {
        // All stacked groups start from the same offset, since each is based on the permanent
        // group rather than on the group below it.
        val newPart = ExternalConnectionsManagerPart(permanentPart.usedIdCount)
        transientParts.add(newPart)
        return TransientHolder(newPart, this)
    }

    override fun findViewConnectionId(name: QName): Int? {
        permanentPart.findViewConnectionId(name)?.let { return it }
        return currentTransientPart?.findViewConnectionId(name)
    }

    override fun registerTransientValueBasedSource(
        dataGetterFactory: IValueBasedSourceDataGetterFactory,
        source: ValueBasedSource,
        parameterName: String,
    ) {
        val currentPart = currentTransientPart
            ?: throw IllegalStateException("No active transient external connection managers")
        val dataSource = valueBasedDataSourceFactory.create(dataGetterFactory, source, parameterName)
        currentPart.registerDataSource(dataSource)
    }

    override fun findExternalView(name: Name): List<IExternalView> {
        // Permanent matches come first in the result, followed by matches from the newest
        // transient group.
        return permanentPart.findExternalView(name) + (currentTransientPart?.findExternalView(name) ?: emptyList())
    }

    override fun findExternalView(name: QName): IExternalView? {
        permanentPart.findExternalView(name)?.let { return it }
        return currentTransientPart?.findExternalView(name)
    }

    override fun findViewMapping(name: QName): ViewMapping? {
        permanentPart.findViewMapping(name)?.let { return it }
        return currentTransientPart?.findViewMapping(name)
    }

    private fun closeTransientPart(part: IExternalConnectionsManagerPart) {
        // Throws IllegalArgumentException when a holder is closed out of order, leaving the stack
        // unchanged.
        require(currentTransientPart === part) { "Attempt to close not current transient part" }
        transientParts.removeLast()
    }
}
