package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.treesql.lang.transformation.tuple.TupleExpressionTransformer

/**
 * Tuple transformer of the DbEng SQL text path: the DbEng SQL has no row constructors, so tuple
 * predicates are split into their components.
 */
internal class DbEngSpecificSlicedPostprocessorForSqlTransformer(
    dependencies: ISlicedPostprocessorDependencies
) : TupleExpressionTransformer(dependencies)
