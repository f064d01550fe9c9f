/*
 * Writes a deletion-mark instant as a boolean: true when an instant is present, false when it is
 * null.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriter;

import org.threeten.bp.Instant;

public final class BooleanDeletionMarkInstantWriteAdapter implements IDeletionMarkInstantWriteAdapter {

	public static BooleanDeletionMarkInstantWriteAdapter DEFAULT = new BooleanDeletionMarkInstantWriteAdapter();

	private BooleanDeletionMarkInstantWriteAdapter() {

	}

	@Override
	public void writeDeletionMarkInstant(IDataProcessor dataProcessor, @Nullable Instant deletionMarkInstant) {
		IDataWriter writer = dataProcessor.getWriter();
		// The instant value itself is dropped, so only marked or unmarked survives this format.
		writer.writeBoolean(deletionMarkInstant != null);
	}

}
