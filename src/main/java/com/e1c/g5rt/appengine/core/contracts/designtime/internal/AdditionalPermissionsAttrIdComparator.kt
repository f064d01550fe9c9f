/*
 * Orders storable structure field metadata by id() with natural ordering, and compareValues places
 * a null id before any non-null one.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata

import java.util.Comparator

private class AdditionalPermissionsAttrIdComparator : Comparator<IStorableStructureFieldExRtMetadata> {

	override fun compare(o1: IStorableStructureFieldExRtMetadata, o2: IStorableStructureFieldExRtMetadata): Int {
		return compareValues(o1.id(), o2.id())
	}

}
