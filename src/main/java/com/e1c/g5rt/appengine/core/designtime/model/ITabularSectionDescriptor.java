/*
 * Describes a tabular section as an identified, singly named element with a visibility scope, a
 * list of storable attributes, a boxed full-text-search flag that may be null, and an EMF list of
 * indexes.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface ITabularSectionDescriptor
  extends IIdentifiedElement, ISingleNamedElement, IHaveVisibilityScope
{
  VisibilityScope getVisibilityScope();
  
  List<? extends IRegularStorableAttributeDescriptor> getAttributes();
  
  Boolean getUseInFullTextSearch();
  
  EList<IndexDescriptor> getIndexes();
}
