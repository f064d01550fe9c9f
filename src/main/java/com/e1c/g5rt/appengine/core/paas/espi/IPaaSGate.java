package com.e1c.g5rt.appengine.core.paas.espi;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserList;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Общий интерфейс взаимодействия со службой пользователей и событий
 */
public interface IPaaSGate {
    /**
     * Поиск списка пользователей по идентификатору
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param id идентификатор группы пользователей
     * @return группа пользователей или null
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nullable
    UserList findUserList(G5ApplicationId application, IPrincipal user, UUID id) throws PaaSException;

    /**
     * Поиск списка пользователей по имени
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param name имя группы пользователей
     * @return группа пользователей или пустой список
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nonnull
    List<UserList> findUserList(G5ApplicationId application, IPrincipal user, String name) throws PaaSException;

    /**
     * Подключение пользователей из списка к приложению. Если список убирается из подключения и пользователи из него не подключены в других группах пользователей, то приложение станет недоступно для этих пользователей
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param listId идентификатор группы пользователей
     * @param connect добавлять или удалять пользователей из класса связи
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    void connectUserList(G5ApplicationId application, IPrincipal user, UUID listId, boolean connect) throws PaaSException;

    /**
     * Проверяет доступно ли подключение любого пользователя из указанного списка к приложению. Подключение доступно если это подключение не запрещено в списке для физических или юридических лиц.
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param id идентификатор пользователя
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nonnull
    boolean checkCanConnectUser(G5ApplicationId application, IPrincipal user, UserId id);

    /**
     * Создание списка пользователей
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param userList описание списка пользователей
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    void createUserList(G5ApplicationId application, IPrincipal user, UserList userList)
            throws PaaSException;

    /**
     * Обновление списка пользователей
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param userList описание списка пользователей
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    void updateUserList(G5ApplicationId application, IPrincipal user, UserList userList)
            throws PaaSException;

    /**
     * Удаление списка пользователей
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param id идентификатор группы пользователей
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    void deleteUserList(G5ApplicationId application, IPrincipal user, UUID id)
            throws PaaSException;

    /**
     * Получить список физических лиц включённых в группу пользователей
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param id идентификатор группы пользователей
     * @return список описаний пользователей в группе
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nonnull
    List<UserDescription> getUsersInList(G5ApplicationId application, IPrincipal user, UUID id)
            throws PaaSException;

    /**
     * Находит физическое лицо по идентификатору
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param id идентификатор пользователя
     * @return описание пользователя или null
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nullable
    UserDescription findUser(G5ApplicationId application, IPrincipal user, UserId id)
            throws PaaSException;

    /**
     * Находит первое физическое лицо по наименованию
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param presentation наименование пользователя
     * @param userListId идентификатор в каком списке искать, или null для поиска во всех списках доступных пользователю
     * @return описание пользователя или null
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nullable
    UserDescription findUserByPresentation(G5ApplicationId application, IPrincipal user, String presentation, UUID userListId) throws PaaSException;

    /**
     * Находит первое физическое лицо по логину
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param login логин пользователя
     * @param userListId идентификатор в каком списке искать, или null для поиска во всех списках доступных пользователю
     * @return описание пользователя или null
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nullable
    UserDescription findUserByLogin(G5ApplicationId application, IPrincipal user, String login, UUID userListId) throws PaaSException;

    /**
     * Находит первое физическое лицо по номеру телефона
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param phone номер телефона пользователя
     * @param userListId идентификатор в каком списке искать, или null для поиска во всех списках доступных пользователю
     * @return описание пользователя или null
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nullable
    UserDescription findUserByPhone(G5ApplicationId application, IPrincipal user, String phone, UUID userListId) throws PaaSException;

    /**
     * Находит первое физическое лицо по электронной почте
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param email адрес электронной почты пользователя
     * @param userListId идентификатор в каком списке искать, или null для поиска во всех списках доступных пользователю
     * @return описание пользователя или null
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nullable
    UserDescription findUserByEmail(G5ApplicationId application, IPrincipal user, String email, UUID userListId) throws PaaSException;

    /**
     * Создание пользователей
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param users список описаний пользователей
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    void createUsers(G5ApplicationId application, IPrincipal user, List<UserDescription> users)
            throws PaaSException;

    /**
     * Обновление пользователей
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param users список описаний пользователей
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    void updateUsers(G5ApplicationId application, IPrincipal user, List<UserDescription> users)
            throws PaaSException;

    /**
     * Удаление пользователей
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param users список идентификаторов пользователей
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    void deleteUsers(G5ApplicationId application, IPrincipal user, Collection<UserId> users)
            throws PaaSException;

    /**
     * Сброс пароля физического лица
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param userId идентификатор физического лица
     * @param password новый пароль или null
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    void resetUserPassword (G5ApplicationId application, IPrincipal user,
                            UserId userId, String password) throws PaaSException;

    /**
     * Генерация строки запроса токена
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param requesterId идентификатор пользователя, запрашивающего токен
     * @param description описание того, что запрашивает токен
     * @return строка запроса
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nonnull
    AccessTokenRequestData generateAccessTokenRequestData(G5ApplicationId application, IPrincipal user,
                                                          UserId requesterId, String description) throws PaaSException;

    /**
     * Удаляет запрос на создание токена
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param requesterId идентификатор пользователя, запрашивающего токен
     * @param requestId идентификатор токена в системе управления доступом
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    void deleteAccessTokenRequestData(G5ApplicationId application, IPrincipal user, UserId requesterId,
                                      String requestId) throws PaaSException;

    /**
     * Возвращает описание запросов на создание токенов
     * @param application идентификатор приложения
     * @param user пользователь, от имени которого выполняется действие
     * @param requesterId идентификатор пользователя, создавшего запросы
     * @return строки запросов
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nonnull
    Set<AccessTokenRequestDescription> getAccessTokensRequestDescriptions(G5ApplicationId application, IPrincipal user,
                                                                          UserId requesterId) throws PaaSException;

    /**
     * Возвращает список пользовательских групп, которые используются приложением
     * @return - массив объектов UserList
     * @throws PaaSException ошибка при выполнении действия (общая для всех операций)
     */
    @Nonnull
    List<UserList> getPaaSManagerUserLists() throws PaaSException;

    /**
     * Метод, возвращающий причину, почему в данный момент невозможно начать remote debug сессию с переданным sessionId.
     * @param debugSessionId - идентификатор remote debug сессии, который мы хотим начать
     * @return - null, только если такую сессию можно начать или строку-причину, почему её невозможно начать
     */
    @Nullable
    String checkCanStartDebugSession(String debugSessionId);

    /**
     * Возвращает гейт для операций самообслуживания.
     */
    @Nonnull
    ISelfMaintenancePaaSGate selfMaintenancePaaSGate();

    /**
     * Отправляет дамп стека среды в сервис поддержки
     * @param dumpFilePath путь к файлу дампа
     * @param emailFrom email отправителя
     * @param emailTo email получателя
     * @param mailObjectTemplate шаблон объекта письма
     */
    @Nonnull
    void sendDump(Path dumpFilePath, String mailObjectTemplate, String emailFrom, String emailTo);

    /**
     * Возвращает данные о настройках дампа из сервиса поддержки
     * @param stackName имя стека приложения
     */
    @Nonnull
    DumpSettings getDumpSettings(String stackName);
}
