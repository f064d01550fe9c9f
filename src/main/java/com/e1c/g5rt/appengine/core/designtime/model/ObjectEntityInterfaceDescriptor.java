/*
 * Object entity interface descriptor whose object descriptor is set through setObject and read
 * through both getObject and getEntityDescriptor.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface ObjectEntityInterfaceDescriptor
  extends EntityInterfaceDescriptor
{
  EntityInterfaceObjectDescriptor getObject();
  
  void setObject(EntityInterfaceObjectDescriptor object);
  
  EntityInterfaceObjectDescriptor getEntityDescriptor();
}
