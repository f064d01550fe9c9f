package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;

/**
 * Exception signalling that a page delta could not be applied.
 */
public class DeltaApplicationException extends IgniteCheckedException {
    private static final long serialVersionUID = 0L;

    /**
     * @param msg Message.
     */
    DeltaApplicationException(String msg) {
        super(msg);
    }

}
