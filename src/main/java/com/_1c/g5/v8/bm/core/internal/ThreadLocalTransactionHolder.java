/*
 * Keeps one transaction handle per thread in a single injected instance: bind sets the current
 * thread's handle, get returns it, and unbind removes it.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com.google.inject.Singleton;

@Singleton
public final class ThreadLocalTransactionHolder {

    /**
     * Contains the transaction bound to the current thread
     */
    private final ThreadLocal<ITransactionHandle> holder = new ThreadLocal<>();

    public ITransactionHandle getTransaction() {
        return holder.get();
    }

    public void bindTransaction(ITransactionHandle handle) {
        // Null is refused here, so a null from getTransaction means nothing is bound to this
        // thread.
        BmAssert.isLegal(handle != null, "Argument 'handle' may not be null"); //$NON-NLS-1$
        holder.set(handle);
    }

    /**
     * <p>Unbinds current thread's transaction reference.</p>
     */
    public void unbindTransaction(ITransactionHandle handle) {
        holder.remove();
    }

}
