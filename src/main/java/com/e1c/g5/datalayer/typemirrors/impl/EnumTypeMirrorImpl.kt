/*
 * Builds and serves the items of an enum type whose value lives in one non-nullable primitive
 * field. init must run before items, findItem or getItemByValue are used, because the backing
 * fields are lateinit and reading them earlier throws. init checks the field shape and the item
 * values, then creates each item bound to finalThis and indexes the items by exact name. Lookup by
 * name goes through that map, and lookup by value scans the items.
 */
package com.e1c.g5.datalayer.typemirrors.impl

import com.e1c.g5.datalayer.misc.createByExactNameMap
import com.e1c.g5.datalayer.typemirrors.EnumItemMirror
import com.e1c.g5.datalayer.typemirrors.EnumItemMirrorData
import com.e1c.g5.datalayer.typemirrors.IEnumTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror

/**
 * Enum type mirror backed by a single non-nullable primitive field; items are looked up by name or by value.
 */
internal class EnumTypeMirrorImpl<TFinalType> : IEnumTypeMirror<TFinalType>
        where TFinalType : StructuralTypeMirror.Named, TFinalType : IEnumTypeMirror<TFinalType> {

    /**
     * Assigned only in init, once every require check has passed.
     */
    override lateinit var items: List<EnumItemMirror<TFinalType>>
        private set

    private lateinit var byName: Map<String, EnumItemMirror<TFinalType>>

    // Validates the item data against the single primitive field of finalThis and builds the items.
    internal fun init(typeMap: PrimitiveTypeMap, finalThis: TFinalType, itemsData: List<EnumItemMirrorData>) {
        // A failed require throws IllegalArgumentException, so a malformed enum never reaches the
        // item-building step.
        require(finalThis.fields.size == 1)
        val singleFieldData = finalThis.fields.single()
        require(!singleFieldData.typeDomain.isNullable)
        val singleFieldType: TypeMirror = singleFieldData.typeDomain.types.single()
        require(singleFieldType is PrimitiveTypeMirror)
        require(itemsData.isNotEmpty())
        // Each item value, resolved through typeMap, must map to the same primitive mirror as the
        // single field.
        require(itemsData.all { typeMap.getTypeMirror(it.value) == singleFieldType })
        // Values must be unique. For example, two items both with value 1 fail here, and the
        // message names both items by their English term.
        itemsData.groupBy { it.value }.forEach { (value, items) ->
            require(items.size == 1) {
                "value '$value' used for multiple items: ${items.joinToString { it.nameTerm.en() }}"
            }
        }

        items = itemsData.map { it.create(finalThis) }
        byName = items.createByExactNameMap()
    }

    /**
     * Returns null for an unknown or differently spelled name.
     */
    override fun findItem(name: String) = byName[name]

    /**
     * Linear scan of the items. When no item holds value, first throws NoSuchElementException
     * instead of returning null.
     */
    override fun getItemByValue(value: Any?) = byName.values.first { it.value == value }
}
