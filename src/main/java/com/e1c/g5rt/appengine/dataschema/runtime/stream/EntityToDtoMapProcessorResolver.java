package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.BinaryObjectReferenceBytesReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.BytesMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.BytesWriteAdapter;

/**
 * Реализация разрешения процессоров сопоставлений для преобразования между
 * схемой хранения сущностей в базах данных и схемой передачи их.
 * В том числе обработка специальных типов сопоставления, которые не имеют
 * эквивалентного соответствия в схеме процессинга данных.
 */
public final class EntityToDtoMapProcessorResolver implements IMapProcessorResolver
{
	private final ObjectDeletionMapProcessor objectDeletionMapProcessor;
	private final BytesMapProcessor bytesMapProcessor;

	/**
	 * Создает реализацию разрешения процессоров сопоставлений.
	 *
	 * @param dtoSchemaKind вид промежуточной схемы передачи сущностей
	 * @return созданная реализация
	 */
	public static EntityToDtoMapProcessorResolver create(DataSchemaKind dtoSchemaKind)
	{
		// Reverse of DtoToEntityMapProcessorResolver. Deletion converts from G5_PROJECT into the
		// DTO schema. Bytes are read as binary object references and written as plain bytes, so
		// the two flags are swapped.
		return new EntityToDtoMapProcessorResolver(ObjectDeletionMapProcessor.create(DataSchemaKind.G5_PROJECT, //
				dtoSchemaKind), //
				new BytesMapProcessor(BinaryObjectReferenceBytesReadAdapter.DEFAULT, //
						BytesWriteAdapter.DEFAULT, false, true));
	}

	private EntityToDtoMapProcessorResolver(ObjectDeletionMapProcessor objectDeletionMapProcessor, //
			BytesMapProcessor bytesMapProcessor)
	{
		this.objectDeletionMapProcessor = objectDeletionMapProcessor;
		this.bytesMapProcessor = bytesMapProcessor;
	}

	@Override
	public IMapProcessor findMapProcessorByMapModel(IMapModel mapModel)
	{
		TypeKind typeKind = DataSchemaModelUtils.findTypeKind(mapModel);
		// A null type kind throws NullPointerException in the switch. Objects and record sets get
		// no processor in this direction.
		switch (typeKind)
		{
			case OBJECT_DELETION: return objectDeletionMapProcessor;
			case BINARY_OBJECT_REFERENCE: return bytesMapProcessor;
			default: return null;
		}
	}
}
