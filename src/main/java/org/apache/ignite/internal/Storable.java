/*
 * Describes a row that a free list keeps in data pages: the size of its stored form, the header
 * that must stay on one page, the page layout to use, and a link set and read through the two link
 * methods.
 */
package org.apache.ignite.internal;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

/**
 * A row kept in the data pages of a free list. Its link names the data page and the item that hold its first
 * part.
 */
public interface Storable {
    void link(long link);

    long link();

    /**
     * @return the number of bytes of the row's stored form
     */
    int size() throws IgniteCheckedException;

    /**
     * @return the number of bytes at the start of the stored form that must not be split across pages
     */
    int headerSize();

    /**
     * @return the layout of the data pages that hold rows of this kind
     */
    IOVersions<? extends AbstractDataPageIO> ioVersions();
}
