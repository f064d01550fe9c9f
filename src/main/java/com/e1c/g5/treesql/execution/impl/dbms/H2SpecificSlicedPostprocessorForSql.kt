package com.e1c.g5.treesql.execution.impl.dbms

/**
 * H2 rewrites for statements emitted as SQL text; H2 compares row values itself.
 */
internal object H2SpecificSlicedPostprocessorForSql : H2SpecificSlicedPostprocessorBase()
