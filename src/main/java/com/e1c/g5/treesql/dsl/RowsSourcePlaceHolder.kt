/*
 * Builds field references qualified by a fixed alias: each field call creates a FieldExpression of
 * the alias and the field name, then seals it with sealDeep. The Term overloads use the Term's
 * English form, so field(term) gives the same result as field(term.en()).
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5rt.utils.common.Term

/**
 * A table alias for building queries: view("V").as(T1), then T1.field("F") refers to V's field F.
 */
class RowsSourcePlaceHolder(val alias: String) {

    fun field(fieldName: String): FieldExpression = FieldExpression(alias, fieldName).sealDeep()

    fun field(fieldName: Term): FieldExpression = field(fieldName.en())

    fun fields(vararg fieldNames: String): List<FieldExpression> = fields(fieldNames.asList())

    fun fields(fieldNames: List<String>): List<FieldExpression> = fieldNames.map { field(it) }

    fun fields(vararg fieldNames: Term): List<FieldExpression> = fieldNames.map { field(it) }

    override fun toString(): String = alias

    companion object {
        /**
         * T1, T2 and T3 are single shared instances, and t1(), t2() and t3() return those same
         * objects. fromString builds a new instance on each call.
         */
        @JvmField
        val T1 = RowsSourcePlaceHolder("T1")

        @JvmField
        val T2 = RowsSourcePlaceHolder("T2")

        @JvmField
        val T3 = RowsSourcePlaceHolder("T3")

        @JvmStatic
        fun t1(): RowsSourcePlaceHolder = T1

        @JvmStatic
        fun t2(): RowsSourcePlaceHolder = T2

        @JvmStatic
        fun t3(): RowsSourcePlaceHolder = T3

        @JvmStatic
        fun fromString(alias: String): RowsSourcePlaceHolder = RowsSourcePlaceHolder(alias)
    }
}
