package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.errors.HttpErrorException;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.ActionResult;

/**
 * Обработчик вида {@link HttpErrorException}.
 */
public interface IErrorHandler {

	/**
	 * Обработка ошибки.
	 * @param ex - ошибка
	 * @return - результат обработки.
	 */
	ActionResult handleError(HttpErrorException ex);
}
