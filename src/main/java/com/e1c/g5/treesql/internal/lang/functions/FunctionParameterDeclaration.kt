package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5rt.utils.common.Term

/**
 * @param types set of allowed parameter types. null if allowed all values
 */
internal class FunctionParameterDeclaration(
    val nameTerm: Term,
    types: Collection<FunctionParameterDeclaredType>?,
    val isOnlyConstant: Boolean = false,
    val isVarArg: Boolean = false
) {
    /**
     * Shorthand that wraps each primitive nature in FunctionParameterDeclaredType.Primitive.
     */
    constructor(
        term: Term,
        typeNatures: Array<PrimitiveTypeNature>,
        isOnlyConstant: Boolean = false,
        isVarArg: Boolean = false
    ) : this(
        term,
        typeNatures.map { FunctionParameterDeclaredType.Primitive(it) }.toList(),
        isOnlyConstant,
        isVarArg
    )

    /**
     * Null means any value is allowed. Duplicate types in the input collapse into one entry.
     */
    val parameterTypes: Set<FunctionParameterDeclaredType>? = types?.toSet()
}
