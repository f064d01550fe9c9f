package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Экземпляр обработчиков интерфейса пакета управления доступом.
 *
 * @param <TAccessControlManager> тип проверяющего устройства доступа
 * @param <TPrivilege> тип права
 * @param <TSystemPrivilege> тип системного права
 */
public interface IAccessControlBslInterface<TAccessControlManager, TPrivilege, TSystemPrivilege> {

    /**
     * Получить системное устройство управления доступом
     *
     * @param bslProcess контекст исполнения
     *
     * @return тип устройства управления доступом
     */
    TAccessControlManager getInstance(IBslProcess bslProcess);

    /**
     * Имеет ли предмет это право в целом или на объект.
     *
     * @param accessManager проверяющее устройство управления доступом
     * @param privilege право
     * @param subject предмет
     * @param object объект
     * @param bslProcess контекст исполнения
     * @return имеет ли предмет это право в целом или на объект
     */
    boolean hasPrivilege(
            TAccessControlManager accessManager, Object subject, TPrivilege privilege, Object object, IBslProcess bslProcess);

    /**
     * Имеет ли предмет системное право
     *
     * @param accessManager проверяющее устройство управления доступом
     * @param privilege право
     * @param subject предмет
     * @param bslProcess контекст исполнения
     * @return имеет ли предмет системное право
     */
    boolean hasPrivilege(
            TAccessControlManager accessManager, TSystemPrivilege privilege, Object subject, IBslProcess bslProcess);

    /**
     * Проверить, что предмет обладает этим правом в целом или на объект.
     *
     * @param accessManager проверяющее устройство управления доступом
     * @param privilege право
     * @param subject предмет
     * @param object объект
     * @param bslProcess контекст исполнения
     */
    void checkPrivilege(
            TAccessControlManager accessManager, Object subject, TPrivilege privilege, Object object, IBslProcess bslProcess);

    /**
     * Проверить, что предмет обладает системным правом
     * @param accessManager проверяющее устройство управления доступом
     * @param privilege право
     * @param subject предмет
     * @param bslProcess контекст исполнения
     */
    void checkPrivilege(
            TAccessControlManager accessManager, TSystemPrivilege privilege, Object subject, IBslProcess bslProcess);

    /**
     * Получить информацию о правах предмета на объект.
     *
     * @param accessManager проверяющее устройство управления доступом
     * @param subject предмет
     * @param object объект
     * @param bslProcess контекст исполнения
     * @return права предмета на объект
     */
    IG5ReadableSet<TPrivilege> getPrivileges(
            TAccessControlManager accessManager, Object subject, Object object, IBslProcess bslProcess);

    /**
     * Получить информацию о правах предмета.
     *
     * @param accessManager проверяющее устройство управления доступом
     * @param subject предмет
     * @param bslProcess контекст исполнения
     * @return системные права предмета
     */
    IG5ReadableSet<TSystemPrivilege> getSystemPrivileges(
            TAccessControlManager accessManager, Object subject, IBslProcess bslProcess);

    /**
     * Получить наборы разрешений предмета.
     *
     * @param accessManager проверяющее устройство управления доступом
     * @param subject предмет
     * @param bslProcess контекст исполнения
     * @return наборы разрешений предмета
     */
    IG5Array getAccessPermissions(
            TAccessControlManager accessManager, Object subject, IBslProcess bslProcess);

    /**
     * Получить системные наборы разрешений.
     *
     * @param accessManager проверяющее устройство управления доступом
     * @param bslProcess контекст исполнения
     * @return системные наборы разрешений
     */
    IG5Array getSystemAccessPermissions(
            TAccessControlManager accessManager, IBslProcess bslProcess);
}
