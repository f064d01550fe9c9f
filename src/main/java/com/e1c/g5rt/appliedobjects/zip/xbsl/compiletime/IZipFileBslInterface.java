package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.zip.common.ZipCompressionLevelG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link ZipFileRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IZipFileBslInterface<T> {

    Object extract(T thisRef, Object p1, Object p2);

    Object extractAll(T thisRef, Object p1, Boolean p2);

    Object find(T thisRef, String p1);

    Object encryptedFilesExist(T thisRef);

    Object entries(T thisRef);

    Object add(T thisRef, Object p1, String p2, ZipCompressionLevelG5Enum p3, Object p4);

    Object add(T thisRef, Object p1, String p2, ZipCompressionLevelG5Enum p3, Object p4, Object p5);

    Object delete(T thisRef, Object p1);

    Object getComment(T thisRef);

    Object setComment(T thisRef, String p1);

    Object toString(T thisRef);

    Object constructor(String p0, String p1, Object p2, IBslProcess p3);
}
