/*
 * Sealed base for derivative parameters; only subclasses in this package and module can extend it.
 */
package com.e1c.g5.treesql

sealed class DerivativeParameter
