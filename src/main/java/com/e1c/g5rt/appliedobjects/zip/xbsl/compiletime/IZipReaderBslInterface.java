/*
 * Declares the operations of a reader over an archive stream, plus a constructor that takes the
 * stream, a password and a file-name encoding. Only getEntryStream also receives the calling
 * process, and every result is an untyped Object.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link ZipReaderRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IZipReaderBslInterface<T> {

    Object next(T thisRef);

    Object getEntry(T thisRef);

    Object getEntryStream(T thisRef, IBslProcess bslProcess);

    Object constructor(Object stream, String password, Object fileNameEncoding);
}
