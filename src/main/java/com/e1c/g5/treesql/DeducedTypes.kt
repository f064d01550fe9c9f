package com.e1c.g5.treesql

/**
 * The types deduced for a query parameter from the places it is used in, and whether it is used
 * as a list of values (IN (&Values)).
 */
class DeducedTypes<out TTypes>(
    val types: TTypes,
    var isList: Boolean = false,
)
