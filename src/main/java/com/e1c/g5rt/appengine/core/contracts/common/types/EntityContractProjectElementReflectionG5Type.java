/*
 * Declares the single reflection type for entity contract project elements. It sits in the
 * standard reflection namespace, with English and Russian names and a fixed unique id. Its only
 * base type is the reflection type for project elements with tables.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementWithTablesReflectionG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Рефлексия контракта объекта.
 *
 */
public final class EntityContractProjectElementReflectionG5Type extends G5SimpleType {

    /**
     * Created before TYPE_NAME is assigned, which is harmless because getQNames reads that field
     * at call time rather than in the constructor.
     */
    public static final EntityContractProjectElementReflectionG5Type INSTANCE =
        new EntityContractProjectElementReflectionG5Type();

    private static final QNames TYPE_NAME =
        QNames.create(StdBaseNs.STD_REFLECTION, "EntityContractProjectElementReflection", "ОтражениеЭлементаПроектаКонтрактСущности");

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private EntityContractProjectElementReflectionG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "PrjElemEntityContract";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ProjectElementWithTablesReflectionG5Type.INSTANCE.asTypeSet();
    }

}
