package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Значение в замкнутом (закрытом) диапазоне
 * 
 * @see RangeModel
 */
public interface ClosedRangeModel extends RangeModel {

}
