package com.e1c.g5rt.appengine.ftext.rapi.settings;

/**
 * Задает настройки, независимые от реализации полнотекстового поиска.
 */
public interface IFtsSettingsWriter extends IFtsSettingsReader, IFtsBlobsSettingsWriter {

	/**
	 * Устанавливает значение размера пакета записей для одновременной вычитки при обходе сущности. Пакеты данных вычитку
	 * которых обрывать и перечитывать дороже, пока не будет установлено дополнительное условие, не будут разбиты на
	 * подпакеты. Пачками после вычитки они начнут дополнительно обработываться в рамках этого потока.
	 * 
	 * @param value
	 *            Value.
	 */
	void setBatchSizeFromDb(int value) throws IllegalArgumentException;

	/**
	 * Like the other setters here, this reports a rejected value as IllegalArgumentException when
	 * it is set, not later when it is used.
	 */
	void setBatchSizeFromChangeLog(int value) throws IllegalArgumentException;

	/**
	 * Устанавливает размер кеша представлений
	 * 
	 * @param value
	 *            Value.
	 */
	void setPresentationCacheMaxSize(int value) throws IllegalArgumentException;

}
