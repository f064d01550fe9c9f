/*
 * Rewrites query expressions into PostgreSQL-specific forms for SQL output: string concatenations
 * get an explicit string cast, LIKE becomes a regex match, UUID creation becomes a database
 * function call, and a guarded value that can only be NULL gets a typed cast. Each override uses
 * the type calculator from the shared dependencies to find the expression types that decide the
 * rewrite.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.common.DatabaseType
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.MatchesExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbArbitraryFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbGuardedValueExpression
import com.e1c.g5.treesql.lang.functions.CreateUuidFunctionExpression

internal object PostgreSqlSpecificSlicedPostprocessorForSql : PostgreSqlSpecificSlicedPostprocessorBase() {
    override fun processConcatenationExpression(
        dependencies: ISlicedPostprocessorDependencies,
        expression: ConcatenationExpression
    ): IExpression {
        val expressionType = dependencies.typeCalculator.getExpressionType(expression)
        // The cast is added only when the string type is one of the possible result types;
        // otherwise the concatenation is returned unchanged.
        return if (dependencies.dbTypeMap.string in expressionType.typeSet) {
            CastExpression(
                expression.withoutParent(),
                dependencies.dbTypeMap.string,
                expressionType.stringDescriptor()
            )
        } else {
            expression
        }
    }

    override fun processLikeExpression(
        dependencies: ISlicedPostprocessorDependencies,
        node: LikeExpression
    ): MatchesExpression {
        // Delegates to the shared LIKE-to-regex conversion, and the generator puts no flag prefix
        // before the pattern for PostgreSQL.
        return generateMatchedFromLike(dependencies, DatabaseType.POSTGRESQL, node)
    }

    override fun processCreateUuidFunctionExpression(
        dependencies: ISlicedPostprocessorDependencies,
        expression: CreateUuidFunctionExpression
    ): IExpression {
        // The function is called with no arguments, and its result is typed as binary with a
        // limited length of 16, the byte size of a UUID.
        return DbArbitraryFunctionExpression(
            "uuid_bytea",
            mutableListOf(),
            TypeMirrorDomain.create(
                DB_TYPE_MAP,
                false,
                DB_TYPE_MAP.binary,
                BinaryTypeDescriptor.create(Length.Limited.create(16, true))
            )
        )
    }

    override fun processDbGuardedValueExpression(
        dependencies: ISlicedPostprocessorDependencies,
        expression: DbGuardedValueExpression
    ): IExpression {
        val type = dependencies.typeCalculator.getExpressionType(expression.value)
        // singleOrNull returns null when the type set has zero or several members, so only a value
        // whose sole possible type is null gets cast.
        if (type.types.singleOrNull() == dependencies.dbTypeMap.null_) {
            // a bare NULL value gets an explicit cast to the guarded value type
            expression.value = CastExpression(expression.value.withoutParent(), expression.valueType, expression.valueTypeDescriptor)
        }
        // The same node is returned, changed in place.
        return expression
    }
}
