/*
 * Gives a model object a UUID identity with a getter and a setter.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import java.util.UUID;

public interface IIdentifiedElement
  extends IBmObject
{
  UUID getId();
  
  void setId(UUID id);
}
