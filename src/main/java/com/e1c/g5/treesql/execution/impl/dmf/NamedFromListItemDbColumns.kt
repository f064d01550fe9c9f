/*
 * Flattens a field mapping entry into every (essence, database field name) entry of its dbFields
 * maps in iteration order; the view field name key is not used.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence

internal object NamedFromListItemDbColumns : Function1<Map.Entry<String, FieldMapping>, Sequence<Map.Entry<IDbFieldEssence, String>>> {
    override fun invoke(entry: Map.Entry<String, FieldMapping>): Sequence<Map.Entry<IDbFieldEssence, String>> {
        entry.let { (_, fieldMapping) ->
            return fieldMapping.dbFields.asSequence().flatMap { it.entries.asSequence() }
        }
    }

}
