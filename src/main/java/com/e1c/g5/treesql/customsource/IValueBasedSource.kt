/*
 * Read-only access to the non-null items behind a value-based source.
 */
package com.e1c.g5.treesql.customsource

interface IValueBasedSource {
    val data: Collection<Any>
}
