/*
 * Flattens one field mapping entry into the entries of all its database field maps, ignoring the
 * entry's key; each inner map is expanded by DbFieldEntries.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence

internal object ExternalConnectionDbColumnEntries : Function1<Map.Entry<String, FieldMapping>, Sequence<Map.Entry<IDbFieldEssence, String>>> {
    override fun invoke(entry: Map.Entry<String, FieldMapping>): Sequence<Map.Entry<IDbFieldEssence, String>> {
        entry.let { (_, fieldMapping) -> return fieldMapping.dbFields.asSequence().flatMap(DbFieldEntries) }
    }
}
