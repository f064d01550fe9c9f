package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Обобщение модели массива.
 */
public interface ArrayModel extends ReadableArrayModel, IArrayModel {

}
