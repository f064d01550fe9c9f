package com.e1c.g5rt.appengine.core.http.runtime.routing;

import com.e1c.g5.rt.http.HttpMethod;

/**
 * Fluent description of a single route; each setter returns the spec so calls chain. Routes hands
 * these out already registered with a path, and usually a method, so handler is often the only
 * call left; route(String) sets no method at all.
 */
public interface IRouteSpec<TContext> {

    /**
     * <p>Задает обработчик, который будет вызываться для указанного маршрута</p>
     *
     * @param handler обработчик маршрута
     * @see IRouteHandler
     * @return описание маршрута
     * @throws java.lang.IllegalArgumentException {@code handler} null
     */
    IRouteSpec<TContext> handler(IRouteHandler<TContext> handler);

    /**
     * <p>Задает шаблон пути для маршрута</p>
     * <p>Шаблон пути является последовательностью сегментов разделенных символом {@code /}. Каждый сегмент либо
     * состоит из одного литерала (например, {@code /about}), либо является переменной, помещенной в знаки квадратных
     * скобок (например, {@code /articles/[id]}). В первом примере сегмент пути об удовлетворении шаблону сегмента
     * проверяется простым строковым сравнением, тогда как значение сегмента во втором примере записывается по ключу
     * "id".</p>
     *
     * @param pathTemplate шаблон пути
     * @return описание маршрута
     * @throws java.lang.IllegalArgumentException {@code pathTemplate} null или пустая строка
     */
    IRouteSpec<TContext> path(String pathTemplate);

    /**
     * <p>Задает метод для маршрута</p>
     * <p>Обработчик будет вызван, в случае, если метод исходного запроса будет соответствовать указанному
     * методу</p>
     *
     * @param method метод HTTP
     * @return описание маршрута
     * @throws java.lang.IllegalArgumentException {@code method} null
     * @see HttpMethod
     * @see #path(String)
     */
    IRouteSpec<TContext> method(HttpMethod method);

}
