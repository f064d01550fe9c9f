package com.e1c.g5rt.datalayer.database;

/**
 * Runtime exception for a database fault that a retry cannot mend; persisters and managers declare it.
 */
public class UnrecoverableDatabaseException extends RuntimeException {
}
