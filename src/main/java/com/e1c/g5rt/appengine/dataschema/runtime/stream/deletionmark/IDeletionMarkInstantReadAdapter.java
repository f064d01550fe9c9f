/*
 * Reads a deletion-mark instant; null means the mark is not set.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;

import org.threeten.bp.Instant;

public interface IDeletionMarkInstantReadAdapter {

	@Nullable
	Instant readDeletionMarkInstant(IDataProcessor dataProcessor);

}
