package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.runtime.routing.IRouter;

/**
 * MVC приложение
 * @param <TContext> - тип контекстнов запросов функции
 */
public class MvcApplication<TContext> {
	/**
	 * Requests are routed only under this prefix.
	 */
	private final IRouter<TContext> router;
	private final ResourcePath relativePath;

	/**
	 * Конструктор.
	 * @param router - маршрутизация запросов.
	 * @param relativePath - базовый путь.
	 */
	public MvcApplication(IRouter<TContext> router, ResourcePath relativePath) {
		// The relative path's segment count is stripped from each accepted request before routing.
		this.router = router;
		this.relativePath = relativePath;
	}

	IRouter<TContext> getRouter() {
		return router;
	}

	public ResourcePath getRelativePath() {
		return relativePath;
	}
}
