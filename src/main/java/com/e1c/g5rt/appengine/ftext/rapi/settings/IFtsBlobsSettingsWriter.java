package com.e1c.g5rt.appengine.ftext.rapi.settings;

/**
 * No setter exists for the per-record text limit, so that value cannot be changed through this
 * interface.
 */
public interface IFtsBlobsSettingsWriter extends IFtsBlobsSettingsReader {

	void setBlobsIndexationEnabled(boolean value);

	void setBlobsMaxContentLength(long value);

	/**
	 * Устанавливает максимальное количество символов текста, извлекаемого из двоичных файлов запроса в архиве. В этом
	 * сценарии файлы запроса считываются целиком.
	 * <p>
	 * В ключевых словах для индексации попадает не более этого количества символов.
	 */
	void setBlobsMaxTextLengthInArchive(int value);

}
