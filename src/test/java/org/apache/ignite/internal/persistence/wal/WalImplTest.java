package org.apache.ignite.internal.persistence.wal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.ignite.IgniteCheckedException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WalImplTest
{
    @TempDir
    Path dir;

    @Test
    void replaysOnlyTheEntriesLoggedAfterTheLastCheckpointStart() throws Exception
    {
        WalImpl wal = new WalImpl(dir, 0, false);
        wal.start();
        log(wal, "a");
        wal.startCheckpoint();
        log(wal, "b");
        wal.finishCheckpoint();
        log(wal, "c");
        wal.terminate();

        WalImpl restarted = new WalImpl(dir, 0, false);
        assertFalse(restarted.hasEntriesBeforeLastCheckpointStart());
        restarted.start();
        assertEquals(List.of("b", "c"), entries(restarted, false));
    }

    @Test
    void detectsADamagedRecordOfAnInterruptedCheckpoint() throws Exception
    {
        WalImpl wal = new WalImpl(dir, 0, false);
        wal.start();
        log(wal, "payload");
        wal.startCheckpoint();
        wal.terminate();

        Path archive = WalImpl.getArchivePartitionPath(dir);
        byte[] bytes = Files.readAllBytes(archive);
        bytes[bytes.length - 1] ^= 1;
        Files.write(archive, bytes);

        WalImpl restarted = new WalImpl(dir, 0, false);
        assertTrue(restarted.hasEntriesBeforeLastCheckpointStart());
        IgniteCheckedException e = assertThrows(IgniteCheckedException.class, () -> entries(restarted, true));
        assertEquals("WAL corrupted: wrong checksum", e.getCause().getMessage());
    }

    private static void log(WalImpl wal, String text) throws IgniteCheckedException
    {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        wal.logImmediately(data, 0, data.length);
    }

    private static List<String> entries(WalImpl wal, boolean beforeCheckpoint) throws IgniteCheckedException
    {
        List<String> result = new ArrayList<>();
        Wal.EntryProcessor processor =
            (data, offset, length) -> result.add(new String(data, offset, length, StandardCharsets.UTF_8));
        if (beforeCheckpoint)
            wal.processEntriesBeforeLastCheckpointStart(processor);
        else
            wal.processEntriesAfterLastCheckpointStart(processor);
        return result;
    }
}
