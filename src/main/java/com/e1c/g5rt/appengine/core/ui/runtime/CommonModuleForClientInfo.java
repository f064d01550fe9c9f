/*
 * Holds, in final fields, a common module's bilingual name together with the environment kind it
 * runs in.
 */
package com.e1c.g5rt.appengine.core.ui.runtime;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Контейнер для хранения информации об общем модуле и его доступности на клиенте.
 */
public final class CommonModuleForClientInfo {

    private final QNames name;
    private final EnvironmentKind moduleEnvironmentKind;

    public CommonModuleForClientInfo(QNames name, EnvironmentKind moduleEnvironmentKind) {
        this.name = name;
        this.moduleEnvironmentKind = moduleEnvironmentKind;
    }

    public QNames getName() {
        return name;
    }

    /**
     * Returns the environment kind passed to the constructor as moduleEnvironmentKind.
     */
    public EnvironmentKind getModuleExecutionSite() {
        return moduleEnvironmentKind;
    }
}
