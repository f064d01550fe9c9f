/*
 * Drives one conversion from an IDataReader to an IDataWriter, keeping a node state for the value
 * currently being processed and taking its settings from a parameters object. Map processors call
 * back into it: MapProcessorBase calls processMapStart, then its own entry step, then
 * processMapEnd, in that order. ObjectDeletionMapProcessor writes a key through getWriter and then
 * calls processValue for that entry's value.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.bytes.ByteString;

public interface IDataProcessor<TParameters extends IDataProcessorParameters, TNodeState extends IDataProcessorNodeState> {

	IDataReader getReader();

	IDataWriter getWriter();

	TParameters getParameters();

	void process();

	TNodeState getNodeState();

	TNodeState startProcessValue();

	void processValueType();

	void processValueData();

	void endProcessValue();

	@Nullable
	IDataReaderObjectSupport getReaderObjectSupport();

	@Nullable
	IDataWriterObjectSupport getWriterObjectSupport();

	/**
	 * Must be called before the entries of a map, with processMapEnd after them, as
	 * MapProcessorBase does.
	 */
	void processMapStart();

	void processMapEntriesReaderOrder();

	void processMapEntriesDestinationOrder();

	void processMapEntries();

	void processMapEnd();

	void processMapEntry();

	/**
	 * Processes the next value from the reader; ObjectDeletionMapProcessor calls it right after
	 * writing the destination key, so the value lands under that key.
	 */
	void processValue();

	void startTempWrite();

	Object endTempWrite();

	Object processValueWithTempWrite();

	IDataSchemaRuntimeService getDataSchemaRuntimeService();

	void startWriteValueTypeIfRequired();

	void endWriteValueTypeIfRequired();

	ByteString readBytes(ValueEncoding valueEncoding);

	String readString();
}
