package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;

/**
 * Экземпляр обработчиков интерфейса пакета наборов разрешений.
 *
 * @param <TAccessDescriptor> тип дескриптора наборов разрешений
 */
public interface IAccessPermissionBslInterface<TAccessDescriptor> {

    /**
     * Получить наборы доступа.
     *
     * @param descriptor дескриптор, из которого вызывается преобразование
     * @return наборы доступа
     */
    IG5ReadableSet<?> getPermissions(TAccessDescriptor descriptor);

    /**
     * Получить права.
     *
     * @param descriptor дескриптор, из которого вызывается преобразование
     * @return права
     */
    IG5ReadableSet<?> getPrivileges(TAccessDescriptor descriptor);

    /**
     * Создать.
     *
     * @param permissionsRaw наборы доступа
     * @param privilegesRaw права
     * @return созданный результат
     */
    TAccessDescriptor constructor(
            IG5ReadableCollection<?> permissionsRaw, IG5ReadableCollection<?> privilegesRaw);
}
