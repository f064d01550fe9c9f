/*
 * Subclasses throw from validate when the pair is not acceptable.
 */
package com.e1c.g5.treesql.ast.validation

/**
 * Checks two values given to a query together, as SingleValueValidator does one.
 */
abstract class ValuePairValidator {
    abstract fun validate(first: Any?, second: Any?)
}
