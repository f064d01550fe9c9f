/*
 * Keeps registered contexts in a map from key to a stack, so several contexts with one key can be
 * open at once and the newest is returned. Subclasses decide the key and whether a context counts
 * as closed. register checks both before pushing, remove takes a context out by key and drops
 * empty stacks, and get reads the top of the stack. For example, registering A1 then A2 under one
 * key makes get return A2; removing A2 makes A1 active again, and removing A1 deletes the key.
 */
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.IContextsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Базовая реализация сервиса регистрации контекстов
 * @see IContextsService
 * @param <TContext> Базовый тип шлюза
 * @param <TKey> Ключ, под которым шлюз зарегистрирован
 */
public abstract class ContextsServiceBase<TContext extends AutoCloseable, TKey>
    implements IContextsService<TContext, TKey> {

    /**
     * Holds only keys that have at least one context, because remove deletes a key once its stack
     * empties; get then returns null for that key.
     */
    private final Map<TKey, StackedContexts> knownContexts;

    /**
     * Стек контекстов, зарегистрированных под одним ключом.
     * Не допускает повторной регистрации того же объекта; активным считается последний добавленный.
     */
    private class StackedContexts {
        private final List<TContext> contexts = new ArrayList<>(4);

        public StackedContexts() {
            super();
        }

        public void add(TContext context) {
            if (contexts.size() != 0) {
                requireIsNotAddedBefore(context);
            }
            contexts.add(context);
        }

        /**
         * Compares by identity, so two distinct but equal contexts may both be stacked; a null
         * context is rejected only here, when the stack already holds something.
         */
        private void requireIsNotAddedBefore(TContext context) {
            if (context == null) {
                throw new IllegalArgumentException();
            }

            for (TContext item : contexts) {
                //noinspection ObjectEquality
                if (item == context) {
                    throw new IllegalStateException("Context " + context + " is opened twice");
                }
            }
        }

        public void remove(TContext context) {
            // Removes the first element equal to the argument, wherever it sits; removing an inner
            // entry leaves the current top active.
            contexts.remove(context);
        }

        public TContext getActive() {
            if (contexts.size() == 0) {
                return null;
            }
            return contexts.get(contexts.size() - 1);
        }

        public int size() {
            return contexts.size();
        }
    }

    protected ContextsServiceBase() {
        this.knownContexts = new HashMap<>();
    }

    @Override
    public void register(TContext context) {
        // Checked before any lookup, so a context reported as closed never enters a stack.
        if (getIsClosed(context)) {
            throw new IllegalArgumentException("Context is already closed");
        }

        TKey keyClass = getKey(context);
        StackedContexts contexts = knownContexts.get(keyClass);
        if (contexts == null) {
            contexts = new StackedContexts();
            knownContexts.put(keyClass, contexts);
        }
        contexts.add(context);
    }

    /**
     * Проверить, что объект был закрыт ранее
     * @param context Шлюз, проверяемый на закрытость
     * @return true, если шлюз закрыт; false - в противном случае
     */
    protected abstract boolean getIsClosed(TContext context);

    protected abstract TKey getKey(TContext context);

    @Override
    public void remove(TContext context) {
        TKey keyClass = getKey(context);
        StackedContexts contexts = knownContexts.get(keyClass);
        if (contexts == null) {
            return;
        }

        contexts.remove(context);

        if (contexts.size() == 0) {
            knownContexts.remove(keyClass);
        }
    }

    @Override
    public <T extends TContext> T get(TKey type) {
        StackedContexts contexts = knownContexts.get(type);
        if (contexts == null) {
            return null;
        }
        // Unchecked cast: the caller chooses T, and a mismatch surfaces as ClassCastException
        // where the result is used.
        return (T)contexts.getActive();
    }
}
