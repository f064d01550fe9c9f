/*
 * Chosen per predicate property; OWNER_DEPENDANT leaves the choice to the owning node.
 */
package com.e1c.g5.treesql.ast

/**
 * How a predicate property treats an unknown (NULL) result: as a distinct third value, as false, or
 * as the owner of the property decides.
 */
enum class NullDistinction {
    DISTINCT,
    EQUALS_FALSE,
    OWNER_DEPENDANT,
}
