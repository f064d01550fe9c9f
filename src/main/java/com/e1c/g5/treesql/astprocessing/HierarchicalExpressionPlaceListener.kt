/*
 * Tracks which ExpressionPlace is current inside each UnionPart during a property walk. Entering a
 * property that carries a place pushes it onto that union part's stack, and leaving pops it. A
 * SelectStatement with exactly one union part counts as that part.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.datalayer.misc.SimpleStack
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart

import java.util.IdentityHashMap

// Хранит для каждого UnionPart стек текущих размещений выражения
class HierarchicalExpressionPlaceListener : IPropertyWalkListener {
    /**
     * Keyed by identity, so two equal but distinct union parts keep separate stacks.
     */
    private val expressionPlaces = IdentityHashMap<UnionPart, SimpleStack<ExpressionPlace>>()

    /**
     * Throws IllegalStateException for a union part whose properties were never entered.
     */
    fun getCurrentExpressionPlaceInUnionPart(unionPart: UnionPart): ExpressionPlace {
        if (unionPart !in expressionPlaces) {
            error("unionPart not found in map of ExpressionPlace")
        }
        return expressionPlaces[unionPart]!!.current
    }

    override fun onEnterProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        val expressionPlace = property.expressionPlace ?: return
        if (propertyOwner is UnionPart) {
            expressionPlaces.getOrPut(propertyOwner) { SimpleStack(ExpressionPlace.DEFAULT) }.enter(expressionPlace)
        }
        if (propertyOwner is SelectStatement) {
            // A select with zero or several union parts is skipped here and again on leave, so
            // pushes and pops stay paired.
            propertyOwner.unionParts.singleOrNull()?.let { unionPart ->
                expressionPlaces.getOrPut(unionPart) { SimpleStack(ExpressionPlace.DEFAULT) }.enter(expressionPlace)
            }
        }
    }

    override fun onLeaveProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        val expressionPlace = property.expressionPlace ?: return
        (propertyOwner as? UnionPart ?: (propertyOwner as? SelectStatement)?.unionParts?.singleOrNull())?.let { unionPart ->
            check(expressionPlace === getCurrentExpressionPlaceInUnionPart(unionPart))
            // Pops only after the check confirms that the place being left is on top, so enter and
            // leave calls must nest strictly.
            expressionPlaces[unionPart]!!.leave()
        }
    }
}
