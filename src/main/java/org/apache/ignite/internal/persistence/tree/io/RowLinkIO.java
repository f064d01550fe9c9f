/*
 * Lets callers read an item's row link and hash without knowing the concrete page layout.
 */
package org.apache.ignite.internal.persistence.tree.io;

/**
 * A tree page whose items hold the link of a data row and the row's hash.
 */
public interface RowLinkIO {
    long getLink(long pageAddr, int idx);

    int getHash(long pageAddr, int idx);
}
