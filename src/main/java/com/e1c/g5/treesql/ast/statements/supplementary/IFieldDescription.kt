/*
 * Common contract for field nodes: each is a query node with a mutable name.
 */
package com.e1c.g5.treesql.ast.statements.supplementary

import com.e1c.g5.treesql.ast.IQueryNode

interface IFieldDescription : IQueryNode {
    var name: String
}
