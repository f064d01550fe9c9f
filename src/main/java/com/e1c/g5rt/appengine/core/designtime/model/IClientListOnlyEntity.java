package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Обобщенный интерфейс сущности для предоставления интерфейса только списка объектов.
 */
public interface IClientListOnlyEntity extends IClientEntity {

    /**
     * @return Дескриптор пользовательского интерфейса сущности
     */
    @Override
    ListOnlyEntityInterfaceDescriptor getUserInterface();

    /**
     * Takes only a list-only descriptor, the same type the narrowed getter returns.
     */
    void setUserInterface(ListOnlyEntityInterfaceDescriptor value);

    void unsetUserInterface();

    boolean isSetUserInterface();

}
