package com.e1c.g5rt.appengine.textextractor.espi;

import java.io.Closeable;
import java.util.Enumeration;
import java.util.List;

/**
 * Коллекция извлеченных текстов.<br>
 */
public interface IExtractedTexts extends Enumeration<ExtractedText>, Closeable
{
	/**
	 * Возвращает тип наполнения.<br>
	 * @return тип наполнения.
	 */
	String getContentType( );

	/**
	 * This override drops IOException from Closeable.close, so callers need no catch for it.
	 */
	@Override
	void close();

	/**
	 * Возвращает строку со всеми извлеченными данными,<br>
	 * пригодную для полнотекстового индексирования.<br>
	 * @return все текстовые данные.
	 */
	String collectTexts( );

	/**
	 * Добавляет в заданный строковый конструктор все извлеченные<br>
	 * данные, пригодные для полнотекстового индексирования.<br>
	 * <br>
	 * @see #collectTexts()<br>
	 * @param sb строковый построитель для дополнения извлеченными данными.
	 * @return строковый конструктор.
	 */
	StringBuilder collectTexts( StringBuilder sb );

	/**
	 * Возвращает информацию о всех отброшенных текстах.<br>
	 * @return информация о всех отброшенных текстах.
	 */
	List<ExtractedTextInfo> getDiscardedTexts();
}
