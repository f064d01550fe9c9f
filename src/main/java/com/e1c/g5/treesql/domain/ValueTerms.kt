/*
 * Shared Term constants, exposed to Java as static fields through JvmField. TUPLE and VALUE also
 * carry a second, Cyrillic spelling; NULL has only one.
 */
package com.e1c.g5.treesql.domain

import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmField

/**
 * Words of the query language that stand for values, as the parser reads them.
 */
object ValueTerms {
    @JvmField
    val NULL = Term.term("NULL")

    @JvmField
    val TUPLE = Term.term("TUPLE", "КОРТЕЖ")

    @JvmField
    val VALUE = Term.term("VALUE", "ЗНАЧЕНИЕ")
}
