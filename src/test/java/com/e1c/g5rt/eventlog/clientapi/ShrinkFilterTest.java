/*
 * Checks that the isError(false) predicate turns into a not-equals filter on the event kind
 * property with ERROR as its value; any other filter class fails the cast.
 */
package com.e1c.g5rt.eventlog.clientapi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.eventlog.clientapi.filters.EventsFilterNotEquals;

import org.junit.jupiter.api.Test;

class ShrinkFilterTest {

    @Test
    void notErrorRuleFiltersOnTheKindProperty() {
        EventsFilterNotEquals filter =
                (EventsFilterNotEquals) ShrinkFilter.IShrinkFilterPredicate.isError(false).asFilter();
        assertEquals(EventProperties.KIND_PROPERTY_ID, filter.property());
        assertEquals(EventKind.ERROR, filter.value());
    }
}
