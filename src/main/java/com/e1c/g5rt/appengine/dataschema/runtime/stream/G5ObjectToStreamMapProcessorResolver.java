/*
 * Chooses the processor used for special maps when a G5 object is written to a stream, judged only
 * by the type kind that DataSchemaModelUtils finds for the map model. create() builds one
 * processor each for references, object deletion and enumerations, all for the G5_PROJECT schema
 * kind, and findMapProcessorByMapModel hands back these same instances on every call. The
 * reference processor reads the map form of a reference and writes a UUID, and the enumeration
 * processor reads the map form and writes a string. Any other type kind, including null, gives
 * null.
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

/** Выбор обработчика структуры при записи объекта в поток. */
public final class G5ObjectToStreamMapProcessorResolver implements IMapProcessorResolver {

	/**
	 * Built once when the class loads, so every caller of DEFAULT shares the same three processor
	 * instances.
	 */
	public static final G5ObjectToStreamMapProcessorResolver DEFAULT = G5ObjectToStreamMapProcessorResolver.create();

	private final ReferenceMapProcessor referenceMapProcessor;
	private final ObjectDeletionMapProcessor objectDeletionMapProcessor;
	private final EnumerationMapProcessor enumerationMapProcessor;

	public static G5ObjectToStreamMapProcessorResolver create() {
		// The reference is read through the map adapter for the G5 project schema and written by
		// the UUID adapter, which is the reverse of the pairing in
		// G5StreamToObjectMapProcessorResolver.
		var referenceMapProcessor = new ReferenceMapProcessor(MapReferenceReadAdapter.create(DataSchemaKind.G5_PROJECT),
				UuidReferenceWriteAdapter.DEFAULT, false, false);
		return new G5ObjectToStreamMapProcessorResolver(referenceMapProcessor,
				ObjectDeletionMapProcessor.create(DataSchemaKind.G5_PROJECT, DataSchemaKind.G5_PROJECT),
				new EnumerationMapProcessor(MapEnumerationReadAdapter.DEFAULT, StringEnumerationWriteAdapter.DEFAULT,
						false, false));
	}

	private G5ObjectToStreamMapProcessorResolver(ReferenceMapProcessor referenceMapProcessor,
			ObjectDeletionMapProcessor objectDeletionMapProcessor, EnumerationMapProcessor enumerationMapProcessor) {
		this.referenceMapProcessor = referenceMapProcessor;
		this.objectDeletionMapProcessor = objectDeletionMapProcessor;
		this.enumerationMapProcessor = enumerationMapProcessor;
	}

	@Override
	public IMapProcessor findMapProcessorByMapModel(IMapModel mapModel) {
		// Compared with == against enum constants, so a null result simply matches none of the
		// branches.
		var typeKind = DataSchemaModelUtils.findTypeKind(mapModel);
		if (TypeKind.REFERENCE == typeKind) {
			return referenceMapProcessor;
		} else if (TypeKind.OBJECT_DELETION == typeKind) {
			return objectDeletionMapProcessor;
		} else if (TypeKind.ENUMERATION == typeKind) {
			return enumerationMapProcessor;
		}
		// Null tells the caller that no special processor is selected for this map model.
		return null;
	}

}
