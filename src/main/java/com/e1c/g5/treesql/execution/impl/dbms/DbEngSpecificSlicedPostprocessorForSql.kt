/*
 * Applies the base class's database-engine rewrites to SQL expressions, running
 * DbEngCaseSensitivityFixer over each expression first and then delegating to the base processing.
 * It also gives guarded values whose only possible type is null an explicit cast to the guarded
 * expression's declared type.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbGuardedValueExpression
import com.e1c.g5.treesql.ast.withoutParent

internal object DbEngSpecificSlicedPostprocessorForSql : DbEngSpecificSlicedPostprocessorBase(
    tupleExpressionTransformer = ::DbEngSpecificSlicedPostprocessorForSqlTransformer
) {
    override fun processExpression(dependencies: ISlicedPostprocessorDependencies, expression: IExpression): IExpression {
        // The fixer visits the tree before the base rewrites, so it sees the expression in its
        // unprocessed form.
        DbEngCaseSensitivityFixer.visit(expression, dependencies)
        return super.processExpression(dependencies, expression)
    }

    override fun processDbGuardedValueExpression(dependencies: ISlicedPostprocessorDependencies, expression: DbGuardedValueExpression): IExpression {
        val valueType = dependencies.typeCalculator.getExpressionType(expression.value)
        // singleOrNull matches only when null is the single possible type, so a value with several
        // types, null among them, is left alone. The guarded expression is changed in place and
        // the same instance is returned.
        if (valueType.types.singleOrNull() == dependencies.dbTypeMap.null_) {
            // A null value gets an explicit type hint
            expression.value = CastExpression(
                expression.value.withoutParent(),
                expression.valueType,
                expression.valueTypeDescriptor
            )
        }
        return expression
    }
}
