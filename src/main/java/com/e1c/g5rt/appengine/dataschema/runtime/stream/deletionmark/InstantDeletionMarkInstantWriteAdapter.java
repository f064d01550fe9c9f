/*
 * Writes a deletion-mark instant either straight onto a mutable entity being filled or, when there
 * is none, into the stream. On an entity, null unsets the mark and any other instant sets it. In
 * the stream, null becomes an undefined value, which the instant read adapter turns back into
 * null.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.runtime.G5MutableEntityObject;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriterObjectSupport;

import org.threeten.bp.Instant;

public final class InstantDeletionMarkInstantWriteAdapter implements IDeletionMarkInstantWriteAdapter {

	public static InstantDeletionMarkInstantWriteAdapter DEFAULT = new InstantDeletionMarkInstantWriteAdapter();

	private InstantDeletionMarkInstantWriteAdapter() {

	}

	@Override
	public void writeDeletionMarkInstant(IDataProcessor dataProcessor, @Nullable Instant deletionMarkInstant) {
		IDataWriter writer = dataProcessor.getWriter();

		G5MutableEntityObject entityObject = findEntityObject(dataProcessor);
		// When an entity is being filled, nothing is written to the stream for this value.
		if (entityObject != null) {
			if (deletionMarkInstant != null) {
				entityObject.setDeletionMarkInstant(deletionMarkInstant);
			}
			else {
				entityObject.unsetDeletionMarkInstant();
			}
		}
		else {
			if (deletionMarkInstant != null) {
				writer.writeInstant(deletionMarkInstant);
			}
			else {
				writer.writeUndefined();
			}
		}
	}

	/**
	 * Returns the writer's fill value only when it is a mutable entity object; otherwise,
	 * including when there is no object support or no fill value, it returns null.
	 */
	private static G5MutableEntityObject findEntityObject(IDataProcessor dataProcessor) {
		IDataWriterObjectSupport objectSupport = dataProcessor.getWriterObjectSupport();
		if (objectSupport == null) {
			return null;
		}

		Object fillValue = objectSupport.getFillValueIfExists();
		if (fillValue == null || !(fillValue instanceof G5MutableEntityObject)) {
			return null;
		}

		return (G5MutableEntityObject) fillValue;
	}

}
