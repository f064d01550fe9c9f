/*
 * Statement working on a temporary table, named through a data node.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5rt.types.utils.IName

interface ITempTableDdlStatement : IStatement {
    var tempTableName: DataNode<IName>
}
