/*
 * Builds column-name postfixes from a slot number and an essence, and lets an ITypesMapping look
 * up slot essences for an expression via its calculated type.
 */
@file:JvmName("ResultMapperKt")

package com.e1c.g5.treesql.internal.lang.transformation.compound

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

fun getSlotEssencePostfix(slot: Int, essence: IDbFieldEssence): String {
	// Slot 0 adds no number: with namePostfix "X", slot 0 gives "_X" and slot 2 gives "_2_X".
	val slotSuffix = if (slot == 0) "" else "${slot}_"
	return "_$slotSuffix${essence.namePostfix}"
}

/**
 * The slot layout of the expression's type, as the type calculator gives it.
 */
internal fun ITypesMapping.getEssences(typeCalculator: ITypeCalculator, expression: IExpression): List<Set<IDbFieldEssence>> =
	getEssences(typeCalculator.getExpressionType(expression))
