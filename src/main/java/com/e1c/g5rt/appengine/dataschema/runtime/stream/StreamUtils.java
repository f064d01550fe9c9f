/*
 * Builds copier parameter builders for both directions between DTOs and streams, choosing
 * processors by the schema's kind, and formats read errors. Each builder method sets the schema
 * model first, then adds the resolver and adapters for G5_PROJECT or V8_CONF. It returns the
 * unfinished builder, so callers can add more settings before building. Any other schema kind
 * throws IllegalStateException.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.MapByG5TypeResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.V8ConfUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.DataReadG5Exception;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.ValueStorageBytesReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.ValueStorageBytesWriteAdapter;
import com.e1c.g5rt.bytes.ByteString;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

public final class StreamUtils {

	public static final UUID REFERENCE_EMPTY_VALUE = FastUUID.parseUUID("00000000-0000-0000-0000-000000000000");
	public static final ByteString BYTES_EMPTY_VALUE = ByteString.EMPTY;
	public static final String ENUMERATION_EMPTY_VALUE = "";

	public static DataCopierParameters.Builder createDtoFromStreamDataCopierParameters(IDataSchemaSetModel dataSchema) {
		final DataCopierParameters.Builder params = DataCopierParameters.builder()
			.withDataSchemaSetModel(dataSchema);
		switch (dataSchema.getSchemaKind()) {
			case G5_PROJECT:
				params.withMapProcessorResolver(G5StreamToObjectMapProcessorResolver.DEFAULT);
				break;
			case V8_CONF:
				// Only V8 configurations get the value storage bytes read adapter; the G5 branch
				// sets none here.
				params.withMapProcessorResolver(V8StreamToObjectMapProcessorResolver.DEFAULT)
					.withBytesReadAdapter(ValueStorageBytesReadAdapter.DEFAULT);
				break;
			default:
				throw new IllegalStateException();
		}
		return params;
	}

	public static DataCopierParameters.Builder createDtoToStreamDataCopierParameters(IDataSchemaSetModel dataSchema) {
		// In the DTO-to-stream direction, both schema kinds also get a map model resolver created
		// from the schema and use the root name as the type name.
		final DataCopierParameters.Builder params = DataCopierParameters.builder()
			.withDataSchemaSetModel(dataSchema)
			.withMapModelByType(MapByG5TypeResolver.create(dataSchema))
			.useRootNameAsTypeName(true);
		switch (dataSchema.getSchemaKind()) {
			case G5_PROJECT:
				params.withMapProcessorResolver(G5ObjectToStreamMapProcessorResolver.DEFAULT)
					.typeKindToSequenceItemElementName(G5ProjectUtils.TYPE_KIND_TO_SEQUENCE_ITEM_ELEMENT_NAME);
				break;
			case V8_CONF:
				params.withMapProcessorResolver(V8ObjectToStreamMapProcessorResolver.DEFAULT)
					.typeKindToSequenceItemElementName(V8ConfUtils.TYPE_KIND_TO_SEQUENCE_ITEM_ELEMENT_NAME)
					.withBytesWriteAdapter(ValueStorageBytesWriteAdapter.DEFAULT);
				break;
			default:
				throw new IllegalStateException();
		}
		return params;
	}

	public static DataReadG5Exception createDataReadException(String message) {
		// The message sits between the localized read-error text and a trailing ". ", so "bad tag"
		// becomes "<error text>. bad tag. ".
		return new DataReadG5Exception(IMessageList.Messages.error_read_data() + ". " + message + ". ");
	}

	private StreamUtils() {}
}
