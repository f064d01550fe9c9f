/*
 * close declares no checked exception, so try-with-resources needs no catch.
 */
package com._1c.dmf.sourceframework;

/**
 * Storage of temporary tables that sources create; closing it frees their rows.
 */
public interface ITemporaryTableStorage extends AutoCloseable {

    @Override
    void close();
}
