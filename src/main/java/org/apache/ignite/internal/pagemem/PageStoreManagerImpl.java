/*
 * Implements the file layer with one FileChannel per store, held in a concurrent map. Positional
 * reads and writes let callers share a channel without touching its position. Each file's page
 * count starts at its length in pages and is raised by ensurePageCount. Pages past the end of the
 * file read as zeros. sync forces a file only when forceSync was set.
 */
package org.apache.ignite.internal.pagemem;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.IgniteException;

/**
 * Keeps each store in one file of whole pages.
 */
public class PageStoreManagerImpl implements PageStoreManager {
    private final int pageSize;

    private final boolean forceSync;

    private final Map<Integer, StoreFile> files = new ConcurrentHashMap<>();

    public PageStoreManagerImpl(int pageSize, boolean forceSync) {
        this.pageSize = pageSize;
        this.forceSync = forceSync;
    }

    @Override public void startStore(int storeId, Path path, boolean restorationMode) throws IgniteCheckedException {
        try {
            if (path.getParent() != null)
                Files.createDirectories(path.getParent());

            FileChannel channel = FileChannel.open(path, StandardOpenOption.CREATE, StandardOpenOption.READ,
                StandardOpenOption.WRITE);

            long size = channel.size();

            // A file that ends inside a page fails to start unless restorationMode is set. In that
            // mode the tail is cut: 10000 bytes with 4096-byte pages leaves 8192 bytes, which is 2
            // pages.
            if (size % pageSize != 0) {
                if (!restorationMode) {
                    channel.close();

                    throw new IgniteCheckedException("Store file size is not a multiple of the page size: " + path);
                }

                size -= size % pageSize;

                channel.truncate(size);
            }

            // Starting an id that is already open swaps in the new channel and closes the old one.
            StoreFile prev = files.put(storeId, new StoreFile(path, channel, (int)(size / pageSize)));

            if (prev != null)
                prev.channel.close();
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
    }

    @Override public void stopStore(int storeId) throws IgniteCheckedException {
        StoreFile file = files.remove(storeId);

        if (file != null) {
            try {
                file.channel.close();
            }
            catch (IOException e) {
                throw new IgniteCheckedException(e);
            }
        }
    }

    @Override public void exportStore(int storeId, Path destination) throws IgniteCheckedException {
        StoreFile file = requireFile(storeId);

        try {
            // Holds the file's monitor, which pageCount and ensurePageCount also take, and forces
            // the channel so the copy includes what was written through it.
            synchronized (file) {
                file.channel.force(false);

                if (destination.getParent() != null)
                    Files.createDirectories(destination.getParent());

                Files.copy(file.path, destination, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
    }

    @Override public int metaPageId(int storeId) {
        return 0;
    }

    @Override public int pageCount(int storeId) {
        StoreFile file = requireFile(storeId);

        synchronized (file) {
            return file.pageCount;
        }
    }

    @Override public void ensurePageCount(int storeId, int pageCount) {
        StoreFile file = requireFile(storeId);

        synchronized (file) {
            // Only raises the count; a smaller value is ignored, and the file itself is not
            // extended.
            file.pageCount = Math.max(file.pageCount, pageCount);
        }
    }

    @Override public void read(int storeId, int pageIdx, ByteBuffer pageBuf) throws IgniteCheckedException {
        StoreFile file = requireFile(storeId);

        try {
            // The offset is computed as a long because index 1000000 with 4096-byte pages gives
            // 4096000000, which is beyond int range.
            long pos = (long)pageIdx * pageSize;

            while (pageBuf.hasRemaining()) {
                // A positional read may return fewer bytes than asked, so it loops; -1 means end
                // of file.
                int n = file.channel.read(pageBuf, pos);

                if (n < 0) {
                    // beyond the end of the file: the page was allocated but never written
                    while (pageBuf.hasRemaining())
                        pageBuf.put((byte)0);

                    break;
                }

                pos += n;
            }
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
    }

    @Override public void write(int storeId, int pageIdx, ByteBuffer pageBuf) throws IgniteCheckedException {
        StoreFile file = requireFile(storeId);

        try {
            long pos = (long)pageIdx * pageSize;

            // Loops because a single positional write may write fewer bytes than remain.
            while (pageBuf.hasRemaining())
                pos += file.channel.write(pageBuf, pos);
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
    }

    @Override public void sync(int storeId) throws IgniteCheckedException {
        // With forceSync off, flushing the data is left to the operating system.
        if (!forceSync)
            return;

        try {
            requireFile(storeId).channel.force(false);
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
    }

    /**
     * Throws an unchecked exception for an id that was never started or has been stopped.
     */
    private StoreFile requireFile(int storeId) {
        StoreFile file = files.get(storeId);

        if (file == null)
            throw new IgniteException("Store " + storeId + " is not started");

        return file;
    }

    private static final class StoreFile {
        final Path path;

        final FileChannel channel;

        int pageCount;

        StoreFile(Path path, FileChannel channel, int pageCount) {
            this.path = path;
            this.channel = channel;
            this.pageCount = pageCount;
        }
    }
}
