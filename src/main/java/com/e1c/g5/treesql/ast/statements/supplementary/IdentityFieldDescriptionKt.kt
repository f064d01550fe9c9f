/*
 * Derives an identity field's type domain from the primitive type map alone, without reading the
 * node's name or any other state.
 */
@file:JvmName("IdentityFieldDescriptionKt")

package com.e1c.g5.treesql.ast.statements.supplementary

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain

// An identity field always holds an integer-like decimal.
fun IdentityFieldDescription.getTypeDomain(typeMap: PrimitiveTypeMap): TypeMirrorDomain {
    return TypeMirrorDomain.create(typeMap, typeMap.decimal, DecimalTypeDescriptor.INT_LIKE)
}
