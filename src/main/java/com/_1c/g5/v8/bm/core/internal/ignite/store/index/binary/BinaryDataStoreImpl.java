/*
 * Persists BinaryData rows through an Ignite free list and reads them back directly from page
 * memory. store inserts the row, and the free list records the resulting link on it. load follows
 * that link across one or more chained data-page fragments, rebuilding the 4-byte length prefix
 * and payload. remove deletes by link and resets the link to 0. The argument checks set the
 * lifecycle: store needs bytes and no link, load needs a link and no bytes, and remove needs a
 * link.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.binary;

import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.metric.IoStatisticsHolder;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.freelist.FreeList;
import org.apache.ignite.internal.persistence.tree.io.DataPagePayload;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.util.GridUnsafe;

public class BinaryDataStoreImpl implements BinaryDataStore {

    private final FreeList freeList;
    private final PageMemory pageMem;
    private final int groupId;
    private final int pageSize;
    private final IoStatisticsHolder statisticsHolder;

    public BinaryDataStoreImpl(FreeList freeList, PageMemory pageMem, int groupId, int pageSize,
            IoStatisticsHolder statisticsHolder) {
        this.freeList = freeList;
        this.pageMem = pageMem;
        this.groupId = groupId;
        this.pageSize = pageSize;
        this.statisticsHolder = statisticsHolder;
    }

    @Override
    public void store(BinaryData storable) throws IgniteCheckedException {
        Preconditions.checkArgument(storable.data() != null, "The storable has no data");
        // A nonzero link means the bytes already occupy a page row, so inserting again would
        // create a second copy.
        Preconditions.checkArgument(storable.link() == 0, "The storable is already stored (it has a link)");
        freeList.insertDataRow(storable, statisticsHolder);
    }

    @Override
    public void load(BinaryData storable) throws IgniteCheckedException {
        Preconditions.checkArgument(storable.data() == null, "The storable already has data");
        Preconditions.checkArgument(storable.link() != 0, "The storable is not stored (it has no link)");
        doLoad(storable);
    }

    @Override
    public void remove(BinaryData storable) throws IgniteCheckedException {
        Preconditions.checkArgument(storable.link() != 0, "The storable is not stored (it has no link)");
        freeList.removeDataRowByLink(storable.link(), statisticsHolder);
        // Resetting the link to 0 marks the object as unstored. A later store then passes its
        // check, and a later load or remove is rejected.
        storable.link(0);
    }

    private void doLoad(BinaryData storable) throws IgniteCheckedException {
        storable.data(readRow(storable.link()));
    }

    /**
     * Walks the chain of row fragments starting at link. Each page is pinned and read-locked while
     * its payload is read, then unlocked and released in reverse order by the two finally blocks,
     * even when reading throws.
     */
    private byte[] readRow(long link) throws IgniteCheckedException {
        long nextLink = link;
        ByteBuffer incomplete = null;
        int size = 0;
        boolean first = true;

        do {
            long pageId = PageIdUtils.pageId(nextLink);

            final int pageIdx = PageIdUtils.pageIndex(nextLink);
            final int tag = PageIdUtils.tag(pageId);
            final long page = pageMem.acquirePage(groupId, pageIdx, tag);
            try {
                final long pageAddr = pageMem.readLock(groupId, pageIdx, page, tag, true);

                assert pageAddr != 0L :nextLink;

                try {
                    BinaryDataIO io = (BinaryDataIO) PageIO.getPageIO(pageAddr);

                    DataPagePayload data = io.readPayload(pageAddr, PageIdUtils.itemId(nextLink), pageSize);

                    nextLink = data.nextLink();

                    // If the first fragment has no successor, the whole row sits on this page. The
                    // int at the payload start is the length and the bytes follow it, so a 14-byte
                    // payload yields a 10-byte array with no intermediate buffer.
                    if (first) {
                        if (nextLink == 0) {
                            // Good fast-path for a single-page row.
                            final long payloadAddr = pageAddr + data.offset();

                            return PageUtils.getBytes(payloadAddr, 4, PageUtils.getInt(payloadAddr, 0));
                        }

                        first = false;
                    }

                    // Wraps the whole page, then narrows position and limit to this fragment's
                    // payload so that relative reads stay inside it.
                    ByteBuffer buf = GridUnsafe.wrapPointer(pageAddr, pageSize);
                    buf.position(data.offset());
                    buf.limit(data.offset() + data.payloadSize());
                    // size stays 0 until the 4-byte length prefix has been decoded. If the first
                    // fragment holds fewer than 4 payload bytes, the prefix is split: for example,
                    // 3 bytes on one page and 1 on the next are first gathered into a 4-byte
                    // buffer.
                    if (size == 0) {
                        if (data.payloadSize() >= 4 && incomplete == null) {
                            size = buf.getInt();
                            // incomplete becomes the output buffer, sized to the row length and
                            // using the page buffer's byte order.
                            incomplete = ByteBuffer.allocate(size).order(buf.order());
                        } else {
                            if (incomplete == null) {
                                incomplete = ByteBuffer.allocate(4).order(buf.order());
                            }
                            transferBytes(buf, incomplete);
                            // Once all 4 prefix bytes are gathered, they are decoded and the
                            // buffer is replaced by the output buffer. Any bytes left in this
                            // fragment are copied by the next step.
                            if (!incomplete.hasRemaining()) {
                                size = incomplete.rewind().getInt();
                                incomplete = ByteBuffer.allocate(size).order(buf.order());
                            }
                        }
                    }
                    // Copies the rest of the fragment into the output buffer. For the fragment
                    // that held the prefix, this is everything after it.
                    if (size != 0 && buf.hasRemaining()) {
                        transferBytes(buf, incomplete);
                    }
                }
                finally {
                    pageMem.readUnlock(groupId, pageIdx, page);
                }
            }
            finally {
                pageMem.releasePage(groupId, pageIdx, page);
            }
        }
        while (nextLink != 0);

        // After the last fragment, the output buffer must be exactly full.
        assert !incomplete.hasRemaining();
        return incomplete.array();
    }

    /**
     * Copies as much of src as fits into dst. It temporarily lowers the limit of src so that put
     * cannot overflow dst, then restores the limit; the position of src advances by the count
     * copied. For example, 7 remaining bytes into a dst with 4 free copies 4 and leaves 3.
     */
    private void transferBytes(ByteBuffer src, ByteBuffer dst) {
        int lim = src.limit();
        if (src.remaining() > dst.remaining())
            src.limit(src.position() + dst.remaining());
        dst.put(src);
        src.limit(lim);
    }

}
