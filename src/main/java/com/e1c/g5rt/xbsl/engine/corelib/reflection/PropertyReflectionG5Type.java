/*
 * Defines the single runtime type of property reflection values: its English and Russian names in
 * the standard reflection namespace, a fixed unique id, and Presentable as its only base type.
 */
package com.e1c.g5rt.xbsl.engine.corelib.reflection;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * The type of the values that describe a property of a type (PropertyReflection). It is
 * Presentable, whose Presentation its meta-object overrides.
 */
public final class PropertyReflectionG5Type extends G5SimpleType {

    public static final PropertyReflectionG5Type INSTANCE = new PropertyReflectionG5Type();

    private static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "PropertyReflection",
            "ОтражениеСвойства");

    private PropertyReflectionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "PropertyReflection";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Being a subtype of Presentable lets these values go wherever a Presentable is expected.
        return PresentableG5Type.INSTANCE.asTypeSet();
    }
}
