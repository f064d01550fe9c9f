/*
 * Finds the processor for a map entry model, or null if there is none.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

public interface IMapEntryProcessorResolver {

	@Nullable
	IMapEntryProcessor<?> findMapEntryProcessorByMapEntryModel(IMapEntryModel mapEntry);

}
