/*
 * Narrows a client entity to carry a record entity interface descriptor, which can be set, cleared
 * and tested for presence.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface IClientRecordEntity
  extends IClientEntity
{
  RecordEntityInterfaceDescriptor getUserInterface();
  
  void setUserInterface(RecordEntityInterfaceDescriptor userInterface);
  
  void unsetUserInterface();
  
  boolean isSetUserInterface();
}
