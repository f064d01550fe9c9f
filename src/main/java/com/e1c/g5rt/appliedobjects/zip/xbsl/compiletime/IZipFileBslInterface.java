/*
 * Declares the operations on an archive file: working with entries, reading and setting its
 * comment, a text form, and a constructor. Every result is an untyped Object, so the
 * implementation decides what each call yields. The constructor alone takes no existing archive
 * value.
 */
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

    Object extract(T thisRef, Object entry, Object destination);

    Object extractAll(T thisRef, Object destination, Boolean restoreDirectories);

    Object find(T thisRef, String pathPart);

    Object encryptedFilesExist(T thisRef);

    Object entries(T thisRef);

    /**
     * The two add overloads differ only by the modifyTime argument, which comes before
     * encryptionMethod in the second one.
     */
    Object add(T thisRef, Object source, String pathInArchive, ZipCompressionLevelG5Enum compressionLevel, Object encryptionMethod);

    Object add(T thisRef, Object source, String pathInArchive, ZipCompressionLevelG5Enum compressionLevel, Object modifyTime, Object encryptionMethod);

    Object delete(T thisRef, Object entry);

    Object getComment(T thisRef);

    Object setComment(T thisRef, String comment);

    Object toString(T thisRef);

    /**
     * Takes the archive as a String together with a password and a file-name encoding. It is the
     * only method here that receives the calling process.
     */
    Object constructor(String archive, String password, Object fileNameEncoding, IBslProcess bslProcess);
}
