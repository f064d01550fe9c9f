/*
 * Array form of a readable collection model, adding no members of its own.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface IReadableArrayModel
  extends IReadableCollectionModel
{}
