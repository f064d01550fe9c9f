package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.treesql.lang.transformation.tuple.TupleExpressionTransformer

/**
 * Sliced postprocessor of a DBMS without specific rewrites. It serves both the SQL text and the
 * DMF source, so tuple predicates are split into their components.
 */
internal object DefaultDbmsSpecificSlicedPostprocessor : SlicedPostprocessorBase(
    tupleExpressionTransformer = ::TupleExpressionTransformer,
    supportDbTvf = false,
    supportUnionInInsert = false,
    supportLogicalRead = false,
    supportReliableLinkage = false,
    isPostgresSpecificTypeRestrictions = false,
)
