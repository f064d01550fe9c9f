package com.e1c.g5.treesql.ast.statements.supplementary

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.views.IField

/**
 * Пара из поля и описания его слота.
 * @property field Поле.
 * @property slotEssence Описание слота.
 */
data class FieldAndEssence(
	val field: IField,
	val slotEssence: SlotEssence
)
