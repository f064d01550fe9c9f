/*
 * Base for functions that compare two date, time or date-time values and return a decimal. The
 * function name is DateTimeDiff followed by the constructor suffix, so the suffix Days gives
 * DateTimeDiffDays. This class handles type inference and constant evaluation. Each subclass
 * supplies the temporal field, the decimal descriptor and the two-argument calculation.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term
import java.math.BigDecimal
import org.threeten.bp.temporal.ChronoField

public abstract class DateTimeDiffFunctionBase(suffix: String) : TreeSqlFunction(
    Term.sysTerm("DateTimeDiff$suffix"),
    listOf(
        FunctionSignature(
            listOf(
                FunctionParameterDeclaration(
                    QueryParamTerms.VALUE1,
                    PrimitiveTypeNature.LocalDate,
                    PrimitiveTypeNature.LocalTime,
                    PrimitiveTypeNature.LocalDateTime,
                    PrimitiveTypeNature.Null),
                FunctionParameterDeclaration(
                    QueryParamTerms.VALUE2,
                    PrimitiveTypeNature.LocalDate,
                    PrimitiveTypeNature.LocalTime,
                    PrimitiveTypeNature.LocalDateTime,
                    PrimitiveTypeNature.Null)
            )
        )
    )
), IComputableFunction {

    /**
     * Each subclass chooses the temporal field that it works with.
     */
    public abstract val chronoField: ChronoField

    public abstract val typeDescriptor: DecimalTypeDescriptor

    /**
     * The result is nullable when the type of either argument expression is nullable. Otherwise it
     * is a non-null decimal shaped by typeDescriptor.
     */
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        return TypeMirrorDomain.create(
            dependencies.typeMap,
            node.parameters.any { dependencies.typeCalculator.getExpressionType(it).isNullable },
            dependencies.typeMap.decimal,
            typeDescriptor
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): BigDecimal? {
        // Passes only the first two evaluated arguments, which matches the two-parameter
        // signature. The nullable return type lets the subclass decide when the result is null.
        return compute(
            arguments[0],
            arguments[1]
        )
    }

    protected abstract fun compute(argFirst: Any?, argSecond: Any?): BigDecimal?
}
