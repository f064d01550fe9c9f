package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import java.nio.ByteBuffer;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.store.IncompleteObject;
import org.apache.ignite.internal.persistence.store.IncompleteStoreObject;
import org.apache.ignite.internal.persistence.store.StoreContext;
import org.apache.ignite.internal.persistence.store.StoreObject;
import org.apache.ignite.internal.persistence.store.StoreObjectImpl;
import org.apache.ignite.internal.persistence.tree.BPlusTreeRuntimeException;
import org.apache.ignite.internal.persistence.tree.KeyStoreObject;
import org.apache.ignite.internal.persistence.tree.KeyStoreObjectImpl;
import org.apache.ignite.internal.persistence.tree.io.DataPagePayload;
import org.apache.ignite.internal.util.GridLongList;
import org.apache.ignite.internal.util.GridUnsafe;
import org.apache.ignite.internal.util.tostring.GridToStringExclude;
import org.apache.ignite.internal.util.tostring.GridToStringInclude;
import org.apache.ignite.internal.util.typedef.internal.S;
import org.apache.ignite.internal.util.typedef.internal.U;

/**
 * A stored key/value row addressed by a link into data pages. Key and value stay null until read.
 * A row sits either in one page or in a chain of fragments, each pointing to the next by link.
 */
final class DataRowImpl implements ObjectDataRow {
    private final StoreContext context;

    @GridToStringExclude
    protected long link;
    @GridToStringInclude
    protected KeyStoreObject key;
    @GridToStringInclude
    protected StoreObject val;

    protected int hash;

    /**
     * @param context Store context.
     * @param hash Hash.
     * @param link Link.
     * @param rowData Required row data.
     * @throws IgniteCheckedException If failed.
     */
    public DataRowImpl(StoreContext context, int hash, long link, RowData rowData) throws IgniteCheckedException {
        this(context, link);
        this.hash = hash;

        // LINK_ONLY keeps just link and hash; key() and value() then fail their assertions until
        // something reads the row.
        if (rowData != RowData.LINK_ONLY)
            initFromLink(rowData);
    }

    /**
     * used to create from key and value.
     *
     * @param context context
     * @param key key
     * @param val value
     */
    public DataRowImpl(StoreContext context, KeyStoreObject key, StoreObject val) {
        this.context = context;
        this.key = key;
        this.val = val;
        // The hash always follows the key, here and in key(KeyStoreObject).
        this.hash = key.hashCode();
    }

    /**
     * Used to create 'dummy' key instance to search.
     *
     * @param context Store context.
     * @param link Link.
     */
    public DataRowImpl(StoreContext context, long link) {
        this.context = context;
        this.link = link;
    }

    /**
     * @param context Store context.
     */
    public DataRowImpl(StoreContext context) {
        // Link 0 means no stored row; initFromLink must not be called on it, since doInitFromLink
        // asserts a nonzero link.
        this(context, 0);
    }

    /**
     * Init from link.
     *
     * @throws IgniteCheckedException If failed.
     */
    public final void initFromLink(RowData rowData) throws IgniteCheckedException {
        doInitFromLink(link, rowData, null);
    }

    /**
     * Init from data page.
     *
     * @param io IO.
     * @param pageAddr Page address.
     * @param itemId Item ID.
     * @throws IgniteCheckedException If failed.
     */
    public final void initFromDataPage(ObjectDataPageIO io, long pageAddr, int itemId, RowData rowData) throws IgniteCheckedException {
        IncompleteObject<?> incomplete =
                readIncomplete(null, pageAddr, itemId, io, rowData);

        // Null means the whole row, or the header only, came from this page; otherwise the key or
        // value continues at the next link.
        if (incomplete != null) {
            long nextLink = incomplete.getNextLink();

            if (nextLink != 0)
                doInitFromLink(nextLink, rowData, incomplete);
        }
    }

