/*
 * Reads a boolean deletion mark and converts it into an instant. True becomes the current time
 * from the injected time service, and false becomes null, meaning not marked. Any other data kind
 * fails with a data-read exception.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessorNodeState;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.StreamUtils;
import com.e1c.g5rt.utils.common.time.ITimeService;

import org.threeten.bp.Instant;

public final class BooleanDeletionMarkInstantReadAdapter implements IDeletionMarkInstantReadAdapter {

	/**
	 * Supplies the timestamp given to a true mark, because the boolean carries no time of its own.
	 */
	private final ITimeService timeService;

	public BooleanDeletionMarkInstantReadAdapter(ITimeService timeService) {
		this.timeService = timeService;
	}

	@Override
	public Instant readDeletionMarkInstant(IDataProcessor dataProcessor) {
		IDataReader reader = dataProcessor.getReader();
		IDataProcessorNodeState currentNodeState = dataProcessor.getNodeState();

		DataKind dataKind = currentNodeState.getDataKind();
		switch (dataKind) {
			case BOOLEAN: {
				boolean value = reader.getBoolean();
				// For example, true read at some moment yields that moment's now(); false yields
				// null.
				return value ? timeService.now() : null;
			}

			// The reader is not consulted for other kinds; the kind name goes into the error
			// message.
			default: {
				throw StreamUtils.createDataReadException(IMessageList.Messages.invalid_data_kind(dataKind.name()));
			}
		}
	}
}
