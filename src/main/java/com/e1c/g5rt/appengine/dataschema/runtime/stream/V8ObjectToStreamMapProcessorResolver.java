/*
 * Chooses the processor for reference, object-deletion and enumeration types of a V8 configuration
 * when writing objects to a stream. The create method builds one processor of each kind, and
 * findMapProcessorByMapModel returns one of them by the map model's type kind, or null. References
 * are read with a map adapter for V8_CONF and written with a UUID adapter. Enumerations are read
 * with a map adapter and written with a string adapter.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.EnumerationMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.MapEnumerationReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.StringEnumerationWriteAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.reference.MapReferenceReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.reference.ReferenceMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.reference.UuidReferenceWriteAdapter;

public final class V8ObjectToStreamMapProcessorResolver implements IMapProcessorResolver {

	public static final V8ObjectToStreamMapProcessorResolver DEFAULT = create();

	private final ReferenceMapProcessor referenceMapProcessor;
	private final ObjectDeletionMapProcessor objectDeletionMapProcessor;
	private final EnumerationMapProcessor enumerationMapProcessor;

	public static V8ObjectToStreamMapProcessorResolver create() {
		final ReferenceMapProcessor referenceMapProcessor = new ReferenceMapProcessor(
			MapReferenceReadAdapter.create(DataSchemaKind.V8_CONF), UuidReferenceWriteAdapter.DEFAULT, false, true);
		return new V8ObjectToStreamMapProcessorResolver(
			referenceMapProcessor,
			ObjectDeletionMapProcessor.create(DataSchemaKind.V8_CONF, DataSchemaKind.V8_CONF),
			new EnumerationMapProcessor(MapEnumerationReadAdapter.DEFAULT, StringEnumerationWriteAdapter.DEFAULT, false, true));
	}

	private V8ObjectToStreamMapProcessorResolver(
			ReferenceMapProcessor referenceMapProcessor,
			ObjectDeletionMapProcessor objectDeletionMapProcessor,
			EnumerationMapProcessor enumerationMapProcessor) {
		this.referenceMapProcessor = referenceMapProcessor;
		this.objectDeletionMapProcessor = objectDeletionMapProcessor;
		this.enumerationMapProcessor = enumerationMapProcessor;
	}

	@Override
	public IMapProcessor findMapProcessorByMapModel(IMapModel mapModel) {
		// A kind outside these three, or a null kind, fails every comparison and yields null.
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
