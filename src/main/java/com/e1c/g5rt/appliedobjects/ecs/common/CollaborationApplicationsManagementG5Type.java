/*
 * Defines the collaboration applications management type as a G5SingletonType. It also declares
 * its own collaboration-system namespace constant, built as an inner namespace of StdBaseNs.STD,
 * and uses it for its English and Russian type names. A fixed unique id identifies the type, and
 * deserialization resolves back to INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class CollaborationApplicationsManagementG5Type extends G5SingletonType {

    /** Синглтон. */
    public static final CollaborationApplicationsManagementG5Type INSTANCE = new CollaborationApplicationsManagementG5Type();

    /** Пространство имен системы взаимодействия. */
    public static final NamespaceTerm STD_COLLABORATION_SYSTEM = StdBaseNs.STD.createInner(
        "CollaborationSystem",
        "СистемаВзаимодействия"
    );

    /**
     * Must stay below STD_COLLABORATION_SYSTEM, because static fields initialize in order and this
     * line reads it. INSTANCE can come first only because the constructor touches neither field.
     */
    private static final QNames TYPE_NAME = QNames.create(
        STD_COLLABORATION_SYSTEM,
        "CollaborationApplicationsManagement",
        "УправлениеПриложениямиВзаимодействия"
    );

    private CollaborationApplicationsManagementG5Type() {
        //do nothing
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Unlike several sibling ids, this one has no "CollaborationSystem" prefix.
        return "Std::CollaborationApplicationsManagement";
    }

    @SuppressWarnings( "unused" )
    private Object readResolve() {
        return INSTANCE;
    }
}
