package com.e1c.g5.treesql.parser.api

import com.e1c.g5.treesql.ast.IQueryNode

/**
 * Holds query node information
 *
 */
data class ParsedNodeInfo<TNode : IQueryNode>(val node: TNode, val hasParameters: Boolean)
