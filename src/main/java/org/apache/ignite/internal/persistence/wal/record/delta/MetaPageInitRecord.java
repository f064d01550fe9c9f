/*
 * Records the setup of a meta page: the PageMetaIO type and version that format it, and the three
 * root values to store in it. On replay, applyDelta first calls initNewPage with the record's page
 * id and then sets the tree, reuse list and free list roots. The serializer keeps the type and
 * version in two bytes each and the roots as 4-byte ints.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.tree.io.PageMetaIO;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.typedef.internal.S;

/**
 * Setting up of a store's meta page with the indexes of the meta pages of its tree, reuse list and free list.
 */
public class MetaPageInitRecord extends PageDeltaRecord {
    /**
     * ioType and ioVer together select the page format. They must stay within 0 to 65535, because
     * the serializer stores each as an unsigned short.
     */
    private final int ioType;

    private final int ioVer;

    private final int treeRoot;

    private final int reuseListRoot;

    private final int freeListRoot;

    public MetaPageInitRecord(int grpId, long pageId, int ioType, int ioVer, int treeRoot, int reuseListRoot,
        int freeListRoot) {
        super(grpId, pageId);

        this.ioType = ioType;
        this.ioVer = ioVer;
        this.treeRoot = treeRoot;
        this.reuseListRoot = reuseListRoot;
        this.freeListRoot = freeListRoot;
    }

    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.META_PAGE_INIT;
    }

    public int ioType() {
        return ioType;
    }

    public int ioVersion() {
        return ioVer;
    }

    public int treeRoot() {
        return treeRoot;
    }

    public int reuseListRoot() {
        return reuseListRoot;
    }

    public int freeListRoot() {
        return freeListRoot;
    }

    @Override public void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException {
        // The format is looked up from the recorded type and version, not from the page's current
        // contents, unlike MetaPageUpdateRecord, which reads it with forPage.
        PageMetaIO io = PageIO.getPageIO(ioType, ioVer);

        // The roots are set after initNewPage, so all three are written onto the page in the
        // format it was just initialised with.
        io.initNewPage(pageAddr, pageId(), pageSize);
        io.setTreeRoot(pageAddr, treeRoot);
        io.setReuseListRoot(pageAddr, reuseListRoot);
        io.setFreeListRoot(pageAddr, freeListRoot);
    }

    @Override public String toString() {
        return S.toString(MetaPageInitRecord.class, this, "super", super.toString());
    }
}
