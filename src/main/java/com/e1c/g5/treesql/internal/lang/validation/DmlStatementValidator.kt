package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.leafFromListSequence
import com.e1c.g5.treesql.internal.lang.messages

/**
 * singleOrNull also yields null when several leaf items share the alias, so an ambiguous alias is
 * reported as not found.
 */
fun List<IFromListItem>.getTargetTable(alias: String, errorPosition: TextPosition?): NamedFromListItem = leafFromListSequence().filterIsInstance<NamedFromListItem>().singleOrNull {
    it.alias == alias
} ?: throw TreeSqlValidationG5Exception(errorPosition, messages.query_table_not_found(alias))
