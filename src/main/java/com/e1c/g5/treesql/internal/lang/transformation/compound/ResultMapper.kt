/*
 * Builds one ColumnMapping per result field. DbColumnsGenerator first gives each essence in each
 * slot a db column with a running index and a unique alias. Then each slicing info's type set is
 * paired with its columns. A new generator per generate call restarts indices at zero.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.misc.NameTranslatorWithUniquenessControl
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.execution.DbColumn

object ResultMapper {

	fun generate(fields: List<IField>, columnsInfo: List<ColumnSlicingInfo>): List<ColumnMapping> {
		val dbColumns = DbColumnsGenerator().generateDbColumns(fields, columnsInfo)
		// Both lists have the same length here, because generateDbColumns already checked fields
		// against columnsInfo and returned one entry per field.
		return columnsInfo.zipAll(dbColumns) { sliceInfo, columns ->
			ColumnMapping(sliceInfo.allTypes, columns)
		}
	}

	// Pairs elements of both iterables; they must have the same length
	private inline fun <T, R, V> Iterable<T>.zipAll(other: Iterable<R>, transform: (T, R) -> V): List<V> {
		val list = if (this is Collection<*>) ArrayList<V>(this.size) else ArrayList<V>()
		val first = iterator()
		val second = other.iterator()
		while (bothHasNext(first, second)) {
			list.add(transform(first.next(), second.next()))
		}
		return list
	}

	/**
	 * Returns false only when both iterators end together and throws naming the longer one
	 * otherwise, so pairs before the mismatch are already transformed when it throws.
	 */
	private inline fun bothHasNext(first: Iterator<*>, second: Iterator<*>): Boolean {
		if (first.hasNext() && second.hasNext()) {
			return true
		}
		if (first.hasNext() || second.hasNext()) {
			throw IllegalArgumentException(if (first.hasNext()) "[first] longer then [second]"
			else "[second] longer then [first]")
		}
		return false
	}

	private class DbColumnsGenerator {
		/**
		 * Shared across all fields, so if field A has slots [[e1],[e2,e3]] it takes 0, 1 and 2,
		 * and the next field starts at 3.
		 */
		private var nextDbColumnIndex = 0
		private val nameTranslator = NameTranslatorWithUniquenessControl()

		fun generateDbColumns(columns: List<IField>, columnsInfo: List<ColumnSlicingInfo>) =
				columns.zipAll(columnsInfo) { field, sliceInfo ->
					generateDbColumns(field.nameTerm.en(), sliceInfo.essences)
				}


		/**
		 * Because each column is keyed by the essence itself, a repeated essence in one slot keeps
		 * only the later column, while both still consume an index.
		 */
		private fun generateDbColumns(columnAlias: String, essences: List<List<IDbFieldEssence>>) =
				// every essence gets its own db column with a unique, increasing index
				essences.mapIndexed { slot, sameSlotEssences ->
					sameSlotEssences.associateBy(keySelector = { it }, valueTransform = {
						DbColumn(nextDbColumnIndex++, generateColumnAlias(columnAlias, slot, it))
					})
				}

		/**
		 * The base name goes through the generator-wide translator, with "Field" as its second
		 * argument, so uniqueness control spans every field of one result.
		 */
		private fun generateColumnAlias(alias: String, slot: Int, essence: IDbFieldEssence) =
				nameTranslator.translate(alias, "Field") + getSlotEssencePostfix(slot, essence)
	}
}
