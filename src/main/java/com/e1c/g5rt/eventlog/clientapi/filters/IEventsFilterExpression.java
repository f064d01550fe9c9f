/*
 * Common type of all filter nodes. Its static factories let callers build trees without naming the
 * concrete classes. accept is the single hook each node implements, by calling the visitor
 * overload for its own class.
 */
package com.e1c.g5rt.eventlog.clientapi.filters;

public interface IEventsFilterExpression {

    static EventsFilterAnd and() {
        return new EventsFilterAnd();
    }

    static EventsFilterOr or() {
        return new EventsFilterOr();
    }

    static EventsFilterEquals equals(String name, Object value) {
        return new EventsFilterEquals(name, value);
    }

    static EventsFilterNotEquals notEquals(String name, Object value) {
        return new EventsFilterNotEquals(name, value);
    }

    static <T> EventsFilterRange<T> range(String name, Comparable<T> minValue, Comparable<T> maxValue) {
        return new EventsFilterRange<>(name, minValue, maxValue);
    }

    <TResult> TResult accept(IFilterVisitor<TResult> visitor);

}
