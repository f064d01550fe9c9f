package com.e1c.g5rt.appengine.ftext.rapi.settings;

/**
 * Описывает настройки, независимые от реализации полнотекстового поиска.
 */
public interface IFtsSettingsReader extends IFtsBlobsSettingsReader {

	/**
	 * Возвращает значение размера пакета записей для одновременной вычитки при обходе сущности. Пакеты данных вычитку
	 * которых обрывать и перечитывать дороже, пока не будет установлено дополнительное условие, не будут разбиты на
	 * подпакеты. Пачками после вычитки они начнут дополнительно обработываться в рамках этого потока.
	 */
	int getBatchSizeFromDb();

	/**
	 * Change-log counterpart of getBatchSizeFromDb. The two batch sizes are read separately.
	 */
	int getBatchSizeFromChangeLog();

	/**
	 * Возвращает размер кеша представлений.
	 */
	int getPresentationCacheMaxSize();

}
