/*
 * Reads a deletion mark stored as an instant value. An instant kind is returned as read and an
 * undefined kind gives null, so the mark is unset; any other kind fails with a data-read
 * exception.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessorNodeState;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.StreamUtils;

import org.threeten.bp.Instant;

public final class InstantDeletionMarkInstantReadAdapter implements IDeletionMarkInstantReadAdapter {

	public static InstantDeletionMarkInstantReadAdapter DEFAULT = new InstantDeletionMarkInstantReadAdapter();

	private InstantDeletionMarkInstantReadAdapter() {

	}

	@Override
	public Instant readDeletionMarkInstant(IDataProcessor dataProcessor) {
		IDataReader reader = dataProcessor.getReader();
		IDataProcessorNodeState currentNodeState = dataProcessor.getNodeState();

		DataKind dataKind = currentNodeState.getDataKind();
		switch (dataKind) {
			case INSTANT: {
				Instant value = reader.getInstant();
				return value;
			}

			// An undefined value is the unset form, matching what the instant write adapter emits
			// for null.
			case UNDEFINED: {
				return null;
			}

			// A boolean kind is rejected here; boolean marks go through the boolean read adapter
			// instead.
			default: {
				throw StreamUtils.createDataReadException(IMessageList.Messages.invalid_data_kind(dataKind.name()));
			}
		}
	}

}
