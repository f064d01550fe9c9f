package com._1c.g5.v8.bm.core.internal;

/**
 * Wraps many-valued reference value consisting of {@code IReferenceValue}s.
 */
public interface IManyReferenceValue
{

    /**
     * @return size of the collection represented by this wrapper
     */
    int size();

    /**
     * Fetches value of this collection at the given index.
     *
     * @param index the index to fetch the reference from
     * @return reference value at the index
     */
    IReferenceValue getElement(int index);

    /**
     * Sets value at given index.
     *
     * @param index the index to insert value to
     * @param refValue the reference value to set at the index
     * @return value previously set at the index
     */
    IReferenceValue setElement(int index, IReferenceValue refValue);

    /**
     * Inserts the value to the given index.
     *
     * @param index the index to insert at
     * @param refValue the value to insert to the index
     */
    void addElement(int index, IReferenceValue refValue);

    /**
     * Removes the value at index from the collection.
     *
     * @param index the index of the value to remove from the collection
     * @return value previously set at the index
     */
    IReferenceValue removeElement(int index);

    /**
     * Clears all values from the collection.
     */
    void clear();

}
