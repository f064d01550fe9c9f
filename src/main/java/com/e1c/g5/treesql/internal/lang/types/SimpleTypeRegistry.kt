/*
 * Indexes a collection of types by qualified name, plain name and unique id once, at construction,
 * and answers ITypeRegistry lookups from those maps alone.
 */
package com.e1c.g5.treesql.internal.lang.types

import com.e1c.g5.datalayer.misc.createByNameMap
import com.e1c.g5.datalayer.misc.createByQNameMap
import com.e1c.g5.datalayer.types.ITypeRegistry
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

class SimpleTypeRegistry(types: Collection<IG5Type>) : ITypeRegistry {

    private val byQName = types.createByQNameMap { it.spec.qNames }
    private val byName = types.createByNameMap { it.spec.qNames }
    /**
     * associateBy keeps the last type when two share a uniqueId, so earlier ones cannot be found
     * by id.
     */
    private val byId = types.associateBy { it.spec.uniqueId }


    override fun find(name: QName): IG5Type? {
        return byQName[name]
    }

    override fun find(name: Name): List<IG5Type> {
        // Looks up by the bare name string, and returns an empty list rather than null when
        // nothing matches.
        return byName[name.name] ?: emptyList()
    }

    override fun findById(id: String): IG5Type? {
        return byId[id]
    }
}
