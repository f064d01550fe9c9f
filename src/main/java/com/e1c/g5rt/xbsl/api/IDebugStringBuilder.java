/*
 * Builds the debug text of a value in the language of its alias, mixing rendered values, raw text
 * and collections.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Collects the debug presentation of a value.
 */
public interface IDebugStringBuilder {

    /**
     * The language used for the names in the presentation.
     */
    LangAlias getAlias();

    /**
     * Adds the debug presentation of a value.
     */
    void append(Object value);

    /**
     * Adds text as it is.
     */
    void append(String constant);

    <T> void appendItems(Iterable<T> collection, String prefix, String postfix, String delimiter, IItemRenderer<T> renderer);

    <T> void appendItems(Iterable<T> collection, String prefix, String postfix);

    /**
     * Renders one item of a collection into the builder.
     */
    @FunctionalInterface
    interface IItemRenderer<T> {
        /**
         * Receives the builder, so an item can append nested values and text of its own.
         */
        void render(T item, IDebugStringBuilder builder);
    }
}
