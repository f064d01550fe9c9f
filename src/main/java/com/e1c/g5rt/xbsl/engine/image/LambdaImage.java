/*
 * Keeps a lambda as plain indexes so that it serializes with the module image. The captured locals
 * are read back by count and position, and the array passed in is kept as given, not copied.
 */
package com.e1c.g5rt.xbsl.engine.image;

import java.io.Serializable;

/**
 * A lambda of a method: the method that holds its code and the local variables of the enclosing
 * method it captures.
 */
public final class LambdaImage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int methodPtr;
    private final int[] localPtrs;

    public LambdaImage(int methodPtr, int[] localPtrs) {
        this.methodPtr = methodPtr;
        this.localPtrs = localPtrs;
    }

    public int getMethodPtr() {
        return methodPtr;
    }

    public int getLocalPtrsCount() {
        return localPtrs.length;
    }

    public int getLocalPtr(int i) {
        return localPtrs[i];
    }
}
