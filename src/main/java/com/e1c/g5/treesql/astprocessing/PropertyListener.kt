/*
 * Records, during a property walk, which property of which node is current, using a stack that
 * grows on each enter and shrinks on each leave. Each entry stores a depth taken from the stack's
 * current level plus one. By default the stack starts from a placeholder entry at level 0. Enter
 * and leave calls must stay balanced, or currentProperty will point to the wrong entry.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.datalayer.misc.SimpleStack
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.ParentNodeProperty

class PropertyListener(startProperty: PropertyAndOwner = PropertyAndOwner.EMPTY): IPropertyWalkListener {
    class PropertyAndOwner(
        val owner: IQueryNode,
        val property: IQueryNodeProperty,
        val level: Int
    ) {
        companion object {
            val EMPTY = PropertyAndOwner(
                owner = FakeNode,
                property = ParentNodeProperty,
                level = 0
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PropertyAndOwner

            // Owners are compared by identity, so two structurally equal nodes give distinct
            // entries.
            if(owner !== other.owner) return false
            if (property != other.property) return false
            if (level != other.level) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the identity hash to stay consistent with the identity comparison of owner in
            // equals.
            var result = System.identityHashCode(owner)
            result = 31 * result + property.hashCode()
            result = 31 * result + level
            return result
        }
    }

    private val properties = SimpleStack<PropertyAndOwner>(
        value = startProperty
    )

    val currentProperty
        get() = properties.current

    override fun onEnterProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        properties.enter(
            value = PropertyAndOwner(
                owner = propertyOwner,
                property = property,
                level = properties.currentLevel + 1
            )
        )
    }

    override fun onLeaveProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        // Pops without checking the arguments, so it relies on the walk pairing each leave with
        // its enter.
        properties.leave()
    }
}
