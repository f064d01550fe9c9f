/*
 * Supplies constant computers for TreeSql queries. It holds the environment fixed at construction:
 * collator, language alias, namespace context, optional owner name, the type-mirror, view,
 * function and DB-type registries, the type calculator, first day of week and time zone. At each
 * call it adds the per-query inputs, and it keeps nothing between calls.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.DerivativeParameter
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.createConstComputer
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

internal class ConstComputerProvider(
    private val collator: Collator,
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val viewProvider: IViewProvider,
    private val functionRegistry: IFunctionRegistry,
    private val dbTypeRegistry: IDbTypeRegistry,
    private val typeCalculator: ITypeCalculator,
    private val beginOfWeek: DayOfWeek,
    private val timeZone: ZoneId,
) : IConstComputerProvider {

    /**
     * Parameter values and derivative parameters are the only inputs that vary per call;
     * createConstComputer takes them between the type calculator and the week start, and every
     * held dependency is forwarded unchanged.
     */
    override fun getComputer(
        parameterValues: ParameterMetaContainer,
        derivativeParameters: Map<String, DerivativeParameter>
    ): IConstComputer =
        createConstComputer(
            collator,
            langAlias,
            namespaceContext,
            ownerName,
            typeMirrorRegistry,
            viewProvider,
            functionRegistry,
            dbTypeRegistry,
            typeCalculator,
            parameterValues,
            derivativeParameters,
            beginOfWeek,
            timeZone,
        )
}
