package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import java.io.Closeable;

/**
 * A closeable security context whose close throws no IOException, so try-with-resources needs no
 * catch.
 */
public interface ISecurityContext extends Closeable {

    @Override
    public abstract void close();
}
