/*
 * A derivative parameter built from two expressions and a transformer combining their values.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.ast.expressions.IExpression

data class ValuePairTransformingDerivativeParameter(val first : IExpression, val second : IExpression, val transformer : ValuePairTransformer) : DerivativeParameter()
