/*
 * Declares one function parameter by its name term, its allowed types (null allows any), and
 * whether it accepts only constants or takes variable arguments; the secondary constructors wrap
 * primitive natures into primitive entries.
 */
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
    constructor(
        nameTerm: Term,
        typeNatures: Array<out PrimitiveTypeNature>,
        isOnlyConstant: Boolean = false,
        isVarArg: Boolean = false
    ) : this(
        nameTerm,
        typeNatures.map { FunctionParameterDeclaredType.Primitive(it) }.toList(),
        isOnlyConstant,
        isVarArg
    )

    /**
     * This vararg form always declares a non-vararg parameter.
     */
    constructor(nameTerm: Term, vararg typeNatures: PrimitiveTypeNature, isOnlyConstant: Boolean = false)
            : this(nameTerm, typeNatures, isOnlyConstant, false)

    /**
     * Duplicate types collapse into one entry here.
     */
    val parameterTypes: Set<FunctionParameterDeclaredType>? = types?.toSet()
}
