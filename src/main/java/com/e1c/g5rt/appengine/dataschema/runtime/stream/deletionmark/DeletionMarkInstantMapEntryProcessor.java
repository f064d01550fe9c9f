/*
 * Copies one deletion-mark map entry from the reader to the writer, converting its representation
 * through a pluggable read and write adapter pair. The key is written first, then the value is
 * read and written inside start and end value processing.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessorNodeState;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IMapEntryProcessor;

import org.threeten.bp.Instant;

public final class DeletionMarkInstantMapEntryProcessor implements IMapEntryProcessor {

	private final IDeletionMarkInstantReadAdapter readAdapter;
	private final IDeletionMarkInstantWriteAdapter writeAdapter;

	public DeletionMarkInstantMapEntryProcessor(IDeletionMarkInstantReadAdapter readAdapter,
			IDeletionMarkInstantWriteAdapter writeAdapter) {
		this.readAdapter = readAdapter;
		this.writeAdapter = writeAdapter;
	}

	@Override
	public void process(IDataProcessor dataProcessor) {
		IDataProcessorNodeState currentNodeState = dataProcessor.getNodeState();
		IMapEntryModel mapEntryModel = currentNodeState.getDestinationMapEntryModel();

		IDataWriter writer = dataProcessor.getWriter();
		// The destination model's key is preferred, so the entry can be renamed on output;
		// otherwise the source key is kept.
		String entryKey = mapEntryModel != null ? mapEntryModel.getKey() : currentNodeState.getMapEntryKey();
		writer.writeMapEntryKey(entryKey);

		dataProcessor.startProcessValue();

		// Runs before the read adapter, which switches on the node state's data kind.
		dataProcessor.processValueType();
		// A null instant means not marked and is passed on as it is, so each write adapter has to
		// accept null.
		Instant deletionMarkInstant = readAdapter.readDeletionMarkInstant(dataProcessor);
		writeAdapter.writeDeletionMarkInstant(dataProcessor, deletionMarkInstant);

		dataProcessor.endProcessValue();
	}

}
