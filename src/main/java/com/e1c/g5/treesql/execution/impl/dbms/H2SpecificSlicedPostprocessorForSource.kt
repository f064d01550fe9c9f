package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.treesql.lang.transformation.tuple.TupleExpressionTransformer

/**
 * H2 rewrites for statements run through the DMF source, which has no row constructors.
 */
internal object H2SpecificSlicedPostprocessorForSource : H2SpecificSlicedPostprocessorBase(::TupleExpressionTransformer)
