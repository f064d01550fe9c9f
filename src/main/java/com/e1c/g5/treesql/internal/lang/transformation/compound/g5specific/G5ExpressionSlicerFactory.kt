/*
 * Configures the shared expression-slicing factory for the G5 type system. Every constructor
 * argument is passed to ExpressionSlicerFactoryBase unchanged and in the same order. Only two
 * products are replaced with G5-specific classes. Each override creates a new object per call from
 * values held by the base class and the facade it is handed, so each product is bound to that
 * facade.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.g5specific

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ExpressionSlicerFactoryBase
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ITypeIdExpressionGenerator
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * The constructor parameters are not properties here; the overrides reach the same dependencies
 * through base-class members such as domainTypeCalculator, dbTypeCalculator, typesMapping and
 * typeMirrorRegistry.
 */
internal class G5ExpressionSlicerFactory(
    typesMapping: ITypesMapping,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    externalConnectionsManager: IExternalConnectionsManagerBase,
    dbTypeRegistry: IDbTypeRegistry,
    viewProvider: IViewProvider,
    converterProvider: IValueDbConverterProvider,
    domainTypeCalculator: ITypeCalculator,
    dbTypeCalculator: ITypeCalculator,
    fieldLinker: FieldLinker,
    parameterContainer: ParameterMetaContainer,
    derivativeParameterContainer: DerivativeParameterContainer,
    beginOfWeek: DayOfWeek,
    langAlias: LangAlias,
    timeZone: ZoneId,
) : ExpressionSlicerFactoryBase(
    typesMapping,
    typeMirrorRegistry,
    externalConnectionsManager,
    dbTypeRegistry,
    viewProvider,
    converterProvider,
    domainTypeCalculator,
    dbTypeCalculator,
    fieldLinker,
    parameterContainer,
    derivativeParameterContainer,
    beginOfWeek,
    langAlias,
    timeZone
) {
    /**
     * Single-argument aggregates are sliced by G5UnaryAggregateExpressionSlicer, which gets both
     * the domain and the database type calculators along with the facade.
     */
    override fun getUnaryAggregateExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<UnaryAggregateExpression> {
        return G5UnaryAggregateExpressionSlicer(domainTypeCalculator, dbTypeCalculator, slicingFacade)
    }

    /**
     * The generator receives the facade it is created for and calls back into it to slice values
     * and to build static type-id expressions.
     */
    override fun getTypeIdExpressionGenerator(slicingFacade: IExpressionSlicingFacade): ITypeIdExpressionGenerator {
        return G5TypeIdExpressionGenerator(
            typesMapping,
            typeMirrorRegistry,
            domainTypeCalculator,
            dbTypeCalculator,
            slicingFacade
        )
    }
}
