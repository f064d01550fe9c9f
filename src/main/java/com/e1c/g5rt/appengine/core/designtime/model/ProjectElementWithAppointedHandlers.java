/*
 * A project element that reports, as a class, the IG5ProjectType subtype owning its handlers.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

public interface ProjectElementWithAppointedHandlers extends ProjectElementDescriptor {

    Class<? extends IG5ProjectType> getHandlersOwner();

}
