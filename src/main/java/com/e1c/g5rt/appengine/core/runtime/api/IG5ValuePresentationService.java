package com.e1c.g5rt.appengine.core.runtime.api;

/**
 * Сервис определения текстового представления значений во время исполнения.
 */
@RequestScope
public interface IG5ValuePresentationService extends com.e1c.g5rt.types.utils.IG5ValuePresentationService {

	/**
	 * Получить представление для произвольного значения.
	 *
	 * @param value значение
	 * @return представление
	 */
	@Override
	String getPresentation(Object value);

	/**
	 * Получить текстовое описание значения.
	 *
	 * @param value значение
	 * @return текстовое описание
	 */
	@Override
	String getToString(Object value);
}
