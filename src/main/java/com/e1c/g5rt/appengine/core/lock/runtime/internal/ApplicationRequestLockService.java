/*
 * Per-request layer over the application lock service that uses the request id as the owner of
 * every lock and releases locks when their request or transaction ends. Plain lock calls return
 * wrappers that stay in a set until closed. When the request closes, any wrappers still in the set
 * are released in one batch and a warning is logged. Transaction-bound calls collect into one
 * shared holder, which a listener on the current transaction closes on commit or rollback. All
 * these paths work on the fields of one instance.
 */
package com.e1c.g5rt.appengine.core.lock.runtime.internal;

import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.lock.espi.LockSpec;
import com.e1c.g5rt.appengine.core.lock.espi.LockTimeoutException;
import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationLockService;
import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationRequestLockService;
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder;
import com.e1c.g5rt.appengine.core.lock.runtime.LocksCollection;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestCloseSubscriber;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionListenerBase;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScope
public class ApplicationRequestLockService implements IApplicationRequestLockService {

    private final static Logger LOGGER = LoggerFactory.getLogger(ApplicationRequestLockService.class);

    private final String requestId;
    private final IApplicationLockService applicationLockService;
    private final ITransactionManager transactionManager;

    /**
     * Wrappers returned by plain lock calls that the caller has not closed yet. Entries leave on
     * their own close or in bulk when the request ends. Identity equality applies because the
     * wrapper does not override equals.
     */
    private final Set<RequestLockHolder> notClosedLockHolders = new HashSet<>();
    /**
     * Null until the first transaction-bound lock, and reset to null when the transaction commits
     * or rolls back.
     */
    private ILockHolder transactionLockHolder = null;

    @Inject
    ApplicationRequestLockService(IRuntimeRequest request, IApplicationLockService applicationLockService,
                                  ITransactionManager transactionManager){
        this.requestId = request.getRequestId();
        this.applicationLockService = applicationLockService;
        this.transactionManager = transactionManager;
        // Subscribing here ties the cleanup of holders left open to the close of the request,
        // separately from any transaction.
        request.subscribeOnClose(new AbandonedLocksCloser());
    }

    @Override
    public ILockHolder lock(String spaceName, String dimension, Object value, LockMode lockMode)
            throws LockTimeoutException {
        return registerLockHolder(applicationLockService.lock(requestId, spaceName, dimension, value, lockMode));
    }

    @Override
    public void lockTillTransactionEnd(String spaceName, String dimension, Object value, LockMode lockMode)
            throws LockTimeoutException {
        // Runs first, so a missing transaction is reported before any lock is taken or any
        // listener is registered.
        transactionManager.checkTransactionStarted();
        // The first call in a transaction acquires through a new holder and registers one closer.
        // Later calls add to the same holder, so one commit or rollback releases every lock taken
        // this way. Example: two calls before commit give one holder with two locks and one
        // listener.
        if(transactionLockHolder == null){
            transactionLockHolder = applicationLockService.lock(requestId, spaceName, dimension, value, lockMode);
            transactionManager.listenCurrentTransaction(new TransactionLocksCloser());
        }else{
            transactionLockHolder.addLock(spaceName, dimension, value, lockMode);
        }
    }

    @Override
    public ILockHolder lock(LocksCollection lockSpeck, LockMode lockMode) throws LockTimeoutException {
        return registerLockHolder(applicationLockService.lock(requestId, lockSpeck, lockMode));
    }

    @Override
    public ILockHolder lock(Collection<LockSpec> locks, LockMode lockMode) throws LockTimeoutException {
        return registerLockHolder(applicationLockService.lock(requestId, locks, lockMode));
    }

    @Override
    public void lockTillTransactionEnd(Collection<LockSpec> locks, LockMode lockMode) throws LockTimeoutException {
        transactionManager.checkTransactionStarted();
        // Follows the same create-or-add rule as the single-lock overload. Both overloads share
        // one holder, so mixing them still gives a single release.
        if(transactionLockHolder == null){
            transactionLockHolder = applicationLockService.lock(requestId, locks, lockMode);
            transactionManager.listenCurrentTransaction(new TransactionLocksCloser());
        }else{
            transactionLockHolder.addLock(locks, lockMode);
        }
    }

    /**
     * Wraps the fresh holder so that closing it also drops it from the set of unclosed holders.
     * Callers receive the wrapper, not the inner holder.
     */
    private RequestLockHolder registerLockHolder(ILockHolder lockHolder){
        RequestLockHolder result = new RequestLockHolder(lockHolder);
        notClosedLockHolders.add(result);
        return result;
    }

    private class RequestLockHolder implements ILockHolder{

        private final ILockHolder delegate;

        private RequestLockHolder(ILockHolder delegate) {
            this.delegate = delegate;
        }

        @Override
        public void addLock(String spaceName, String dimension, Object value, LockMode lockMode) {
            delegate.addLock(spaceName, dimension, value, lockMode);
        }

        @Override
        public void addLock(LocksCollection lockSpeck, LockMode lockMode) {
            delegate.addLock(lockSpeck, lockMode);
        }

        @Override
        public void addLock(Collection<LockSpec> locks, LockMode lockMode) {
            delegate.addLock(locks, lockMode);
        }

        @Override
        public void close() {
            // The wrapper is removed before the release, so even if the delegate's close throws,
            // the request-close cleanup no longer sees it.
            notClosedLockHolders.remove(this);
            delegate.close();
        }

    }

    private final class TransactionLocksCloser extends TransactionListenerBase {

        @Override
        public void committed() {
            releaseLocks();
        }

        @Override
        public void rolledBack() {
            releaseLocks();
        }

        public void releaseLocks(){
            // The field is cleared after closing, so the next transaction-bound lock starts a new
            // holder and registers a new listener instead of adding to a released one.
            if(transactionLockHolder != null){
                transactionLockHolder.close();
            }
            transactionLockHolder = null;
        }

    }

    private class AbandonedLocksCloser implements IRequestCloseSubscriber {

        @Override
        public void afterRequestClose(IRuntimeRequest request) {
            // Unwraps to the inner holders and releases them in one batch call. That call accepts
            // only holders of the package's holder type that share one lock manager, and throws
            // otherwise. The set is cleared afterwards, so a repeated close notification does
            // nothing.
            if(!notClosedLockHolders.isEmpty()){
                LOGGER.warn("Closed request {} has {} not closed locks", requestId, notClosedLockHolders.size());
                LockHolder.close(StreamSupport.stream(notClosedLockHolders)
                        .map(lh -> lh.delegate)
                        .collect(Collectors.toList()));
                notClosedLockHolders.clear();
            }
        }

    }

}
