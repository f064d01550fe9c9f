/*
 * Joins ReadableMapModel and IMapModel into one map model type with no members of its own.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public abstract interface MapModel
  extends ReadableMapModel, IMapModel
{}
