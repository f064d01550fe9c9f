/*
 * Finds the processor for a map model; either lookup may return null when nothing matches.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;

public interface IMapProcessorResolver {

	@Nullable
	IMapProcessor<?> findMapProcessorByMapModel(IMapModel map);

	@Nullable
	default TypeKind findTypeKindByScalarKind(DataKind scalarKind) {
		return null;
	}

}
