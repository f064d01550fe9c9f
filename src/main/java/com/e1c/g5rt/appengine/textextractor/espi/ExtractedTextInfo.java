package com.e1c.g5rt.appengine.textextractor.espi;

/**
 * Информация о извлеченном тексте.<br>
 */
public class ExtractedTextInfo
{
	/**
	 * Флаг статуса. Бит "Текст был обрезан".
	 */
	public static final int TRUNCATED = 0x01;

	/**
	 * Флаг статуса. Бит "Текст был отброшен".
	 */
	public static final int DISCARDED = 0x02;

	/**
	 * Флаг статуса. Бит "Переполнение".
	 */
	public static final int OVERFLOW = 0x04;

	/**
	 * Заголовок текста.
	 */
	public final String title;

	/**
	 * MIME-Type наполнения.
	 */
	public final String contentType;

	/**
	 * Относительный путь. По умолчанию пустая строка.<br>
	 */
	public final String relativePath;

	/**
	 * Битовый набор флагов статуса обработки извлечения текста.<br>
	 */
	public final int status;

	/**
	 * Создает экземпляр. Вместо null сохраняются пустые строки.<br>
	 * @param title заголовок текста. По умолчанию пустая строка.<br>
	 * @param contentType mime-тип текста. По умолчанию пустая строка.<br>
	 * @param relativePath относительный путь. По умолчанию пустая строка.<br>
	 * @param status битовый набор флагов статуса обработки извлечения текста.<br>
	 */
	public ExtractedTextInfo( String title, String contentType, String relativePath, int status ) {
		// Nulls are stored as empty strings, so isEmpty and isBlank calls on these fields never
		// fail.
		this.title = title != null ? title : "";
		this.contentType = contentType != null ? contentType : "";
		this.relativePath = relativePath != null ? relativePath : "";
		// The status is stored as given, including bits beyond the three flags.
		this.status = status;
	}

	/**
	 * Проверяет, является ли текст вложенным.<br>
	 * @return true, если относительный путь не пуст.
	 */
	public final boolean isNestedText( ) {
		return !this.relativePath.isEmpty();
	}

	/**
	 * Проверяет, прошло ли извлечение текста без проблем.<br>
	 * @return true, если атрибуты статуса равны нулю.
	 */
	public final boolean isOk( ) {
		// Any set bit, including an unknown one, makes this false.
		return status == 0;
	}

	/**
	 * Проверяет, что текст был отброшен.<br>
	 * @return true, если установлен флаг {@link #DISCARDED}.
	 */
	public final boolean isDiscarded( ) {
		// Each flag is tested alone, e.g. status 0x05 gives isOverflow and isTruncated true but
		// isDiscarded false.
		return ( status & DISCARDED ) == DISCARDED;
	}

	/**
	 * Проверяет, что установлен флаг переполнения.<br>
	 * @return true, если установлен флаг {@link #OVERFLOW}.
	 */
	public final boolean isOverflow( ) {
		return ( status & OVERFLOW ) == OVERFLOW;
	}

	/**
	 * Проверяет, что текст был обрезан.<br>
	 * @return true, если текст был обрезан.
	 */
	public final boolean isTruncated( ) {
		return ( status & TRUNCATED ) == TRUNCATED;
	}
}
