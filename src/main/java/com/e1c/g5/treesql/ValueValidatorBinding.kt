/*
 * Sealed root of validator bindings, letting a when over its subclasses be exhaustive.
 */
package com.e1c.g5.treesql

sealed class ValueValidatorBinding
