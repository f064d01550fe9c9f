package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * Copies entity data. It builds a whole structure as its data-typed counterpart, or a single
 * attribute value given the field that held it.
 */
public interface IEntityStructureCopyFactory
{
	/**
	 * Формирует структуру, аналогичную структуре данных сущности.
	 *
	 * @param source структура сущности.
	 * @return структура с типом данных сущности.
	 */
	<TDataStruct extends G5Structure> TDataStruct createDataStructure(G5Structure source);

	/**
	 * Создает значение атрибута, аналогичное переданному значению
	 *
	 * @param originalValue исходное значение, для которого требуется создать аналогичное
	 * @param field поле структуры, в котором хранится оригинальное значение, для которого будет
	 * создано аналогичное
	 * @return новое значение атрибута
	 */
	Object copyAttributeValue(Object originalValue, IStructureLayoutEx.Field field, boolean forUpdate);
}
