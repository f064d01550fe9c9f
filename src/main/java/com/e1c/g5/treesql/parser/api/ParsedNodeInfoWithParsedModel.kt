package com.e1c.g5.treesql.parser.api

import com.e1c.g5.treesql.ast.IQueryNode

/**
 * Holds query node information
 *
 */
data class ParsedNodeInfoWithParsedModel<TNode : IQueryNode>(val nodeInfo: ParsedNodeInfo<TNode>, val parsedModel: Any)
