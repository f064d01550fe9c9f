/*
 * Holds a value together with its marshalled bytes, which may be produced only when first needed.
 * valueBytes, and valueBytesLength through it, marshal with the context's value marshaller on
 * first use and cache the result; putValue only writes bytes cached this way.
 */
package org.apache.ignite.internal.persistence.store;

import java.nio.ByteBuffer;

import org.apache.ignite.IgniteCheckedException;

/**
 * A value of a store; its bytes come from the value marshaller when it has none yet.
 */
public class StoreObjectImpl implements StoreObject {
    protected final Object val;

    protected byte[] valBytes;

    /**
     * @param valBytes marshalled form of the value, or null to marshal it when needed
     */
    public StoreObjectImpl(Object val, byte[] valBytes) {
        this.val = val;
        this.valBytes = valBytes;
    }

    /**
     * The context is not used; the value is returned exactly as it was given to the constructor.
     */
    @Override public Object value(StoreContext ctx) {
        return val;
    }

    @Override public byte[] valueBytes(StoreContext ctx) throws IgniteCheckedException {
        // The result is cached in valBytes, so later calls, and putValue, use the same array.
        if (valBytes == null)
            valBytes = marshal(ctx);

        return valBytes;
    }

    @Override public int valueBytesLength(StoreContext ctx) throws IgniteCheckedException {
        // The 5 extra bytes are the int length and the type byte; a value with 10 marshalled bytes
        // has a stored form of 15 bytes.
        return 5 + valueBytes(ctx).length;
    }

    @Override public byte cacheObjectType() {
        return TYPE_REGULAR;
    }

    /**
     * putValue never marshals, hence this check; the head is written in the byte order of buf.
     */
    @Override public void putValue(ByteBuffer buf) {
        if (valBytes == null)
            throw new IllegalStateException("The value is not marshalled yet");

        buf.putInt(valBytes.length);
        buf.put(cacheObjectType());
        buf.put(valBytes);
    }

    protected byte[] marshal(StoreContext ctx) throws IgniteCheckedException {
        return ctx.valueMarshaller().marshal(val);
    }

    @Override public String toString() {
        return "StoreObject [val=" + val + ']';
    }
}