    /**
     * Init from linked pages.
     *
     * @param link Link.
     * @param incomplete Incomplete object.
     * @throws IgniteCheckedException If failed.
     */
    private void doInitFromLink(long link, RowData rowData, IncompleteObject<?> incomplete) throws IgniteCheckedException {
        // Fragments only fill fields that are still null, so a row that already holds a key cannot
        // be read again.
        assert link != 0 : "link";
        assert key == null : "key";

        long nextLink = link;

        // Each page is read-locked, unlocked and released before the next link is followed, so at
        // most one page is held at a time.
        do {
            final int pageIndex = PageIdUtils.pageIndex(nextLink);
            final int pageTag = PageIdUtils.tag(PageIdUtils.pageId(nextLink));

            try {
                final long page = context.pageMemory().acquirePage(context.storeId(), pageIndex, pageTag);
                try {
                    long pageAddr = context.pageMemory().readLock(context.storeId(), pageIndex, page, pageTag, true);

                    assert pageAddr != 0;

                    try {
                        ObjectDataPageIO io = ObjectDataPageIO.VERSIONS.forPage(pageAddr);

                        int itemId = PageIdUtils.itemId(nextLink);

                        incomplete = readIncomplete(incomplete, pageAddr, itemId, io, rowData);

                        // KEY_ONLY stops as soon as the key is complete and never visits pages
                        // that hold only the value.
                        if (incomplete == null || (rowData == RowData.KEY_ONLY && key != null))
                            return;

                        nextLink = incomplete.getNextLink();
                    }
                    finally {
                        context.pageMemory().readUnlock(context.storeId(), pageIndex, page);
                    }
                }
                finally {
                    context.pageMemory().releasePage(context.storeId(), pageIndex, page);
                }

            }
            catch (RuntimeException | AssertionError e) {
                long[] pageIds;
                try {
                    pageIds = relatedPageIds(link, pageIndex);
                }
                catch (IgniteCheckedException ex) {
                    pageIds = new long[]{pageIndex};
                }

                throw new BPlusTreeRuntimeException(e, context.storeId(), pageIds);
            }
        }
        while (nextLink != 0);

        // Reached only when the chain ends while a key or value is still partial; a complete row
        // returns from inside the loop.
        assert isReady() : "ready";
    }

    /**
     * @param incomplete Incomplete object.
     * @param pageAddr Page address.
     * @param itemId Item ID.
     * @param io IO.
     * @throws IgniteCheckedException If failed.
     * @return {@code null} If there are no more pages.
     */
    private IncompleteObject<?> readIncomplete(IncompleteObject<?> incomplete, long pageAddr, int itemId, ObjectDataPageIO io,
                                               RowData rowData) throws IgniteCheckedException {
        DataPagePayload data = io.readPayload(pageAddr, itemId, context.pageSize());
        long nextLink = data.nextLink();

        int hdrLen = 0;
        // Only the first fragment carries the header; later fragments start directly with key or
        // value bytes.
        if (incomplete == null) {
            // nextLink 0 on the first fragment means the whole row fits in this page.
            if (nextLink == 0) {
                // Fast path for a single page row.
                readFullRow(pageAddr + data.offset(), rowData);

                return null;
            }

            hdrLen = readHeader(pageAddr, data.offset(), rowData);
            if (rowData == RowData.LINK_WITH_HEADER)
                return null;
        }

        // The buffer spans the whole page; position and limit narrow it to this item's payload so
        // the reader cannot run into neighbouring items.
        ByteBuffer buf = GridUnsafe.wrapPointer(pageAddr, context.pageSize());

        int off = data.offset() + hdrLen;
        int payloadSize = data.payloadSize() - hdrLen;

        buf.position(off);
        buf.limit(off + payloadSize);

        boolean keyOnly = rowData == RowData.KEY_ONLY;

        incomplete = readFragment(buf, keyOnly, incomplete);

        // The caller's loop follows this link to the next fragment.
        if (incomplete != null)
            incomplete.setNextLink(nextLink);

        return incomplete;
    }

    /**
     * @param addr Address.
     * @param off Offset.
     * @param rowData Required row data.
     * @return Header length.
     */
    protected int readHeader(long addr, int off, RowData rowData) {
        // This row type has no header, and headerSize() returns 0 to match; overrides must keep
        // both in step.
        return 0;
    }

    /**
     * @param buf Buffer.
     * @param keyOnly Read only key flag.
     * @param incomplete Incomplete object.
     * @return Incomplete state.
     * @throws IgniteCheckedException If failed.
     */
    protected IncompleteObject<?> readFragment(ByteBuffer buf, boolean keyOnly, IncompleteObject<?> incomplete) throws IgniteCheckedException {
        // The key is read before the value, the order in which they are laid out.
        if (key == null) { // Key.
            incomplete = readIncompleteKey(buf, (IncompleteStoreObject) incomplete);

            if (key == null) {
                assert incomplete != null;

                return incomplete;
            }

            if (keyOnly)
                return null;

            // The value starts a new IncompleteStoreObject at the current buffer position, right
            // after the key's last byte.
            incomplete = null;
        }

        if (val == null) {
            incomplete = readIncompleteValue(buf, (IncompleteStoreObject) incomplete);

            if (val == null) {
                assert incomplete != null;

                return incomplete;
            }

            incomplete = null;
        }

        return incomplete;
    }

