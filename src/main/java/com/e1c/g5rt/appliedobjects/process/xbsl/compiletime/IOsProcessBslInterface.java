/*
 * Declares the members behind the OS process type: two constructors that take a command, start and
 * stop, waiting for completion, access to the process streams, and state such as whether it is
 * alive, its pid and its exit code. Each method receives the process value as thisRef.
 */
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

    /**
     * passOutputTo takes a command, its argument array and the BSL process.
     */
    Object passOutputTo(T thisRef, String command, IG5ReadableArray arguments, IBslProcess bslProcess);

    Object isAlive(T thisRef);

    Object getPid(T thisRef);

    /**
     * start and waitForCompletion take loosely typed arguments, a directory and a duration
     * respectively.
     */
    Object start(T thisRef, Object directory);

    Object waitForCompletion(T thisRef, Object duration);

    Object stop(T thisRef);

    /**
     * Of the stream getters, only the input stream receives the BSL process.
     */
    Object getInputStream(T thisRef, IBslProcess bslProcess);

    Object getOutputStream(T thisRef);

    Object getErrorStream(T thisRef);

    Object getExitCode(T thisRef);

    Object getErrorAndOutputStreamsMerged(T thisRef);

    Object constructor(String command, Boolean mergeErrorAndOutputStreams, IBslProcess bslProcess);

    /**
     * constructor2 differs from constructor only by its explicit argument array; both take the
     * flag that merges the error and output streams.
     */
    Object constructor2(String command, IG5ReadableArray arguments, Boolean mergeErrorAndOutputStreams, IBslProcess bslProcess);
}
