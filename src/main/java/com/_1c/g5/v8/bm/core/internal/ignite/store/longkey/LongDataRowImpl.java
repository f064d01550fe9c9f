/*
 * Represents one row of a long key store. The row is either built in memory from a key and value
 * for writing, or rebuilt from the tree's key and link. When rebuilt, the value is read at once
 * unless only the key and link are wanted. In that case the stored form is gathered by following
 * links from page to page, then parsed into length, type and bytes and unmarshalled with the
 * context's value marshaller. The context supplies page memory, store id, page size and
 * marshaller.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.store.StoreContext;
import org.apache.ignite.internal.persistence.store.StoreObject;
import org.apache.ignite.internal.persistence.store.StoreObjectImpl;
import org.apache.ignite.internal.persistence.tree.BPlusTreeRuntimeException;
import org.apache.ignite.internal.persistence.tree.io.DataPagePayload;
import org.apache.ignite.internal.util.tostring.GridToStringExclude;
import org.apache.ignite.internal.util.tostring.GridToStringInclude;
import org.apache.ignite.internal.util.typedef.internal.S;
import org.apache.ignite.internal.util.typedef.internal.U;

/**
 * Row of a long key store. A row read through its link gets its value from the data pages, part by part.
 */
final class LongDataRowImpl implements LongDataRow {
    private final StoreContext context;

    @GridToStringInclude
    private long key;

    /**
     * Address of the first part of the stored value; a link of 0 means there is no further part.
     */
    @GridToStringExclude
    private long link;

    @GridToStringInclude
    private StoreObject val;

    LongDataRowImpl(StoreContext context, long key, StoreObject val) {
        this.context = context;
        this.key = key;
        this.val = val;
    }

    /**
     * Used when reading from the tree. With KEY_AND_LINK_ONLY, val stays null, and value() must
     * not be called.
     */
    LongDataRowImpl(StoreContext context, long key, long link, RowData rowData) throws IgniteCheckedException {
        this.context = context;
        this.key = key;
        this.link = link;

        if (rowData != RowData.KEY_AND_LINK_ONLY)
            val = readValue();
    }

    private StoreObject readValue() throws IgniteCheckedException {
        byte[] bytes = readStoredForm();

        // The length and type header is read in the platform's native byte order.
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());

        int len = buf.getInt();
        byte type = buf.get();

        // Only regular objects are accepted; any other type byte fails here.
        if (type != StoreObject.TYPE_REGULAR)
            throw new IllegalArgumentException("Invalid object type: " + type);

        byte[] valBytes = new byte[len];

        buf.get(valBytes);

        // The raw value bytes are kept alongside the unmarshalled object.
        return new StoreObjectImpl(context.valueMarshaller().unmarshal(valBytes), valBytes);
    }

    /**
     * @return the bytes of all parts of the row, in order
     */
    private byte[] readStoredForm() throws IgniteCheckedException {
        PageMemory pageMem = context.pageMemory();
        int storeId = context.storeId();

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        long nextLink = link;

        // Each part gives the link of the next. A value split over three pages takes three passes,
        // and the loop ends at link 0.
        while (nextLink != 0) {
            int pageIdx = PageIdUtils.pageIndex(nextLink);
            int tag = PageIdUtils.tag(nextLink);

            try {
                // Acquire, read-lock, unlock and release are nested in finally blocks, so a failed
                // read still gives the page back, in the reverse order of taking it.
                long page = pageMem.acquirePage(storeId, pageIdx, tag);

                try {
                    long pageAddr = pageMem.readLock(storeId, pageIdx, page, tag, true);

                    try {
                        // The item id inside the link selects the payload on the page; the
                        // payload's offset and size locate this part's bytes.
                        DataPagePayload data = LongDataPageIO.VERSIONS.forPage(pageAddr)
                            .readPayload(pageAddr, PageIdUtils.itemId(nextLink), context.pageSize());

                        out.write(PageUtils.getBytes(pageAddr, data.offset(), data.payloadSize()), 0,
                            data.payloadSize());

                        nextLink = data.nextLink();
                    }
                    finally {
                        pageMem.readUnlock(storeId, pageIdx, page);
                    }
                }
                finally {
                    pageMem.releasePage(storeId, pageIdx, page);
                }
            }
            catch (RuntimeException e) {
                // Runtime failures are rethrown with the store id and the page id of the failing
                // link, so the error names the page.
                throw new BPlusTreeRuntimeException(e, storeId, PageIdUtils.pageId(nextLink));
            }
        }

        return out.toByteArray();
    }

    @Override public long key() {
        return key;
    }

    @Override public void key(long key) {
        this.key = key;
    }

    @Override public StoreObject value() {
        assert val != null : "Value is not ready: " + this;

        return val;
    }

    @Override public long link() {
        return link;
    }

    @Override public void link(long link) {
        this.link = link;
    }

    @Override public int size() throws IgniteCheckedException {
        // Needs val, so this applies to rows that were built with a value.
        return val.valueBytesLength(context);
    }

    @Override public int headerSize() {
        return 0;
    }

    @Override public String toString() {
        // The link is shown in hex.
        return S.toString(LongDataRowImpl.class, this, "link", U.hexLong(link));
    }

    /**
     * Which parts of a row are read from its link.
     */
    enum RowData {
        /** The value; the key comes from the tree. */
        NO_KEY,

        /** Nothing: the row holds the key and the link only. */
        KEY_AND_LINK_ONLY
    }
}
