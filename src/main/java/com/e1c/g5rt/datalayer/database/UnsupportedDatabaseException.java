package com.e1c.g5rt.datalayer.database;

/**
 * Thrown when no data source provider accepts a connection.
 */
public class UnsupportedDatabaseException extends RuntimeException {

    public UnsupportedDatabaseException(String message) {
        super(message);
    }
}
