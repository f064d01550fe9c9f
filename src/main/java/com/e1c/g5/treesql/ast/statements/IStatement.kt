package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.IQueryNode

/**
 * A statement of a batch: a query, a data change or a temporary table command.
 */
interface IStatement : IQueryNode
