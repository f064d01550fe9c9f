package com.e1c.g5.treesql.internal.lang.transformation.context.linking

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.types.misc.ns.filterByNs
import com.e1c.g5.datalayer.types.misc.ns.filterByNsAndOwner
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.NamedView
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.LangAlias

internal fun IViewProvider.getNamedView(
	langAlias: LangAlias,
	namespaceContext: INamespaceContext?,
	ownerName: QNames?,
	name: IName,
	errorPosition: TextPosition?,
	filledByErrorRecovery: Boolean = false,
): INamedView {
	// Lookup failures become validation errors at the reference's position, before any filtering.
	val allViews = when (val result = findViewWithDiagnostic(ownerName, name)) {
		is IViewProvider.FindViewResult.Success -> result.views
		is IViewProvider.FindViewResult.Error -> {
			throw TreeSqlValidationG5Exception(errorPosition, result.diagnostic)
		}
	}

	val views = when {
		// The owner filter applies only together with a namespace context; without a context every
		// found view stays a candidate.
		namespaceContext != null && ownerName != null -> allViews.filterByNsAndOwner(namespaceContext, name.nsAvailability, ownerName, name)
		namespaceContext != null -> allViews.filterByNs(namespaceContext, name.nsAvailability)
		else -> allViews
	}
	return when {
		views.isEmpty() -> {
			when {
				// Under error recovery a placeholder view is returned so linking can continue
				// instead of failing.
				filledByErrorRecovery -> FakeNamedView
				// Without a namespace context no candidate report is made, so a plain not-found
				// error is raised.
				namespaceContext == null -> throw TreeSqlValidationG5Exception(errorPosition, messages.table_not_found(name))
				else -> {
					NamedElementNotFoundDiagnostics.reportNoSuitableNamedElements(
						allViews,
						namespaceContext, langAlias, name, errorPosition,
						TableLinker.ERROR_MESSAGE_STRATEGY_GETTER
					) { position, message ->
						TreeSqlValidationG5Exception(position, message)
					}
					views.single()
				}
			}
		}
		views.size > 1 -> {
			when {
				// Under error recovery the first candidate is taken instead of reporting
				// ambiguity.
				filledByErrorRecovery -> views.first()
				else -> throw TreeSqlValidationG5Exception(errorPosition, messages.ambiguous_unqualified_table_name(name, views.asSequence().map { it.qNames.inLang(langAlias).namespace }.joinToString { "\"$it\"" }))
			}
		}
		else -> views.single()
	}
}

internal fun getValueBasedSourceParameterName(table: NamedFromListItem): String {
	require(table.kind == NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE)
	return getValueBasedSourceParameterName(table.name as QName)
}

internal fun getValueBasedSourceParameterName(name: QName): String {
	check(isValueBasedSourceName(name))
	// Drops the leading '&': "&Rows" gives "Rows".
	return name.name.substring(1)
}

// Value-based source names are prefixed with '&'
internal fun isValueBasedSourceName(name: QName): Boolean = name.name[0] == '&'

/**
 * Placeholder returned for unresolved tables during error recovery.
 */
private val FakeNamedView = NamedView(
	QNames.inStd("NotFoundTable", "НеНайденнаяТаблица"),
	VisibilityScope.GLOBAL,
	emptyList(),
	emptyList(),
	true,
)
