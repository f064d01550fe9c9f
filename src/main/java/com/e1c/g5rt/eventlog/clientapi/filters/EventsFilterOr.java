/*
 * Disjunction node of the event filter tree, built the same way as EventsFilterAnd. add appends
 * non-null children and returns this for chaining, getFilters exposes them read-only, and toString
 * joins them as "(a OR b)".
 */
package com.e1c.g5rt.eventlog.clientapi.filters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class EventsFilterOr implements IEventsFilterExpression {

    public EventsFilterOr add(IEventsFilterExpression filter) {
        if (filter == null) {
            throw new IllegalArgumentException();
        }

        filters.add(filter);
        return this;
    }

    public List<IEventsFilterExpression> getFilters() {
        // The view wraps the live list rather than copying it, so children added later show
        // through it; ShrinkSettings relies on this to test emptiness before adding a node to its
        // parent.
        return Collections.unmodifiableList(filters);
    }

    @Override
    public String toString() {
        return StreamSupport.stream(filters).map(v -> v.toString()).collect(Collectors.joining(" OR ", "(", ")"));
    }

    @Override
    public <TResult> TResult accept(IFilterVisitor<TResult> visitor) {
        // A null visitor raises IllegalArgumentException here rather than a NullPointerException
        // on the next line.
        if (visitor == null) {
            throw new IllegalArgumentException();
        }
        return visitor.visit(this);
    }

    private final List<IEventsFilterExpression> filters = new ArrayList<>(2);

}
