/*
 * Derives the output columns of a select statement without running it, using a TreeSQL domain
 * facility built once in the constructor. getColumns copies the statement, creates a fresh
 * facility context for that copy, and transforms, validates and types it. It then links the copy
 * to a select view and maps that view's fields to name/type pairs. The facility is shared by all
 * calls; contexts are not. Selects that create temp tables are rejected before any work.
 */
package com.e1c.g5.treesql.facades

import com.e1c.g5.datalayer.mapping.NameBasedDbTypeRegistry
import com.e1c.g5.datalayer.misc.createDefaultCollator
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ColumnInfo
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeParameterCachingBoundContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.customsource.FakeExternalConnectionsManagerBase
import com.e1c.g5.treesql.g5rt.text.g5RtTextGeneratorFactory
import com.e1c.g5.treesql.internal.lang.schema.FieldExpressionProvider
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.execution.AllAccess
import com.e1c.g5.treesql.lang.execution.Facade
import com.e1c.g5.treesql.lang.parameters.EmptyParameterMetaContainer
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory
import com.e1c.g5.treesql.virtualview.CompoundVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.utils.common.LangAlias
import java.util.IdentityHashMap
import java.util.TreeMap
import kotlin.jvm.JvmOverloads
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneOffset

/**
 * Provides information about columns compiled from select queries.
 *
 * It gathers information about types, columns names and orders.
 */
class SelectColumnInfoProvider @JvmOverloads constructor(
    parserFactory: ITreeSqlParserFactory,
    viewProvider: IViewProvider,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    baseValueConverter: BaseValueConverter<IG5Type>,
    langAlias: LangAlias,
    namespaceContext: INamespaceContext = UserNamespaceContext,
    namespaceRegistry: INamespaceRegistry = INamespaceRegistry.ALL_EXISTS
) {
    /**
     * Built once in init and never reassigned; each getColumns call derives its own Context from
     * it.
     */
    private val facility: TreeSqlDomainFacility

    init {
        // Week start and time zone are fixed here and passed to both the field expression provider
        // and the facility, so both get the same values.
        val beginOfWeek = DayOfWeek.MONDAY
        val timeZone = ZoneOffset.UTC
        // No owner context is supplied; the facility receives null for it.
        val ownerContext: OwnerContext? = null
        val functionRegistry = Facade.createG5FunctionRegistry()
        val textGeneratorFactory = g5RtTextGeneratorFactory
        val collator = createDefaultCollator()
        // No virtual view processors are registered; the same instance goes to the field
        // expression provider and to the facility.
        val virtualViewProcessingProvider = CompoundVirtualViewProcessingProvider(emptyList())
        // The parser created for this provider uses the same type mirror registry, namespace
        // context, namespace registry and lang alias that the facility receives below.
        val fieldExpressionProvider = FieldExpressionProvider(
                collator,
                langAlias,
                true,
                null,
                typeMirrorRegistry,
                virtualViewProcessingProvider,
                baseValueConverter,
                AllAccess,
                functionRegistry,
                parserFactory.create(typeMirrorRegistry, namespaceContext, namespaceRegistry, null, langAlias, false, false),
                g5RtTextGeneratorFactory,
                beginOfWeek,
                timeZone,
                true,
                false
        )
        // Reuses the collator, function registry, field expression provider and view provider
        // built above, and runs with TypeInfoContext.Verification.
        facility = TreeSqlDomainFacility(
                collator,
                langAlias,
                namespaceContext,
                ownerContext,
                false,
                textGeneratorFactory,
                null,
                NameBasedDbTypeRegistry(typeMirrorRegistry),
                typeMirrorRegistry,
                FakeExternalConnectionsManagerBase,
                baseValueConverter,
                false,
                viewProvider,
                virtualViewProcessingProvider,
                null,
                fieldExpressionProvider,
                false,
                functionRegistry,
                null,
                IdentityHashMap(),
                null,
                false,
                true,
                false,
                beginOfWeek,
                timeZone,
                false,
                false,
                TypeInfoContext.Verification
        )
    }

    /**
     * Returns information about columns which will be selected.
     */
    fun getColumns(select: SelectStatement): List<ColumnInfo> {
        // Throws IllegalArgumentException before any copy or context is made, so no facility state
        // is touched for such input.
        if (select.isTempTableCreation()) {
            throw IllegalArgumentException("Temp table creations selects not supported")
        }

        // All later steps run on this copy, never on the caller's select.
        val selectCopy = select.deepCopyRaw(false) as SelectStatement
        // The context has empty parameter metadata, a new derivative parameter container and an
        // empty TreeMap, so nothing is shared between calls beyond the facility.
        val context = facility.Context(
                selectCopy,
                EmptyParameterMetaContainer,
                DerivativeParameterContainer(),
                FakeValueValidatorBindingContainer,
                FakeParameterCachingBoundContainer,
                TreeMap(),
                facility.namespaceContext,
                null,
                false
        )

        // Transformation runs before validation, and both run before typing and table linking.
        context.initialTransformer.transform(selectCopy)
        context.astValidator.validate(selectCopy)
        // Computes a type for every expression node in the tree. The returned types are not used
        // here; the pass simply runs before getSelectView.
        selectCopy.nodeSequence()
                .filterIsInstance<IExpression>()
                .forEach { context.typeCalculator.getExpressionType(it) }

        val selectView = context.tableLinker.getSelectView(selectCopy)
        // Produces one ColumnInfo per view field, in the view's field order, using the English
        // form of the field's name term and its type domain.
        return selectView.fields.map { ColumnInfo(it.nameTerm.en(), it.typeDomain) }
    }
}
