/*
 * Contract behind the Files type, whose operations create, copy, move, rename, delete and search
 * files and directories, make temporary ones and report the home directory and separator.
 * getInstance takes no value and supplies the receiver that every other method then gets as
 * thisRef. Almost all operations also receive the calling process.
 */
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

    Object create(T thisRef, Object file, IBslProcess bslProcess);

    Object createDirectory(T thisRef, Object file, IBslProcess bslProcess);

    Object copy(T thisRef, Object source, Object target, Object copyOptions, IBslProcess bslProcess);

    Object move(T thisRef, Object source, Object target, Object copyOptions, IBslProcess bslProcess);

    Object rename(T thisRef, Object path, String newName, IBslProcess bslProcess);

    Object delete(T thisRef, Object path, Boolean quietMode, IBslProcess bslProcess);

    Object find(T thisRef, Object path, Object findOptions, IBslProcess bslProcess);

    Object getUserHomeDirectory(T thisRef, IBslProcess bslProcess);

    Object IsEmptyDirectory(T thisRef, Object path, IBslProcess bslProcess);

    /**
     * prefix, suffix and the boxed deleteAfterWork flag arrive already typed, while file and path
     * arguments elsewhere stay Object.
     */
    Object createTempFile(T thisRef, String prefix, String suffix, Boolean deleteAfterWork, IBslProcess bslProcess);

    Object createTempDirectory(T thisRef, String prefix, Boolean deleteAfterWork, IBslProcess bslProcess);

    Object getSeparatorSymbol(T thisRef);
}
