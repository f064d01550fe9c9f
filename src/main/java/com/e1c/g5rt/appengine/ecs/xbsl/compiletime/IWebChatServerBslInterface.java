package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Предоставляет интерфейс взаимодействия серверной информационной базы c ECS.
 *
 * <br><b>Метод:</b> Экземпляр
 * <br><it>Developer name:</it> getInstance
 * <br><it>Read only:</it> true
 */
public interface IWebChatServerBslInterface <TEcsWebChat>
{
    /**
     * Экземпляр
     * <p>Возвращает единственный экземпляр серверного веб-чата.</p>
     * <p>
     * <br><b>Метод:</b> Возвращает единственный экземпляр серверного веб-чата.
     * <br><it>Developer name:</it> getInstance
     * <br><it>Read only:</it> True
     * <br><it>Функциональные опции:</it> все
     */
    TEcsWebChat getInstance(
        IBslProcess bslProcess
    );

    /**
     * Зарегистрировать
     * <p>Регистрирует информационную базу для доступа к сервису чата.</p>
     * <p>
     * <br><b>Метод:</b> Зарегистрировать
     * <br><it>Developer name:</it> register
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void register(
        TEcsWebChat ecsThisRef,
        String applicationId,
        Object data,
        IBslProcess bslProcess
    );

    /**
     * Отменить регистрацию
     * <p>Отменяет регистрацию информационной базы для доступа к сервису чата.</p>
     * <p>
     * <br><b>Метод:</b> Отменить регистрацию
     * <br><it>Developer name:</it> cancelRegistration
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void cancelRegistration(
        TEcsWebChat ecsThisRef,
        IBslProcess bslProcess
    );

    /**
     * Зарегистрировано
     * <p>Возвращает признак выполнения регистрации информационной базы для доступа к сервису чата.</p>
     * <p>
     * <br><b>Метод:</b> Зарегистрировано
     * <br><it>Developer name:</it> isRegistered
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    boolean isRegistered(
        TEcsWebChat ecsThisRef,
        IBslProcess bslProcess
    );

}
