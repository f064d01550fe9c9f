package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.NullDistinction

/**
 * Pairs an expression's nature with its null distinction as a single value.
 */
data class NatureAndNullDistinction(
    val nature: ExpressionNature,
    val nullDistinction: NullDistinction
)
