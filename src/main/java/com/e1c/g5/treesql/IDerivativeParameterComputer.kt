/*
 * Builds the module's constant computer and returns it as the public IConstComputer interface, so
 * callers outside the module never refer to the internal ConstComputer class. Every argument is
 * forwarded unchanged; this function adds no logic or checks of its own.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.internal.lang.computation.ConstComputer
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import java.text.Collator
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * derivativeParameters has the same name-to-parameter shape as
 * DerivativeParameterContainer.parameters, which ties the names given out by registerParameter to
 * the names a caller may pass to computeDerivativeParameter. ownerName is the only argument that
 * may be null.
 */
fun createConstComputer(
    collator: Collator,
    langAlias: LangAlias,
    namespaceContext: INamespaceContext,
    ownerName: QNames?,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    viewProvider: IViewProvider,
    functionRegistry: IFunctionRegistry,
    dbTypeRegistry: IDbTypeRegistry,
    typeCalculator: ITypeCalculator,
    parameterValues: ParameterMetaContainer,
    derivativeParameters: Map<String, DerivativeParameter>,
    beginOfWeek: DayOfWeek,
    timeZone: ZoneId,
): IConstComputer =
    ConstComputer(
        collator = collator,
        langAlias = langAlias,
        namespaceContext = namespaceContext,
        ownerName = ownerName,
        typeMirrorRegistry = typeMirrorRegistry,
        viewProvider = viewProvider,
        functionRegistry = functionRegistry,
        dbTypeRegistry = dbTypeRegistry,
        typeCalculator = typeCalculator,
        parameterValues = parameterValues,
        derivativeParameters = derivativeParameters,
        beginOfWeek = beginOfWeek,
        timeZone = timeZone,
    )
