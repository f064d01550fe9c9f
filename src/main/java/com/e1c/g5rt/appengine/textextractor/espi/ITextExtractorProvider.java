package com.e1c.g5rt.appengine.textextractor.espi;

/**
 * Провайдер службы извлечения текста из бинарных данных.<br>
 * Предоставляет извлекатель текста и определитель mime-типов.<br>
 * <br>
 */
public interface ITextExtractorProvider
{
	/**
	 * Провайдер-заглушка служб извлечения текста.<br>
	 * Всегда возвращает null.<br>
	 * <br>
	 */
	public static final class Stub
		implements
			ITextExtractorProvider
	{
		/**
		 * Единственный экземпляр заглушки.<br>
		 */
		public static final ITextExtractorProvider INSTANCE = new Stub();

		/************************************
		 * Всегда возвращает null.<br>
		 */
		@Override
		public ITextExtractor getTextExtractor() {
			// Callers of the stub receive null and must check for it before extracting.
			return null;
		}

		/************************************
		 * Всегда возвращает null.<br>
		 */
		@Override
		public IMimeTypeDetector getMimeTypeDetector() {
			// Likewise null, so detection must be guarded too.
			return null;
		}
	}

	/**
	 * Возвращает извлекатель текста.<br>
	 * <br>
	 * @return извлекатель текста.
	 */
	ITextExtractor getTextExtractor();

	/**
	 * Возвращает определитель mime-типов.<br>
	 * <br>
	 * @return определитель mime-типов.
	 */
	IMimeTypeDetector getMimeTypeDetector();

}
