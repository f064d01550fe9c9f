/*
 * Ties an open transaction and a privileged security context to a context reference counter. The
 * constructor begins the transaction at once. onRelease recomputes, commits and closes the
 * context, while onFail rolls back if a transaction is active and then closes the context. Both
 * paths null the two fields, so the trigger counts as closed afterwards. After that, a later
 * onRelease returns quietly, while onAdd or onFail throws IllegalStateException.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ContextReferenceCounter;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

final class RecomputationTrigger extends ContextReferenceCounter{

    private final IAccessControlComputeQueue recomputer;
    private ISecurityContext privilegedContext;
    private ITransactionManager transaction;

    public RecomputationTrigger(IAccessControlComputeQueue recomputer, ITransactionManager transactionManager, ISecurityContext privilegedContext) {
        this.recomputer = recomputer;
        this.transaction = transactionManager;
        // The transaction begins during construction, so each trigger holds an open transaction
        // until onRelease or onFail ends it.
        transactionManager.beginTransaction();
        this.privilegedContext = privilegedContext;
    }

    @Override
    protected void onAdd() {
        if(transaction == null) {
            throw new IllegalStateException("Object is closed");
        }
    }

    @Override
    protected void onRelease() {

        if(transaction == null) {
            // так ошибка не возникнет
            return;
        }
        // Recompute runs before commit, while the transaction is still open.
        recomputer.recompute();
        transaction.commit();
        privilegedContext.close();

        // Nulling both fields marks the trigger closed, which the null checks in all three
        // callbacks rely on.
        transaction = null;
        privilegedContext = null;
    }

    @Override
    protected void onFail(@Nullable Exception e) {

        if(transaction == null) {
            throw new IllegalStateException("Object is closed");
        }

        // Rollback is skipped when no transaction is active; the context is closed either way.
        if(transaction.isTransactionStarted()) {
            if(e == null) {
                transaction.rollback();
            }
            else {
                transaction.rollback(e);
            }
        }
        privilegedContext.close();

        transaction = null;
        privilegedContext = null;
    }
}
