/*
 * Declares the implementation hooks for application values: toString plus the Id and Name getters.
 * Each reads the value passed as thisRef and returns an untyped Object.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link CollaborationApplicationRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICollaborationApplicationBslInterface<T> {

    Object toString(T thisRef);

    Object getId(T thisRef);

    Object getName(T thisRef);
}
