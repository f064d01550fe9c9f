package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.users.common.UserRef;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Экземпляр обработчиков интерфейса пакета контекста доступа.
 *
 * @param <TAccessContext> тип контекста доступа
 * @param <TPrivilege> тип права
 */
public interface IAccessContextBslInterface<TAccessContext, TPrivilege> {

    /**
     * Получить обычный (неконтекстный) доступ
     *
     * @param bslProcess контекст исполнения
     *
     * @return тип контекста доступа
     */
    TAccessContext initial(IBslProcess bslProcess);

    /**
     * Получить контекст режима привилегированного доступа
     *
     * @param bslProcess контекст исполнения
     *
     * @return тип контекста доступа
     */
    TAccessContext privileged(IBslProcess bslProcess);

    /**
     * Получить контекст доступа от имени пользователя
     *
     * @param user пользователь
     * @param bslProcess контекст исполнения
     *
     * @return тип контекста доступа
     */
    TAccessContext user(UserRef user, IBslProcess bslProcess);

    /**
     * Создается как производный от входящего с дополнительными привилегиями
     *
     * @param originContext тип
     * @param privileges полученные привилегии
     * @param bslProcess контекст исполнения
     *
     * @return тип контекста доступа
     */
    TAccessContext append(
            IG5Type originContext,
            IG5ReadableCollection<TPrivilege> privileges,
            IBslProcess bslProcess);

    /**
     * Создается как производный от входящего с заменой привилегий
     *
     * @param originContext тип
     * @param privileges полученные привилегии
     * @param bslProcess контекст исполнения
     *
     * @return тип контекста доступа
     */
    TAccessContext set(
            IG5Type originContext,
            IG5ReadableCollection<TPrivilege> privileges,
            IBslProcess bslProcess);

    /**
     * Создается как производный от входящего с дополнительными наборами разрешений
     *
     * @param permissions полученные наборы разрешений
     * @param bslProcess контекст исполнения
     *
     * @return тип контекста доступа
     */
    TAccessContext append(
            IG5ReadableCollection permissions,
            IBslProcess bslProcess);

    /**
     * Создается как производный от входящего с заменой наборов разрешений
     *
     * @param permissions полученные наборы разрешений
     * @param bslProcess контекст исполнения
     *
     * @return тип контекста доступа
     */
    TAccessContext set(
            IG5ReadableCollection permissions,
            IBslProcess bslProcess);

    /**
     * Текстовое представление
     *
     * @param bslProcess контекст исполнения
     *
     * @return строковое представление
     */
    String info(IBslProcess bslProcess);
}
