/*
 * Pairs a type's qualified name and module info, both kept by TypeModel, with a description of its
 * event parameters, which Jackson writes under the "type" key.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class GlobalClientEventTypeModel extends TypeModel {

    @JsonProperty("type")
    private GlobalClientEventTypeDescription typeDescription;

    public GlobalClientEventTypeModel(QNames name,
            List<GlobalClientEventTypeDescription.ParameterModel> parameters,
            ITypeModulesModel moduleInfo) {
        super(name, moduleInfo);

        // GlobalClientEventTypeDescription wraps the parameter list rather than copying it, so
        // later changes the caller makes to it show through.
        this.typeDescription = new GlobalClientEventTypeDescription(parameters);
    }

    public GlobalClientEventTypeDescription getTypeDescription() {
        return typeDescription;
    }
}
