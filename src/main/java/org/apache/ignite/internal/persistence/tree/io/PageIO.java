/*
 * Defines the common page header and maps every page to the object that knows its layout. Each
 * subclass constructor registers its type and version in a static registry, which normally happens
 * when a class's VERSIONS field is initialized. getPageIO reads the type and version from the
 * header and looks the pair up. On a miss it first makes the listed holder classes initialize,
 * once only, and fails if the pair is still absent. getBPlusIO narrows the result to tree pages.
 */
package org.apache.ignite.internal.persistence.tree.io;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.pagemem.PageUtils;

/**
 * Layout of one kind of page. Every page starts with the common header: type (2 bytes), version (2 bytes),
 * 4 reserved bytes and the page id (8 bytes). Each type and version has one instance, which registers itself when
 * created; {@link #getPageIO(long)} finds the instance for a page from its header.
 */
public abstract class PageIO {
    private static final int TYPE_OFF = 0;

    private static final int VER_OFF = 2;

    private static final int PAGE_ID_OFF = 8;

    /** End of the common header. */
    public static final int COMMON_HEADER_END = 16;

    /** Page types of the stores: meta page, tree meta page and the pages of the free and reuse lists. */
    public static final int T_META = 11;

    public static final int T_BPLUS_META = 12;

    public static final int T_PAGE_LIST = 13;

    /**
     * Classes whose initialization creates the page layouts of the stores; they are loaded when a page of a type
     * not yet registered is met, for example while the log is replayed before any store is opened.
     */
    private static final String[] IO_HOLDERS = {
        "org.apache.ignite.internal.persistence.tree.io.PageMetaIO",
        "org.apache.ignite.internal.persistence.tree.io.BPlusMetaIO",
        "org.apache.ignite.internal.persistence.tree.io.PageListIO",
        "com._1c.g5.v8.bm.core.internal.ignite.store.objectkey.ObjectDataPageIO",
        "com._1c.g5.v8.bm.core.internal.ignite.store.objectkey.ObjectDataInnerIO",
        "com._1c.g5.v8.bm.core.internal.ignite.store.objectkey.ObjectDataLeafIO",
        "com._1c.g5.v8.bm.core.internal.ignite.store.longkey.LongDataPageIO",
        "com._1c.g5.v8.bm.core.internal.ignite.store.longkey.LongKeyInnerIO",
        "com._1c.g5.v8.bm.core.internal.ignite.store.longkey.LongKeyLeafIO",
        "com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryDataIO",
        "com._1c.g5.v8.bm.core.internal.ignite.store.index.intint.IntIntIndexRowAccess",
        "com._1c.g5.v8.bm.core.internal.ignite.store.index.containment.ContainedObjectIndexRowAccess",
        "com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong.BinaryLongTreeRowAccess",
    };

    /**
     * Keyed by key(type, ver) and filled from constructors that may run on any thread, hence the
     * concurrent map.
     */
    private static final Map<Long, PageIO> REGISTRY = new ConcurrentHashMap<>();

    /**
     * Set only after every holder has been tried, so later misses fail without loading again.
     */
    private static volatile boolean holdersLoaded;

    private final int type;

    private final int ver;

    protected PageIO(int type, int ver) {
        // Type and version must fit the 2-byte header fields.
        assert type > 0 && type <= 0xFFFF : type;
        assert ver > 0 && ver <= 0xFFFF : ver;

        this.type = type;
        this.ver = ver;

        // The first instance for a pair stays registered. A second instance of the same class is
        // accepted silently, while one of another class is rejected, so two layouts never share a
        // pair.
        PageIO prev = REGISTRY.putIfAbsent(key(type, ver), this);

        if (prev != null && prev.getClass() != getClass())
            throw new IllegalStateException("Page type " + type + " version " + ver + " is already used by " +
                prev.getClass().getName());
    }

    public final int getType() {
        return type;
    }

    public final int getVersion() {
        return ver;
    }

    /**
     * Writes the common header; the rest of the page is set up by the subclass.
     */
    public void initNewPage(long pageAddr, long pageId, int pageSize) {
        PageUtils.putShort(pageAddr, TYPE_OFF, (short)type);
        PageUtils.putShort(pageAddr, VER_OFF, (short)ver);
        // Zeroes the 4 reserved bytes between the version and the page id.
        PageUtils.putInt(pageAddr, 4, 0);
        PageUtils.putLong(pageAddr, PAGE_ID_OFF, pageId);
    }

    public static int getType(long pageAddr) {
        // Masks off sign extension so that types above 0x7FFF read as positive, matching the range
        // the constructor allows.
        return PageUtils.getShort(pageAddr, TYPE_OFF) & 0xFFFF;
    }

    public static int getVersion(long pageAddr) {
        return PageUtils.getShort(pageAddr, VER_OFF) & 0xFFFF;
    }

    public static long getPageId(long pageAddr) {
        return PageUtils.getLong(pageAddr, PAGE_ID_OFF);
    }

    /**
     * @return the layout of the page, after its header
     */
    @SuppressWarnings("unchecked")
    public static <Q extends PageIO> Q getPageIO(long pageAddr) throws IgniteCheckedException {
        return (Q)getPageIO(getType(pageAddr), getVersion(pageAddr));
    }

    @SuppressWarnings("unchecked")
    public static <Q extends PageIO> Q getPageIO(int type, int ver) throws IgniteCheckedException {
        PageIO io = REGISTRY.get(key(type, ver));

        // Checking the flag before calling loadHolders keeps lookups of registered pairs free of
        // locking.
        if (io == null && !holdersLoaded) {
            loadHolders();

            io = REGISTRY.get(key(type, ver));
        }

        if (io == null)
            throw new IgniteCheckedException("Unknown page type " + type + " version " + ver);

        return (Q)io;
    }

    /**
     * @return the tree layout of a tree page
     */
    public static BPlusIO<?> getBPlusIO(long pageAddr) throws IgniteCheckedException {
        PageIO io = getPageIO(pageAddr);

        if (!(io instanceof BPlusIO))
            throw new IgniteCheckedException("Not a tree page: type " + getType(pageAddr));

        return (BPlusIO<?>)io;
    }

    private static synchronized void loadHolders() {
        if (holdersLoaded)
            return;

        for (String holder : IO_HOLDERS) {
            try {
                // Initializing the class runs its static fields, whose construction registers its
                // layouts.
                Class.forName(holder, true, PageIO.class.getClassLoader());
            }
            catch (ClassNotFoundException ignored) {
                // the store kind is not part of this build
            }
        }

        // Set even when some classes were absent, so an unknown pair triggers loading only once.
        holdersLoaded = true;
    }

    private static long key(int type, int ver) {
        // The version fills the low 16 bits and the type the bits above, so distinct pairs never
        // collide: type 12 and version 1 give 12 << 16 | 1 = 786433.
        return ((long)type << 16) | ver;
    }
}
