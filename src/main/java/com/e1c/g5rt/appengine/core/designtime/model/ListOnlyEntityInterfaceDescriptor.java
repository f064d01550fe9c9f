/*
 * List-only entity interface descriptor holding a boxed include-in-auto-interface flag that
 * supports unset and isSet. It also holds an EntityInterfaceListDescriptor, set through setList
 * and read through both getList and getListDescriptor.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface ListOnlyEntityInterfaceDescriptor
  extends IClientEntityWithListInterfaceDescriptor
{
  Boolean getIncludeInAutoInterface();
  
  void setIncludeInAutoInterface(Boolean includeInAutoInterface);
  
  void unsetIncludeInAutoInterface();
  
  boolean isSetIncludeInAutoInterface();
  
  EntityInterfaceListDescriptor getList();
  
  void setList(EntityInterfaceListDescriptor list);
  
  EntityInterfaceListDescriptor getListDescriptor();
}
