/*
 * Declares the script members of an infobase description value: authenticating with a user name
 * and password, and reading its id, name and description, each returned as Object.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.infobase;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link V8InfobaseDescriptionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IV8InfobaseDescriptionBslInterface<T> {

    Object authenticate(T thisRef, String userName, String password);

    Object getInfobaseId(T thisRef);

    Object getName(T thisRef);

    Object getDescription(T thisRef);
}
