/*
 * Resolves field references in TreeSQL expressions to a LinkedField, which pairs a table with a
 * view field, and caches the result on the expression node. init must be called once with the
 * scope manager and table linker before any lookup. A qualified reference goes through the scope's
 * table, TableLinker's view and getNormalizedFieldName. An unqualified one goes through the
 * enclosing scope's candidates. Failures raise TreeSqlValidationG5Exception, with separate
 * messages for missing names, ambiguous names and inner views used as fields, and field-specific
 * messages handed to EnumFixer.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context.linking

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.types.misc.ns.hasSysAccess
import com.e1c.g5.datalayer.types.misc.ns.isElementVisible
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.LinkedField
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.scopes.IScope
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.EnumFixer
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import kotlin.reflect.KClass

class FieldLinker(
	private val langAlias: LangAlias,
	private val namespaceContext: INamespaceContext,
	private val ownerName: QNames?,
	private val typeMirrorLookup: ITypeMirrorLookup,
	private val viewProvider: IViewProvider,
) : IFieldLinker {
	/**
	 * Set only by init; a lookup made before init fails because the lateinit property is still
	 * uninitialized.
	 */
	private lateinit var scopeManager: ScopeManager
	private lateinit var tableLinker: TableLinker

	fun init(scopeManager: ScopeManager, tableLinker: TableLinker) {
		// A second init call fails with IllegalStateException; only scopeManager is tested because
		// both fields are always set together.
		check(!this::scopeManager.isInitialized)
		this.scopeManager = scopeManager
		this.tableLinker = tableLinker
	}

	/**
	 * With allowNull an unknown unqualified name yields null, while an unknown qualified name
	 * still throws.
	 */
	override fun findLinkedField(node: FieldExpression): LinkedField? = findLinkedFieldInt(node, allowNull = true)
	/**
	 * The non-null assertion cannot fail here, since both branches of findLinkedFieldInt either
	 * return a link or throw when allowNull is false.
	 */
	override fun getLinkedField(node: FieldExpression): LinkedField = findLinkedFieldInt(node, allowNull = false)!!

	/**
	 * @param errorPosition Позиция, указываемая в сообщении об ошибке
	 */
	fun getNormalizedFieldName(
		view: IView,
		name: String,
		tableAlias: String?,
		errorPosition: TextPosition?,
		filterByNamespaceContext: Boolean,
	): String {
		// When filterByNamespaceContext is set, a field that is not visible in the namespace
		// context is treated as missing.
		val field =
			view.findField(name)?.takeIf { !filterByNamespaceContext || namespaceContext.isElementVisible(it) }
		if (field == null) {
			// A named view is checked for an inner view with this name so that the error can say
			// inner views are unsupported as fields. Sys inner views count only when filtering is
			// off or the context has sys access.
			if (view is INamedView) {
				val innerViews = viewProvider.getInnerViews(view.getQNames().en())
					.any { v ->
						v.ownName.hasValue(name)
							&& (!filterByNamespaceContext || namespaceContext.hasSysAccess() || !v.ownName.isSys)
					}
				if (innerViews) {
					throw TreeSqlValidationG5Exception(
						errorPosition,
						messages.inner_view_as_fields_not_supported(tableAlias.qualifiedFieldName(name)),
					)
				}
			}
			throw TreeSqlValidationG5Exception(
				errorPosition,
				messages.field_not_found(tableAlias.qualifiedFieldName(name)),
			)
		}
		// The field's name term in langAlias is what the qualified branch of findLinkedFieldInt
		// passes to view.getField.
		return field.nameTerm.inLang(langAlias)
	}

	/**
	 * A cached node.linkedField is returned as is. The early return null skips the caching step,
	 * so a failed optional lookup is retried on the next call. Synthetic nodes bypass namespace
	 * visibility filtering.
	 */
	private fun findLinkedFieldInt(node: FieldExpression, allowNull: Boolean): LinkedField? =
		node.linkedField ?: run {
			val tableAlias = node.tableAlias
			val scope = scopeManager.getEnclosingScope(node)
			when (tableAlias) {
				null -> {
					if (allowNull)
						scope.findUnqualifiedField(node.field, filterByNamespaceContext = !node.synthetic)
							?: return null
					else
						getUnqualifiedField(scope, node)
				}
				else -> {
					// The alias is resolved through the enclosing scope, and errors from name
					// normalization quote the qualified form, such as "t.Name".
					val table = scope.getTable(tableAlias, node.position)
					val view = tableLinker.getView(table)
					val field =
						view.getField(
							name = getNormalizedFieldName(
								view = view,
								name = node.field,
								tableAlias = node.tableAlias,
								errorPosition = node.position,
								filterByNamespaceContext = !node.synthetic,
							),
						)
					LinkedField(table, field)
				}
			}.also {
				// The cached link is kept until resetLinkInfo clears it.
				node.linkedField = it
			}
		}

	/**
	 * This forces the next lookup for the node to resolve the field again.
	 */
	fun resetLinkInfo(node: FieldExpression) {
		node.linkedField = null
	}

	/**
	 * No candidates leads to the enum attempt and then field_not_found, exactly one candidate is
	 * returned, and more than one raises ambiguous_field_name.
	 */
	private fun getUnqualifiedField(scope: IScope, node: FieldExpression): LinkedField {
		val name = node.field
		val position = node.position
		val candidates = scope.getCandidateUnqualifiedFields(name, !node.synthetic)
		val parent = node.parent

		if (candidates.none()) {
			// For name A whose parent accesses attribute B, EnumFixer gets nameParts [A, B], and
			// its return value is ignored.
			if (parent is AttributeExpression) {
				EnumFixer.getEnumItem(
					typeMirrorLookup = typeMirrorLookup,
					namespaceContext = namespaceContext,
					ownerName = ownerName,
					langAlias = langAlias,
					namespace = null,
					nameParts = listOf(name, parent.attribute),
					position = position,
					errorMessageStrategyGetter = object : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategyGetter {
						override fun <T : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategy> getStrategy(
							type: KClass<T>,
						): T = errorStrategyGetter(name, type)
					},
				)
			}
			throw TreeSqlValidationG5Exception(position, messages.field_not_found(name))
		}
		return candidates.singleOrNull()
			?: throw TreeSqlValidationG5Exception(position, messages.ambiguous_field_name(name))
	}

	/**
	 * The unchecked cast holds because each branch builds an instance of exactly the requested
	 * class, and an unlisted class throws IllegalArgumentException.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun <T : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategy> errorStrategyGetter(
		fieldName: String,
		errorType: KClass<T>,
	): T {
		val strategy = when (errorType) {
			NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy::class ->
				NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy { typeName, visibility ->
					messages.field_is_not_found_enum_type_is_invisible_in_scope(
						fieldName,
						typeName,
						visibility,
					)
				}
			NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy::class ->
				NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy { typeName ->
					messages.field_is_not_found_type_is_not_found(fieldName, typeName)
				}
			NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy::class ->
				NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy { typeName, ns ->
					messages.field_is_not_found_namespace_is_not_imported(
						fieldName,
						typeName,
						ns,
					)
				}
			NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy::class ->
				NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy {
					typeName, subsystem, currentSubsystem,
					->
					messages.field_is_not_found_subsystem_is_not_used(
						fieldName,
						typeName,
						subsystem,
						currentSubsystem,
					)
				}
			EnumFixer.TypeIsNotEnumStrategy::class ->
				EnumFixer.TypeIsNotEnumStrategy { typeName ->
					messages.field_is_not_found_not_enum_type_name(fieldName, typeName)
				}
			else -> throw IllegalArgumentException()
		}

		return strategy as T
	}

	/**
	 * For example, alias "t" with field "Name" gives "t.Name", and a null alias gives just "Name".
	 */
	private fun String?.qualifiedFieldName(fieldName: String): String =
		"${if (this == null) "" else "$this."}$fieldName"
}
