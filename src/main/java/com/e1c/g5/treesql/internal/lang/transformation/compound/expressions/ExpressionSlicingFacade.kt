package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.internal.lang.transformation.compound.StatementSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type

/**
 * Exposes ExpressionSlicingFacade only through its interface. The facade receives slicerFactory,
 * whose getters take a facade in turn, so each slicer is built for the facade that asks for it.
 * The two domain calculators share a type, so their argument order must match the constructor.
 */
fun createExpressionSlicingFacade(
        dbTypeRegistry: IDbTypeRegistry,
        converterProvider: IValueDbConverterProvider,
        domainTypeCalculator: ITypeCalculator,
        domainTypeCalculatorForDetached: ITypeCalculator,
        dbTypeCalculator: ITypeCalculator,
        typesMapping: ITypesMapping,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        selectColumnMappings: MutableMap<Int, MutableMap<String, FieldMapping>>,
        slicerFactory: IExpressionSlicerFactory,
        statementSlicer: StatementSlicer
): IExpressionSlicingFacade = ExpressionSlicingFacade(
        dbTypeRegistry,
        converterProvider,
        domainTypeCalculator,
        domainTypeCalculatorForDetached,
        dbTypeCalculator,
        typesMapping,
        typeMirrorRegistry,
        selectColumnMappings,
        slicerFactory,
        statementSlicer
)
