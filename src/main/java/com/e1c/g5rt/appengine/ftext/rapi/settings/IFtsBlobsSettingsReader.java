package com.e1c.g5rt.appengine.ftext.rapi.settings;

/**
 * Limits on text taken from binary content. The archive limit is an int, while the per-record
 * limit is a long.
 */
public interface IFtsBlobsSettingsReader {

	boolean isBlobsIndexationEnabled();

	long getBlobsMaxContentLength();

	/**
	 * Возвращает максимальное количество символов текста, извлекаемого из двоичных файлов запроса в архиве. В этом
	 * сценарии файлы запроса считываются целиком.
	 */
	int getBlobsMaxTextLengthInArchive();

	/**
	 * Возвращает максимальное количество символов текста, извлекаемого из каждого двоичного файла запроса. В этом
	 * сценарии запросы считываются потепенно.
	 */
	long getBlobsMaxTextLengthPerRecord();

}
