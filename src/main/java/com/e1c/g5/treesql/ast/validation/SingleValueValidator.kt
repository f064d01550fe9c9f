package com.e1c.g5.treesql.ast.validation

/**
 * Checks a value given to a query: a constant at once, a parameter once its value is known.
 */
abstract class SingleValueValidator {
    /**
     * Throws when the value is not acceptable.
     */
    abstract fun validate(value: Any?)
}
