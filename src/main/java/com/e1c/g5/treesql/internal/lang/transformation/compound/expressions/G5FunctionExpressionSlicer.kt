/*
 * Dispatches a function call to the slicing rule for its function kind and yields the expression
 * for one target column. ToString goes to its own slicer, which receives the target essence only.
 * For all other functions, a type-id target is handed to the facade before any kind-specific code
 * runs. Contains, StartsWith, EndsWith and Matches share sliceLike, which inlines a constant
 * pattern or registers a derivative parameter computed when the query runs. Substring registers
 * such parameters for positions that are not constants. Arguments everywhere pass through
 * sliceArgument, which picks the target column or the argument's own value column.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.treesql.DerivativeParameter
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.SingleValueTransformer
import com.e1c.g5.treesql.SingleValueTransformingDerivativeParameter
import com.e1c.g5.treesql.ValuePairTransformingDerivativeParameter
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment
import com.e1c.g5.treesql.ast.expressions.check.LikePatternSource
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.expressions.withType
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.tostring.ToStringLikeFunctionExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.tostring.ToStringSingleNatureSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.ContainsFunctionExpression
import com.e1c.g5.treesql.lang.functions.ContainsSubstringParameterTransformer
import com.e1c.g5.treesql.lang.functions.DbSubstringFunctionExpression
import com.e1c.g5.treesql.lang.functions.EndsWithFunctionExpression
import com.e1c.g5.treesql.lang.functions.EndsWithSubstringParameterTransformer
import com.e1c.g5.treesql.lang.functions.MatchesFunctionExpression
import com.e1c.g5.treesql.lang.functions.MatchesParameterTransformer
import com.e1c.g5.treesql.lang.functions.StartsWithFunctionExpression
import com.e1c.g5.treesql.lang.functions.StartsWithSubstringParameterTransformer
import com.e1c.g5.treesql.lang.functions.SubstringEndIndexTransformer
import com.e1c.g5.treesql.lang.functions.SubstringFunctionExpression
import com.e1c.g5.treesql.lang.functions.SubstringStartIndexTransformer
import com.e1c.g5.treesql.lang.functions.ToStringFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartChangeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartFunctionExpression
import com.e1c.g5.treesql.lang.functions.ValueTypeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodEndFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodStartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DayOfWeekFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DbDayOfWeekFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.WithDayOfWeekFunctionExpression
import java.math.BigDecimal
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Functions: ToString and the period start/end functions have their own slicing; Contains,
 * StartsWith, EndsWith and FullMatch become a LIKE of their pattern's fragments, Substring the
 * database's substring of a one-based first position and a length; DayOfWeek, WithDayOfWeek and the
 * With... of a part become the database's day of the week and date addition; any other function is called
 * again on its arguments' value columns, and its type id is that of its result, null when the
 * result is.
 */
