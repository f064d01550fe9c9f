package com.e1c.g5rt.appengine.core.cache.runtime.impl;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionListenerBase;
import com.e1c.g5rt.utils.common.G5Exceptions;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Кэш данных.
 */
final class DataCacheImpl<K, V> implements IDataCache<K, V> {

    /**
     * Shared cache. Inside a transaction it is only read, and writes stay in the local sets until
     * the transaction ends.
     */
    private final ICache<K, V> cache;
    private final ITransactionManager transactionManager;

    /**
     * Признак, что мы находимся в транзакции и подписались на события
     */
    private boolean inTran = false;

    /**
     * Коллекция ключей, которые надо инвалидировать в транзакции
     */
    private Set<K> invalidInTran = null;
    /**
     * Коллекция данных, которые поместили в кэш в транзакции
     */
    private Map<K, V> changedInTran = null;

    DataCacheImpl(ICache<K, V> cache, ITransactionManager transactionManager) {
        this.cache = cache;
        this.transactionManager = transactionManager;
    }

    @Override
    public V getIfPresent(K key) {
        // No sync here, so before any write or get in a transaction, reads go straight to the
        // shared cache.
        if (inTran) {
            // A key invalidated in this transaction reads as absent even while the shared cache
            // still holds it.
            if (invalidInTran.contains(key)) {
                return null;
            }

            V fromTran = changedInTran.get(key);
            if (fromTran != null) {
                return fromTran;
            }
        }

        return cache.getIfPresent(key);
    }

    /**
     * In a transaction the order is local changes, then the shared cache unless the key was
     * invalidated, then the loader.
     */
    @Override
    public V get(K key, Callable<? extends V> valueLoader) {
        syncInTransaction();

        if (inTran) {
            V fromTran = changedInTran.get(key);
            if (fromTran != null) {
                // есть изменения в транзакции
                return fromTran;
            }

            if (!invalidInTran.contains(key)) {
                // его не инвалидировали в транзакции, значит надо глянуть в сам кэш
                V value = cache.getIfPresent(key);
                if (value != null) {
                    return value; // есть в кэше, вернем из кэша
                }
            }

            // мы в транзакции. пока не можем добавить данные в кэш, потому что транзакция еще не прошла
            V value = G5Exceptions.callAsUnchecked(valueLoader);

            // кэш вне транзакции пока не трогаем, но добавляем в кэш транзакции на случай успешной записи, и запроса повторного
            // чтения в одной транзакции
            changedInTran.put(key, value); // тут же и поместим
            // getIfPresent checks invalidInTran before changedInTran, so without this removal the
            // loaded value would read as absent.
            invalidInTran.remove(key); // удалили, и опять добавили

            return value;

        }

        // Outside a transaction the shared cache runs the loader and stores the result itself.
        return cache.get(key, valueLoader);
    }

    @Override
    public void invalidate(K key) {
        syncInTransaction();

        if (inTran) {
            invalidInTran.add(key);
            changedInTran.remove(key); // если были изменения, они потеряются
            return;
        }

        // Outside a transaction invalidation takes effect on the shared cache at once.
        cache.invalidate(key);

    }

    @Override
    public void invalidate(Collection<? extends K> keys) {
        syncInTransaction();

        if (inTran) {
            invalidInTran.addAll(keys);
            for (K key : keys)
                changedInTran.remove(key); // если были изменения, они потеряются
            return;
        }

        cache.invalidate(keys);
    }

    @Override
    public void put(K key, V value) {
        syncInTransaction();

        if (inTran) {
            invalidInTran.remove(key);
            // The value stays local; the shared cache sees it only as an invalidation on commit.
            changedInTran.put(key, value);
            return;
        }

        cache.put(key, value);
    }

    /**
     * Синхронизировать с текущей транзакцией - проверить наличие и подписаться на уведомления
     */
    private void syncInTransaction() {
        // inTran stays true until the listener fires, so only one listener is registered per
        // transaction.
        if (!inTran && transactionManager.isTransactionStarted()) {
            inTran = true;
            invalidInTran = new HashSet<>();
            changedInTran = new HashMap<>();
            transactionManager.listenCurrentTransaction(new DataCacheTransactionListener());
        }
    }

    private void onTransactionEnd(boolean committed) {
        // On rollback the shared cache needs no change, because nothing was written to it during
        // the transaction.
        if (committed) {
            // закомитили изменения, надо сбросить кэш
            cache.invalidate(invalidInTran);
            // Values put in the transaction are not copied into the shared cache; their keys are
            // dropped so the next read reloads them.
            cache.invalidate(changedInTran.keySet());
        }

        // очистим ссылки во избежание использования инвалидированных данных
        inTran = false;
        // Nulled so the next call starts over and checks again for a new transaction.
        invalidInTran = null;
        changedInTran = null;
    }

    /**
     * Слушатель завершения текущей транзакции.
     */
    private final class DataCacheTransactionListener extends TransactionListenerBase {
        @Override
        public void committed() {
            onTransactionEnd(true);
        }

        @Override
        public void rolledBack() {
            onTransactionEnd(false);
        }
    }

}
