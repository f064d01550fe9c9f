/*
 * Declares the hooks behind an external system description: toString and getters for the system
 * kind and parameter descriptions. Each takes the value as thisRef and returns Object.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link ExternalCollaborationSystemDescriptionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IExternalCollaborationSystemDescriptionBslInterface<T> {

    Object toString(T thisRef);

    Object getExternalSystemKind(T thisRef);

    Object getParametersDescriptions(T thisRef);
}
