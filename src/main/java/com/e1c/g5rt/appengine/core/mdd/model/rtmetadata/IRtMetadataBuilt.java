package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Интерфейс рантайм метаданого, собранного из билдера.
 */
public interface IRtMetadataBuilt {

	/**
	 * @param obj Второй объект.
	 * @return True если поля этого объекта равны полям в объекте из аргумента.
	 */
	boolean equalsNoContainer(Object obj);

	/**
	 * @return Хэшкод данного объекта. Поле с хранилищем в хэш не попадает.
	 */
	int hashCodeNoContainer();

}
