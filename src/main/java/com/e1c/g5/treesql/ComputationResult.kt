/*
 * Outcome of a computation: parameters needed, not computable, or a result.
 */
package com.e1c.g5.treesql

sealed class ComputationResult {

    object NeedParameters : ComputationResult()
    object CanNotBeComputed : ComputationResult()
    data class Computed(val result: Any?) : ComputationResult()
}
