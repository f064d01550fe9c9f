/*
 * Defines the collaboration system singleton type and owns the STD_COLLABORATION_SYSTEM namespace
 * that the sibling collaboration types build their qualified names in. Those sibling types read
 * the namespace field, which initializes this class first.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Система взаимодействия
 */
@TSTypeMap(tsValueClass = "EcsManager",
           tsTypeValue = "collaborationSystemG5Type",
           tsValueClassPackage = "@1c/g5-client-base/Ecs/Model/EcsManager/EcsManager",
           tsTypeValuePackage = "Types/Ecs/EcsManagerG5Type")
public final class CollaborationSystemG5Type
    extends G5SingletonType
{

    /**
     * Declared before STD_COLLABORATION_SYSTEM and TYPE_NAME, so both are still null while this
     * object is being built; getQNames reads TYPE_NAME only when it is called.
     */
    public static final CollaborationSystemG5Type INSTANCE = new CollaborationSystemG5Type();
    
    /**
     * Child namespace of the standard base namespace; each collaboration type in this package
     * passes it to QNames.create as the owner of its name.
     */
    public static final NamespaceTerm STD_COLLABORATION_SYSTEM = StdBaseNs.STD.createInner("CollaborationSystem",
                                                                                           "СистемаВзаимодействия");

    private static final QNames TYPE_NAME = QNames.create(CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
                                                          "CollaborationSystem", 
                                                          "СистемаВзаимодействия");

    private CollaborationSystemG5Type()
    {
        // Do nothing
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUniqueId()
    {
        return "Std::CollaborationSystem";
    }

    /**
     * Java serialization calls this hook and returns INSTANCE in place of a freshly deserialized
     * copy, so identity comparisons with INSTANCE still hold.
     */
    private Object readResolve()
    {
        return INSTANCE;
    }
}
