package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark.DeletionMarkInstantMapEntryProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark.InstantDeletionMarkInstantReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark.InstantDeletionMarkInstantWriteAdapter;

/**
 * Реализация разрешения процессоров сопоставлений элементов сопоставлений
 * для преобразования между схемой передачи сущностей и схемой хранения 
 * их в базах данных.
 * В том числе обработка специальных типов поля в сопоставлении, которые не имеют
 * эквивалентного соответствия в схеме процессинга данных.
 */
public class G5DtoToEntityMapEntryProcessorResolver implements IMapEntryProcessorResolver
{
	/** Реализация по умолчанию */
	public static final G5DtoToEntityMapEntryProcessorResolver DEFAULT = create();

	private final DeletionMarkInstantMapEntryProcessor deletionMarkInstantMapEntryProcessor;

	/** @return созданная реализация */
	public static G5DtoToEntityMapEntryProcessorResolver create()
	{
		return new G5DtoToEntityMapEntryProcessorResolver( //
				new DeletionMarkInstantMapEntryProcessor(InstantDeletionMarkInstantReadAdapter.DEFAULT, //
						InstantDeletionMarkInstantWriteAdapter.DEFAULT));
	}

	/**
	 * Создает реализацию разрешения процессоров сопоставлений.
	 *
	 * @param deletionMarkInstantMapEntryProcessor процессор элемента поля с
	 *            моментом времени для управления пометкой удаления
	 */
	public G5DtoToEntityMapEntryProcessorResolver(DeletionMarkInstantMapEntryProcessor deletionMarkInstantMapEntryProcessor)
	{
		this.deletionMarkInstantMapEntryProcessor = deletionMarkInstantMapEntryProcessor;
	}

	@Override
	public IMapEntryProcessor<?> findMapEntryProcessorByMapEntryModel(IMapEntryModel mapEntryModel)
	{
		FieldKind fieldKind = DataSchemaModelUtils.findFieldKind(mapEntryModel);
		// Only DELETION_MARK_INSTANT fields get a special processor. Every other kind, and a null
		// kind, returns null, since == is used rather than a switch.
		if (FieldKind.DELETION_MARK_INSTANT == fieldKind)
		{
			return deletionMarkInstantMapEntryProcessor;
		}
		return null;
	}
}
