/*
 * Gives a model object an EEnvironmentKind environment that can be set, cleared with unset, and
 * tested with isSet.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface IHaveEnvironment
  extends IBmObject
{
  EEnvironmentKind getEnvironment();
  
  void setEnvironment(EEnvironmentKind environment);
  
  void unsetEnvironment();
  
  boolean isSetEnvironment();
}
