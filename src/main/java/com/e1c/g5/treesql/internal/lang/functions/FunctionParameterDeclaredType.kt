/*
 * Closed set of kinds a declared parameter type can be: a primitive nature, a named structural
 * type, or an enum; as data classes they compare by value inside a type set.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5rt.types.G5EnumType

internal sealed class FunctionParameterDeclaredType {
    data class Primitive(val nature: PrimitiveTypeNature) : FunctionParameterDeclaredType()
    data class Structural(val type: StructuralTypeMirror.Named) : FunctionParameterDeclaredType()
    data class Enum(val type: G5EnumType) : FunctionParameterDeclaredType()
}
