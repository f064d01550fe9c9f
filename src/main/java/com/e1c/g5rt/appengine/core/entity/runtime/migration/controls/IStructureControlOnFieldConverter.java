/*
 * Interface adding no members to IControlOnFieldG5Converter; InstantToDateLikeMinValueControl
 * implements it.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter;

public interface IStructureControlOnFieldConverter extends IControlOnFieldG5Converter {

}
