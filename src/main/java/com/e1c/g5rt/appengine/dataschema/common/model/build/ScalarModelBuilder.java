/*
 * Builds the model for a scalar data kind by looking it up in ScalarModel. Its only state is that
 * final kind, so copy returns the same instance.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IScalarModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.ScalarModel;
import com.google.common.base.Preconditions;

public class ScalarModelBuilder implements IScalarModelBuilder {

	private final DataKind scalarKind;

	/**
	 * A non-scalar kind fails with IllegalStateException.
	 */
	public ScalarModelBuilder(DataKind scalarKind) {
		Preconditions.checkState(scalarKind.isScalar());
		this.scalarKind = scalarKind;
	}

	@Override
	public IScalarModel build(IDataSchemaModelBuildContext context) {
		return ScalarModel.getScalarByDataKind(scalarKind);
	}

	@Override
	public DataKind getDataKind() {
		return scalarKind;
	}

	/**
	 * A subclass with mutable state, such as NumberModelBuilder, must override this.
	 */
	@Override
	public IDataModelBuilder copy() {
		return this;
	}

	@Override
	public String toString() {
		return "ScalarModelBuilder{" +
				"scalarKind=" + scalarKind +
				'}';
	}
}
