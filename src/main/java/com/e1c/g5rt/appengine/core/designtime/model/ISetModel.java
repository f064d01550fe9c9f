/*
 * Set model type that adds no members to IReadableSetModel.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface ISetModel
  extends IReadableSetModel
{}
