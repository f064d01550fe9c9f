/*
 * Number scalar builder with its restriction builder; fillByModel takes its settings from an
 * existing number model.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.INumberModel;

public interface INumberModelBuilder extends IScalarModelBuilder {

	/** @return Ограничения на число. */
	INumberRestrictionBuilder getRestriction();

	void fillByModel(INumberModel numberModel);
}
