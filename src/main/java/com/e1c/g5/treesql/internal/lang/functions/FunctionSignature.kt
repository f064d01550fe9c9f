/*
 * Holds the ordered parameter declarations of one overload. parameters is a read-only alias that
 * returns the same list as parameterDeclarations.
 */
package com.e1c.g5.treesql.internal.lang.functions

/**
 * One overload of a query function: its parameters in order.
 */
class FunctionSignature internal constructor(
    internal val parameterDeclarations: List<FunctionParameterDeclaration>,
) {
    internal val parameters: List<FunctionParameterDeclaration>
        get() = parameterDeclarations
}
