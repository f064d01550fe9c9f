/*
 * A database connection that adds transaction control to statement execution. It is closed through
 * AutoCloseable, so it works in try-with-resources.
 */
package com._1c.dmf.sqlframework;

/**
 * Соединение с базой данных с управлением транзакцией.
 */
public interface ISqlConnection extends ISqlExecutor, AutoCloseable {

    void beginTransaction();

    boolean isTransactionStarted();

    String getTransactionId();

    void commit();

    void rollback();

    /**
     * close is redeclared without a checked exception, so try-with-resources on this type needs no
     * catch clause.
     */
    @Override
    void close();

    boolean isClosed();

    /**
     * Отказывается от физического соединения: при закрытии оно не возвращается для повторного использования.
     */
    void evict();

    void cancelAllQueries();
}
