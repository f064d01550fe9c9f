/*
 * Describes DML statements that also own a from list, adding a nullable target name, an alias and
 * an optional where condition.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5rt.types.utils.IName

interface IDmlWithFromStatement : IDmlStatement, IFromListOwner {
    var name: DataNode<IName?>
    var alias: DataNode<String?>
    var where: IExpression?
}
