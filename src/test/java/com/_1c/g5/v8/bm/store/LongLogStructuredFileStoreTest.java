/*
 * Writes 1000 keys to a file-backed long store, overwrites key 7 and removes key 8, then closes
 * it. It reopens the same file and checks that the last write, the removal and an untouched key
 * all survive. The first store must be closed before the second opens the file.
 */
package com._1c.g5.v8.bm.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LongLogStructuredFileStoreTest
{
    /**
     * Decodes the slice that read hands over, from offset for len bytes, as UTF-8 text.
     */
    private static final IBmPersistentStoreReaderCallback<String> AS_TEXT =
        (bytes, offset, len) -> new String(bytes, offset, len, StandardCharsets.UTF_8);

    @TempDir
    Path dir;

    @Test
    void keepsTheLastValueOfEachKeyAcrossReopening() throws Exception
    {
        Path file = dir.resolve("longs");
        IBmPersistentLongStore store = BmStores.createLongLogStructuredFileStore(file, 1 << 20);
        store.start();
        for (long key = 0; key < 1000; key++)
            store.write(key, ("v" + key).getBytes(StandardCharsets.UTF_8));
        store.write(7, "changed".getBytes(StandardCharsets.UTF_8));
        store.remove(8);
        store.close();

        IBmPersistentLongStore reopened = BmStores.createLongLogStructuredFileStore(file, 1 << 20);
        reopened.start();
        try
        {
            assertEquals("changed", reopened.read(7, AS_TEXT));
            // A removed key reads as null rather than as its first value, "v8".
            assertNull(reopened.read(8, AS_TEXT));
            assertEquals("v999", reopened.read(999, AS_TEXT));
        }
        finally
        {
            reopened.close();
        }
    }
}
