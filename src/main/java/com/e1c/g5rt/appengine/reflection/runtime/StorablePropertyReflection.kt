/*
 * Wraps one entity attribute's metadata as a reflection value. Name, type set, id and the
 * read-only flag are read from the metadata on every access. The reflected type is the collection
 * variant when the attribute is a collection.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.reflection.common.CollectionStorablePropertyReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.StorablePropertyReflectionG5Type
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

/**
 * owner is typed Any; RegisterEntityReflection passes itself.
 */
class StorablePropertyReflection internal constructor(
    val owner: Any,
    private val attribute: IAttributeMetadata
) : IG5TypeHolder {

    val name: Term get() = attribute.nameTerm
    val type: G5TypeSet get() = attribute.typeSet
    val id: UUID get() = attribute.id
    val isReadonly: Boolean get() = attribute.isReadonly()
    override fun getG5Type(): IG5Type = if (attribute.isCollection) CollectionStorablePropertyReflectionG5Type
        else StorablePropertyReflectionG5Type

    /**
     * Equal only when both owner and attribute match, so the same attribute reflected under two
     * different owners gives two distinct values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StorablePropertyReflection
        if (owner != other.owner) return false
        return attribute == other.attribute
    }

    /**
     * Hashes the same two fields that equals compares, combined with the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + attribute.hashCode()
        return result
    }

}
