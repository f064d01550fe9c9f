package com.e1c.g5rt.appliedobjects.process.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link OsProcessRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IOsProcessBslInterface<T> {

    Object passOutputTo(T thisRef, String p1, IG5ReadableArray p2, IBslProcess p3);

    Object isAlive(T thisRef);

    Object getPid(T thisRef);

    Object start(T thisRef, Object p1);

    Object waitForCompletion(T thisRef, Object p1);

    Object stop(T thisRef);

    Object getInputStream(T thisRef, IBslProcess p1);

    Object getOutputStream(T thisRef);

    Object getErrorStream(T thisRef);

    Object getExitCode(T thisRef);

    Object getErrorAndOutputStreamsMerged(T thisRef);

    Object constructor(String p0, Boolean p1, IBslProcess p2);

    Object constructor2(String p0, IG5ReadableArray p1, Boolean p2, IBslProcess p3);
}
