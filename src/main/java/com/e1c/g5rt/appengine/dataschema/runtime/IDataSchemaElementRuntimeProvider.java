package com.e1c.g5rt.appengine.dataschema.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.MapProcessorKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.ObjectDataWriterParameters;

/**
 * Поставщик данных прикладных объектов.
 * <p>
 * Обеспечивает выполнение записи/чтения данных прикладных объектов. Для определённых видов прикладных объектов можно
 * переопределить поведение записи/чтения данных.
 */
@RequestScope
public interface IDataSchemaElementRuntimeProvider
{

	/**
	 * Определяет вид поставляемых прикладных объектов.
	 *
	 * @return вид прикладных объектов
	 */
	ElementKind getElementKind();

	/**
	 * Определяет специализированные средства записи данных прикладных объектов.
	 *
	 * @param parameters общие параметры записи значений объектов данных
	 * @param parent родительский процессор записи значений
	 * @param propType тип поля для которого выполняется запись
	 * @param rawValue значение, записываемое в поле
	 * @return специализированные средства записи данных объектов или null - в случае когда для типа поля нет специализации
	 */
	@Nullable
	default IValueWriter createCustomValueWriterIfRequired(ObjectDataWriterParameters parameters,
			IValueWriter parent, IG5ProjectType propType, Object rawValue)
	{
		// By default no custom writer is made, so an implementation overrides only the hooks its
		// element kind needs, and callers must handle null.
		return null;
	}

	/**
	 * Определяет специализированные средства чтения данных прикладных объектов.
	 *
	 * @param parent родительский процессор чтения значений
	 * @param propType тип поля для которого выполняется чтение
	 * @param rawValue значение поля
	 * @return специализированные средства чтения данных объектов или null - в случае когда для типа поля нет специализации
	 */
	@Nullable
	default IValueReader createCustomValueReaderIfRequired(IValueReader parent,
			IG5ProjectType propType, Object rawValue)
	{
		// By default no custom reader is made; null sends the field to the default reading path.
		return null;
	}

	/**
	 * Определяет специализированные средства обработки записей таблиц.
	 *
	 * @param mapProcessorKind вид таблицы записей для обработки
	 * @return специализированные средства обработки записей или null - в случае когда обработка не требуется
	 */
	@Nullable
	default IMapProcessor createMapProcessorIfRequired(MapProcessorKind mapProcessorKind)
	{
		// By default no table record processing is needed for any kind of table.
		return null;
	}

}
