/*
 * Defines one shared, abstract simple type named EntityReflection in the standard reflection
 * namespace, with the unique id "EntityDescr". Its base types are the type set of
 * ProjectElementWithTablesReflectionG5Type.INSTANCE, which places it under that reflection type.
 */
package com.e1c.g5rt.appengine.core.entity.common.reflection;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementWithTablesReflectionG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class EntityReflectionG5Type
    extends G5SimpleType
{
    public static final
    EntityReflectionG5Type INSTANCE = new EntityReflectionG5Type();

    private static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION,
                                                                        "EntityReflection",
                                                                        "ОтражениеСущности");

    /**
     * Private so that INSTANCE stays the only object of this type.
     */
    private EntityReflectionG5Type() { }

    @Override
    public String getUniqueId() {
        return "EntityDescr";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ProjectElementWithTablesReflectionG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public boolean isAbstract() {
        // Being abstract, the type can only serve as a base for other types, not as one a value
        // has directly.
        return true;
    }
}
