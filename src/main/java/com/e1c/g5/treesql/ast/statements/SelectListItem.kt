package com.e1c.g5.treesql.ast.statements

/**
 * A select-list entry made of an expression, with or without an alias.
 */
typealias SelectListItem = ExpressionSelectListItem
