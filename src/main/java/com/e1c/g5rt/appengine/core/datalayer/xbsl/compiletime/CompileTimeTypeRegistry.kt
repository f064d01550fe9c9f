/*
 * Adapts the compile-time type provider to ITypeRegistry: both name lookups apply the server type
 * filter and keep only G5SimpleType results, while lookup by id is not supported.
 */
package com.e1c.g5rt.appengine.core.datalayer.xbsl.compiletime

import com.e1c.g5.datalayer.types.ITypeRegistry
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

/**
 * Использование IBslCtTypeProvider для поиска серверных типов. Используется при компиляции
 */
class CompileTimeTypeRegistry(
    private val typeProvider: IBslCtServices.IBslCtTypeProvider
) : ITypeRegistry {

    override fun find(name: Name): List<IG5Type> {
        // A short name can match several types; other type kinds are dropped, so the list may be
        // empty.
        return typeProvider.findType(name, TypeFilter.serverFilter())
            .asSequence()
            .filterIsInstance<G5SimpleType>()
            .toList()
    }

    override fun find(name: QName): IG5Type? {
        val type = typeProvider.findTypeByQName(name, TypeFilter.serverFilter())
        // A non-simple type yields null, the same as no match.
        return type.let { it as? G5SimpleType }
    }

    override fun findById(id: String): IG5Type? {
        throw UnsupportedOperationException()
    }

}
