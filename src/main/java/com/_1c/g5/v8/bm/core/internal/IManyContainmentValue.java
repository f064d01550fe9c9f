package com._1c.g5.v8.bm.core.internal;

/**
 * Wraps many-valued containment value that is stored as BmObjects' IDs.
 */
public interface IManyContainmentValue
{

    /**
     * @return size of the collection represented by this wrapper
     */
    int size();

    /**
     * Fetches element of this collection at the given index.
     *
     * @param index the index to fetch the object from
     * @return ID of the referenced object of the element
     */
    long getElement(int index);

    /**
     * Sets object at given index.
     *
     * @param index the index to insert value to
     * @param objectId ID of the object to set at the index
     * @return ID of the object previously set at the index
     */
    long setElement(int index, long objectId);

    /**
     * Inserts the value to the given index.
     *
     * @param index the index to insert at
     * @param objectId ID of the object to insert to the index
     */
    void addElement(int index, long objectId);

    /**
     * Removes the value at index from the collection.
     *
     * @param index the index of the value to remove from the collection
     * @return ID of the object removed from the collection
     */
    long removeElement(int index);

    /**
     * Clears all values from the collection.
     */
    void clear();

}
