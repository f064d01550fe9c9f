/*
 * Groups the layouts of one page type, so that a page is read with the layout matching the version
 * in its header, while latest serves new pages.
 */
package org.apache.ignite.internal.persistence.tree.io;

import org.apache.ignite.IgniteCheckedException;

/**
 * The versions of one page type, oldest first.
 */
public class IOVersions<V extends PageIO> {
    private final V[] vers;

    @SafeVarargs
    public IOVersions(V... vers) {
        assert vers.length > 0;

        // The array index is the version minus one, so wrong numbering or a mixed type fails at
        // construction instead of returning a wrong layout later.
        for (int i = 0; i < vers.length; i++) {
            if (vers[i].getVersion() != i + 1 || vers[i].getType() != vers[0].getType())
                throw new IllegalArgumentException("Versions must be numbered from 1 and share a type");
        }

        this.vers = vers;
    }

    public int getType() {
        return vers[0].getType();
    }

    public V latest() {
        return vers[vers.length - 1];
    }

    public V forVersion(int ver) {
        if (ver < 1 || ver > vers.length)
            throw new IllegalStateException("Unknown version " + ver + " of page type " + getType());

        // For example, version 2 is read from vers[1].
        return vers[ver - 1];
    }

    /**
     * @return the version of the page, which must be of this type
     */
    public V forPage(long pageAddr) throws IgniteCheckedException {
        int type = PageIO.getType(pageAddr);

        // A page of another type is a checked error; a known type with an unknown version fails in
        // forVersion with an unchecked one.
        if (type != getType())
            throw new IgniteCheckedException("Expected page type " + getType() + " but found " + type);

        return forVersion(PageIO.getVersion(pageAddr));
    }
}
