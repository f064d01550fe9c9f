package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.IQueryNode

/**
 * A value of an INSERT ... VALUES list: an expression or DEFAULT.
 */
interface IInsertValue : IQueryNode
