/*
 * Base for type models, holding a qualified name and an optional modules descriptor that Jackson
 * writes under the keys name and modules. Both values are also exposed through the ITypeModel
 * accessors name() and modules().
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNamesAsFullNames;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public class TypeModel
        implements ITypeModel
{

    /**
     * Written through WriteQNamesAsFullNames.Serializer instead of Jackson's default bean output
     * for QNames.
     */
    @JsonProperty("name")
    @JsonSerialize(using = WriteQNamesAsFullNames.Serializer.class)
    private final QNames name;

    @JsonProperty("modules")
    private final ITypeModulesModel modules;

    /**
     * Leaves modules null, so modules() returns null for models built this way.
     */
    public TypeModel(QNames name)
    {
        this.name = name;
        this.modules = null;
    }

    public TypeModel(QNames name, ITypeModulesModel modules)
    {
        this.name = name;
        this.modules = modules;
    }

    @Override
    public QNames name()
    {
        return name;
    }

    @Override
    public ITypeModulesModel modules()
    {
        return modules;
    }

}
