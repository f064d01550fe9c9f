/*
 * Combines the readable set model with ISetModel and adds no members.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface SetModel extends ReadableSetModel, ISetModel {

}
