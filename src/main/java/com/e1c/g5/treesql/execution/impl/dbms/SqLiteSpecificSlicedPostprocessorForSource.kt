package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.treesql.lang.transformation.tuple.TupleExpressionTransformer

/**
 * SQLite rewrites for statements run through the DMF source, which has no row constructors.
 */
internal object SqLiteSpecificSlicedPostprocessorForSource : SlicedPostprocessorBase(
    tupleExpressionTransformer = ::TupleExpressionTransformer,
    supportDbTvf = false,
    supportUnionInInsert = true,
    supportLogicalRead = false,
    supportReliableLinkage = false,
    isPostgresSpecificTypeRestrictions = false,
)
