/*
 * Holds a function signature together with a list of constant-argument results, any of which may
 * be null.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature

internal data class SignatureValidationResult(
    val signature: FunctionSignature,
    val constArguments: List<ComputationResult?>,
)
