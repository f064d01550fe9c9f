/*
 * Describes a temporary table view as table view metadata built with two empty lists beside its
 * fields, plus an optional owner name and own name.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class TempTableViewMetadata(
	qNames: QNames,
	val ownerName: QNames?,
	val ownName: Term?,
	scope: VisibilityScope,
	fields: List<FieldMetadata>,
) : TableViewMetadata(
	qNames,
	scope,
	fields,
	emptyList(),
	emptyList(),
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The check needs an exact class match, so a subclass instance never equals this one.
		if (javaClass != other?.javaClass) return false
		if (!super.equals(other)) return false

		other as TempTableViewMetadata

		// Beyond the inherited state, only ownName is compared; ownerName plays no part, and
		// hashCode mixes in the same field.
		if (ownName != other.ownName) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (ownName?.hashCode() ?: 0)
		return result
	}

}
