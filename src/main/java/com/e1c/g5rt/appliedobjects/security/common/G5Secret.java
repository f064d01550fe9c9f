/*
 * Holds a secret's bytes for subclasses and reports every instance as SecretG5Type; getBytes
 * returns the stored ByteString itself, while toString renders those same bytes as hex.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public abstract class G5Secret implements IG5TypeHolder {

    private final ByteString value;

    protected G5Secret(ByteString value) {
        this.value = value;
    }

    @Override
    public IG5Type getG5Type() {
        return SecretG5Type.INSTANCE;
    }

    @Override
    public String toString() {
        return this.value.toHexString();
    }

    public ByteString getBytes() {
        return this.value;
    }
}
