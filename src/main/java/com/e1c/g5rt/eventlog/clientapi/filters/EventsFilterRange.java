/*
 * Closed-interval condition on one named property. The constructor rejects a null or empty name
 * and null bounds, so every instance holds three non-null values. replacePropertyName keeps the
 * fields final by building a new instance that goes through the same checks, and toString renders
 * the range as "name IN [min..max]".
 */
package com.e1c.g5rt.eventlog.clientapi.filters;

public final class EventsFilterRange<T> implements IEventsFilterExpression {

    public EventsFilterRange(String propertyName, Comparable<T> minValue, Comparable<T> maxValue) {
        // Only null and empty values are checked; minValue and maxValue are never compared, so a
        // range with min above max is stored as given.
        if (propertyName == null || propertyName.isEmpty()) {
            throw new IllegalArgumentException("illegal propertyName value");
        }
        if (minValue == null) {
            throw new IllegalArgumentException("illegal minValue value");
        }
        if (maxValue == null) {
            throw new IllegalArgumentException("illegal maxValue value");
        }

        this.propertyName = propertyName;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    private final String propertyName;

    private final Comparable<T> minValue;
    private final Comparable<T> maxValue;

    public EventsFilterRange<T> replacePropertyName(String newPropertyName) {
        return new EventsFilterRange<>(newPropertyName, minValue, maxValue);
    }

    public String property() {
        return propertyName;
    }

    public Comparable<T> minValue() {
        return minValue;
    }

    public Comparable<T> maxValue() {
        return maxValue;
    }

    @Override
    public String toString() {
        // For example, name "p" with bounds 1 and 5 gives "p IN [1..5]".
        return propertyName + " IN [" + minValue + ".." + maxValue + "]";
    }

    @Override
    public <TResult> TResult accept(IFilterVisitor<TResult> visitor) {
        if (visitor == null) {
            throw new IllegalArgumentException();
        }
        return visitor.visit(this);
    }

}
