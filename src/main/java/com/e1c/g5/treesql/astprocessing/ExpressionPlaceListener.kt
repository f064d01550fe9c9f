/*
 * Keeps a stack of expression places during a tree walk, starting from ExpressionPlace.DEFAULT.
 * Each property that declares a place pushes it when the walk enters the property and pops it when
 * the walk leaves.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.datalayer.misc.SimpleStack
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty

class ExpressionPlaceListener : IPropertyWalkListener {

    private val expressionPlaces = SimpleStack(ExpressionPlace.DEFAULT)

    val currentExpressionPlace: ExpressionPlace
        get() {
            return expressionPlaces.current
        }

    override fun onEnterProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        val expressionPlace = property.expressionPlace
        if (expressionPlace != null) {
            expressionPlaces.enter(expressionPlace)
        }
    }

    override fun onLeaveProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        val expressionPlace = property.expressionPlace
        if (expressionPlace != null) {
            // The identity check requires leaves to come in the reverse order of enters; an
            // unmatched leave throws IllegalStateException.
            check(expressionPlace === expressionPlaces.current)
            expressionPlaces.leave()
        }
    }

}
