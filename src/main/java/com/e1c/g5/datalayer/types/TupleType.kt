/*
 * Defines the SQL tuple type's id and name, and builds bilingual component field names by index.
 */
package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.Term.term

const val TUPLE_TYPE_ID = "3SqlTuple"
val TUPLE_TYPE_NAME = QNames.inStd("Tuple", "Кортеж")

private const val TUPLE_COMPONENT_FIELD_NAME = "Component"
private const val TUPLE_COMPONENT_FIELD_NAME_RU = "Компонент"

/**
 * Names for indexes 0 to 19 are built once and reused.
 */
private val TUPLE_COMPONENT_FIELD_NAMES = (0 until 20)
    .map { createTupleComponentFieldName(it) }

fun getTupleComponentFieldName(index: Int): Term {
    // Larger indexes get a new Term on each call; for example, index 25 yields Component25 and
    // Компонент25.
    return if (index <= TUPLE_COMPONENT_FIELD_NAMES.lastIndex) TUPLE_COMPONENT_FIELD_NAMES[index]
    else createTupleComponentFieldName(index)
}

private fun createTupleComponentFieldName(index: Int): Term =
    term(
        TUPLE_COMPONENT_FIELD_NAME + index,
        TUPLE_COMPONENT_FIELD_NAME_RU + index
    )
