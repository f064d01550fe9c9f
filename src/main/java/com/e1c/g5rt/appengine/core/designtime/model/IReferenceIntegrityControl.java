/*
 * Holds a ReferencedObjectDeletionAction for the on-referenced-object-deletion property; unset
 * clears it and isSet reports whether it currently holds a value.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface IReferenceIntegrityControl
  extends IBmObject
{
  ReferencedObjectDeletionAction getOnReferencedObjectDeletion();
  
  void setOnReferencedObjectDeletion(ReferencedObjectDeletionAction onReferencedObjectDeletion);
  
  void unsetOnReferencedObjectDeletion();
  
  boolean isSetOnReferencedObjectDeletion();
}
