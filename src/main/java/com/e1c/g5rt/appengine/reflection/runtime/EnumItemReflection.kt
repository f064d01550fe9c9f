/*
 * Describes one item of a user-declared enumeration. The id and name come from the item. The
 * presentation metadata is looked up in the parent's enum info by the item's ordinal. Equality and
 * hash depend only on the item, so two wrappers for the same item are equal whatever their
 * isDefault flag or parent.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumItem
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.reflection.common.EnumItemReflectionG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.Term

import java.util.UUID

/**
 * Class that reflects specific [item] of usercode-declared enumeration
 */
class EnumItemReflection(
    val item: G5UserEnumItem,
    val isDefault: Boolean,
    private val parent: EnumerationProjectElementReflection
) : IG5TypeHolder {

    /**
     * The item's ordinal is used as an index into enumInfo.items(), so ordinal 2 reads the third
     * entry. The presentation itself may be null.
     */
    val presentationMd: IValueRtMetadata?
        get() = parent.enumInfo.items()[item.ordinal()].presentation()

    val id: UUID
        get() = item.id()

    val name: Term
        get() = item.nameTerm

    override fun getG5Type(): IG5Type = EnumItemReflectionG5Type

    // Items are identified by the enumeration item only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes are compared exactly, so an instance of a subclass is never equal to an
        // EnumItemReflection.
        if (javaClass != other?.javaClass) return false
        other as EnumItemReflection
        return item == other.item
    }

    /**
     * Hashes the same field that equals compares, so equal items give equal hashes.
     */
    override fun hashCode(): Int = item.hashCode()
}
