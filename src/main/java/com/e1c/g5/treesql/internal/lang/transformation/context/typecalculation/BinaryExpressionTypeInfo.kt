/*
 * Holds the types of both operands of a binary expression and tells whether either one is exactly
 * the null type.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain

internal data class BinaryExpressionTypeInfo(val first: TypeMirrorDomain, val second: TypeMirrorDomain) {
	fun isNull(typeMap: PrimitiveTypeMap): Boolean {
		return first.types.singleOrNull() == typeMap.null_ || second.types.singleOrNull() == typeMap.null_
	}
}
