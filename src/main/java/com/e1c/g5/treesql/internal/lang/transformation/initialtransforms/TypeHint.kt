package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression

/**
 * Represents types or value hints analyzed in context of esql queries.
 * Hints have three classes: [UnsatisfiableCondition], TypeHints and [ConstantExpression]-type value hints
 */
internal sealed class TypeHint {
    /**
     * False only for UnsatisfiableCondition hints; TypeHintTarget uses it to accept a hint as
     * Global or as Expression.
     */
    abstract val isExpression: Boolean

    /**
     * Hint that some expression/variable can only be an instance of one of given [types].
     * Empty collection [types] is forbidden.
     */
    class RestrictedTypes(val types: Collection<TypeMirror>) : TypeHint() {
        init {
            // An empty set of allowed types would be unsatisfiable, so it must not be expressed
            // this way.
            require(types.isNotEmpty())
        }

        override val isExpression: Boolean
            get() = true
    }

    /**
     * Hint that same expression/variable cannot be an instance of any of the [types] given.
     * Empty collection [types] is forbidden.
     */
    class NotTypes(val types: Collection<TypeMirror>) : TypeHint() {
        init {
            // Same rule as RestrictedTypes: at least one type is required.
            require(types.any())
        }

        override val isExpression: Boolean
            get() = true
    }

    /**
     * Hint that expression/variable can only be exact given [ConstantExpression] [value]
     */
    class ExactValue(val value: ConstantExpression) : TypeHint() {
        init {
            // The constant itself is non-null by type; its held value must also be non-null.
            require(value.value != null) { "NULL shouldn't be set as exact value hint" }
        }

        override val isExpression: Boolean
            get() = true
    }

    /**
     * Type hint that means that expression can declare empty value without any given type.
     */
    object EmptyType : TypeHint() {
        override val isExpression: Boolean
            get() = true
    }

    /**
     * Type hint represents non-satisfiable conditions of esql-query.
     */
    sealed class UnsatisfiableCondition : TypeHint() {
        /**
         * Condition hints describe the whole query, not an expression, so only
         * TypeHintTarget.Global accepts them.
         */
        override val isExpression: Boolean
            get() = false

        /**
         * Predicates equivalent to false
         */
        object False : UnsatisfiableCondition()

        /**
         * Predicates which were not evaluated
         */
        object Unknown : UnsatisfiableCondition()
    }
}
