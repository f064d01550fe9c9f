/*
 * Map model type that adds no members to IReadableMapModel.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface IMapModel
  extends IReadableMapModel
{}
