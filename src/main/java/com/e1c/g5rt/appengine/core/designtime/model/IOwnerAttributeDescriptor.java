/*
 * Owner attribute descriptor that refines a storable attribute with a G5TypeSet, a read-only flag,
 * a UUID and a name Term.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

public interface IOwnerAttributeDescriptor
  extends IStorableAttributeDescriptor
{
  G5TypeSet getTypeNames();
  
  boolean isReadOnly();
  
  UUID getId();
  
  Term getNameTerm();
}
