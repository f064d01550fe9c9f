/*
 * A query node that provides fields under an optional alias.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.IQueryNode

interface IQueryFieldsSource : IQueryNode {
	val alias: String?
}
