/*
 * Holds a set of dependent expressions with two flags; the internal helpers leave an instance
 * unchanged and return a new one with a flag set or the sets merged.
 */
package com.e1c.g5.treesql.facades

import com.e1c.g5.treesql.ast.expressions.IExpression

data class FunctionalDependencyInfo(
    val dependants: Set<IExpression>,
    val canBeChanged: Boolean,
    val lostUniqueness: Boolean
) {
    constructor(dependant: IExpression, canBeChanged: Boolean = false, lostUniqueness: Boolean = false) : this(setOf(
        dependant
    ), canBeChanged, lostUniqueness)

    internal fun toCanBeChanged(): FunctionalDependencyInfo = FunctionalDependencyInfo(dependants, true, lostUniqueness)
    internal fun toLostUniqueness(): FunctionalDependencyInfo = FunctionalDependencyInfo(dependants, canBeChanged, true)

    /**
     * Merging always sets both flags: {a} and {b} with all flags false give {a, b}, true, true.
     */
    internal fun union(deps: FunctionalDependencyInfo): FunctionalDependencyInfo =
        FunctionalDependencyInfo(dependants + deps.dependants, true, true)
}
