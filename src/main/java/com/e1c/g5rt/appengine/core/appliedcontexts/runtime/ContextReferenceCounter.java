package com.e1c.g5rt.appengine.core.appliedcontexts.runtime;

import com.e1c.annotations.Nullable;

/**
 * Базовый класс для описания счетчика подключений
 * @apiNote Небезопасен для использования из нескольких потоков, при условии конкуррентной добавления и удаления
 * подключений
 */
public abstract class ContextReferenceCounter {

    /**
     * Counts live connections. It never goes below zero because releaseContext ignores calls at
     * zero. Not synchronized.
     */
    private int counter = 0;

    /**
     * Вызывается при каждом добавлении подключения
     */
    public final void addContext() {
        // onAdd runs first, so if it throws, the count is not increased.
        onAdd();
        counter++;
    }

    /**
     * Вызывается при каждом удалении подключения
     * Последнее отключение закрывает контекст
     */
    public final void releaseContext() {
        // Extra releases after the count reaches zero do nothing.
        if (counter == 0) {
            return;
        }
        if (--counter == 0) {
            // onRelease runs only on the step from one to zero, that is, on the last release.
            try {
                onRelease();
            } catch (Exception e) {
                // The counter is already zero here. fail lets the subclass roll back, then the
                // same exception goes on to the caller.
                fail(e);
                throw e;
            }
        }
    }

    /**
     * Вызывается в случае ошибки,когда нужно откатить изменения
     */
    public final void fail(Exception exception) {
        onFail(exception);
    }

    public final void fail() {
        onFail(null);
    }

    /**
     * Вызывается когда добавляется новое подключение
     */
    protected void onAdd() {
        // Nothing to handle in default implementation
    }

    /**
     * Вызывается, когда подключений больше не осталось
     */
    protected void onRelease() {
        // Nothing to handle in default implementation
    }

    /**
     * Вызывается, когда при использовании подключения произошла ошибка
     */
    protected void onFail(@Nullable Exception exception) {
        // Nothing to handle in default implementation
    }

    /**
     * Вызывается, когда при использовании подключения произошла ошибка
     */
    @SuppressWarnings("EmptyMethod")
    protected void onFail() {
        // Nothing to handle in default implementation
    }
}
