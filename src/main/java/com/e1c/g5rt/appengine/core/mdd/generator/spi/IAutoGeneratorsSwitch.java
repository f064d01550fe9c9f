/*
 * Exposes one flag telling whether automatic generators are switched on.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

/** Переключатель автогенераторов */
public interface IAutoGeneratorsSwitch {
	boolean isEnabled();
}
