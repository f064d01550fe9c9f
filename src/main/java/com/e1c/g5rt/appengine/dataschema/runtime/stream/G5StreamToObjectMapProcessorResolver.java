/*
 * Chooses the processor used for special maps when a stream is read back into a G5 object, with
 * the same selection by type kind as G5ObjectToStreamMapProcessorResolver but with the adapters
 * reversed. The reference processor reads a UUID and writes the map form, and the enumeration
 * processor reads a string and writes the map form. The deletion processor is built with
 * G5_PROJECT as both source and destination schema kind. The processors are created once in
 * create() and returned as shared instances, and an unknown or null type kind gives null.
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

public class G5StreamToObjectMapProcessorResolver implements IMapProcessorResolver {

	/**
	 * Shared instance built at class load; each lookup returns one of its three fixed processors.
	 */
	public static final G5StreamToObjectMapProcessorResolver DEFAULT = G5StreamToObjectMapProcessorResolver.create();

	private final ReferenceMapProcessor referenceMapProcessor;
	private final ObjectDeletionMapProcessor objectDeletionMapProcessor;
	private final EnumerationMapProcessor enumerationMapProcessor;

	public static G5StreamToObjectMapProcessorResolver create() {
		// The UUID read adapter paired with the map write adapter turns a streamed UUID back into
		// the map form of a reference.
		var referenceMapProcessor = new ReferenceMapProcessor(UuidReferenceReadAdapter.DEFAULT,
				MapReferenceWriteAdapter.create(DataSchemaKind.G5_PROJECT), false, false);
		return new G5StreamToObjectMapProcessorResolver(referenceMapProcessor,
				ObjectDeletionMapProcessor.create(DataSchemaKind.G5_PROJECT, DataSchemaKind.G5_PROJECT),
				new EnumerationMapProcessor(StringEnumerationReadAdapter.DEFAULT, MapEnumerationWriteAdapter.DEFAULT,
						false, false));
	}

	private G5StreamToObjectMapProcessorResolver(ReferenceMapProcessor referenceMapProcessor,
			ObjectDeletionMapProcessor objectDeletionMapProcessor, EnumerationMapProcessor enumerationMapProcessor) {
		this.referenceMapProcessor = referenceMapProcessor;
		this.objectDeletionMapProcessor = objectDeletionMapProcessor;
		this.enumerationMapProcessor = enumerationMapProcessor;
	}

	@Override
	public IMapProcessor findMapProcessorByMapModel(IMapModel mapModel) {
		// The type kind comes only from the map model, so two models with the same kind always get
		// the same processor.
		var typeKind = DataSchemaModelUtils.findTypeKind(mapModel);
		if (TypeKind.REFERENCE == typeKind) {
			return referenceMapProcessor;
		} else if (TypeKind.OBJECT_DELETION == typeKind) {
			return objectDeletionMapProcessor;
		} else if (TypeKind.ENUMERATION == typeKind) {
			return enumerationMapProcessor;
		}
		// Null means the map model has no special processor in this direction.
		return null;

	}

}
