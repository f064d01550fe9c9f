package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.ActionResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.ForwardToRouteResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RedirectResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RedirectToRouteResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.StaticContentResult;
import com.e1c.g5rt.bytes.ByteString;

import java.io.InputStream;

/**
 * Контекст HTTP-запроса без указания конкретного типа.
 */
public interface IMvcRequestContext {
	/**
	 * @return HTTP-запрос.
	 */
	IServerHttpRequest request();

	/**
	 * Задать обработчик ошибок.
	 * @param errorHandler - обработчик ошибок.
	 */
	void setErrorHandler(IErrorHandler errorHandler);

	/**
	 * Сброс обработчика ошибок.
	 */
	void resetErrorHandler();

	/**
	 * Вернуть результат с перенаправлением на метод.
	 * @param path - путь к методу.
	 * @return - результат обработки HTTP-запроса.
	 */
	RedirectToRouteResult redirectToRoute(String path);

	/**
	 * Вернуть результат с перенаправлением на метод.
	 * @param method - используемый метод HTTP.
	 * @param path - путь к методу.
	 * @return - результат обработки запроса HTTP.
	 */
	ForwardToRouteResult forwardToRoute(HttpMethod method, String path);

	/**
	 * Вернуть результат, указывающий на перенаправление на другой Ресурс.
	 * @param location - расположение ресурса
	 * @return - результат обработки HTTP-запроса.
	 */
	RedirectResult redirect(String location);

	/**
	 * Вернуть результат, указывающий на выдачу потока данных.
	 * @param contentType - тип контента.
	 * @param content - содержимое контента.
	 * @return - результат обработки HTTP-запроса.
	 */
	StaticContentResult staticContent(String contentType, InputStream content);

	/**
	 * Вернуть результат.
	 * @param contentType - тип контента.
	 * @param content - содержимое контента.
	 * @return - результат обработки HTTP-запроса.
	 */
	ActionResult result(String contentType, ByteString content);

	/**
	 * Вернуть результат без контента.
	 * @return - результат обработки HTTP-запроса.
	 */
	ActionResult noContent();
}
