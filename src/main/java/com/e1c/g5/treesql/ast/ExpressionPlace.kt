package com.e1c.g5.treesql.ast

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
