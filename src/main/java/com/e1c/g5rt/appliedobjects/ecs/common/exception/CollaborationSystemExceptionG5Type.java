/*
 * Defines the general collaboration-system exception type; every other exception type in this
 * package names it as its parent, and it derives in turn from the generic exception type.
 */
package com.e1c.g5rt.appliedobjects.ecs.common.exception;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationSystemG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Links this type to its ts-side value class and type value; among the types in this package, only
 * this one carries such a mapping.
 */
@TSTypeMap(
    tsValueClass = "CollaborationSystemG5Exception",
    tsTypeValue = "collaborationSystemExceptionG5Type",
    tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions",
    tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions")
public class CollaborationSystemExceptionG5Type extends G5SimpleType {

    /**
     * The qualified name uses the same namespace constant that each subtype uses.
     */
    private static final QNames TYPE_NAME = QNames.create(
            CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
            "CollaborationSystemException",
            "ИсключениеСистемыВзаимодействия"); //$NON-NLS-1$

    /**
     * Each subtype reaches this class through this instance inside getBaseTypes, so the field must
     * stay public and static.
     */
    public static final CollaborationSystemExceptionG5Type INSTANCE =
            new CollaborationSystemExceptionG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CollaborationSystemException"; //$NON-NLS-1$
    }

    /**
     * Returns false so that the type stays open; each of the eight other exception types here
     * lists it as its base.
     */
    @Override
    public boolean isFinal() {
        return false;
    }

    /**
     * The parent is the generic exception type's set, which puts every collaboration-system
     * exception beneath it.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }

}
