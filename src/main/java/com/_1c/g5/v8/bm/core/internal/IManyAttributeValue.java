package com._1c.g5.v8.bm.core.internal;

import java.util.Collection;

/**
 * Wraps many-valued attribute value.
 */
public interface IManyAttributeValue
{

    /**
     * @return number of elements in this value
     */
    int size();

    /**
     * Fetches element of this value at the given index.
     *
     * @param index the index of the value
     * @return value at the index
     */
    Object getElement(int index);

    /**
     * Sets value at the given index.
     *
     * @param index the index to place the value to
     * @param value value to place at the index
     * @return old value at the index
     */
    Object setElement(int index, Object value);

    /**
     * Inserts value at the given index.
     * 
     * @param index the index to insert at
     * @param value the value to put to the index
     */
    void addElement(int index, Object value);

    /**
     * Removes value at the given index.
     *
     * @param index the index of the value to remove
     * @return old value removed
     */
    Object removeElement(int index);

    /**
     * Removes all elements and returns removed values.
     *
     * @return removed values
     */
    Collection<?> clear();

}
