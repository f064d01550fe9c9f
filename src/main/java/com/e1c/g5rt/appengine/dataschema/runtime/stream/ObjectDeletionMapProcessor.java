/*
 * Copies the single entry of an object deletion map, turning the reference field name of the
 * source schema into that of the destination schema. The base class process calls processMapStart,
 * then processMapEntries, then processMapEnd. The entries step expects exactly one node, named as
 * the source reference field; any other name stops processing with a data read exception. It
 * writes the destination key, lets the data processor copy the value, and then reads one more
 * token.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;

import java.util.Objects;

/** Удаление. */
public final class ObjectDeletionMapProcessor extends MapProcessorBase {

	private final String sourceReferenceFieldName;
	private final String destinationReferenceFieldName;

	public static ObjectDeletionMapProcessor create(DataSchemaKind sourceSchemaKind,
			DataSchemaKind destinationSchemaKind) {
		// Both names come from the term each schema kind model gives for FieldKind.REFERENCE; with
		// G5_PROJECT on both sides, as in the two resolvers, the source and destination names are
		// the same.
		return new ObjectDeletionMapProcessor(G5ProjectUtils.getNameInSchema(
				IDataSchemaKindModel.getSchemaKindModel(sourceSchemaKind).findTermByFieldKind(FieldKind.REFERENCE)),
				G5ProjectUtils.getNameInSchema(
						IDataSchemaKindModel.getSchemaKindModel(destinationSchemaKind).findTermByFieldKind(FieldKind.REFERENCE)));
	}

	private ObjectDeletionMapProcessor(String sourceKeyFieldName, String destinationKeyFieldName) {
		sourceReferenceFieldName = sourceKeyFieldName;
		destinationReferenceFieldName = destinationKeyFieldName;
	}

	@Override
	protected void processMapEntries(IDataProcessor dataProcessor) {
		IDataReader reader = dataProcessor.getReader();
		// Throws IllegalStateException if the next token is not NODE_NAME, so the map must begin
		// directly with the reference entry.
		reader.readToken(DataToken.NODE_NAME);
		// Objects.equals also handles a null name, which fails the check and leads to the
		// exception.
		if (!Objects.equals(sourceReferenceFieldName, reader.getName())) {
			throw StreamUtils.createDataReadException(IMessageList.Messages.invalid_field(reader.getName()));
		}
		// The key goes out under the destination schema's name before the value, so the value is
		// written under it.
		dataProcessor.getWriter().writeMapEntryKey(destinationReferenceFieldName);
		dataProcessor.processValue();
		// Reads one more token without checking it; the map is expected to hold only this one
		// entry.
		reader.readToken();
	}

}
