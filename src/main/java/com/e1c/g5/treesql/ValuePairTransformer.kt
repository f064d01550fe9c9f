/*
 * Base for transformers that combine two nullable values into one result.
 */
package com.e1c.g5.treesql

abstract class ValuePairTransformer: ValueTransformer() {
    abstract fun transform(first: Any?, second : Any?) : Any?
}
