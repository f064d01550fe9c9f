@file:JvmName("ResultMapperKt")

package com.e1c.g5.treesql.internal.lang.transformation.compound

import com.e1c.g5.datalayer.mapping.IDbFieldEssence

/**
 * Slot 0 adds no slot number. With namePostfix "Ref", slot 0 gives "_Ref" and slot 2 gives
 * "_2_Ref".
 */
fun getSlotEssencePostfix(slot: Int, essence: IDbFieldEssence): String {
	val slotSuffix = if (slot == 0) "" else "${slot}_"
	return "_$slotSuffix${essence.namePostfix}"
}
