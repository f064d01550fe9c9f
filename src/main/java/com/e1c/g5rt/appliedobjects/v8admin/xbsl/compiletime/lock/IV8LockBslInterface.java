/*
 * Declares the read-only script members of a lock value: its begin time, object id, session id,
 * connection id and description, each as Object.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.lock;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link V8LockRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IV8LockBslInterface<T> {

    Object getLockBeginTime(T thisRef);

    Object getObjectId(T thisRef);

    Object getSessionId(T thisRef);

    Object getConnectionId(T thisRef);

    Object getDescription(T thisRef);
}
