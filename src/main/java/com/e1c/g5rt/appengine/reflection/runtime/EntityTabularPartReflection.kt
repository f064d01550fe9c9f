/*
 * Wraps one collection attribute of an owning entity as a tabular part. The name and id are read
 * from the attribute metadata on every access. The attribute list is built once, on first access,
 * by wrapping each property from allProperties().
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata
import com.e1c.g5rt.appengine.reflection.common.EntityTabularPartReflectionG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.Term

import java.util.UUID

import kotlin.LazyThreadSafetyMode

/**
 * Class that reflects specific [tabular part][collectionProperty] of the [owner] entity
 */
class EntityTabularPartReflection(
    val owner: EntityReflection,
    private val collectionProperty: RuntimeEntityCollectionAttributeMetadata
) : IG5TypeHolder {

    override fun getG5Type(): IG5Type = EntityTabularPartReflectionG5Type

    /**
     * Lazily-initialized list of [storable attributes][StorablePropertyReflection] of this tabular part
     */
    val attributes: List<StorablePropertyReflection> by lazy(LazyThreadSafetyMode.NONE) {
        // Each StorablePropertyReflection receives this tabular part as its parent. The lazy value
        // is computed without synchronization.
        collectionProperty.allProperties().map { StorablePropertyReflection(this, it) }
    }

    val name: Term
        get() = collectionProperty.nameTerm

    val id: UUID
        get() = collectionProperty.id
}
