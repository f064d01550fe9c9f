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

    Object watch(T thisRef, Object p1, Object p2, Object p3, Object p4);

    Object getEvents(T thisRef, Object p1);

    Object close(T thisRef, IBslProcess p1);

    Object toString(T thisRef);

    Object constructor(IBslProcess p0);
}
