/*
 * Exposes key/value pair objects to scripts: it reads the key and value, builds a pair for a given
 * generic type, and renders the pair as key->value using the process's string conversion. Calls go
 * through the stateless INSTANCE singleton.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.IKeyAndValueBslInterface;

public final class KeyAndValueBslImpl implements IKeyAndValueBslInterface<G5KeyAndValue<Object, Object>, Object, Object> {

    public static final IKeyAndValueBslInterface INSTANCE = new KeyAndValueBslImpl();

    private KeyAndValueBslImpl() {
    }

    @Override
    public Object getKey(G5KeyAndValue<Object, Object> receiver) {
        return receiver.getKey();
    }

    @Override
    public Object getValue(G5KeyAndValue<Object, Object> receiver) {
        return receiver.getValue();
    }

    @Override
    public String toString(G5KeyAndValue<Object, Object> receiver, IBslProcess process) {
        // Each side is rendered by the process's own toString, then the two are joined with "->".
        return process.toString(receiver.getKey()) + "->" + process.toString(receiver.getValue());
    }

    @Override
    public G5KeyAndValue<Object, Object> constructor(IG5Type type, Object keyArg, Object valueArg) {
        // The cast throws ClassCastException when type is not a G5GenType.
        return new G5KeyAndValue<>((G5GenType)type, keyArg, valueArg);
    }
}
