/*
 * String scalar builder with its restriction builder; fillByModel takes its settings from an
 * existing string model.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IStringModel;

public interface IStringModelBuilder extends IScalarModelBuilder {

	/** @return Ограничения на строку. */
	IStringRestrictionBuilder getRestriction();

	void fillByModel(IStringModel stringModel);
}
