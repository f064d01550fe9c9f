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

    Object add(T thisRef, Object p1, String p2, Object p3, Object p4);

    Object write(T thisRef);

    Object constructorWithCompressionOption(Object p0, ZipCompressionLevelG5Enum p1, long p2, String p3);

    Object constructorWithCompressionOptionAndEncryption(Object p0, String p1, ZipCompressionLevelG5Enum p2, ZipEncryptionMethodG5Enum p3, long p4, String p5);
}
