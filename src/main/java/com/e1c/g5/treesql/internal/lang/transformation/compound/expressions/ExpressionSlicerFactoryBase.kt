/*
 * Builds one slicer object per kind of query expression, and each slicer splits that kind of
 * expression into database columns. Every get method takes the slicing facade from its caller and
 * returns a new slicer on each call. Nothing is cached, so no slicer state is shared between
 * calls. The constructor collects the shared services once, and each method passes on only the
 * subset its slicer needs, most often a domain-level or database-level type calculator. The facade
 * reaches fieldLinker by casting its factory to this class, which is why that one property is
 * public.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.aggregate.CountAllExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check.ExistsExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check.InListExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check.InSelectExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check.IsNullExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check.LikeExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check.RefsExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.logical.LogicalMultiExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.logical.LogicalNotExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.value.ConstantExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.value.FieldExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.value.ParameterExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Holds the services that all slicers share. The two ITypeCalculator parameters have the same
 * type, so passing them in the wrong position still compiles but mixes domain typing with database
 * typing.
 */
abstract class ExpressionSlicerFactoryBase(
        protected val typesMapping: ITypesMapping,
        protected val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        protected val externalConnectionsManager: IExternalConnectionsManagerBase,
        protected val dbTypeRegistry: IDbTypeRegistry,
        protected val viewProvider: IViewProvider,
        protected val converterProvider: IValueDbConverterProvider,
        protected val domainTypeCalculator: ITypeCalculator,
        protected val dbTypeCalculator: ITypeCalculator,
        val fieldLinker: FieldLinker,
        protected val parameterContainer: ParameterMetaContainer,
        protected val derivativeParameterContainer: DerivativeParameterContainer,
        protected val beginOfWeek: DayOfWeek,
        protected val langAlias: LangAlias,
        protected val timeZone: ZoneId
) : IExpressionSlicerFactory {

    /**
     * Field slicing gets fieldLinker, the same linker the facade exposes as domainFieldLinker,
     * together with domain typing.
     */
    override fun getFieldExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<FieldExpression> = FieldExpressionSlicer(
            domainTypeCalculator,
            fieldLinker,
            slicingFacade
    )

    /**
     * Constant slicing is the only slicer here that receives converterProvider, and it also gets
     * both type calculators.
     */
    override fun getConstantExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<ConstantExpression> = ConstantExpressionSlicer(
            converterProvider,
            domainTypeCalculator,
            dbTypeCalculator,
            slicingFacade
    )

    /**
     * Comparisons need both typings, domain and database.
     */
    override fun getCompareExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<CompareExpression> = CompareExpressionSlicer(
            domainTypeCalculator,
            dbTypeCalculator,
            slicingFacade
    )

    /**
     * Function slicing is the only slicer here given the external connections manager, beginOfWeek
     * and timeZone, so among these slicers only function expressions depend on those settings.
     */
    override fun getFunctionExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<FunctionExpression> = G5FunctionExpressionSlicer(
            externalConnectionsManager,
            domainTypeCalculator,
            dbTypeCalculator,
            derivativeParameterContainer,
            slicingFacade,
            beginOfWeek,
            timeZone
    )

    /**
     * Cast slicing is typed at domain level only.
     */
    override fun getCastExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<CastExpression> = CastExpressionSlicer(
            domainTypeCalculator,
            slicingFacade
    )

    /**
     * CASE slicing is typed at domain level only, like casts.
     */
    override fun getCaseExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<CaseExpression> = CaseExpressionSlicer(
            domainTypeCalculator,
            slicingFacade
    )

    /**
     * Count-all slicing needs nothing but the facade.
     */
    override fun getCountAllExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<CountAllExpression> = CountAllExpressionSlicer(
            slicingFacade
    )

    /**
     * Unary sign slicing needs nothing but the facade.
     */
    override fun getUnarySignExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<UnarySignExpression> = UnarySignExpressionSlicer(
            slicingFacade
    )

    /**
     * The multi-operand logical slicer uses domain typing, while the NOT slicer below uses
     * database typing. Keep this asymmetry when changing either one.
     */
    override fun getLogicalMultiExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<LogicalMultiExpression> = LogicalMultiExpressionSlicer(
            domainTypeCalculator,
            slicingFacade
    )

    /**
     * NOT slicing gets only the database calculator.
     */
    override fun getLogicalNotExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<LogicalNotExpression> = LogicalNotExpressionSlicer(
            dbTypeCalculator,
            slicingFacade
    )

    /**
     * EXISTS slicing needs only the facade, which also handles nested selects through sliceSelect.
     */
    override fun getExistsExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<ExistsExpression> = ExistsExpressionSlicer(
            slicingFacade
    )

    /**
     * Arithmetic is typed at database level only.
     */
    override fun getArithmeticExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<ArithmeticExpression> = ArithmeticExpressionSlicer(
            dbTypeCalculator,
            slicingFacade
    )

    /**
     * Concatenation is typed at database level only, like arithmetic.
     */
    override fun getConcatenationExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<ConcatenationExpression> = ConcatenationExpressionSlicer(
            dbTypeCalculator,
            slicingFacade
    )

    /**
     * IS NULL slicing needs only the facade.
     */
    override fun getIsNullExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<IsNullExpression> = IsNullExpressionSlicer(
            slicingFacade
    )

    /**
     * Refs slicing is the only slicer given viewProvider.
     */
    override fun getRefsExpression(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<RefsExpression> = RefsExpressionSlicer(
            viewProvider,
            dbTypeCalculator,
            slicingFacade
    )

    /**
     * In-list slicing gets parameterContainer, which getParameter also receives, alongside both
     * calculators.
     */
    override fun getInList(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<InListExpression> = InListExpressionSlicer(
            domainTypeCalculator,
            dbTypeCalculator,
            parameterContainer,
            slicingFacade
    )

    /**
     * In-select slicing gets both calculators but no parameter containers.
     */
    override fun getInSelect(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<InSelectExpression> = InSelectExpressionSlicer(
            domainTypeCalculator,
            dbTypeCalculator,
            slicingFacade
    )

    /**
     * LIKE slicing needs only the facade.
     */
    override fun getLike(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<LikeExpression> = LikeExpressionSlicer(
            slicingFacade
    )

    /**
     * Here the database calculator comes before the domain one. The order must match
     * StructureExpressionSlicer's constructor, and because both arguments share a type the
     * compiler cannot catch a swap.
     */
    override fun getStructure(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<StructureExpression> = StructureExpressionSlicer(
            dbTypeCalculator,
            domainTypeCalculator,
            slicingFacade
    )

    /**
     * The facade is the first argument here, unlike most slicers in this class.
     */
    override fun getStructureField(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<StructureFieldExpression> = StructureFieldExpressionSlicer(
            slicingFacade,
            domainTypeCalculator
    )

    /**
     * IS DISTINCT FROM slicing uses domain typing only.
     */
    override fun getIsDistinctFrom(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<IsDistinctFromExpression> = IsDistinctFromExpressionSlicer(
            domainTypeCalculator,
            slicingFacade
    )

    /**
     * Parameter slicing gets both the metadata container and the derivative parameter container,
     * since it must handle both kinds of parameter.
     */
    override fun getParameter(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<ParameterExpression> = ParameterExpressionSlicer(
            domainTypeCalculator,
            parameterContainer,
            derivativeParameterContainer,
            slicingFacade
    )

    /**
     * As with structure fields, the facade is passed first.
     */
    override fun getRestrictedTypes(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<RestrictedTypesExpression> = RestrictedTypesExpressionSlicer(
            slicingFacade,
            domainTypeCalculator
    )

    /**
     * Type removal slicing needs only the facade.
     */
    override fun getRemoveTypes(
            slicingFacade: IExpressionSlicingFacade
    ): ISingleExpressionSlicer<RemoveTypesExpression> = RemoveTypesExpressionSlicer(
            slicingFacade
    )
}
