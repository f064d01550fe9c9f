/*
 * A read-only report of one unclosed resource: its type name plus the module, method and line
 * where it was registered.
 */
package com.e1c.g5rt.xbsl.engine.runtime.resmanager;

/**
 * A resource that was still open when its manager closed everything, with the place in the script
 * where it was registered.
 */
public interface IUnclosedResourceInfo {

    String getTypeName();

    String getModuleName();

    String getMethodName();

    /**
     * 0 when the resource was registered outside any script frame.
     */
    int getLineNumber();
}
