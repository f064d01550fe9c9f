/*
 * Typed value holding a list of key-value entries, each exposing key and value objects.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import java.util.List;

public interface IReadableMapModel
  extends EG5TypedValue
{
  List<? extends IKeyValueModel> getItems();
}
