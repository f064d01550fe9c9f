package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IIdentityField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.leafFromListSequence
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.utils.common.LangAlias

/**
 * singleOrNull also yields null when several leaf items share the alias, so an ambiguous alias is
 * reported as not found.
 */
fun List<IFromListItem>.getTargetTable(alias: String, errorPosition: TextPosition?): NamedFromListItem = leafFromListSequence().filterIsInstance<NamedFromListItem>().singleOrNull {
    it.alias == alias
} ?: throw TreeSqlValidationG5Exception(errorPosition, messages.query_table_not_found(alias))

/**
 * Checks the field list of an INSERT into [view]: every listed field exists and is listed once, and every stored
 * field left out (neither an expression nor an identity field) is nullable or has a default value. Errors are
 * reported at the statement's position. Returns the stored fields left out, in the view's order.
 */
fun validateInsertFields(statement: IInsertStatement, view: INamedView, langAlias: LangAlias): List<ITableField> {
    val listed = statement.fields.map { name ->
        view.findField(name) ?: throw TreeSqlValidationG5Exception(statement.position, messages.being_inserted_field_not_found(name))
    }
    // A field named twice, also once by each of its names, is reported under the name of its second mention.
    listed.forEachIndexed { index, field ->
        if (listed.subList(0, index).any { it === field }) {
            throw TreeSqlValidationG5Exception(statement.position, messages.duplicate_field_in_insert_fields_list(statement.fields[index]))
        }
    }
    val leftOut = view.fields.filterIsInstance<ITableField>()
        .filter { field -> field !is IExpressionField && field !is IIdentityField && listed.none { it === field } }
    // An unknown default gives no value to insert.
    val withoutValue = leftOut.filter { !it.typeDomain.isNullable() && (it.defaultValue ?: DefaultFieldValue.Unknown) == DefaultFieldValue.Unknown }
    if (withoutValue.isNotEmpty()) {
        throw TreeSqlValidationG5Exception(
            statement.position,
            messages.no_values_provided_for_nonnullable_fields_without_default_value(withoutValue.joinToString(", ") { "\"${it.nameTerm.inLang(langAlias)}\"" })
        )
    }
    return leftOut
}
