/*
 * Describes the web chat type as a singleton type with a fixed qualified name and unique id. It
 * also defines a public collaboration system namespace term of its own.
 */
package com.e1c.g5rt.appengine.ecs.common.types;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Предоставляет доступ к процессу работы с веб-чатом.
 *
 */
public final class WebChatG5Type extends G5SingletonType {

    public static final WebChatG5Type INSTANCE = new WebChatG5Type();

    /**
     * Built under Std with the same English and Russian names that EcsWellknownSubsystem uses for
     * the parent of its interface namespace.
     */
    public static final NamespaceTerm STD_COLLABORATION_SYSTEM =
            StdBaseNs.STD.createInner("CollaborationSystem", "СистемаВзаимодействия");

    private static final QNames TYPE_NAME =
            QNames.create(STD_COLLABORATION_SYSTEM, "WebChat", "ВебЧат");

    private WebChatG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CollaborationSystemWebChat";
    }

    /**
     * During Java deserialization, the copy read from the stream is replaced by INSTANCE, so the
     * singleton stays unique.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
