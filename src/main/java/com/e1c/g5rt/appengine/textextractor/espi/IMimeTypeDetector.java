package com.e1c.g5rt.appengine.textextractor.espi;

import java.io.InputStream;

/**
 * Определитель mime-типов.<br>
 * <br>
 */
public interface IMimeTypeDetector
{
	/**
	 * Заглушка определителя mime-типов.<br>
	 * Всегда возвращает "application/octet-stream".<br>
	 * <br>
	 */
	public static final class Stub
		implements
			IMimeTypeDetector
	{
		/**
		 * Единственный экземпляр заглушки.<br>
		 */
		public static final IMimeTypeDetector INSTANCE = new Stub();

		/************************************
		 * Всегда возвращает "application/octet-stream".
		 * @param is входной поток содержимого.
		 * @return тип наполнения.
		 */
		@Override
		public String detectMimeType( InputStream is )
				throws TextExtractorException
		{
			// The stream is neither read nor closed. Its position is unchanged, and closing it
			// stays with the caller.
			return "application/octet-stream"; //$NON-NLS-1$
		}

	}

	/**
	 * Определяет mime-тип по содержимому потока.<br>
	 * <br>
	 * @param is входной поток содержимого.
	 * @return тип наполнения.
	 * @throws TextExtractorException любое исключительное состояние, не позволяющее закончить обработку.
	 */
	String detectMimeType( InputStream is ) throws TextExtractorException;

}
