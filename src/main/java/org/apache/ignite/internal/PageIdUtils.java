/*
 * Packs and unpacks page ids and links with shifts and masks, all in static methods.
 */
package org.apache.ignite.internal;

/**
 * Layout of page ids and links.
 * <p>
 * A page id is {@code [item id: 8 bits][flag: 8 bits][unused: 16 bits][page index: 32 bits]}: the index of the page
 * in its store, the flag of the page's kind and, in a link, the id of an item inside the page. The flag also serves
 * as the page's tag.
 */
public final class PageIdUtils {
    private static final int ITEM_ID_SHIFT = 56;
    private static final int FLAG_SHIFT = 32;
    private static final long PAGE_ID_MASK = 0x00FFFFFFFFFFFFFFL;

    private PageIdUtils() {
    }

    public static long pageId(byte flag, int pageIdx) {
        // The flag is masked to 8 bits and the index is zero-extended, so flag 1 and index 5 give
        // 0x0000000100000005.
        return ((long)(flag & 0xFF) << FLAG_SHIFT) | (pageIdx & 0xFFFFFFFFL);
    }

    /**
     * @return the page id of a link, without its item id
     */
    public static long pageId(long link) {
        return link & PAGE_ID_MASK;
    }

    public static long link(long pageId, int itemId) {
        // Any old item id is cleared first. link(0x100000005, 3) gives 0x0300000100000005, and
        // itemId of that gives 3.
        return pageId(pageId) | ((long)(itemId & 0xFF) << ITEM_ID_SHIFT);
    }

    public static int pageIndex(long pageIdOrLink) {
        // Narrowing keeps the low 32 bits, which is why a page id and its links share one index.
        return (int)pageIdOrLink;
    }

    public static int itemId(long link) {
        return (int)(link >>> ITEM_ID_SHIFT);
    }

    public static byte flag(long pageIdOrLink) {
        return (byte)(pageIdOrLink >>> FLAG_SHIFT);
    }

    public static int tag(byte flag) {
        // The result is unsigned, so a flag byte of -1 gives tag 255.
        return flag & 0xFF;
    }

    public static int tag(long pageIdOrLink) {
        return tag(flag(pageIdOrLink));
    }
}
