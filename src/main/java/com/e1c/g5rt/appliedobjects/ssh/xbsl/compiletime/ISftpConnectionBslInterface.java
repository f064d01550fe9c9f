package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;
import org.threeten.bp.Duration;

/**
 * Implementation of the members that {@link SftpConnectionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISftpConnectionBslInterface<T> {

    Object setCurrentDirectory(T thisRef, String p1, Object p2);

    Object put(T thisRef, Object p1, Object p2);

    Object put(T thisRef, Object p1, String p2, Object p3);

    Object putStream(T thisRef, Object p1, String p2, Object p3);

    Object get(T thisRef, String p1, Object p2, Object p3);

    Object getStream(T thisRef, String p1, Object p2, Object p3);

    Object createDirectory(T thisRef, String p1, Object p2);

    Object delete(T thisRef, String p1, Object p2);

    Object deleteDirectory(T thisRef, String p1, Object p2);

    Object rename(T thisRef, String p1, String p2, Object p3);

    Object move(T thisRef, String p1, String p2, Object p3);

    Object getFileList(T thisRef, Object p1);

    Object getFileList(T thisRef, String p1, Object p2);

    Object close(T thisRef, IBslProcess p1);

    Object toString(T thisRef);

    Object getCurrentDirectory(T thisRef);

    Object getSshConnection(T thisRef);
}
