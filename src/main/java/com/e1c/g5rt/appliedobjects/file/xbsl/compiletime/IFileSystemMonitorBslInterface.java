/*
 * Contract behind the file system monitor type. The constructor makes a monitor, watch registers a
 * directory with event kinds, file names and a depth, getEvents waits up to a timeout, and close
 * ends it. All arguments arrive untyped as Object, and only close and the constructor also get the
 * calling process.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.math.BigDecimal;
import java.util.List;
import org.threeten.bp.Duration;

/**
 * Implementation of the members that {@link FileSystemMonitorRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IFileSystemMonitorBslInterface<T> {

    Object watch(T thisRef, Object directory, Object eventKinds, Object fileNames, Object depth);

    Object getEvents(T thisRef, Object timeout);

    Object close(T thisRef, IBslProcess bslProcess);

    Object toString(T thisRef);

    Object constructor(IBslProcess bslProcess);
}
