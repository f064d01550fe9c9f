/*
 * Holds the namespace term for the collaboration system's UI tables as a constant. The class
 * cannot be instantiated.
 */
package com.e1c.g5rt.appengine.ecs.designtime;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;

public final class EcsWellknownSubsystem {
    //имя подсистемы для UI таблиц системы ВЗАИМОДЕЙСТВИЯ
    public static final NamespaceTerm ECS_INTERFACE_NAMESPACE = StdBaseNs.STD
            .createInner("CollaborationSystem", "СистемаВзаимодействия")
            .createInner("Interface", "Интерфейс");

    private EcsWellknownSubsystem() {
        // NOP
    }
}
