/*
 * Chooses the processor for reference, object-deletion and enumeration types of a V8 configuration
 * when reading a stream into objects, the reverse of V8ObjectToStreamMapProcessorResolver. The
 * create method builds one processor of each kind. References are read with a UUID adapter and
 * written with a map adapter for V8_CONF. Enumerations are read with a string adapter and written
 * with a map adapter. The DEFAULT instance is built when the class loads and shares these
 * processors across all calls.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.EnumerationMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.MapEnumerationWriteAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.StringEnumerationReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.reference.MapReferenceWriteAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.reference.ReferenceMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.reference.UuidReferenceReadAdapter;

public final class V8StreamToObjectMapProcessorResolver implements IMapProcessorResolver {

	public static final V8StreamToObjectMapProcessorResolver DEFAULT = create();

	private final ReferenceMapProcessor referenceMapProcessor;
	private final ObjectDeletionMapProcessor objectDeletionMapProcessor;
	private final EnumerationMapProcessor enumerationMapProcessor;

	public static V8StreamToObjectMapProcessorResolver create() {
		final ReferenceMapProcessor referenceMapProcessor = new ReferenceMapProcessor(
			UuidReferenceReadAdapter.DEFAULT, MapReferenceWriteAdapter.create(DataSchemaKind.V8_CONF), true, false);
		return new V8StreamToObjectMapProcessorResolver(
			referenceMapProcessor,
			ObjectDeletionMapProcessor.create(DataSchemaKind.V8_CONF, DataSchemaKind.V8_CONF),
			new EnumerationMapProcessor(StringEnumerationReadAdapter.DEFAULT, MapEnumerationWriteAdapter.DEFAULT, true, false));
	}

	private V8StreamToObjectMapProcessorResolver(
			ReferenceMapProcessor referenceMapProcessor,
			ObjectDeletionMapProcessor objectDeletionMapProcessor,
			EnumerationMapProcessor enumerationMapProcessor) {
		this.referenceMapProcessor = referenceMapProcessor;
		this.objectDeletionMapProcessor = objectDeletionMapProcessor;
		this.enumerationMapProcessor = enumerationMapProcessor;
	}

	@Override
	public IMapProcessor findMapProcessorByMapModel(IMapModel mapModel) {
		// Dispatch uses the type kind alone: a kind outside the three handled here, or a null
		// kind, returns null.
		final TypeKind typeKind = DataSchemaModelUtils.findTypeKind(mapModel);
		if (TypeKind.REFERENCE == typeKind)
			return referenceMapProcessor;
		else if (TypeKind.OBJECT_DELETION == typeKind)
			return objectDeletionMapProcessor;
		else if (TypeKind.ENUMERATION == typeKind)
			return enumerationMapProcessor;
		else
			return null;
	}
}
