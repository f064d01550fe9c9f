/*
 * Named index whose key fields and additional fields are EMF lists of AttributeName.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import org.eclipse.emf.common.util.EList;

public interface IndexDescriptor
  extends ISingleNamedElement
{
  EList<AttributeName> getFields();
  
  EList<AttributeName> getAdditionalFields();
}
