/*
 * Adds a head stage to IncompleteObject: readData first collects the 5-byte head from as many
 * buffers as it takes, then creates data of the stated length and passes the remaining bytes to
 * the parent.
 */
package org.apache.ignite.internal.persistence.store;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A store object read from the parts of a row: first its 5-byte head (length and type), which may itself be split
 * between parts, then its bytes.
 */
public class IncompleteStoreObject extends IncompleteObject<StoreObject> {
    private static final int HEAD_LEN = 5;

    /**
     * The native order given here is replaced in the constructor by the order of the caller's
     * buffer.
     */
    private final ByteBuffer head = ByteBuffer.allocate(HEAD_LEN).order(ByteOrder.nativeOrder());

    private byte type;

    /**
     * @param buf buffer positioned at the start of the object's stored form; its byte order is used for the length
     */
    public IncompleteStoreObject(ByteBuffer buf) {
        super(null);

        head.order(buf.order());
    }

    public byte type() {
        return type;
    }

    @Override public void readData(ByteBuffer buf) {
        // Example: if a part ends after 3 head bytes, the call returns with data still null; the
        // next call takes the other 2 bytes and goes on to the length and type.
        if (data == null) {
            while (head.hasRemaining() && buf.hasRemaining())
                head.put(buf.get());

            if (head.hasRemaining())
                return;

            head.flip();

            // The length is the first 4 head bytes, in the byte order of the buffer, which matches
            // how putValue writes the head; a negative length makes the array creation throw.
            int len = head.getInt();

            type = head.get();
            // Once data is set, later calls skip the head and only copy bytes.
            data = new byte[len];
        }

        super.readData(buf);
    }
}
