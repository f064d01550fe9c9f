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

    Object maxDepth(T thisRef, Object p1);

    Object excludeDirectories(T thisRef, Object p1);

    Object excludeFiles(T thisRef, Object p1);

    Object excludeLinks(T thisRef, Object p1);

    Object nameContains(T thisRef, Object p1);

    Object nameMatches(T thisRef, Object p1);

    Object created(T thisRef, Object p1, Object p2);

    Object modified(T thisRef, Object p1, Object p2);

    Object size(T thisRef, Object p1, Object p2);

    Object baseConstructor();
}
