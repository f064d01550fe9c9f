package com.e1c.g5rt.appengine.users.designtime.model;

import com.e1c.g5rt.appengine.users.designtime.model.impl.UsersFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Интерфейс фабрики, которая создает экземпляры классов модели, описанных в описании подсистемы пользователей g5.
 */
public interface UsersFactory
    extends EFactory
{
    /**
     * Единственный экземпляр фабрики.
     */
    UsersFactory eINSTANCE = UsersFactoryImpl.init();

    /**
     * Создать дескриптор пользовательского реквизита.
     *
     * @return дескриптор пользовательского реквизита
     */
    UserRegularAttributeDescriptor createUserRegularAttributeDescriptor();

    /**
     * Создать дескриптор «нативного» системного объекта пользователей g5.
     *
     * @return дескриптор «нативного» системного объекта пользователей g5
     */
    UsersNativeDescriptor createUsersNativeDescriptor();

    /**
     * Получить пакет дескриптора подсистемы пользователей g5.
     *
     * @return пакет дескриптора подсистемы пользователей g5
     */
    UsersPackage getUsersPackage();
}
