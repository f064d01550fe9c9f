package com.e1c.g5rt.appengine.textextractor.espi;

import java.util.Collections;
import java.util.List;

/**
 * Извлеченный текст из бинарных данных.<br>
 * Бинарные данные могут содержать вложенные файлы с текстом.<br>
 * Текст файла дополняется информацией об этом файле.<br>
 * <br>
 */
public class ExtractedText extends ExtractedTextInfo
{
	/**
	 * Части текста.
	 */
	public final List<String> portions;

	/**
	 * Создает экземпляр.<br>
	 * @param title заголовок текста. По умолчанию пустая строка.<br>
	 * @param contentType mime-тип текста. По умолчанию пустая строка.<br>
	 * @param portions части текста.<br>
	 * @param relativePath относительный путь. По умолчанию пустая строка.<br>
	 * @param status битовый набор флагов статуса обработки извлечения текста.<br>
	 */
	public ExtractedText( String title, String contentType, List<String> portions, String relativePath, int status ) {
		// Null title, type or path become empty strings here, so the methods below never check
		// them for null.
		super( title, contentType, relativePath, status );
		// A null list throws NullPointerException; null elements are allowed and are skipped by
		// the loops below. Callers get a read-only view.
		this.portions = Collections.unmodifiableList( portions );
	}

	/**
	 * Возвращает новый экземпляр с заданным статусом.<br>
	 * Если статус содержит флаг {@link #DISCARDED}, части текста не переносятся.<br>
	 * @param status статус текста.
	 * @return новый экземпляр с заданным статусом.
	 */
	public ExtractedText changeStatus( int status ) {
		// Only the DISCARDED bit is tested, so 0x03 (TRUNCATED and DISCARDED) also drops the
		// portions.
		if( ( status & DISCARDED ) == DISCARDED ) {
			return new ExtractedText( this.title, this.contentType, Collections.emptyList(), this.relativePath, status );
		}
		return new ExtractedText( this.title, this.contentType, this.portions, this.relativePath, status );
	}

	/**
	 * Добавляет все части текста в строку.<br>
	 * @param sb строковый билдер для заполнения.
	 * @return строковый билдер.
	 */
	public final StringBuilder appendPortions( StringBuilder sb ) {
		// The default separator is CRLF.
		return appendPortions( sb, "\r\n" ); //$NON-NLS-1$
	}

	/**
	 * Добавляет в строку относительный путь и все непустые части текста,<br>
	 * разделяя их заданным разделителем строк.<br>
	 * @param sb строковый билдер для заполнения.
	 * @param newLine разделитель строк.
	 * @return строковый билдер.
	 */
	public StringBuilder appendPortions( StringBuilder sb, String newLine ) {
		// The first item written by this call gets only a conditional separator; later items
		// always get newLine.
		boolean first = true;
		// A non-empty path is written before the portions, e.g. path "a/b.txt", portions ["x", "",
		// "y"] into an empty builder give "a/b.txt\r\nx\r\ny".
		if( !this.relativePath.isEmpty() ) {
			first = false;
			// Separates this text from text already in the builder without doubling an existing
			// trailing separator.
			tryToAppendNewLine( sb, newLine );
			sb.append( this.relativePath );
		}
		for( String p: this.portions ) {
			// Null and empty portions add nothing, not even a blank line.
			if( ( p != null ) && !p.isEmpty() ) {
				if( first ) {
					first = false;
					tryToAppendNewLine( sb, newLine );
				} else {
					sb.append( newLine );
				}
				sb.append( p );
			}
		}
		return sb;
	}

	/**
	 * Добавляет в строку разделитель строк, если строка длиннее<br>
	 * разделителя и еще не заканчивается им.
	 * @param sb строка для заполнения.
	 * @param newLine разделитель строк.
	 * @return true, если строка была изменена.
	 */
	public boolean tryToAppendNewLine( StringBuilder sb, String newLine ) {
		// The check is strictly greater, so a builder no longer than the separator gets nothing;
		// "x" with "\r\n" stays "x".
		if( sb.length() > newLine.length() ) {
			String last = sb.substring( sb.length() - newLine.length() );
			if( !last.equals( newLine ) ) {
				sb.append( newLine );
				return true;
			}
		}
		return false;
	}

	/**
	 * Возвращает все части текста в виде одной строки.<br>
	 */
	@Override
	public String toString() {
		// One portion is returned as is, without the relative path, and is null if that portion is
		// null. Two or more go through appendPortions, which writes the path first.
		if( portions.isEmpty() ) {
			return ""; //$NON-NLS-1$
		}
		if( portions.size() == 1 ) {
			return portions.get( 0 );
		}
		StringBuilder sb = new StringBuilder();
		appendPortions( sb );
		return sb.toString();
	}

	/**
	 * Вычисляет объем полезных данных. Учитывается общая длина<br>
	 * текстов всех частей.<br>
	 * @return объем полезных данных.
	 */
	public long calcTotalLength() {
		// The sum is kept as a long, so many long portions cannot overflow an int total.
		long count = 0;
		for( String p: this.portions ) {
			if( p != null ) {
				count += p.length();
			}
		}
		return count;
	}

	/**
	 * Проверяет заголовок и все текстовые части извлеченного<br>
	 * текста на наличие информативной единицы.<br>
	 * Информативной единицей является любой символ, не являющийся<br>
	 * пробельным.<br>
	 * @return true, если заголовок и все части состоят из пробельных символов.
	 */
	public boolean isBlank( ) {
		// The title is never null here. Path and content type are not checked.
		if( !this.title.isBlank() ) {
			return false;
		}
		for( String p: this.portions ) {
			if( p != null && !p.isBlank() ) {
				return false;
			}
		}
		return true;
	}
}
