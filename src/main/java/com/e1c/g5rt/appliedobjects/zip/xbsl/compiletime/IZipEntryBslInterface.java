/*
 * Declares ten queries on an archive entry, covering flags, names, path, sizes and modify time.
 * All of them return Object, so the implementation picks the type of each runtime value. T is the
 * entry's representation, and the methods can be called in any order.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link ZipEntryRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IZipEntryBslInterface<T> {

    Object isCompressed(T thisRef);

    Object isDirectory(T thisRef);

    Object isEncrypt(T thisRef);

    Object getName(T thisRef);

    Object getNameWithoutExtension(T thisRef);

    Object getExtension(T thisRef);

    Object getPathInArchive(T thisRef);

    Object getCompressedSize(T thisRef);

    Object getUncompressedSize(T thisRef);

    Object getModifyTime(T thisRef);
}
