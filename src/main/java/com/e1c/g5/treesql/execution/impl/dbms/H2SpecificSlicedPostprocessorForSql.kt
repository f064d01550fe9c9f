/*
 * Uses the H2 base with its default constructor arguments and overrides only the LIKE hook. Every
 * sliced LIKE becomes a MatchesExpression built for DatabaseType.H2; all other hooks behave as the
 * base defines them.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.common.DatabaseType
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.MatchesExpression

/**
 * H2 rewrites for statements emitted as SQL text; H2 compares row values itself.
 */
internal object H2SpecificSlicedPostprocessorForSql : H2SpecificSlicedPostprocessorBase() {
    override fun processLikeExpression(
        dependencies: ISlicedPostprocessorDependencies,
        node: LikeExpression
    ): MatchesExpression {
        // The sliced LIKE carries its pattern as fragments only; H2 matches it as a regex (REGEXP_LIKE), with
        // the case-insensitivity flags the regex generator gives H2.
        return generateMatchedFromLike(dependencies, DatabaseType.H2, node)
    }
}
