/*
 * Lays out and edits data pages of variable-length rows and row parts, giving each item a slot
 * index as its id. addRow and addRowFragment take the lowest free slot, check total free space,
 * compact the page when free bytes are scattered, and write the item below the data offset.
 * readPayload and updateRow find an item through its slot, and removeRow frees the slot and trims
 * trailing free ones. All methods read the header fields that initNewPage must set first;
 * subclasses supply the row encoding used by toBytes.
 */
package org.apache.ignite.internal.persistence.tree.io;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.Storable;
import org.apache.ignite.internal.pagemem.PageUtils;

/**
 * A page of data rows. After the common header: the free list page id (8 bytes), the number of item slots,
 * the offset where item data begins and the number of items (2 bytes each), 2 reserved bytes, then one 2-byte
 * slot per item holding the offset of its data (0 for a free slot). Item data grows from the end of the page
 * towards the slots: a 2-byte length, whose top bit marks a part of a longer row, then for such a part the link
 * of the row's next part (8 bytes), then the bytes. An item keeps its slot, and so its link, until it is
 * removed.
 * <p>
 * A row too long for one page is split into parts written from its end: each part names the part after it, and
 * the row's link is that of its first part.
 */
public abstract class AbstractDataPageIO<T extends Storable> extends PageIO {
    private static final int FREE_LIST_PAGE_ID_OFF = COMMON_HEADER_END;

    private static final int SLOT_CNT_OFF = FREE_LIST_PAGE_ID_OFF + 8;

    private static final int DATA_OFF_OFF = SLOT_CNT_OFF + 2;

    private static final int ITEM_CNT_OFF = DATA_OFF_OFF + 2;

    /**
     * The item count is 2 bytes, followed by 2 reserved bytes, so the slot array starts 4 bytes
     * after it.
     */
    private static final int SLOTS_OFF = ITEM_CNT_OFF + 4;

    private static final int SLOT_SIZE = 2;

    private static final int LEN_SIZE = 2;

    private static final int LINK_SIZE = 8;

    /**
     * Top bit of the stored length, which is read as an unsigned short before this bit is tested,
     * so a length fits in 15 bits.
     */
    private static final int FRAGMENTED_FLAG = 0x8000;

    /** Item ids take 8 bits of a link. */
    private static final int MAX_SLOTS = 255;

    protected AbstractDataPageIO(int type, int ver) {
        super(type, ver);
    }

    /**
     * Writes the stored form of the row, {@code row.size()} bytes, into the buffer.
     */
    protected abstract void writeRowData(T row, ByteBuffer buf) throws IgniteCheckedException;

    /**
     * @return the stored form of the row
     */
    public final byte[] toBytes(T row) throws IgniteCheckedException {
        // The buffer is sized from row.size() and writeRowData must fill it exactly: an overrun
        // makes ByteBuffer throw, and an underrun is rejected below.
        byte[] bytes = new byte[row.size()];

        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());

        writeRowData(row, buf);

        if (buf.hasRemaining())
            throw new IgniteCheckedException("Row wrote " + buf.position() + " bytes instead of " + bytes.length);

