/*
 * Model of a common module type that adds the names of its base contracts to the name and module
 * info kept by TypeModel.
 */
package com.e1c.g5rt.appengine.commonmodule.common;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 *
 * Model of a Common Module type
 *
 */
public final class CommonModuleTypeModel extends TypeModel {

    /**
     * Jackson serializes this field under baseContracts even though it is private and has no
     * getter.
     */
    @JsonProperty("baseContracts") //$NON-NLS-1$
    private final List<String> baseContracts;

    public CommonModuleTypeModel(final QNames name,
            final List<String> baseContracts, ITypeModulesModel moduleInfo) {
        super(name, moduleInfo);
        // Wraps the caller's list as a view without copying it, so later changes to that list show
        // through; a null list throws NullPointerException.
        this.baseContracts = Collections.unmodifiableList(baseContracts);
    }
}
