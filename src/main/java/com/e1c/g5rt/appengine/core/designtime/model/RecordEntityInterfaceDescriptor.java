/*
 * An entity interface descriptor with a record object descriptor, and getEntityDescriptor narrowed
 * to the same EntityInterfaceObjectDescriptor type.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface RecordEntityInterfaceDescriptor extends EntityInterfaceDescriptor {

    EntityInterfaceObjectDescriptor getRecord();

    void setRecord(EntityInterfaceObjectDescriptor value);

    @Override
    EntityInterfaceObjectDescriptor getEntityDescriptor();

}
