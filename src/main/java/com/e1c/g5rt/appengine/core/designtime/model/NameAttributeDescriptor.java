/*
 * Name attribute descriptor for a storable, fill-on-copy attribute, with a settable length, an
 * empty-value CheckPolicy and a settable boxed full-text-search flag.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

public interface NameAttributeDescriptor
  extends IStorableAttributeDescriptor, IFillOnCopyItem
{
  /**
   * Because the length is a primitive int, a getter call returns a number even when the length is
   * unset, and only isSetLength tells the two cases apart.
   */
  int getLength();
  
  void setLength(int length);
  
  void unsetLength();
  
  boolean isSetLength();
  
  CheckPolicy getEmptyValue();
  
  void setEmptyValue(CheckPolicy emptyValue);
  
  void unsetEmptyValue();
  
  boolean isSetEmptyValue();
  
  Boolean getUseInFullTextSearch();
  
  void setUseInFullTextSearch(Boolean useInFullTextSearch);
  
  G5TypeSet getTypeNames();
  
  boolean isReadOnly();
  
  UUID getId();
  
  Term getNameTerm();
}
