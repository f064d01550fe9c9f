/*
 * Unchecked exception, outside the update exception hierarchy, that carries the hash, name and
 * dump path of a migration together with its cause.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public final class DumpedMigrationException extends RuntimeException {

    private final String hash;
    private final String name;
    private final String path;

    public DumpedMigrationException(String hash, String name, String path, Throwable cause) {
        // The path also serves as the message, so getMessage() returns the same text as
        // getDumpPath().
        super(path, cause);
        this.hash = hash;
        this.name = name;
        this.path = path;
    }

    public String getDumpPath() {
        return path;
    }

    public String getHash() {
        return hash;
    }

    public String getName() {
        return name;
    }
}
