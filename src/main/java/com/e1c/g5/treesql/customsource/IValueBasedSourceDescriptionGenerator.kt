/*
 * Builds a field description from a collection of source items.
 */
package com.e1c.g5.treesql.customsource

interface IValueBasedSourceDescriptionGenerator {
    fun generate(collection: Collection<Any>) : ValueBasedSourceDescription
}
