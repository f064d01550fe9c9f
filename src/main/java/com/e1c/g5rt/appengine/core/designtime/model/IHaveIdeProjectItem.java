/*
 * Links a model object to an IdeProjectItem that callers can read through the getter and replace
 * through the setter.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;

public abstract interface IHaveIdeProjectItem
  extends IBmObject
{
  public abstract IdeProjectItem getIdeProjectItem();
  
  public abstract void setIdeProjectItem(IdeProjectItem ideProjectItem);
}