    /**
     * @param addr Row address.
     * @param rowData Required row data.
     * @throws IgniteCheckedException If failed.
     */
    protected void readFullRow(long addr, RowData rowData) throws IgniteCheckedException {
        // Single-page layout: header, then for key and value each an int length, a type byte and
        // that many bytes. With no header and a 10-byte key, the key type is at 4, key bytes at
        // 5..14, the value length at 15, the value type at 19 and value bytes from 20.
        int off = 0;

        off += readHeader(addr, off, rowData);

        if (rowData == RowData.LINK_WITH_HEADER)
            return;

        int len = PageUtils.getInt(addr, off);
        off += 4;

        // The extra 1 skips the key's type byte; key stays null in these modes.
        if (rowData == RowData.NO_KEY || rowData == RowData.NO_KEY_WITH_HINTS) // Skip key in option 'NO_KEY' mode
            off += (len + 1);
        else {
            byte type = PageUtils.getByte(addr, off);
            ++off;

            byte[] bytes = PageUtils.getBytes(addr, off, len);
            off += len;

            key = toKeyCacheObject(type, bytes);

            if (rowData == RowData.KEY_ONLY)
                return;
        }

        len = PageUtils.getInt(addr, off);
        off += 4;

        byte type = PageUtils.getByte(addr, off);
        ++off;

        byte[] bytes = PageUtils.getBytes(addr, off, len);
        off += len;

        val = toCacheObject(type, bytes);
    }

    /**
     * @param buf Buffer.
     * @param incomplete Incomplete object.
     * @return Incomplete object.
     * @throws IgniteCheckedException If failed.
     */
    protected IncompleteStoreObject readIncompleteKey(ByteBuffer buf, IncompleteStoreObject incomplete) throws IgniteCheckedException {
        incomplete = toKeyCacheObject(buf, incomplete);

        // A key not finished here must have consumed the rest of this fragment; it continues on
        // the next page.
        if (incomplete.isReady()) {
            key = (KeyStoreObject) incomplete.object();

            assert key != null;
        } else
            assert !buf.hasRemaining();

        return incomplete;
    }

    /**
     * @param buf Buffer.
     * @param incompleteObj Incomplete object.
     * @return Incomplete object.
     * @throws IgniteCheckedException If failed.
     */
    private IncompleteStoreObject toKeyCacheObject(ByteBuffer buf, IncompleteStoreObject incompleteObj)
            throws IgniteCheckedException {

        if (incompleteObj == null)
            incompleteObj = new IncompleteStoreObject(buf);

        // Returns untouched when handed an object that is already complete.
        if (incompleteObj.isReady())
            return incompleteObj;

        incompleteObj.readData(buf);

        if (incompleteObj.isReady()) {
            incompleteObj.object(toKeyCacheObject(incompleteObj.type(), incompleteObj.data()));
        }

        return incompleteObj;
    }

    /**
     * @param type Object type.
     * @param bytes Bytes.
     * @return Read value.
     * @throws IgniteCheckedException If failed.
     */
    private KeyStoreObject toKeyCacheObject(byte type, byte[] bytes) throws IgniteCheckedException {
        // Only type 1 is accepted as a key; type 2 gets its own message, and any other type is
        // rejected as invalid.
        switch(type) {
            case 1:
                return new KeyStoreObjectImpl(context.keyMarshaller().unmarshal(bytes), bytes);
            case 2:
                throw new IllegalArgumentException("Byte arrays cannot be used as cache keys.");
        }

        throw new IllegalArgumentException("Invalid object type: " + type);
    }

    /**
     * @param buf Buffer.
     * @param incompleteObj Incomplete object.
     * @return Incomplete object.
     * @throws IgniteCheckedException If failed.
     */
    private IncompleteStoreObject toCacheObject(ByteBuffer buf, IncompleteStoreObject incompleteObj)
            throws IgniteCheckedException {

        if (incompleteObj == null)
            incompleteObj = new IncompleteStoreObject(buf);

        if (incompleteObj.isReady()) {
            return incompleteObj;
        }

        incompleteObj.readData(buf);

        if (incompleteObj.isReady()) {
            incompleteObj.object(toCacheObject(incompleteObj.type(), incompleteObj.data()));

        }

        return incompleteObj;
    }

