package com.e1c.g5rt.appengine.core.appmanager.espi;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserList;

import java.util.List;
import java.util.UUID;

/**
 * Every operation is scoped by both the application id and the principal. AppManagerException is
 * unchecked, so callers are not forced to catch it. Parameters are non-null by the package
 * default, and getConnectedUserLists and getDefaultUserList promise non-null results.
 */
public interface IAppManager {

    /**
     * Получить список пользователей спроецированных в текущей области видимости.
     * Пользователи, чей список отключен, не должны считаться спроецированными.
     *
     * @param applicationId ИД приложения.
     * @param principal Текущий пользователь.
     * @return Список пользователей спроецированных в текущей области видимости. Не может быть {@code null}.
     */
    @Nonnull
    List<UserList> getConnectedUserLists(G5ApplicationId applicationId, IPrincipal principal);

    /**
     * Получить текущий список пользователей, в который помещаются данные приложения.
     *
     * @param applicationId ИД приложения.
     * @param principal Текущий пользователь.
     * @return Текущий список пользователей, в который помещаются данные приложения.
     */
    @Nonnull
    UserList getDefaultUserList(G5ApplicationId applicationId, IPrincipal principal);

    /**
     * Установить список пользователей как список по умолчанию.
     *
     * @param applicationId ИД приложения.
     * @param principal Текущий пользователь.
     * @param userListId ИД списка пользователей.
     * @throws AppManagerException Ошибка проецирования пользователя.
     */
    void setDefaultList(G5ApplicationId applicationId, IPrincipal principal, UUID userListId) throws AppManagerException;

    /**
     * Установить, следует ли присоединять список пользователей при авторизации текущего пользователя.
     *
     * @param applicationId ИД приложения.
     * @param principal Текущий пользователь.
     * @param userListId ИД списка пользователей.
     * @param connectOnLogin Состояние приписки - {@code true} если список пользователей будет присоединен при авторизации пользователя.
     * @throws AppManagerException Ошибка проецирования пользователя.
     */
    void setConnectUsersOnLogin(
        G5ApplicationId applicationId,
        IPrincipal principal,
        UUID userListId,
        boolean connectOnLogin) throws AppManagerException;

    /**
     * Проецируется ли текущий пользователь в список пользователей.
     *
     * @param applicationId ИД приложения.
     * @param principal Текущий пользователь.
     * @param userListId ИД списка пользователей.
     * @return {@code true} если пользователь будет присоединен к списку.
     */
    boolean getConnectUsersOnLogin(G5ApplicationId applicationId, IPrincipal principal, UUID userListId);
}
