/*
 * Mutable key-value entry: a typed value whose key and value objects can both be replaced,
 * building on the read-only IKeyValueModel.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface KeyValueModel
  extends IKeyValueModel, EG5TypedValue
{
  EObject getKey();
  
  void setKey(EObject key);
  
  EObject getValue();
  
  void setValue(EObject value);
}
