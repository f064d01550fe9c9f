/*
 * A closeable iterable whose close declares no checked exception.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import java.io.Closeable;

public interface IObjectIterable<T> extends Iterable<T>, Closeable
{
    @Override
    void close();
}
