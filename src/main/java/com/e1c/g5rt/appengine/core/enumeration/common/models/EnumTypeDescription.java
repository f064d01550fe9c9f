/*
 * Holds enum type data in the shape Jackson writes it: an item list, a default item index and a
 * type class string, all fixed at construction. Each Item carries a name and an optional
 * presentation, which is left out of the JSON when null.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.models;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Enum type model description
 *
 */
public final class EnumTypeDescription {
    public static final class Item {

        @JsonProperty("name")
        private final String name;

        @Nullable
        @JsonProperty("presentation")
        @JsonInclude(value = JsonInclude.Include.NON_NULL)
        private final String presentation;

        public Item(final String name, @Nullable String presentation) {
            this.name = name;
            this.presentation = presentation;
        }
    }

    @JsonProperty("items")
    private final List<Item> items;

    /**
     * Boxed, so null is accepted; it is stored as given and is not checked against the size of
     * items here.
     */
    @JsonProperty("defaultItemIndex")
    private final Integer defaultItemIndex;

    @JsonProperty("typeClass")
    private final String typeClass;

    public EnumTypeDescription(
        final List<EnumTypeDescription.Item> items,
        final Integer defaultItemIndex,
        final String typeClass
    ) {
        // The caller's list is kept by reference, so later changes to that list show up in what is
        // serialized.
        this.items = items;
        this.defaultItemIndex = defaultItemIndex;
        this.typeClass = typeClass;
    }
}
