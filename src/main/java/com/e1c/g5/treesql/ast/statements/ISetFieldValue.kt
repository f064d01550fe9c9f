/*
 * A query node naming the field that an update assignment targets.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.IQueryNode

/**
 * Обновляемое значение - название поля и выражение, задающее значение
 */
interface ISetFieldValue : IQueryNode {
	var field: String
}
