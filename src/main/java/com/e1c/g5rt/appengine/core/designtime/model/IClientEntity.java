package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Обобщенный интерфейс клиентской сущности
 */
public interface IClientEntity extends IBmObject {

    /**
     * @return Дескриптор интерфейса сущности
     */
    IClientEntityInterfaceDescriptor getUserInterface();
}
