/*
 * Pairs a type hint with what it applies to. Global holds hints that are not about an expression,
 * such as unsatisfiable conditions. Expression ties an expression hint to an expression and its
 * source types. Equality and hash codes are by value, so equal targets collapse in hash-based
 * collections.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.treesql.ast.expressions.IExpression

internal sealed class TypeHintTarget(
    val hint: TypeHint
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison keeps a Global and an Expression with the same hint unequal.
        if (javaClass != other?.javaClass) return false

        other as TypeHintTarget

        if (hint != other.hint) return false

        return true
    }

    override fun hashCode(): Int {
        return hint.hashCode()
    }

    class Global(hint: TypeHint) : TypeHintTarget(hint) {
        init {
            require(!hint.isExpression)
        }
    }

    class Expression(
        val expression: IExpression,
        val sourceTypes: Set<TypeMirror>,
        hint: TypeHint
    ) : TypeHintTarget(hint) {
        init {
            require(hint.isExpression) { "Expected expression hint, but got ${hint::class.java} ($hint)" }
            // An abstract reference with a non-empty list of descendant type names is rejected
            // among the source types.
            val checker: (TypeMirror) -> Boolean =
                { it is StructuralTypeMirror.Named.AbstractReference && it.descendantTypeNames.isNotEmpty() }
            require(!sourceTypes.any(checker)) {
                val destination = sourceTypes.filterIsInstance<StructuralTypeMirror.Named.AbstractReference>()
                "Expected no abstract types with implementations, but got $destination"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            // The base check compares the hint, so two Expressions differ if their hint,
            // expression or source types differ.
            if (!super.equals(other)) return false

            other as Expression

            if (expression != other.expression) return false
            if (sourceTypes != other.sourceTypes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + expression.hashCode()
            result = 31 * result + sourceTypes.hashCode()
            return result
        }
    }
}
