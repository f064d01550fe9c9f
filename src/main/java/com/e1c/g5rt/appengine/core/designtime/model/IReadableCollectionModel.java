/*
 * Typed value whose content is a list of EObject items; the array and set models both build on it.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface IReadableCollectionModel
  extends EG5TypedValue
{
  List<EObject> getItems();
}
