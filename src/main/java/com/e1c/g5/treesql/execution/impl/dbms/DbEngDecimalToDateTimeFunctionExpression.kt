/*
 * Defines a single tree-SQL function node that turns one decimal operand into a local date-time
 * value. The companion object is the node's description and builds blank nodes, while the public
 * constructor builds a node with its operand. A private function definition supplies the name and
 * the result type.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term

class DbEngDecimalToDateTimeFunctionExpression private constructor(description: Description) : SpecificFunctionExpressionBase(description) {
    override val definition: TreeSqlFunction get() = DecimalToDateTimeFunction

    /**
     * Places the operand at parameter 0, where the operand property expects it.
     */
    constructor(operand: IExpression) : this(Description) {
        init(definition.nameTerm.en(), mutableListOf(operand))
    }

    var operand: IExpression
        get() = parameters[0] as IExpression
        set(operand) {
            parameters[0] = operand
        }

    /**
     * Being the companion, this description is shared by every node of this class.
     */
    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression {
            return DbEngDecimalToDateTimeFunctionExpression(this)
        }
    }

    private object DecimalToDateTimeFunction : TreeSqlFunction(Term.sysTerm("DbEngDecimalToDateTime"), FunctionSignature(emptyList())) {
        override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
            // The type is local date-time with no descriptor for every operand; the operand is not
            // inspected.
            return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.localDateTime, null)
        }
    }
}
