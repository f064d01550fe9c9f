package com.e1c.g5rt.eventlog.clientapi;

/**
 * Объект, позволяющий фильтровать события журнала регистрации по произвольному условию.
 */
public interface IEventFilter {

    /**
     * Проверяет выполнения условий фильтра для события журнала регистрации.
     *
     * @param event - событие журнала регистрации.
     * @return true если event удовлетворяет условиям фильтра.
     */
    boolean test(IEvent event);

    /**
     * Конкатенация двух фильтров.
     * Результат функции удовлетворяет событию event тогда и только тогда, когда
     * оба фильтра ему удовлетворяют.
     *
     * @param after - следующий фильтр
     */
    default IEventFilter and(IEventFilter after) {
        // Short-circuits: after is not called when this filter rejects the event, so order filters
        // cheapest first.
        return (event) -> test(event) && after.test(event);
    }
}
