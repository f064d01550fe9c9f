/*
 * Narrows a client entity to carry an object entity interface descriptor, which can be set,
 * cleared and tested for presence.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface IClientObjectEntity
  extends IClientEntity
{
  ObjectEntityInterfaceDescriptor getUserInterface();
  
  void setUserInterface(ObjectEntityInterfaceDescriptor userInterface);
  
  void unsetUserInterface();
  
  boolean isSetUserInterface();
}
