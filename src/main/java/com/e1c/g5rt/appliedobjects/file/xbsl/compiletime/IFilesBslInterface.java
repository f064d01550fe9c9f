package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link FilesRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IFilesBslInterface<T> {

    Object getInstance();

    Object create(T thisRef, Object p1, IBslProcess p2);

    Object createDirectory(T thisRef, Object p1, IBslProcess p2);

    Object copy(T thisRef, Object p1, Object p2, Object p3, IBslProcess p4);

    Object move(T thisRef, Object p1, Object p2, Object p3, IBslProcess p4);

    Object rename(T thisRef, Object p1, String p2, IBslProcess p3);

    Object delete(T thisRef, Object p1, Boolean p2, IBslProcess p3);

    Object find(T thisRef, Object p1, Object p2, IBslProcess p3);

    Object getUserHomeDirectory(T thisRef, IBslProcess p1);

    Object IsEmptyDirectory(T thisRef, Object p1, IBslProcess p2);

    Object createTempFile(T thisRef, String p1, String p2, Boolean p3, IBslProcess p4);

    Object createTempDirectory(T thisRef, String p1, Boolean p2, IBslProcess p3);

    Object getSeparatorSymbol(T thisRef);
}
