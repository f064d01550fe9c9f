/*
 * Declares bilingual placeholder names for a field and a select, visible only within this module.
 */
@file:JvmName("ViewJoinsProcessorKt")

package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5rt.utils.common.Term

internal val DUMMY_FIELD_ALIAS: Term = Term.term("DummyField", "ПолеЗаглушка")

internal val DUMMY_SELECT_ALIAS: Term = Term.term("DummySelect", "ЗапросЗаглушка")
