/*
 * Splits runtime entity metadata into plain attributes and tabular parts, each computed once on
 * first read. A property counts as a tabular part when typePack holds a row type under its English
 * name. Attributes are all other properties that attributeIsVisibleInReflection accepts, and
 * subclasses may override that check.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata

abstract class ObjectEntityReflection(
    private val entityMetadata: RuntimeEntityMetadata,
    override val typePack: IObjectEntityTypePack,
    override val viewCollector: IEntityViewCollector
) : EntityReflection(typePack, viewCollector) {

    /**
     * Example: a property whose English name has an entry in tabularPartRowTypes is left out here
     * and listed in tabularParts instead. System-named properties are dropped by default.
     */
    val attributes: List<StorablePropertyReflection> by lazy(LazyThreadSafetyMode.NONE) {
        entityMetadata.allProperties()
            .asSequence()
            .filter(::attributeIsVisibleInReflection)
            //фильтруем реквизиты из табличных частей
            .filter { typePack.tabularPartRowTypes[it.nameTerm.en()] == null }
            .map { StorablePropertyReflection(this, it) }
            .toList()
    }

    /**
     * Drawn only from collection properties, not from all properties as attributes are.
     */
    val tabularParts: List<EntityTabularPartReflection> by lazy(LazyThreadSafetyMode.NONE) {
        entityMetadata.collectionProperties()
            .asSequence()
            // табличные части
            .filter { typePack.tabularPartRowTypes[it.nameTerm.en()] != null }
            .map { EntityTabularPartReflection(this, it) }
            .toList()
    }

    /**
     * By default, hides properties whose name term is marked as system.
     */
    protected open fun attributeIsVisibleInReflection(attributeMd: IAttributeMetadata): Boolean =
        !attributeMd.nameTerm.isSys
}
