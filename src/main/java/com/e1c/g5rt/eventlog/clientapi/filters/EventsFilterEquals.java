/*
 * Leaf of an event-filter expression that pairs a property name with a value; the name must be
 * non-empty, and the value may be null and then prints as null. A visitor reaches it through
 * accept, which calls the visit overload for this class, so each visitor decides how equality is
 * tested.
 */
package com.e1c.g5rt.eventlog.clientapi.filters;

/**
 * Immutable condition that a named property equals a value.
 */
public final class EventsFilterEquals implements IEventsFilterExpression {

    public EventsFilterEquals(String propertyName, Object value) {
        if (propertyName == null || propertyName.isEmpty()) {
            throw new IllegalArgumentException("illegal propertyName value");
        }

        this.propertyName = propertyName;
        this.value = value;
    }

    private final String propertyName;

    private final Object value;

    public String property() {
        return propertyName;
    }

    public Object value() {
        return value;
    }

    @Override
    public String toString() {
        return propertyName + " = " + value;
    }

    @Override
    public <TResult> TResult accept(IFilterVisitor<TResult> visitor) {
        return visitor.visit(this);
    }

}
