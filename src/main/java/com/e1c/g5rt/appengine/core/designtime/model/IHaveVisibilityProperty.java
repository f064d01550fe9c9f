/*
 * Adds a visibility property to a model object in two forms: a VisibilityScopeEnum value that
 * supports unset and isSet, and a VisibilityScope inherited from IHaveVisibilityScope and
 * redeclared here with its own getter and setter.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;

public interface IHaveVisibilityProperty
  extends IBmObject, IHaveVisibilityScope
{
  VisibilityScopeEnum getVisibilityScopeProp();
  
  void setVisibilityScopeProp(VisibilityScopeEnum visibilityScopeProp);
  
  void unsetVisibilityScopeProp();
  
  boolean isSetVisibilityScopeProp();
  
  void setVisibilityScope(VisibilityScope visibilityScope);
  
  VisibilityScope getVisibilityScope();
}
