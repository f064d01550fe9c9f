/*
 * Holds a column's type set and per-slot essence lists; construction fails if either is empty.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.TypeMirror

class ColumnSlicingInfo(
	val allTypes: Set<TypeMirror>,
	val essences: List<List<IDbFieldEssence>>
) {
	init {
		require(allTypes.isNotEmpty())
		require(essences.any())
	}
}
