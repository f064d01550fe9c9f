/*
 * A derivative parameter defined by one expression plus a single-value transformer.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.ast.expressions.IExpression

data class SingleValueTransformingDerivativeParameter(val value : IExpression, val transformer : SingleValueTransformer) : DerivativeParameter()
