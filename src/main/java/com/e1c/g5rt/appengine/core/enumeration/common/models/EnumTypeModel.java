/*
 * Extends the common type model with an enum description written under the JSON key "type". The
 * name and module info go to the superclass; items, default index and type class are wrapped in a
 * new EnumTypeDescription.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.models;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Enum type model
 *
 */
public final class EnumTypeModel extends TypeModel {
    @JsonProperty("type")
    private EnumTypeDescription model;

    public EnumTypeModel(
        final QNames name, final List<EnumTypeDescription.Item> items,
        final Integer defaultItemIndex, final String typeClass,
        final ITypeModulesModel moduleInfo
    ) {
        super(name, moduleInfo);
        this.model = new EnumTypeDescription(items, defaultItemIndex, typeClass);
    }
}
