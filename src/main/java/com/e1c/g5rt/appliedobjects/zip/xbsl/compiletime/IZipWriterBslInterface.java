/*
 * Declares a writer that takes entry streams through add and then write. It is created by one of
 * two constructors, which differ only in the password and encryption method that the second one
 * takes. Both constructors also take a compression level, a maximum thread count as a long, and a
 * comment.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.zip.common.ZipCompressionLevelG5Enum;
import com.e1c.g5rt.appliedobjects.zip.common.ZipEncryptionMethodG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link ZipWriterRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IZipWriterBslInterface<T> {

    Object add(T thisRef, Object entryStream, String pathInArchive, Object compressionLevel, Object modifyTime);

    Object write(T thisRef);

    Object constructorWithCompressionOption(Object stream, ZipCompressionLevelG5Enum compressionLevel, long maximumThreadsCount, String comment);

    Object constructorWithCompressionOptionAndEncryption(Object stream, String password, ZipCompressionLevelG5Enum compressionLevel, ZipEncryptionMethodG5Enum encryptionMethod, long maximumThreadsCount, String comment);
}
