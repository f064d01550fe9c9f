package com.e1c.g5.treesql.execution.impl.dbms

/**
 * SQLite rewrites for statements emitted as SQL text; SQLite compares row values itself.
 */
internal object SqLiteSpecificSlicedPostprocessorForSql : SlicedPostprocessorBase(
    tupleExpressionTransformer = null,
    supportDbTvf = false,
    supportUnionInInsert = true,
    supportLogicalRead = false,
    supportReliableLinkage = false,
    isPostgresSpecificTypeRestrictions = false,
)
