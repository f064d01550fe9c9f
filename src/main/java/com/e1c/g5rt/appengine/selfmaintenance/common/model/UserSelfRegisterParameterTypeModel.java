/*
 * Type model that adds a "type" JSON property to the base TypeModel, holding the id and fields of
 * a self-registration parameter type.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class UserSelfRegisterParameterTypeModel
        extends TypeModel
{
    @JsonProperty(value = "type")
    private UserSelfRegisterParameterTypeDescription model;

    public UserSelfRegisterParameterTypeModel(String typeId,
            QNames name, List<UserSelfRegisterParameterTypeDescription.FieldModel> fields,
            ITypeModulesModel moduleInfo)
    {
        // The QNames and module info go to the superclass. Only the id and fields are wrapped into
        // the description that is serialized under "type".
        super(name, moduleInfo);

        this.model = new UserSelfRegisterParameterTypeDescription(typeId, fields);
    }
}
