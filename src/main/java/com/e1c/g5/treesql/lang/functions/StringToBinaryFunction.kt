/*
 * Defines string-to-binary conversion over one String-or-Null parameter, for type checking only,
 * since it does not implement IComputableFunction. getType yields a binary type of unlimited
 * length that is nullable exactly when the operand is. checkParameterDeclarations rejects an
 * operand whose only type is Null, even though the signature admits Null.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term

object StringToBinaryFunction :
    TreeSqlFunction(
        QueryTerms.STRING_TO_BINARY_FUNCTION,
        FunctionSignature(
            listOf(
                FunctionParameterDeclaration(
                    Term.term("Value"),
                    typeNatures = *arrayOf(
                        PrimitiveTypeNature.String,
                        PrimitiveTypeNature.Null,
                    )
                ),
            )
        )
    ) {
    override fun getNodeDescription(): IFunctionExpressionDescription = StringToBinaryFunctionExpression.Description

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // The operand's nullability carries through to the binary result.
        val operandType = dependencies.typeCalculator.getExpressionType(node.parameters[0])
        return TypeMirrorDomain.create(
            typeResolver = dependencies.typeMap,
            isNullable = operandType.isNullable,
            type = dependencies.typeMap.binary,
            typeDescriptor = BinaryTypeDescriptor.create(Length.Unlimited),
        )
    }

    override fun checkParameterDeclarations(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ) {
        val operandType = dependencies.typeCalculator.getExpressionType(node.parameters[0])
        // singleOrNull returns null when there are several types, so a String-or-Null operand
        // passes, while an operand typed only as Null fails with IllegalArgumentException.
        require(!(operandType.types.singleOrNull() == dependencies.typeMap.null_))
        { "single Null type not supported" }
    }
}
