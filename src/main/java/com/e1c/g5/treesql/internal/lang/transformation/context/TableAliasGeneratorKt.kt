/*
 * Holds the default bilingual term used as the base for generated table aliases.
 */
@file:JvmName("TableAliasGeneratorKt")

package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5rt.utils.common.Term

val DEFAULT_GENERATED_TABLE_ALIAS = Term.term("GT", "СТ")
