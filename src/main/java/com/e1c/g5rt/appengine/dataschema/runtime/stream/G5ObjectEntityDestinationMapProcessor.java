package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.types.struct.G5Structure;

import java.util.Objects;

/**
 * Реализация процессора сопоставления для записи сущности приемника,
 * которая имеет объектную модель.
 * Выполняет поиск соответствующего объекта через менеджер
 * работы с данными сущности и выполняет на нем основной процессинг
 * копирования данных для данного сопоставления.
 */
public final class G5ObjectEntityDestinationMapProcessor implements IMapProcessor
{
	private final IEntityManagerProvider entityManagerProvider;
	private final String referenceFieldName;

	/**
	 * Создает реализацию процессора.
	 *  
	 * @param entityManagerProvider провайдер для доступа к менеджерам
	 *            работы с данными
	 * @param referenceFieldName наименование поля сопоставления
	 *            для хранения ссылки на сущность
	 */
	public G5ObjectEntityDestinationMapProcessor(IEntityManagerProvider entityManagerProvider, //
			String referenceFieldName)
	{
		this.entityManagerProvider = entityManagerProvider;
		this.referenceFieldName = referenceFieldName;
	}

	@Override
	public void process(IDataProcessor dataProcessor)
	{
		IDataReader reader = dataProcessor.getReader();
		// The first entry must be the reference field. Unlike the record-set processor, the raw
		// reader name is compared, and a mismatch raises a data read exception with invalid_field.
		reader.readToken(DataToken.NODE_NAME);
		if (!Objects.equals(referenceFieldName, reader.getName()))
		{
			throw StreamUtils.createDataReadException( //
					IMessageList.Messages.invalid_field(reader.getName()));
		}
		G5EntityReference reference = (G5EntityReference)dataProcessor.processValueWithTempWrite();
		@SuppressWarnings("unchecked")
		IEntityManager<G5Structure, G5EntityReference> entityManager = //
				(IEntityManager<G5Structure, G5EntityReference>)entityManagerProvider.getItemManager(
						reference.getEntityType());
		// If no stored item exists, a new one is instantiated with the same reference, so the copy
		// either updates an existing entity or creates a new one.
		G5Structure entityObject = entityManager.tryLoadItem(reference, false);
		if (entityObject == null)
		{
			entityObject = entityManager.instantiateNewItem(reference);
		}
		dataProcessor.getWriterObjectSupport().startWriteMap(entityObject);
		dataProcessor.processMapEntriesReaderOrder();
		dataProcessor.processMapEnd();
	}
}
