package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.runtime.routing.IRouter;
import com.e1c.g5rt.appengine.core.http.runtime.routing.Routes;

/**
 * Конфигуратор MVC приложения
 * @param <TContext> - тип контекстов запросов функции
 */
public abstract class MvcApplicationConfig<TContext extends MvcRequestContext<TContext>> {

	/**
	 * Настроить маршруты
	 * @param routes - коллекция маршрутов
	 */
	protected abstract void configureRoutes(Routes<TContext> routes);

	/**
	 * Относительный путь размещения MVC приложения.
	 * @return - относительный путь размещения MVC приложения
	 */
	protected abstract ResourcePath getRelativePath();

	/**
	 * Создание приложения
	 * @return - экземпляр приложения
	 */
	public MvcApplication<TContext> createApplication(Class<TContext> contextType) {
		IRouter<TContext> router = createRouter();
		return new MvcApplication<>(router, getRelativePath());
	}

	/**
	 * Each call builds a fresh route collection, so every application gets its own router.
	 */
	private IRouter<TContext> createRouter() {
		Routes<TContext> routes = new Routes<>();
		// configureRoutes must finish filling the collection before the router is built from it.
		configureRoutes(routes);
		return routes.createRouter();
	}
}
