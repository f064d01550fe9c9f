/*
 * Describes the object-exists exception of the collaboration system as a runtime type whose parent
 * is the general collaboration-system exception type.
 */
package com.e1c.g5rt.appliedobjects.ecs.common.exception;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationSystemG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class CollaborationSystemObjectExistsExceptionG5Type extends G5SimpleType {

    /**
     * The qualified name joins the shared namespace constant with English and Russian spellings of
     * the type name.
     */
    private static final QNames TYPE_NAME = QNames.create(
            CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
            "CollaborationSystemObjectExistsException",
            "ИсключениеОбъектСуществуетВСистемеВзаимодействия"); //$NON-NLS-1$

    /**
     * A single stateless instance, reused by every caller, represents this type.
     */
    public static final CollaborationSystemObjectExistsExceptionG5Type INSTANCE =
            new CollaborationSystemObjectExistsExceptionG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CollaborationSystemObjectExistsException"; //$NON-NLS-1$
    }

    /**
     * Names the base collaboration-system exception as the only parent, so the generic exception
     * type is reached one level further up.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return CollaborationSystemExceptionG5Type.INSTANCE.asTypeSet();
    }

}
