package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Базовый обобщённый интерфейс для дескрипторов пользовательского интерфейса сущности
 */
public interface IClientEntityInterfaceDescriptor extends IBmObject {

    /**
     * @return Определение того нужно ли включать в автоматический интерфейс
     */
    Boolean getIncludeInAutoInterface();

}
