/*
 * Adds a single readable and writable fill-on-copy boolean flag to a model object.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface IFillOnCopyItem
  extends IBmObject
{
  boolean isFillOnCopy();
  
  void setFillOnCopy(boolean fillOnCopy);
}
