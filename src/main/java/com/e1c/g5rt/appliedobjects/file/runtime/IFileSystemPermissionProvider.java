/*
 * Contract for read and write permission checks on path strings; the default overloads accept a
 * G5File and forward its getPath() value.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

public interface IFileSystemPermissionProvider {
    void checkFileSystemRead(String path);

    void checkFileSystemWrite(String path);

    default void checkFileSystemRead(G5File file) {
        checkFileSystemRead(file.getPath());
    }

    default void checkFileSystemWrite(G5File file) {
        checkFileSystemWrite(file.getPath());
    }
}
