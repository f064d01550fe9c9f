/*
 * Rewrites the attribute expressions of a query tree into concrete expressions once the type
 * calculator can type their bases. resolve first inlines expression fields, then takes attribute
 * nodes deepest first. Each node gets its per-type fields from the cached getResolveData, is
 * replaced by a field expression or a CASE over the base's value type, and has smart casts
 * generated for the new subtree. init must run once before any resolving, because the type
 * calculator, scope manager and smart cast generator are set there.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.findEnclosing
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.AttributeResolveData
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.ResolvedField
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.getResolveDataByType
import com.e1c.g5.treesql.internal.lang.functions.withFunctionDescription
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.context.IScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.internal.lang.transformation.context.ViewJoinsProcessor
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.ISmartCastGenerator
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.functions.ValueTypeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DurationPartFunctionExpression
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Resolves attribute expressions `base.Attribute`: a field of a referenced view becomes a field of
 * a table joined on the reference, a structure field, a date-time or duration part, or a function of
 * the base. When the base can be of several types, the attribute becomes a CASE over the base's
 * value type with one branch per type that has the attribute. A reference to an expression field
 * becomes the field's expression first.
 */
class AttributeResolver internal constructor(
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val supportEngineerMode: Boolean,
    private val accessControl: IAccessControl,
    private val viewProvider: IViewProvider,
    private val typesMapping: ITypesMapping?,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val fieldExpressionProvider: IFieldExpressionProvider,
    private val tableAliasGenerator: TableAliasGenerator,
    private val viewJoinsProcessor: ViewJoinsProcessor,
    private val usedReadRights: MutableMap<QName, INamedView>,
    private val parameterBoundContainer: IParameterCachingBoundContainer,
) {
    /**
     * Nullable rather than lateinit, so that init can check it has not run before.
     */
    private var typeCalculator: ITypeCalculator? = null
    private lateinit var scopeManager: IScopeManager
    private lateinit var smartCastGenerator: ISmartCastGenerator

    /**
     * The type calculator and the scopes need this resolver, so they are handed in after all are
     * built. May be called once.
     */
    fun init(typeCalculator: ITypeCalculator, scopeManager: IScopeManager, smartCastGenerator: ISmartCastGenerator) {
        // A second call fails with IllegalStateException and keeps the first dependencies.
        check(this.typeCalculator == null)
        this.typeCalculator = typeCalculator
        this.scopeManager = scopeManager
        this.smartCastGenerator = smartCastGenerator
    }

    /**
     * The field the attribute names in each type of its base, computed once per node. The views
     * whose read right was consulted are recorded as used.
     */
    fun getResolveData(node: AttributeExpression, fromRlsImplicitJoin: Boolean): AttributeResolveData {
        // A node resolved before returns its cached data. A repeated call therefore adds no read
        // rights again, and its fromRlsImplicitJoin has no effect.
        node.resolveData?.let { return it }
        val baseType = checkNotNull(typeCalculator) { "AttributeResolver is not initialized" }
            .getExpressionType(node.baseExpression)
            .expandAbstractTypesToCompound(typeMirrorRegistry)
        // allowed is true only when the enclosing union part is in ALLOWED restriction mode; with
        // no enclosing union part it is false.
        val allowed = node.findEnclosingUnionPart()?.restrictionMode == RestrictionMode.ALLOWED
        val data = getResolveDataByType(
            viewProvider, typeMirrorRegistry, accessControl, namespaceContext, baseType, node.attribute,
            node.synthetic, allowed, langAlias, node.position, fromRlsImplicitJoin
        )
        // Rights are merged into the shared map keyed by QName, so a view consulted by several
        // attributes is recorded once.
        usedReadRights.putAll(data.usedReadRights)
        node.resolveData = data
        return data
    }

    /**
     * Replaces every attribute expression under [node], innermost first, so that in `a.B.C` the
     * attribute C is looked up in the type of `a.B`.
     */
    fun resolve(node: IQueryNode, isRls: Boolean = false) {
        expandExpressionFields(node)
        // The list is taken before any replacement, so nodes added by replacements are not
        // visited. Reversing the list handles later nodes of the sequence first.
        val attributes = node.nodeSequence().filterIsInstance<AttributeExpression>().toList().asReversed()
        for (attribute in attributes) {
            val replacement = resolveAttribute(attribute, isRls).withPosition(attribute.position)
            val parent = attribute.parent
            parent.replaceChild(attribute, replacement)
            // Smart casts are generated only over the new subtree, once for each replaced
            // attribute.
            smartCastGenerator.generateSmartCasts(replacement.nodeSequence())
        }
    }

    /**
     * Replaces every reference to an expression field of a table under [node] by the field's
     * expression over that table. The attributes in the expressions are resolved after.
     */
    private fun expandExpressionFields(node: IQueryNode) {
        // The linker finds the table each field reference points to. References it cannot link,
        // and references to ordinary fields, are left as they are.
        val fieldLinker = viewJoinsProcessor.fieldLinker
        // toList takes the references before any replacement, so fields inside the inserted
        // expressions are not expanded in this pass.
        for (reference in node.nodeSequence().filterIsInstance<FieldExpression>().toList()) {
            val linked = fieldLinker.findLinkedField(reference) ?: continue
            val field = linked.field as? IExpressionField ?: continue
            // checkNotNull requires the linked table to have an alias; a linked table without one
            // throws IllegalStateException.
            val expression = ExpressionFieldResolver.getExpression(
                viewProvider, fieldExpressionProvider, parameterBoundContainer, fieldLinker, tableAliasGenerator,
                langAlias, field, checkNotNull(linked.table.alias)
            )
            reference.parent.replaceChild(reference, expression.withPosition(reference.position))
        }
    }

    private fun resolveAttribute(node: AttributeExpression, isRls: Boolean): IExpression {
        // isRls reaches getResolveData only on the node's first resolution, because later calls
        // return the cached data.
        val fields = getResolveData(node, isRls).fieldsByType
        val single = fields.entries.singleOrNull()
        // The NULL type is dropped, so a base that is one type or NULL still counts as a single
        // type.
        val baseTypes = checkNotNull(typeCalculator).getExpressionType(node.baseExpression).types
            .filter { it != typeMirrorRegistry.typeMap.null_ }
        // Example: a base typed as one reference type or NULL, with one field found, gives the
        // plain field. A base of two types where only one has the attribute still gets a CASE.
        if (single != null && baseTypes.size <= 1) {
            return resolveField(node, single.value, isRls)
        }
        // One branch per type that has the attribute; a base of any other type gives NULL.
        val alternatives = fields.map { (type: TypeMirror, field) ->
            CaseExpression.Alternative(ConstantExpression.type(type), resolveField(node, field, isRls))
        }
        // The type test gets its own deep copy of the base, separate from the copies used in the
        // branches.
        return CaseExpression(
            ValueTypeFunctionExpression(copyOfBase(node), true, langAlias),
            alternatives.toMutableList(),
            null
        )
    }

    /**
     * Each kind of resolved field gets its own expression shape, and each use of the base gets a
     * fresh copy.
     */
    private fun resolveField(node: AttributeExpression, field: ResolvedField, isRls: Boolean): IExpression =
        when (field) {
            is ResolvedField.Reference -> {
                // The view of a Reference field is cast to IReferenceView; a field of any other
                // view kind throws ClassCastException.
                val view = field.field.view as IReferenceView
                // The join is added to the scope that encloses the attribute, with the base
                // expression as the reference to join on. The field then reads from that table's
                // alias, named in the resolver's language.
                val table = viewJoinsProcessor.getJoinedTable(
                    scopeManager.getEnclosingScope(node), view, node.baseExpression, isRls
                )
                FieldExpression(table.alias, field.field.nameTerm.inLang(langAlias)).asSynthetic()
            }
            is ResolvedField.Structure -> StructureFieldExpression(copyOfBase(node), field.field)
            is ResolvedField.DateTime -> DateTimePartFunctionExpression(field.part, copyOfBase(node))
            is ResolvedField.Duration -> DurationPartFunctionExpression(field.part, copyOfBase(node))
            is ResolvedField.Function -> FunctionExpression(field.getName(langAlias), mutableListOf(copyOfBase(node)))
                .also { it.isExtensionCall = field.isExtensionCall }
                .withFunctionDescription(field.function)
            is ResolvedField.Constant -> field.expression.deepCopyRaw(false) as IExpression
            // Without the right to read the view, its presentation reads as NULL.
            is ResolvedField.DeadReferencePresentation -> ConstantExpression.Description.nullConst()
        }

    /**
     * deepCopyRaw(true) copies the whole base subtree. Constant fields, by contrast, are copied
     * with false.
     */
    private fun copyOfBase(node: AttributeExpression): IExpression = node.baseExpression.deepCopyRaw(true) as IExpression

    /**
     * Returns the nearest enclosing UnionPart, or null when there is none.
     */
    private fun IQueryNode.findEnclosingUnionPart(): UnionPart? = findEnclosing { this as? UnionPart }
}
