package com.e1c.g5rt.appengine.dataschema.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.binary.runtime.G5BinaryDataManager;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.MapProcessorKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.ObjectDataWriterParameters;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

/**
 * Сервис данных прикладных объектов.
 * <p>
 * Обеспечивает выполнение записи/чтения данных прикладных объектов.
 */
@RequestScope
public interface IDataSchemaRuntimeService
{

	/**
	 * Найти поставщика данных для прикладного объекта соответствующего заданному виду.
	 *
	 * @param elementKind вид элемента для которого выполняется поиск поставщика
	 * @return провайдер рантайма элемента или <code>null</code> - провайдер не найден для заданного вида элемента
	 */
	@Nullable
	IDataSchemaElementRuntimeProvider findElementRuntimeProvider(ElementKind elementKind);

	/**
	 * Получить поставщика данных для прикладного объекта соответствующего заданному виду.
	 *
	 * @param elementKind вид элемента для которого выполняется поиск поставщика
	 * @return провайдер рантайма элемента
	 * @throws NullPointerException если для заданного вида элемента не найден провайдер
	 */
	default IDataSchemaElementRuntimeProvider getElementRuntimeProvider(ElementKind elementKind)
	{
		// Throws a NullPointerException without a message when no provider exists for the kind.
		// Use findElementRuntimeProvider when a missing provider is a normal case.
		return Preconditions.checkNotNull(findElementRuntimeProvider(elementKind));
	}

	/**
	 * Получить системный сервис моделей данных.
	 *
	 * @return системный сервис моделей данных
	 */
	IDataSchemaCommonService getCommonService();

	/**
	 * Получить расположение данных в хранилище для заданного типа G5.
	 *
	 * @param structuralType тип для которого требуется расположение
	 * @return расположение данных в хранилище или <code>null</code> - в случае отсутствия расположения
	 */
	@Nullable
	IStructureLayoutEx findLayoutByType(IG5StructuralType structuralType);

	/**
	 * Получить расположение данных в хранилище для заданного типа G5.
	 *
	 * @param structuralType тип для которого требуется расположение
	 * @return расположение данных в хранилище
	 * @throws NullPointerException в случае отсутствия расположения для заданного типа
	 */
	default IStructureLayoutEx getLayoutByType(IG5StructuralType structuralType)
	{
		// Throws a NullPointerException without a message when the type has no layout. Call
		// findLayoutByType instead where a missing layout must be handled.
		return Preconditions.checkNotNull(findLayoutByType(structuralType));
	}

	/**
	 * Создать процессор обработки записей таблиц заданного вида.
	 *
	 * @param kind вид таблицы записей для обработки
	 * @param dataSchemaKind вид модели данных для которой выполняется запрос процессора обработки
	 * @return процессор обработки записей таблиц для заданного вида
	 */
	IMapProcessor createMapProcessor(MapProcessorKind kind, DataSchemaKind dataSchemaKind);

	/**
	 * Получить объектное хранилище.
	 *
	 * @return объектное хранилище
	 */
	IG5ObjectStore getObjectStore();

	/**
	 * Получить управляющий бинарных данных.
	 *
	 * @return управляющий бинарных данных
	 */
	G5BinaryDataManager getBinaryDataManager();

	/**
	 * Создать специализированный процессор записи значений свойств.
	 *
	 * @param parameters общие параметры записи
	 * @param parent родительский процессор записи значений
	 * @param propType тип поля для которого выполняется запись
	 * @param rawValue значение записываемое в поле
	 * @return специализированный процессор обработки записи значений или <code>null</code> в случае когда поле не
	 *         требует специализации
	 *
	 * @see IDataSchemaElementRuntimeProvider#createCustomValueWriterIfRequired(ObjectDataWriterParameters, IValueWriter,
	 *      com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType, Object)
	 */
	@Nullable
	IValueWriter createCustomValueWriterIfRequired(ObjectDataWriterParameters parameters,
			IValueWriter parent, IG5Type propType, Object rawValue);

	/**
	 * Создать специализированный процессор чтения значений свойств.
	 *
	 * @param parent родительский процессор чтения значений
	 * @param propType тип поля для которого выполняется чтение
	 * @param rawValue значение поля
	 * @return специализированный процессор обработки чтения значений или <code>null</code> в случае когда поле не
	 *         требует специализации
	 *
	 * @see IDataSchemaElementRuntimeProvider#createCustomValueReaderIfRequired(IValueReader,
	 *      com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType, Object)
	 */
	@Nullable
	IValueReader createCustomValueReaderIfRequired(IValueReader parent, IG5Type propType,
			Object rawValue);

}
