package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Интерфейс билдера для рантайм метаданных.
 *
 */
public interface IRtMetadataBuilder {

	/**
	 * @return Собранное метаданное.
	 */
	IRtMetadata build();

	/**
	 * Установить значение поля по имени.
	 *
	 * @param name  Имя поля.
	 * @param value Значение поля.
	 */
	void setFieldByName(String name, Object value);

}