internal class G5FunctionExpressionSlicer(
    @Suppress("unused") private val externalConnectionsManager: IExternalConnectionsManagerBase,
    private val domainTypeCalculator: ITypeCalculator,
    private val dbTypeCalculator: ITypeCalculator,
    private val derivativeParameterContainer: DerivativeParameterContainer,
    private val slicingFacade: IExpressionSlicingFacade,
    private val beginOfWeek: DayOfWeek,
    @Suppress("unused") private val timeZone: ZoneId
) : ISingleExpressionSlicer<FunctionExpression> {

    override fun slice(node: FunctionExpression, target: SlotEssence): IExpression {
        // ToString is tested before the type-id shortcut, so its own slicer also produces the
        // type-id column for it.
        if (node is ToStringFunctionExpression) {
            // A new ToString slicer is built on every call; it is given only the essence, not the
            // slot.
            return ToStringLikeFunctionExpressionSlicer(
                domainTypeCalculator, dbTypeCalculator, slicingFacade,
                ToStringSingleNatureSlicer(slicingFacade, dbTypeCalculator)
            ).slice(node, target.essence)
        }
        // The type id of every other function comes from the facade's generic generation, so the
        // branches below only ever build value columns.
        if (target.essence.isTypeIdPart) return slicingFacade.generateTypeIdExpression(node, target.essence)
        // Contains and Matches pass the pattern fragments their check prepared, together with a
        // transformer that knows the argument's position. StartsWith and EndsWith pass no
        // fragments, so their pattern always comes from a constant or from the run-time parameter.
        // In the With... branch, the part function works on a copy of the sliced operand, so one
        // node is not placed twice in the tree. A function without its own rule is copied, and the
        // copy's parameters are replaced by the arguments sliced by sliceArgument.
        return when (node) {
            is DateTimePeriodStartFunctionExpression -> sliceDateTimePeriodStart(slicingFacade, domainTypeCalculator, node, target.essence)
            is DateTimePeriodEndFunctionExpression -> sliceDateTimePeriodEnd(slicingFacade, domainTypeCalculator, node, target.essence)
            is ContainsFunctionExpression ->
                sliceLike(node.source, node.substring, node.likePatternFragments, ContainsSubstringParameterTransformer(node.substring.position))
            is StartsWithFunctionExpression -> sliceLike(node.source, node.substring, null, StartsWithSubstringParameterTransformer)
            is EndsWithFunctionExpression -> sliceLike(node.source, node.substring, null, EndsWithSubstringParameterTransformer)
            is MatchesFunctionExpression ->
                sliceLike(node.source, node.pattern, node.likePatternFragments, MatchesParameterTransformer(node.pattern.position))
            is SubstringFunctionExpression -> sliceSubstring(node, target)
            // The enum's number is the ISO day of the week (Monday 1), as DayOfWeekFunction computes it.
            is DayOfWeekFunctionExpression -> DbDayOfWeekFunctionExpression(sliceArgument(node.operand, target))
            // WithYear and the other With... of a part add to the date the value less the date's own part.
            is DateTimePartChangeFunctionExpression -> sliceArgument(node.operand, target).let { operand ->
                DateTimeAddFunctionExpression(node.definition.part, operand, ArithmeticExpression.subtract(
                    sliceArgument(node.value, target), DateTimePartFunctionExpression(node.definition.part, operand.deepCopyRaw(false) as IExpression)))
            }
            is WithDayOfWeekFunctionExpression -> sliceWithDayOfWeek(node, target)
            is ValueTypeFunctionExpression -> sliceValueType(node.operand)
            else -> (node.deepCopyRaw(false) as FunctionExpression).also { copy ->
                copy.parameters = node.parameters.map { sliceArgument(it, target) }.toMutableList()
            }
        }
    }

    /**
     * A date plus the days from its day of the week to the desired one, both counted in the week that begins on the
     * given day (the query's begin of week when none is given) and holds the date, as WithDayOfWeekFunction computes it.
     */
    private fun sliceWithDayOfWeek(node: WithDayOfWeekFunctionExpression, target: SlotEssence): IExpression {
        val operand = sliceArgument(node.operand, target)
        // The current day number is computed over a copy of the sliced operand, because the
        // operand itself goes into the final DateTimeAdd.
        val current = DbDayOfWeekFunctionExpression(operand.deepCopyRaw(false) as IExpression)
        val desired = sliceArgument(node.value, target)
        // With no explicit begin, the constant is the query's begin of week as its ISO number,
        // from Monday 1 to Sunday 7.
        val begin = node.beginOfWeek?.let { sliceArgument(it, target) }
            ?: ConstantExpression.Description.number(beginOfWeek.value)
        // This adds 7 to a day number that falls before the week's first day, moving the day to
        // its position in a week that starts at begin; any other day gets 0.
        fun weekIfBefore(day: IExpression) = CaseExpression.createSimple(
            CompareExpression(CompareOperator.LESS, day, begin.deepCopyRaw(false) as IExpression, false),
            ConstantExpression.Description.number(7), ConstantExpression.Description.number(0))
        // The day count is (desired - current) + shift(desired) - shift(current). Example with
        // begin 3 (Wednesday) and a Tuesday date (2): desired Wednesday (3) gives 3 - 2 + 0 - 7 =
        // -6, the Wednesday that opens the Tuesday's week. Desired Monday (1) gives 1 - 2 + 7 - 7
        // = -1.
        val days = ArithmeticExpression.subtract(ArithmeticExpression.add(
            ArithmeticExpression.subtract(desired, current), weekIfBefore(desired.deepCopyRaw(false) as IExpression)),
            weekIfBefore(current.deepCopyRaw(false) as IExpression))
        // The count is added as days to the sliced date itself, not to the copy used for the
        // current day.
        return DateTimeAddFunctionExpression(DateTimePart.DAY_OF_MONTH, operand, days)
    }

    /**
     * A value's type is the type id that its type column holds, or that its single type has.
     */
    private fun sliceValueType(operand: IExpression): IExpression {
        // typeEssence is the kind of column that stores a value's type id.
        val typeEssence = slicingFacade.typesMapping.essenceDescription.typeEssence
        val essences = slicingFacade.typesMapping.getEssences(domainTypeCalculator.getExpressionType(operand)).firstOrNull().orEmpty()
        // When the operand's first slot has that type column, the type id is read from it;
        // otherwise it is generated from the operand's domain type.
        return if (typeEssence in essences) slicingFacade.sliceValueExpression(operand, typeEssence.forSlot(0))
            else slicingFacade.generateTypeIdExpression(operand, typeEssence)
    }

    /**
     * An argument of the result's nature is sliced into the target column, another one into its own
     * value column.
     */
    private fun sliceArgument(argument: IExpression, target: SlotEssence): IExpression {
        // Only the essences of the argument's first slot are considered. The domain type is
        // computed here, not taken from a typeDomain property as in the arithmetic slicer.
        val essences = slicingFacade.typesMapping.getEssences(domainTypeCalculator.getExpressionType(argument)).firstOrNull().orEmpty()
        // An argument of another nature with exactly one non-type-id essence is sliced into it at
        // slot 0. Otherwise the argument falls back to the target column.
        val own = if (target.essence in essences) target
            else essences.singleOrNull { !it.isTypeIdPart }?.forSlot(0) ?: target
        return slicingFacade.sliceValueExpression(argument, own)
    }

    /**
     * The fragments that the function's check prepared for a constant pattern, else those of a
     * constant, else a derivative parameter that transforms the parameter's value when the query
     * runs.
     */
    private fun sliceLike(
        source: IExpression,
        argument: IExpression,
        fragments: List<LikePatternFragment>?,
        transformer: SingleValueTransformer
    ): IExpression {
        // The source is always sliced into slot 0 of the string essence, whatever the target
        // column is, because LIKE matches strings.
        val stringEssence = slicingFacade.typesMapping.getMapping(PrimitiveTypeNature.String).essence
        val like = LikeExpression(
            slicingFacade.sliceValueExpression(source, stringEssence.forSlot(0)),
            ConstantExpression.Description.nullConst(),
            ConstantExpression.Description.nullConst(),
            false
        )
        @Suppress("UNCHECKED_CAST")
        like.patternFragments = when {
            fragments != null -> LikePatternSource.Inline(fragments)
            // The unchecked cast depends on the transformer returning a list of fragments for a
            // constant value.
            argument is ConstantExpression ->
                LikePatternSource.Inline(transformer.transform(argument.value) as List<LikePatternFragment>)
            else -> LikePatternSource.DerivativeParameter(derivativeParameterContainer.registerParameter(
                SingleValueTransformingDerivativeParameter(argument.deepCopyRaw(true) as IExpression, transformer)))
        }
        return like
    }

    /**
     * Substring's positions count from zero and its end is exclusive: the database's substring
     * takes the start plus one and the end less the start, without an end as far as the string
     * goes.
     */
    private fun sliceSubstring(node: SubstringFunctionExpression, target: SlotEssence): IExpression {
        val begin = node.beginPosition
        // A missing end becomes an undefined constant, which the end transformer receives as the
        // end value, so a length is still produced.
        val end = node.endPosition ?: ConstantExpression.Description.arbitrary(BaseUndefinedValue)
        // Example: Substring(s, 2, 5) gives a first position of 3 and a length of 3, which are the
        // characters at zero-based positions 2, 3 and 4.
        val first = if (begin is ConstantExpression) {
            ConstantExpression.Description.number(SubstringStartIndexTransformer.transform(begin.value) as BigDecimal)
        } else {
            sliceDerivative(
                SingleValueTransformingDerivativeParameter(begin.deepCopyRaw(true) as IExpression, SubstringStartIndexTransformer),
                begin
            )
        }
        // The length is a constant only when both positions are. If either one is not, a
        // derivative parameter computes the length from both when the query runs, even though the
        // other position is constant.
        val length = if (begin is ConstantExpression && end is ConstantExpression) {
            ConstantExpression.Description.number(
                SubstringEndIndexTransformer.transform(begin.value, end.value) as BigDecimal
            )
        } else {
            sliceDerivative(ValuePairTransformingDerivativeParameter(
                begin.deepCopyRaw(true) as IExpression, end.deepCopyRaw(true) as IExpression, SubstringEndIndexTransformer), begin)
        }
        // The source goes through sliceArgument, so a string source is sliced into the target
        // column.
        return DbSubstringFunctionExpression(sliceArgument(node.source, target), first, length)
    }

    /**
     * A number computed from the query's parameters when it runs, typed as the start position.
     */
    private fun sliceDerivative(parameter: DerivativeParameter, begin: IExpression): IExpression {
        // The container returns the name under which it keeps the derived value, and that name is
        // referenced as a parameter of the Main section.
        val name = derivativeParameterContainer.registerParameter(parameter)
        // The parameter takes the start position's domain type and is then sliced into slot 0 of
        // the decimal essence. Both the first position and the length therefore reach the database
        // as decimal columns.
        val domainParameter = ParameterExpression(ParameterName(ParameterSection.Main, name), true)
            .withType(domainTypeCalculator.getExpressionType(begin))
        val decimalEssence = slicingFacade.typesMapping.getMapping(PrimitiveTypeNature.Decimal).essence
        return slicingFacade.sliceValueExpression(domainParameter, decimalEssence.forSlot(0))
    }
}
