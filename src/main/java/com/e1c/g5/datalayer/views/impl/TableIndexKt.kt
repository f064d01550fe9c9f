/*
 * Converts an index back to TableIndexData, naming each field by the en() text of its name term.
 */
@file:JvmName("TableIndexKt")

package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.ITableIndex

fun ITableIndex.toData(): TableIndexData = TableIndexData(
    nameTerm,
    fields.map { it.nameTerm.en() },
    additionalFields.map { it.nameTerm.en() },
    isUnique
)
