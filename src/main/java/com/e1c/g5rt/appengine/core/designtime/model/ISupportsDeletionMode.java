/*
 * Gives a model object a DeletionMode that can be set, cleared with unset and tested with isSet.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ISupportsDeletionMode
  extends IBmObject
{
  DeletionMode getDeletionMode();
  
  void setDeletionMode(DeletionMode deletionMode);
  
  void unsetDeletionMode();
  
  boolean isSetDeletionMode();
}
