/*
 * Declares the hooks behind one external system parameter description: toString and getters for
 * its name and required flag. Each reads thisRef and returns Object.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link ExternalCollaborationSystemParameterDescriptionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IExternalCollaborationSystemParameterDescriptionBslInterface<T> {

    Object toString(T thisRef);

    Object getName(T thisRef);

    Object getRequired(T thisRef);
}
