/*
 * Stored attribute descriptor that adds a UUID and a boxed Boolean full-text-search flag, which
 * may be null.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.UUID;

public abstract interface IStorableAttributeDescriptor
  extends IAttributeDescriptor
{
  public abstract Boolean getUseInFullTextSearch();
  
  public abstract UUID getId();
}
