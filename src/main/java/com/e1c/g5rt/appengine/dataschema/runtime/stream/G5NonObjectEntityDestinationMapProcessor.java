/*
 * Writes a map into a record-set entity at the destination. The first entry in the stream must be
 * the record-set filter field; its value is read as a structure whose type gives the entity and
 * record-set types. A record set is created through that entity's manager, its filter is filled
 * from the structure's fields, and the existing records are loaded. The map's remaining entries
 * are then written into that set in reader order and the map is closed.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetMainFilterKeyType;
import com.e1c.g5rt.appengine.core.entity.runtime.G5Record;
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSet;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetManager;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectConstants;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.util.Objects;

/**
 * Реализация процессора сопоставления для записи сущности приемника,
 * который не имеет объектную модель.
 * Выполняет поиск соответствующего набора записей через менеджер
 * работы с данными сущности и выполняет на нем основной процессинг
 * копирования данных для данного сопоставления.
 */
public final class G5NonObjectEntityDestinationMapProcessor implements IMapProcessor
{
	/**
	 * Supplies the record-set manager for each entity type.
	 */
	private final IEntityManagerProvider entityManagerProvider;

	/**
	 * Создает реализацию процессора.
	 *  
	 * @param entityManagerProvider провайдер для доступа к менеджерам
	 *            работы с данными
	 */
	public G5NonObjectEntityDestinationMapProcessor(IEntityManagerProvider entityManagerProvider)
	{
		this.entityManagerProvider = entityManagerProvider;
	}

	@Override
	public void process(IDataProcessor dataProcessor)
	{
		IDataReader reader = dataProcessor.getReader();
		// The filter key must be the first node name in the map.
		reader.readToken(DataToken.NODE_NAME);
		// The stream key is first mapped to its destination name, then compared with the schema
		// name of the filter field term; any other first field is rejected.
		if (!Objects.equals(G5ProjectUtils.getNameInSchema(G5ProjectConstants.RECORD_SET_FILTER_FIELD_TERM),
				dataProcessor.getNodeState().getMapEntryKeyInDestinationBySource(reader.getName())))
		{
			throw new IllegalStateException();
		}
		// The value is processed through a temporary writer so it is returned as an object instead
		// of being written out.
		G5Structure mainFilterKey = (G5Structure)dataProcessor.processValueWithTempWrite();
		IRecordSetMainFilterKeyType mainFilterKeyG5ProjectType = (IRecordSetMainFilterKeyType)mainFilterKey.getG5Type();
		INonObjectEntityTypePack typePack = mainFilterKeyG5ProjectType.getTypePack();
		@SuppressWarnings("unchecked")
		IRecordSetManager<G5Record, G5RecordSet<G5Record>> recordSetManager = //
				(IRecordSetManager<G5Record, G5RecordSet<G5Record>>)entityManagerProvider.getRecordSetManager(
						typePack.getEntityType());
		G5RecordSet<G5Record> recordSet = recordSetManager.createRecordSet(typePack.getRecordSetType());
		// Each field of the key structure sets the filter value of the same English name.
		for (IStructureLayoutEx.Field field : mainFilterKey.getLayout().fields())
		{
			recordSet.getFilter().setValue(field.names().en(), mainFilterKey.getFieldValue(field.names()));
		}
		// Loading before the write starts means the remaining entries are written into the stored
		// records matched by the filter.
		recordSetManager.load(recordSet);
		dataProcessor.getWriterObjectSupport().startWriteMap(recordSet);
		// The remaining entries follow the filter key in the order the reader supplies them.
		dataProcessor.processMapEntriesReaderOrder();
		dataProcessor.processMapEnd();
	}
}
