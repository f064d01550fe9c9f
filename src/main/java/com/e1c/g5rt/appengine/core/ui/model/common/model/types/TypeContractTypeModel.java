/*
 * Serializable model of a type contract: its name and modules from TypeModel, plus its properties
 * and the names of its base contracts. Both lists are stored as passed and have no getters, so
 * they reach callers only through the JSON output.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class TypeContractTypeModel
        extends TypeModel
{

    @JsonProperty("properties")
    private final List<ContractPropertyModel> properties;
    @JsonProperty("baseContracts")
    private final List<String> baseContracts;

    public TypeContractTypeModel(QNames name, List<String> baseContracts, List<ContractPropertyModel> properties,
            ITypeModulesModel moduleInfo)
    {
        super(name, moduleInfo);
        this.properties = properties;
        this.baseContracts = baseContracts;
    }

}