        return bytes;
    }

    @Override public void initNewPage(long pageAddr, long pageId, int pageSize) {
        super.initNewPage(pageAddr, pageId, pageSize);

        setFreeListPageId(pageAddr, 0L);
        setSlotCount(pageAddr, 0);
        // A data offset equal to the page size means there is no item data yet, so everything
        // after the header is one free gap.
        setDataOffset(pageAddr, pageSize);
        setItemCount(pageAddr, 0);
    }

    public void setFreeListPageId(long pageAddr, long freeListPageId) {
        PageUtils.putLong(pageAddr, FREE_LIST_PAGE_ID_OFF, freeListPageId);
    }

    /**
     * @return the number of item slots; the items have ids below it, but removed items leave free slots
     */
    public int getRowsCount(long pageAddr) {
        return getSlotCount(pageAddr);
    }

    public boolean isEmpty(long pageAddr) {
        return getItemCount(pageAddr) == 0;
    }

    /**
     * @return how many bytes of a row fit into the page as a whole item
     */
    public int getFreeSpace(long pageAddr, int pageSize) {
        // Takes off the 2-byte length header; totalFree already reserves room for a slot, and a
        // fragment would need 8 more bytes for its link.
        return Math.max(0, totalFree(pageAddr, pageSize) - LEN_SIZE);
    }

    /**
     * @return how many bytes of a row, or of a part of a row, fit into an empty page
     */
    public int getMaxPayload(int pageSize, boolean fragment) {
        // Counts the header, one slot, the length and, for a fragment, the next link, so a
        // fragment gets 8 bytes fewer than a whole row.
        return pageSize - SLOTS_OFF - SLOT_SIZE - LEN_SIZE - (fragment ? LINK_SIZE : 0);
    }

    public DataPagePayload readPayload(long pageAddr, int itemId, int pageSize) {
        int off = itemOffset(pageAddr, itemId);

        int len = PageUtils.getShort(pageAddr, off) & 0xFFFF;

        // For a part, the payload starts after the length and the 8-byte link, and that link to
        // the following part is returned with it; a whole row returns link 0.
        if ((len & FRAGMENTED_FLAG) != 0)
            return new DataPagePayload(off + LEN_SIZE + LINK_SIZE, len & ~FRAGMENTED_FLAG,
                PageUtils.getLong(pageAddr, off + LEN_SIZE));

        return new DataPagePayload(off + LEN_SIZE, len, 0L);
    }

    /**
     * Adds a whole row.
     *
     * @return the item id
     */
    public int addRow(long pageAddr, byte[] payload, int pageSize) {
        return addItem(pageAddr, payload, 0, payload.length, false, 0L, pageSize);
    }

    /**
     * Adds a part of a row.
     *
     * @param lastLink link of the row's following part
     * @return the item id
     */
    public int addRowFragment(long pageId, long pageAddr, byte[] payload, long lastLink, int pageSize) {
        return addItem(pageAddr, payload, 0, payload.length, true, lastLink, pageSize);
    }

    /**
     * Writes new bytes over a whole row of the same length.
     *
     * @return whether the item could be written over
     */
    public boolean updateRow(long pageAddr, int itemId, byte[] payload, int pageSize) {
        int off = itemOffset(pageAddr, itemId);

        int len = PageUtils.getShort(pageAddr, off) & 0xFFFF;

        // Only a whole row of exactly the same length is written over in place; a part or a length
        // change returns false and leaves the page untouched.
        if ((len & FRAGMENTED_FLAG) != 0 || len != payload.length)
            return false;

        PageUtils.putBytes(pageAddr, off + LEN_SIZE, payload);

        return true;
    }

    public void removeRow(long pageAddr, int itemId, int pageSize) {
        // Called for its check alone: it throws if the item is free or out of range, before any
        // header field changes.
        itemOffset(pageAddr, itemId);

        setSlot(pageAddr, itemId, 0);
        setItemCount(pageAddr, getItemCount(pageAddr) - 1);

        int slots = getSlotCount(pageAddr);

        // Trailing free slots are dropped, while free slots in the middle stay so later ids keep
        // their index; e.g. slots [a, 0, c] minus item 2 become one slot [a].
        while (slots > 0 && getSlot(pageAddr, slots - 1) == 0)
            slots--;

        setSlotCount(pageAddr, slots);

        // With no slots left, pointing the data offset back at the page end makes the whole page
        // one gap again, without compaction.
        if (slots == 0)
            setDataOffset(pageAddr, pageSize);
    }

    private int addItem(long pageAddr, byte[] bytes, int bytesOff, int len, boolean fragment, long nextLink,
        int pageSize) {
        // E.g. a 100-byte part takes 2 + 8 + 100 = 110 bytes of data area, and a 100-byte whole
        // row takes 102.
        int entrySize = LEN_SIZE + (fragment ? LINK_SIZE : 0) + len;

        int slot = freeSlot(pageAddr);

        int need = entrySize + (slot == getSlotCount(pageAddr) ? SLOT_SIZE : 0);

        // the free space counted already leaves room for a new slot
        if (slot == MAX_SLOTS || entrySize > totalFree(pageAddr, pageSize))
            throw new IllegalStateException("Not enough space in data page: " + need + " bytes needed");

        // Compaction is needed when free bytes are split across gaps; since totalFree already
        // covers entrySize plus any new slot, the gap after compacting is at least need.
        if (need > contiguousFree(pageAddr))
            compact(pageAddr, pageSize);

        // Read after any compaction, which moves the data offset; the new item goes directly below
        // the lowest item data.
        int off = getDataOffset(pageAddr) - entrySize;

        PageUtils.putShort(pageAddr, off, (short)(fragment ? len | FRAGMENTED_FLAG : len));

        if (fragment)
            PageUtils.putLong(pageAddr, off + LEN_SIZE, nextLink);

        PageUtils.putBytes(pageAddr, off + entrySize - len, bytes, bytesOff, len);

        setDataOffset(pageAddr, off);

        if (slot == getSlotCount(pageAddr))
            setSlotCount(pageAddr, slot + 1);

        setSlot(pageAddr, slot, off);
        setItemCount(pageAddr, getItemCount(pageAddr) + 1);

        return slot;
    }

    /**
     * Moves the data of all items to the end of the page, removing the gaps left by removed items.
     */
    private void compact(long pageAddr, int pageSize) {
        // Copies every live item out first, so writing them back may overlap their old places
        // without corrupting data.
        int slots = getSlotCount(pageAddr);

        byte[][] entries = new byte[slots][];

        for (int i = 0; i < slots; i++) {
            int off = getSlot(pageAddr, i);

            if (off != 0)
                entries[i] = PageUtils.getBytes(pageAddr, off, entrySize(pageAddr, off));
        }

        int dataOff = pageSize;

        // Writes items in slot order downward from the page end; slot indexes, and so links, stay
        // the same and only the offsets they hold change.
        for (int i = 0; i < slots; i++) {
            if (entries[i] == null)
                continue;

            dataOff -= entries[i].length;

            PageUtils.putBytes(pageAddr, dataOff, entries[i]);
            setSlot(pageAddr, i, dataOff);
        }

        setDataOffset(pageAddr, dataOff);
    }

    /**
     * Subtracts live item sizes and the slot array, counting one extra slot when a new one is
     * needed; with 255 slots in use and none free it returns 0.
     */
    private int totalFree(long pageAddr, int pageSize) {
        int slots = getSlotCount(pageAddr);

        int used = 0;

        for (int i = 0; i < slots; i++) {
            int off = getSlot(pageAddr, i);

            if (off != 0)
                used += entrySize(pageAddr, off);
        }

        int slot = freeSlot(pageAddr);

        if (slot == MAX_SLOTS)
            return 0;

        int slotsEnd = SLOTS_OFF + (slot == slots ? slots + 1 : slots) * SLOT_SIZE;

        return pageSize - used - slotsEnd;
    }

    private int contiguousFree(long pageAddr) {
        // Counts only the single gap between the slot array and the data offset, not the bytes of
        // removed items above it.
        return getDataOffset(pageAddr) - SLOTS_OFF - getSlotCount(pageAddr) * SLOT_SIZE;
    }

    /**
     * Returns the lowest free slot, so a removed item's id can be reused, or the slot count when
     * every slot is taken.
     */
    private int freeSlot(long pageAddr) {
        int slots = getSlotCount(pageAddr);

        for (int i = 0; i < slots; i++) {
            if (getSlot(pageAddr, i) == 0)
                return i;
        }

        return slots;
    }

    private static int entrySize(long pageAddr, int off) {
        int len = PageUtils.getShort(pageAddr, off) & 0xFFFF;

        if ((len & FRAGMENTED_FLAG) != 0)
            return LEN_SIZE + LINK_SIZE + (len & ~FRAGMENTED_FLAG);

        return LEN_SIZE + len;
    }

    private int itemOffset(long pageAddr, int itemId) {
        // Offset 0 marks a free slot; real data offsets are never 0 because they lie after the
        // header.
        int off = itemId < getSlotCount(pageAddr) ? getSlot(pageAddr, itemId) : 0;

        if (off == 0)
            throw new IllegalStateException("No item " + itemId + " in data page " +
                PageIdUtils.pageIndex(getPageId(pageAddr)));

        return off;
    }

    private static int getSlotCount(long pageAddr) {
        return PageUtils.getShort(pageAddr, SLOT_CNT_OFF) & 0xFFFF;
    }

    private static void setSlotCount(long pageAddr, int cnt) {
        PageUtils.putShort(pageAddr, SLOT_CNT_OFF, (short)cnt);
    }

    private static int getDataOffset(long pageAddr) {
        return PageUtils.getShort(pageAddr, DATA_OFF_OFF) & 0xFFFF;
    }

    private static void setDataOffset(long pageAddr, int off) {
        PageUtils.putShort(pageAddr, DATA_OFF_OFF, (short)off);
    }

    private static int getItemCount(long pageAddr) {
        return PageUtils.getShort(pageAddr, ITEM_CNT_OFF) & 0xFFFF;
    }

    private static void setItemCount(long pageAddr, int cnt) {
        PageUtils.putShort(pageAddr, ITEM_CNT_OFF, (short)cnt);
    }

    private static int getSlot(long pageAddr, int idx) {
        return PageUtils.getShort(pageAddr, SLOTS_OFF + idx * SLOT_SIZE) & 0xFFFF;
    }

    private static void setSlot(long pageAddr, int idx, int off) {
        PageUtils.putShort(pageAddr, SLOTS_OFF + idx * SLOT_SIZE, (short)off);
    }
}
