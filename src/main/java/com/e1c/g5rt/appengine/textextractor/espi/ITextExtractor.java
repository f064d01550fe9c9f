package com.e1c.g5rt.appengine.textextractor.espi;

import java.io.InputStream;

/**
 * Извлекатель текста.<br>
 * <br>
 */
public interface ITextExtractor
{
	/**
	 * Извлекает коллекцию текста из заданного входящего потока.<br>
	 * <br>
	 * @param is входящий поток для извлечения текста.
	 * @param contentType mime-тип наполнения.
	 * @param restrictions ограничения по извлечению текста.
	 * @return коллекция извлеченного текста.
	 * @throws TextExtractorException любое исключительное состояние, не позволяющее закончить обработку.
	 */
	IExtractedTexts extractTexts( InputStream is, String contentType, TextExtractionRestrictions restrictions )
			throws TextExtractorException;

}
