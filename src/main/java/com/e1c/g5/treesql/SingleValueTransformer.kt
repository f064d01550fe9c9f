/*
 * Declares a transformer that maps one nullable value to another.
 */
package com.e1c.g5.treesql

abstract class SingleValueTransformer : ValueTransformer() {
	abstract fun transform(value: Any?): Any?
}
