/*
 * Visitor over filter nodes, with one overload per concrete node class.
 */
package com.e1c.g5rt.eventlog.clientapi.filters;

public interface IFilterVisitor<TResult> {

    /**
     * Routes an expression of unknown static type through accept to the typed overload. If a
     * node's accept called this overload instead, the two methods would call each other without
     * end.
     */
    default TResult visit(IEventsFilterExpression expr) {
        return expr.accept(this);
    }

    TResult visit(EventsFilterAnd expr);

    TResult visit(EventsFilterOr expr);

    TResult visit(EventsFilterEquals expr);

    TResult visit(EventsFilterNotEquals expr);

    TResult visit(EventsFilterRange<?> expr);

}