    /**
     * @param type Object type.
     * @param bytes Bytes.
     * @return Read value.
     * @throws IgniteCheckedException If failed.
     */
    private StoreObject toCacheObject(byte type, byte[] bytes) throws IgniteCheckedException {
        // Values accept only type 1.
        switch(type) {
            case 1:
                return new StoreObjectImpl(context.valueMarshaller().unmarshal(bytes), bytes);
        }

        throw new IllegalArgumentException("Invalid object type: " + type);
    }

    /**
     * @param buf Buffer.
     * @param incomplete Incomplete object.
     * @return Incomplete object.
     * @throws IgniteCheckedException If failed.
     */
    protected IncompleteStoreObject readIncompleteValue(ByteBuffer buf, IncompleteStoreObject incomplete) throws IgniteCheckedException {
        incomplete = toCacheObject(buf, incomplete);

        if (incomplete.isReady()) {
            val = incomplete.object();

            assert val != null;
        } else
            assert !buf.hasRemaining();

        return incomplete;
    }

    /**
     * Get page IDs related to this row.
     *
     * @param link Link.
     * @param pageId Page ID.
     * @return Array of page IDs.
     * @throws IgniteCheckedException If failed.
     */
    private long[] relatedPageIds(long link, int pageId) throws IgniteCheckedException {
        // Walks the chain from link and collects page indexes in order up to the failing page,
        // which ends the list. A chain 5, 9, 12 failing on 12 gives [5, 9, 12].
        GridLongList pageIds = new GridLongList();

        long nextLink = link;

        int nextLinkPageId = PageIdUtils.pageIndex(nextLink);

        // Assumes the failing page lies on the chain starting at link.
        while (nextLinkPageId != pageId) {
            pageIds.add(nextLinkPageId);

            // Page that is locked in this iteration; nextLinkPageId moves on inside the try.
            final int curPageId = nextLinkPageId;
            final int tag = PageIdUtils.tag(PageIdUtils.pageId(nextLink));
            final long page = context.pageMemory().acquirePage(context.storeId(), curPageId, tag);

            try {
                long pageAddr = context.pageMemory().readLock(context.storeId(), curPageId, page, tag, false);

                assert pageAddr != 0;

                try {
                    ObjectDataPageIO io = ObjectDataPageIO.VERSIONS.forPage(pageAddr);

                    int itemId = PageIdUtils.itemId(nextLink);

                    DataPagePayload data = io.readPayload(pageAddr, itemId, context.pageSize());

                    nextLink = data.nextLink();

                    nextLinkPageId = PageIdUtils.pageIndex(nextLink);
                }
                finally {
                    context.pageMemory().readUnlock(context.storeId(), curPageId, page);
                }
            }
            finally {
                context.pageMemory().releasePage(context.storeId(), curPageId, page);
            }
        }

        pageIds.add(pageId);

        return pageIds.array();
    }

    /**
     * True only when both key and value have been read.
     */
    public boolean isReady() {
        return val != null && key != null;
    }

    /** {@inheritDoc} */
    @Override
    public KeyStoreObject key() {
        assert key != null : "Key is not ready: " + this;

        return key;
    }

    /** {@inheritDoc} */
    @Override
    public void key(KeyStoreObject key) {
        assert key != null;

        this.key = key;

        // Keeps hash in step with the new key.
        hash = key.hashCode();
    }

    /** {@inheritDoc} */
    @Override
    public StoreObject value() {
        assert val != null : "Value is not ready: " + this;

        return val;
    }

    /** {@inheritDoc} */
    @Override
    public long link() {
        return link;
    }

    /** {@inheritDoc} */
    @Override
    public void link(long link) {
        this.link = link;
    }

    /** {@inheritDoc} */
    @Override
    public int hash() {
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public int size() throws IgniteCheckedException {
        // Requires key and value to be read; sums their byte lengths with no header.
        return key.valueBytesLength(context) + val.valueBytesLength(context);
    }

    /** {@inheritDoc} */
    @Override
    public int headerSize() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // link is excluded from the default output and added here in hex.
        return S.toString(DataRowImpl.class, this, "link", U.hexLong(link));
    }

    /**
     * Selects what a read fills: KEY_ONLY stops after the key, NO_KEY and NO_KEY_WITH_HINTS skip
     * the key in a single-page row, LINK_ONLY reads nothing, LINK_WITH_HEADER stops after the
     * header. FULL_WITH_HINTS is not checked here, so it reads like FULL.
     */
    public enum RowData {
        FULL,

        KEY_ONLY,

        NO_KEY,

        LINK_ONLY,

        LINK_WITH_HEADER,

        FULL_WITH_HINTS,

        NO_KEY_WITH_HINTS,
    }
}
