/*
 * Presents a user-defined enumeration type as a project element description. Item reflections and
 * project-element metadata are each built once, on first read. The metadata is fetched through
 * ReflectionUtils from the metadata provider, and the name, id and full name are read from it.
 * Client enum metadata is requested from the provider on every access. Equality adds the enum type
 * itself to the base kind-and-id check.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientEnumTypeInfo
import com.e1c.g5rt.appengine.reflection.common.EnumerationProjectElementReflectionG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

/**
 * @see EnumerationProjectElementReflectionG5Type
 */
class EnumerationProjectElementReflection(
    private val mdProvider: IRtMetadataProvider,
    private val userEnumType: G5UserEnumType
) : ProjectElementBase(), IG5TypeHolder {

    /**
     * Built once on first read. NONE mode gives no locking, so the first read should not race
     * across threads. Example: with three items and defaultItemIndex 1, only the second item is
     * flagged as default. If the index matches no position, no item is flagged.
     */
    val items: List<EnumItemReflection> by lazy(LazyThreadSafetyMode.NONE) {
        val defValIndex = userEnumType.defaultItemIndex()
        userEnumType.items.mapIndexed { index, item ->
            EnumItemReflection(item, index == defValIndex, this)
        }
    }

    /**
     * One metadata lookup serves name, id and fullName.
     */
    private val typeInfoCached: ITypeGenInfoForProjectElement by lazy(LazyThreadSafetyMode.NONE, ::getTypeInfo)

    override fun getG5Type(): EnumerationProjectElementReflectionG5Type = EnumerationProjectElementReflectionG5Type

    override val name: Term
        get() = typeInfoCached.cfgObjName()

    /**
     * A new UUID is parsed on each read. fromString throws IllegalArgumentException if uuid() is
     * not in UUID form.
     */
    override val id: UUID
        get() = UUID.fromString(typeInfoCached.uuid())

    override val kind: ProjectElementKindG5Enum
        get() = ProjectElementKindG5Enum.ENUMERATION

    override val fullName: QNames
        get() = typeInfoCached.qNames

    val itemType: G5UserEnumType
        get() = userEnumType

    /**
     * Not cached, so each read asks the provider again, keyed by the enum's qualified names.
     */
    internal val enumInfo: IClientEnumTypeInfo
        get() = mdProvider.getRtMetadata(
            IClientEnumTypeInfo.getClientEnumMetadataPath(userEnumType.qNames.inDefault()),
            IClientEnumTypeInfo::class.java
        )

    private fun getTypeInfo(): ITypeGenInfoForProjectElement =
        ReflectionUtils.getProjectElementMetadata(mdProvider, userEnumType)

    /**
     * Both sides must be this exact class, match on base kind and id, and wrap an equal enum type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EnumerationProjectElementReflection

        if (userEnumType != other.userEnumType) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + userEnumType.hashCode()
        return result
    }
}
