/*
 * Read-only pair of key and value objects; IReadableMapModel lists these as its entries.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.ecore.EObject;

public interface IKeyValueModel
  extends IBmObject
{
  EObject getKey();
  
  EObject getValue();
}
