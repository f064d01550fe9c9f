package com.e1c.g5rt.appengine.textextractor.espi;

/**
 * Исключение службы извлечения текста.<br>
 */
@SuppressWarnings("serial")
public class TextExtractorException
	extends
		RuntimeException
{

	/**
	 * Создает исключение службы извлечения текста.<br>
	 * @param message сообщение исключения.
	 */
	public TextExtractorException( String message ) {
		// The exception is unchecked, so declaring it in a throws clause does not force callers to
		// catch it.
		super( message );
	}

	/**
	 * Создает исключение службы извлечения текста.<br>
	 * @param message сообщение исключения.
	 * @param cause причина исключения, если не null.
	 */
	public TextExtractorException( String message, Throwable cause ) {
		// The cause is not passed to super, so a null cause leaves it unset and initCause can
		// still be called later. A non-null cause is set once here.
		super( message );
		if( cause != null ) {
			initCause( cause );
		}
	}
}
