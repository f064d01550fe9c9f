/*
 * Declares the ASSERT query function with two argument lists, and makes each call produce a
 * boolean domain. Both lists take a condition that may be Boolean or Null and a constant string
 * message. Only the first list adds a constant Boolean flag saying the message is JSON. Parsed
 * calls become AssertFunctionExpression nodes through the description.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

/**
 * The first signature has three parameters and the second has two, so an expression built from the
 * second has no JSON flag. AssertFunctionExpression.msgIsJson reads that missing flag as false.
 */
object AssertFunction : TreeSqlFunction(
    QueryTerms.ASSERT_FUNCTION,
    listOf(
        FunctionSignature(listOf(
            FunctionParameterDeclaration(QueryParamTerms.CONDITION,
                PrimitiveTypeNature.Boolean, PrimitiveTypeNature.Null),
            FunctionParameterDeclaration(QueryParamTerms.MESSAGE,
                listOf(FunctionParameterDeclaredType.Primitive(PrimitiveTypeNature.String)),
                isOnlyConstant = true),
            FunctionParameterDeclaration(QueryParamTerms.MESSAGE_IS_JSON,
                listOf(FunctionParameterDeclaredType.Primitive(PrimitiveTypeNature.Boolean)),
                isOnlyConstant = true)
        )),
        FunctionSignature(listOf(
            FunctionParameterDeclaration(QueryParamTerms.VALUE,
                PrimitiveTypeNature.Boolean, PrimitiveTypeNature.Null),
            FunctionParameterDeclaration(QueryParamTerms.MESSAGE,
                listOf(FunctionParameterDeclaredType.Primitive(PrimitiveTypeNature.String)),
                isOnlyConstant = true)
        ))
    )
) {
    override fun getNodeDescription(): IFunctionExpressionDescription = AssertFunctionExpression.Description
    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // The result type does not depend on the arguments: a condition that may be null still
        // yields a boolean domain.
        return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.boolean)
    }
}
