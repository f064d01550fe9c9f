package com.e1c.g5.treesql.lang.execution

import com.e1c.g5.datalayer.mapping.FieldEssenceMapping
import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import java.io.Serializable

data class ColumnMapping(
    val types: Set<TypeMirror>,
    val columnSlots: List<Map<IDbFieldEssence, DbColumn>>
) : Serializable {
    /**
     * Both must be non-empty, or construction throws IllegalArgumentException.
     */
    init {
        require(types.isNotEmpty())
        require(columnSlots.isNotEmpty())
    }

    /**
     * The columns as a field mapping: one group per slot, each essence with its column alias.
     */
    val fieldMapping: FieldMapping
        get() = FieldMapping(columnSlots.map { slot -> slot.map { (essence, column) -> FieldEssenceMapping(essence, column.alias) } })
}
