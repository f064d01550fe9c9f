/*
 * Builds a string scalar model and adds a length restriction only once one has been requested.
 * getRestriction() creates the restriction builder lazily, and until then build() returns the
 * shared ScalarModel.STRING.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IScalarModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IStringModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IStringRestriction;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.RestrictedStringModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.ScalarModel;

public final class StringModelBuilder implements IStringModelBuilder {
    /**
     * Null means no restriction has been requested.
     */
    private IStringRestrictionBuilder restriction;

    public StringModelBuilder() {
    }

    private StringModelBuilder(IStringRestrictionBuilder restriction) {
        this.restriction = restriction;
    }

    /**
     * Merely calling this getter makes build() return a restricted model, with a null max length
     * if none is set.
     */
    @Override
    public IStringRestrictionBuilder getRestriction() {
        if (this.restriction == null) {
            this.restriction = new StringRestrictionBuilder();
        }

        return this.restriction;
    }

    /**
     * A model without a restriction leaves this builder unchanged, keeping any restriction set
     * earlier; only the max length is copied from the model.
     */
    @Override
    public void fillByModel(IStringModel stringModel) {
        IStringRestriction restrictionModel = stringModel.getRestriction();
        if (restrictionModel == null) {
            return;
        }

        IStringRestrictionBuilder restrictionBuilder = getRestriction();
        restrictionBuilder.setMaxLength(restrictionModel.getMaxLength());
    }

    @Override
    public IScalarModel build(IDataSchemaModelBuildContext buildContext) {
        if (this.restriction != null) {
            return new RestrictedStringModel(this.restriction.build());
        }

        return ScalarModel.STRING;
    }

    @Override
    public DataKind getDataKind() {
        return DataKind.STRING;
    }

    /**
     * A null restriction stays null, so the copy also builds the unrestricted model.
     */
    @Override
    public StringModelBuilder copy() {
        return new StringModelBuilder(this.restriction == null ? null : this.restriction.copy());
    }
}
