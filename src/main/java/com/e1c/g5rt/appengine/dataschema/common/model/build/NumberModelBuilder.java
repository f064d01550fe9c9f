/*
 * Builds number models with an optional restriction that is created lazily by getRestriction. Just
 * calling getRestriction is enough to make build return a restricted model. Without one, build
 * returns the shared ScalarModel.NUMBER.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.INumberModel;
import com.e1c.g5rt.appengine.dataschema.common.model.INumberRestriction;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.RestictedNumberModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.ScalarModel;

public final class NumberModelBuilder extends ScalarModelBuilder implements INumberModelBuilder {

	private INumberRestrictionBuilder restriction;

	public NumberModelBuilder() {
		super(DataKind.NUMBER);
	}

	private NumberModelBuilder(INumberRestrictionBuilder restriction) {
		super(DataKind.NUMBER);
		this.restriction = restriction;
	}

	@Override
	public INumberRestrictionBuilder getRestriction() {
		if(restriction==null) {
			restriction = new NumberRestrictionBuilder();
		}
		return restriction;
	}

	/**
	 * Copies the four limits from the model's restriction into this builder's restriction,
	 * creating it if needed. A model without a restriction leaves the builder unchanged and does
	 * not clear an existing restriction.
	 */
	@Override
	public void fillByModel(INumberModel numberModel) {
		INumberRestriction restrictionModel = numberModel.getRestriction();
		if(restrictionModel==null) {
			return;
		}
		INumberRestrictionBuilder restrictionBuilder = getRestriction();
		restrictionBuilder.setFractionalPartLength(restrictionModel.getFractionalPartLength());
		restrictionBuilder.setIntegerPartLength(restrictionModel.getIntegerPartLength());
		restrictionBuilder.setMaxValue(restrictionModel.getMaxValue());
		restrictionBuilder.setMinValue(restrictionModel.getMinValue());
	}

	@Override
	public INumberModel build(IDataSchemaModelBuildContext context) {
		if(restriction==null) {
			return ScalarModel.NUMBER;
		}
		return new RestictedNumberModel(restriction.build());
	}

	/**
	 * Copies the restriction builder as well, unlike the superclass copy, which returns the same
	 * instance.
	 */
	@Override
	public IDataModelBuilder copy() {
		return new NumberModelBuilder(restriction==null ? null : restriction.copy());
	}
}
