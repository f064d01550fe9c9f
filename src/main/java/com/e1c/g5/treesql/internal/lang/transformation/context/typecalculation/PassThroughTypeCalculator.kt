package com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5rt.types.IG5Type

/**
 * Type calculator that returns the type domains already stored on expressions,
 * inferring and storing them for constants.
 *
 * @see ITypeCalculator
 */
internal class PassThroughTypeCalculator(private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>) : ITypeCalculator {

    /**
     * Returns type domain of given expression.
     *
     * @param expression expression type of which is looking for
     * @return          type domain of expression
     */
    override fun getExpressionType(
            expression: IExpression
    ): TypeMirrorDomain {
        // Types are normally computed and stored before this is called.
        var result = expression.typeDomain
        if (result == null) {
            // Only constants are inferred on demand. The result is stored on the expression, so
            // later calls return it directly.
            if (expression is ConstantExpression) {
                result = ValueTypeDomainDeterminer.inferTypeDomain(typeMirrorRegistry.typeMap, expression.value)
                expression.typeDomain = result
            } else {
                // Any other expression without a stored type is a state error.
                throw IllegalStateException("Type not precomputed for $expression (${expression.javaClass})")
            }
        }
        return result
    }
}
