/*
 * Lets a script release a resource-holding value itself and drops it from the process's registry,
 * so the value is not closed again at the end.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.ICloseableBslInterface;

/**
 * Exposes Close of a value that holds resources to scripts.
 */
public final class CloseableBslImpl implements ICloseableBslInterface<IG5Closeable> {

    public static final CloseableBslImpl INSTANCE = new CloseableBslImpl();

    /**
     * Releases the value's resources; the process then has no more need to close it at its end.
     */
    @Override
    public void close(IG5Closeable receiver, IBslProcess bslProcess) {
        // If close throws, unregisterResource is never reached and the value stays registered.
        receiver.close();
        bslProcess.unregisterResource(receiver);
    }
}
