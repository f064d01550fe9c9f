/*
 * Names the clause an expression sits in and maps each place to the Term that messages print for
 * it. Two sets group places that share rules.
 */
package com.e1c.g5.treesql.ast

import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5rt.utils.common.Term
import java.util.EnumSet

/**
 * The clause of a statement that an expression stands in.
 */
enum class ExpressionPlace {
    Select,
    Top,
    Join,
    Where,
    Group,
    Having,
    Order,
    Fetch,
    Offset,
    Index,
    Insert,
    Update,
    Other;

    /**
     * The clause of the query that the place stands for, as messages name it.
     */
    val term: Term
        get() = when (this) {
            // The when covers every entry, so a new place does not compile until it gets a term.
            Select -> QueryTerms.SELECT
            Top -> QueryTerms.TOP
            Join -> QueryTerms.JOIN
            Where -> QueryTerms.WHERE
            Group -> QueryTerms.GROUP
            Having -> QueryTerms.HAVING
            Order -> QueryTerms.ORDER
            Fetch -> QueryTerms.FETCH
            Offset -> QueryTerms.OFFSET
            Index -> QueryTerms.INDEX
            Insert -> QueryTerms.INSERT
            Update -> QueryTerms.UPDATE
            // Other has no QueryTerms entry, so it builds its own Term with an English and a
            // Russian wording.
            Other -> Term.term("Expression", "Выражение")
        }

    companion object {
        @JvmField
        val DEFAULT: ExpressionPlace = Other

        /**
         * Places where a number constant stands for a result column.
         */
        @JvmField
        val COLUMN_PLACES: Set<ExpressionPlace> = EnumSet.of(Order, Index)

        /**
         * Places whose expressions make the statement a grouping one.
         */
        @JvmField
        val GROUP_PLACES: Set<ExpressionPlace> = EnumSet.of(Group, Having)
    }
}
