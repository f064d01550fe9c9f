/*
 * Conjunction node of the event filter tree. add appends a child and returns this for chaining,
 * getFilters gives a read-only view, toString renders the children as "(a AND b)", and accept
 * hands the node to the visitor's overload for EventsFilterAnd.
 */
package com.e1c.g5rt.eventlog.clientapi.filters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class EventsFilterAnd implements IEventsFilterExpression {

    public EventsFilterAnd add(IEventsFilterExpression filter) {
        // Rejecting null here keeps every child non-null, so toString and visitors can call child
        // methods without checks.
        if (filter == null) {
            throw new IllegalArgumentException();
        }

        filters.add(filter);
        return this;
    }

    public List<IEventsFilterExpression> getFilters() {
        return Collections.unmodifiableList(filters);
    }

    @Override
    public String toString() {
        // With no children the result is "()"; with one child "x" it is "(x)".
        return StreamSupport.stream(filters).map(v -> v.toString()).collect(Collectors.joining(" AND ", "(", ")"));
    }

    @Override
    public <TResult> TResult accept(IFilterVisitor<TResult> visitor) {
        return visitor.visit(this);
    }

    private final List<IEventsFilterExpression> filters = new ArrayList<>(2);

}
