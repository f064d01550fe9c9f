/*
 * Contract behind the file search options type. Each criterion (depth limit, exclusion of
 * directories, files or links, a name substring or pattern, and ranges of creation time,
 * modification time and size) is one method taking the options value first. baseConstructor makes
 * the starting value.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.pattern.G5Pattern;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link FindFileOptionsRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IFindFileOptionsBslInterface<T> {

    Object maxDepth(T thisRef, Object depth);

    Object excludeDirectories(T thisRef, Object value);

    Object excludeFiles(T thisRef, Object value);

    Object excludeLinks(T thisRef, Object value);

    Object nameContains(T thisRef, Object substring);

    Object nameMatches(T thisRef, Object pattern);

    /**
     * Each range takes its lower and upper bound as two separate arguments.
     */
    Object created(T thisRef, Object from, Object to);

    Object modified(T thisRef, Object from, Object to);

    Object size(T thisRef, Object from, Object to);

    Object baseConstructor();
}
