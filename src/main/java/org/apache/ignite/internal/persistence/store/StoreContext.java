/*
 * Bundles what code that reads or writes a store's rows needs. All five values are set once in the
 * constructor and only read through the getters. The value marshaller is the one StoreObjectImpl
 * uses to produce bytes for a value that has none.
 */
package org.apache.ignite.internal.persistence.store;

import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.marshaller.Marshaller;

/**
 * What the rows of one store need to be read and written: the store id, its page memory and the marshallers of
 * its keys and values.
 */
public class StoreContext {
    private final int storeId;

    private final int pageSize;

    private final PageMemory pageMemory;

    private final Marshaller keyMarshaller;

    /**
     * Used by StoreObjectImpl.marshal whenever a value has no marshalled bytes yet.
     */
    private final Marshaller valueMarshaller;

    /**
     * @param keyMarshaller marshaller of keys, null for a store whose keys are not objects
     */
    public StoreContext(int storeId, int pageSize, PageMemory pageMemory, Marshaller keyMarshaller,
        Marshaller valueMarshaller) {
        this.storeId = storeId;
        this.pageSize = pageSize;
        this.pageMemory = pageMemory;
        this.keyMarshaller = keyMarshaller;
        this.valueMarshaller = valueMarshaller;
    }

    public int storeId() {
        return storeId;
    }

    public int pageSize() {
        return pageSize;
    }

    public PageMemory pageMemory() {
        return pageMemory;
    }

    public Marshaller keyMarshaller() {
        return keyMarshaller;
    }

    public Marshaller valueMarshaller() {
        return valueMarshaller;
    }
}
