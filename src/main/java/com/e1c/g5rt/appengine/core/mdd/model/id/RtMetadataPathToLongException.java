package com.e1c.g5rt.appengine.core.mdd.model.id;

/**
 * Исключение для случая когда идентификатор превышает допустимую длину
 */
public final class RtMetadataPathToLongException extends RuntimeException {

    /**
     * The message carries the offending path; only code in this package can construct it.
     */
    RtMetadataPathToLongException(String path) {
        super(path);
    }
}
