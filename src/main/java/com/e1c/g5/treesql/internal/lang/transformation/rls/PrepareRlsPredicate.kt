/*
 * Builds a row-level-security read predicate for a view so that it can be embedded in another
 * query under a caller-chosen alias. The predicate held by the access control is deep-copied and
 * wrapped in a one-table select. That select is then transformed and validated through a domain
 * facility in verification mode. For inner views, references to the owner table are rerouted
 * through the inner view's owner field. Fields are then unlinked, nodes marked synthetic,
 * parameters moved into the Rls section and the predicate's alias swapped before the detached
 * expression is returned.
 */
package com.e1c.g5.treesql.internal.lang.transformation.rls

import com.e1c.g5.datalayer.mapping.NameBasedDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.ParameterCachingBoundContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.misc.IResolvableNode
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.customsource.FakeExternalConnectionsManagerBase
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.internal.lang.transformation.preparePredicateContainer
import com.e1c.g5.treesql.internal.lang.transformation.replaceTableAliases
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.parameters.ParameterContainer
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

import java.text.Collator
import java.util.IdentityHashMap

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Returns null when the access control has no read predicate for the view, or for its owner if it
 * is an inner view; otherwise it returns a parentless expression written against `alias`.
 */
public fun prepareRlsPredicate(
    collator: Collator,
    typesMapping: ITypesMapping?,
    accessControl: IAccessControl,
    viewProvider: IViewProvider,
    virtualViewProcessingProvider: IVirtualViewProcessingProvider,
    textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    baseValueConverter: BaseValueConverter<IG5Type>,
    functionRegistry: IFunctionRegistry,
    fieldExpressionProvider: IFieldExpressionProvider,
    langAlias: LangAlias,
    tableAliasGenerator: TableAliasGenerator,
    supportEngineerMode: Boolean,
    view: INamedView,
    alias: String,
    beginOfWeek: DayOfWeek,
    timeZone: ZoneId,
    isV8: Boolean,
): IExpression? {
    // An inner view is checked through the predicate of its owning view, which is looked up by the
    // English form of its owner name.
    val mainView = when (view) {
        is IInnerView -> viewProvider.getView(view.ownerName.en())
        else -> view
    }
    return if (accessControl.hasReadPredicate(mainView)) {
        val predicate = accessControl.getReadPredicate(mainView)
        // The predicate is transformed on a deep copy, so the expression kept by the access
        // control is never changed; the stored expression must be non-null and deep-copyable, or
        // the casts throw.
        var expression = (predicate.expression as IDeepCopyable?)?.deepCopyRaw(true) as IExpression
        // Wrapping the copy in a select over the main view lets the predicate's own table alias
        // resolve during transformation and validation.
        val select = preparePredicateContainer(mainView.qNames.inLang(langAlias), predicate.tableAlias, expression)
        val facility = TreeSqlDomainFacility(
            collator, langAlias, NAMESPACE_CONTEXT, null, supportEngineerMode, textGeneratorFactory, typesMapping,
            NameBasedDbTypeRegistry(typeMirrorRegistry), typeMirrorRegistry, FakeExternalConnectionsManagerBase,
            baseValueConverter, false, viewProvider, virtualViewProcessingProvider, accessControl,
            fieldExpressionProvider, false, functionRegistry, null, IdentityHashMap(), null, false, false,
            false, beginOfWeek, timeZone, isV8, false, TypeInfoContext.Verification
        )
        // Read-predicate arguments are converted to base values for the parameter container, and
        // null arguments stay null.
        val context = facility.Context(
            select,
            ParameterMetaContainer(
                ParameterContainer.fromBase(
                    accessControl.getReadPredicateArguments().mapValues { it.value?.let { value -> baseValueConverter.toBase(value) } }
                )
            ),
            DerivativeParameterContainer(), FakeValueValidatorBindingContainer, ParameterCachingBoundContainer(),
            sortedMapOf(), facility.namespaceContext, null, false
        )
        // References are restored only for inner views. Transformation must come before
        // validation, and the loop below expects every FieldExpression to carry a linkedField by
        // then, or the !! throws.
        context.initialTransformer.transform(select, restoreReferences = view is IInnerView)
        context.astValidator.validate(select)
        if (view is IInnerView) {
            // Fields of the owner table are redirected through the owner field of the inner view
            val fromListItem = select.unionParts.single().fromList.single() as NamedFromListItem
            val iterator = nodeIterator(select, false, false, true)
            while (iterator.hasNext()) {
                val node = iterator.next()
                if (node is FieldExpression) {
                    val linkedField = node.linkedField!!
                    if (linkedField.table == fromListItem) {
                        // The owner's reference field becomes the inner view's owner field itself,
                        // while any other owner field X becomes the attribute access ownerField.X.
                        if (mainView is IReferenceView && mainView.referenceField.nameTerm.hasValue(node.field)) {
                            node.field = view.ownerField.nameTerm.inLang(langAlias)
                        } else {
                            val replacement = AttributeExpression(
                                FieldExpression(node.tableAlias, view.ownerField.nameTerm.inLang(langAlias))
                                    .asSynthetic(),
                                node.field,
                            ).asSynthetic()
                            iterator.replace(replacement)
                            // When the whole predicate is a single field, the root itself was
                            // replaced, so the returned expression must follow it.
                            if (node === expression) {
                                expression = replacement
                            }
                        }
                    }
                }
            }
            // After rerouting, the from-list item names the inner view instead of its owner.
            fromListItem.name = view.qNames.inLang(langAlias)
        }
        // Links into the temporary select are cleared and nodes marked synthetic; parameters keep
        // their main name but move into the Rls section.
        nodeSequence(expression).forEach {
            if (it is FieldExpression) {
                it.linkedField = null
            }
            if (it is IResolvableNode) {
                it.synthetic = true
            }
            if (it is ParameterExpression) {
                it.name = ParameterName(ParameterSection.Rls, it.name.mainName)
            }
        }
        // Every occurrence of the predicate's table alias is rewritten to the caller's alias, with
        // the generator supplying any new aliases it needs.
        replaceTableAliases(tableAliasGenerator, langAlias, expression, predicate.tableAlias, alias)
        // Detaches the result from the wrapper select so the caller can attach it elsewhere.
        expression.withoutParent()
    } else {
        null
    }
}

public const val RSL_PARAMETER_NAMESPACE: String = "rls"

/**
 * The same system namespace context is given to every facility built above.
 */
private val NAMESPACE_CONTEXT = SystemNamespaceContext
