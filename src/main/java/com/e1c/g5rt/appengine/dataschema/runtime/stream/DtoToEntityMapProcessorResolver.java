/*
 * Chooses the map processor for the DTO-to-entity direction from the type kind of a map model.
 * Objects and record sets go to processors made by the runtime service for the given DTO schema
 * kind. Object deletions go to a deletion processor built from the DTO schema to the G5 project
 * schema. Binary object references go to a bytes processor. Any other kind yields null. Scalar
 * bytes are reported as the binary object reference type kind.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.BinaryObjectReferenceBytesWriteAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.BytesMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.BytesReadAdapter;

/**
 * Реализация разрешения процессоров сопоставлений для преобразования между
 * схемой передачи сущностей и схемой хранения их в базах данных.
 * В том числе обработка специальных типов сопоставления, которые не имеют
 * эквивалентного соответствия в схеме процессинга данных.
 */
public final class DtoToEntityMapProcessorResolver implements IMapProcessorResolver
{
	/**
	 * Handles OBJECT type kinds; made by the runtime service for the DTO schema kind.
	 */
	private final IMapProcessor objectEntityDestinationMapProcessor;
	/**
	 * Handles RECORD_SET type kinds.
	 */
	private final IMapProcessor nonObjectEntityDestinationMapProcessor;
	/**
	 * Handles OBJECT_DELETION type kinds, converting from the DTO schema to the G5 project schema.
	 */
	private final ObjectDeletionMapProcessor objectDeletionMapProcessor;
	/**
	 * Handles BINARY_OBJECT_REFERENCE type kinds and writes through the binary-object-reference
	 * adapter.
	 */
	private final BytesMapProcessor bytesMapProcessor;

	/**
	 * Создает реализацию разрешения процессоров сопоставлений.
	 *
	 * @param dataSchemaRuntimeService сервис выполнения процессинга данных
	 * @param dtoSchemaKind вид промежуточной схемы передачи сущностей
	 * @return созданная реализация
	 */
	public static DtoToEntityMapProcessorResolver create(IDataSchemaRuntimeService dataSchemaRuntimeService, //
			DataSchemaKind dtoSchemaKind)
	{
		// Each processor is built once here and reused by every lookup; the bytes processor
		// mirrors the entity-to-DTO resolver, which swaps the read and write adapters and passes
		// the flags as false, true.
		return new DtoToEntityMapProcessorResolver(
				dataSchemaRuntimeService.createMapProcessor(MapProcessorKind.OBJECT_ENTITY_DESTINATION, //
						dtoSchemaKind), //
				dataSchemaRuntimeService.createMapProcessor(MapProcessorKind.NON_OBJECT_ENTITY_DESTINATION, //
						dtoSchemaKind), //
				ObjectDeletionMapProcessor.create(dtoSchemaKind, DataSchemaKind.G5_PROJECT), //
				new BytesMapProcessor(BytesReadAdapter.DEFAULT, BinaryObjectReferenceBytesWriteAdapter.DEFAULT, //
						true, false));
	}

	private DtoToEntityMapProcessorResolver(IMapProcessor objectEntityDestinationMapProcessor, //
			IMapProcessor nonObjectEntityDestinationMapProcessor, //
			ObjectDeletionMapProcessor objectDeletionMapProcessor, //
			BytesMapProcessor bytesMapProcessor)
	{
		this.objectEntityDestinationMapProcessor = objectEntityDestinationMapProcessor;
		this.nonObjectEntityDestinationMapProcessor = nonObjectEntityDestinationMapProcessor;
		this.objectDeletionMapProcessor = objectDeletionMapProcessor;
		this.bytesMapProcessor = bytesMapProcessor;
	}

	@Override
	public IMapProcessor findMapProcessorByMapModel(IMapModel mapModel)
	{
		// The type kind recorded for the map model selects the processor; no per-call state is
		// involved.
		TypeKind typeKind = DataSchemaModelUtils.findTypeKind(mapModel);
		switch (typeKind)
		{
			case OBJECT: return objectEntityDestinationMapProcessor;
			case RECORD_SET: return nonObjectEntityDestinationMapProcessor;
			case OBJECT_DELETION: return objectDeletionMapProcessor;
			case BINARY_OBJECT_REFERENCE: return bytesMapProcessor;
			// A null result means this resolver offers no special processor for the kind.
			default: return null;
		}
	}

	@Override
	public TypeKind findTypeKindByScalarKind(DataKind scalarKind)
	{
		// Only BYTES has a special type kind here; it pairs with the BINARY_OBJECT_REFERENCE case
		// above.
		if (DataKind.BYTES == scalarKind)
		{
			return TypeKind.BINARY_OBJECT_REFERENCE;
		}
		return null;
	}
}
