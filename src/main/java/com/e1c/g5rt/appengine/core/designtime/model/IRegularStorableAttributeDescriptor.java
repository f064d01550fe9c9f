/*
 * Joins regular and storable attribute descriptors with ITypeFacets, one set for the attribute and
 * one for item restrictions.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface IRegularStorableAttributeDescriptor
  extends IRegularAttributeDescriptor, IStorableAttributeDescriptor, ITypeFacetsHolder
{
  ITypeFacets getTypeFacets();
  
  ITypeFacets getItemRestrictions();
}
