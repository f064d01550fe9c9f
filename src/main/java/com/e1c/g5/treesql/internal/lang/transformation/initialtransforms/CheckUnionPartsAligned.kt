/*
 * Checks that every union part of a select has as many select-list fields as the first part;
 * otherwise it throws a validation error at the mismatching part.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.messages

fun SelectStatement.checkUnionPartsAligned() {

	val firstSelectListLength = unionParts.first().selectList.size

	// The loop starts at 1 because part 0 is the reference, so a single-part select loops zero
	// times.
	for (i in 1..unionParts.lastIndex) {
		val unionPart = unionParts[i]
		if( unionPart.selectList.size != firstSelectListLength )
		{
			throw TreeSqlValidationG5Exception(unionPart.position, messages.select_fields_count_differ_in_different_union_parts())
		}
	}
}
