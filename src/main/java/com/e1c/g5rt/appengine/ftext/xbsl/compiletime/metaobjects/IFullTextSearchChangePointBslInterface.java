/*
 * Marker contract with no methods, typed by the change-point object.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

public interface IFullTextSearchChangePointBslInterface<TChangePoint> {}
