/*
 * Defines the query function that turns a decimal count into a Duration for one DurationPart, with
 * one instance per part. The signature takes a single value parameter of Decimal or Null nature.
 * The system name term is built by appending the part's English name to "Duration.of". Type
 * inference yields a duration type whose nullability follows the argument. Constant computation
 * hands the conversion to the part.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.DurationPart
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term
import java.math.BigDecimal
import org.threeten.bp.Duration

public class DurationFromNumberFunction(public val part: DurationPart) :
        TreeSqlFunction(Term.sysTerm("Duration.of" + part.nameTerm.en()),
                FunctionSignature(listOf(
                        FunctionParameterDeclaration(
                                nameTerm = QueryParamTerms.VALUE,
                                typeNatures = *arrayOf(PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null)
                        ),
                ))
        ),
        IComputableFunction {

    /**
     * Returns the shared description created for this part in the companion of
     * DurationFromNumberFunctionExpression. Its definition is the instance built there, which need
     * not be this object.
     */
    override fun getNodeDescription(): IFunctionExpressionDescription =
        DurationFromNumberFunctionExpression.descriptionOf(part)

    override fun getType(dependencies: IFunctionTypeComputationDependencies,
                         node: FunctionExpression): TypeMirrorDomain {
        val origType = dependencies.typeCalculator.getExpressionType(node.parameters.first())
        return TypeMirrorDomain.create(
            typeMap = dependencies.typeMap,
            isNullable = origType.isNullable,
            type = dependencies.typeMap.duration
        )
    }

    override fun compute(dependencies: IFunctionConstComputationDependencies,
                         node: FunctionExpression,
                         arguments: List<Any?>
    ): Duration? {
        // A null argument yields null, which matches the nullable type from getType. Any other
        // value that is not a BigDecimal fails require with IllegalArgumentException.
        val value = arguments[0] ?: return null
        require(value is BigDecimal)
        return part.getDuration(value)
    }
}
