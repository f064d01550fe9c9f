package com._1c.g5.v8.bm.store.internal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com._1c.g5.v8.bm.store.IBmSerializer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ObjectKeyLogStructuredFileStoreTest
{
    private static final IBmSerializer<Integer> INT_KEYS = new IBmSerializer<>()
    {
        @Override
        public void serialize(Integer object, OutputStream output) throws IOException
        {
            new DataOutputStream(output).writeInt(object);
        }

        @Override
        public Integer deserialize(InputStream input) throws IOException
        {
            return new DataInputStream(input).readInt();
        }
    };

    @TempDir
    Path dir;

    @Test
    void readsTheDataOfANonStringKeyAsAStream() throws Exception
    {
        ObjectKeyLogStructuredFileStore<Integer> store =
            new ObjectKeyLogStructuredFileStore<>(INT_KEYS, dir.resolve("ints"), 1 << 20, 50);
        store.start();
        try
        {
            byte[] data = "value".getBytes(StandardCharsets.UTF_8);
            store.write(42, data);
            try (InputStream in = store.readAsInputStream(42))
            {
                assertArrayEquals(data, in.readAllBytes());
            }
        }
        finally
        {
            store.close();
        }
    }
}
