package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализации события "СобытиеЗапрещенДоступПользователюПоТокену"[b3e5f112-ca2c-4c68-b2af-6394292f8ca7].
 * <p>
 * Пользователь {@code UserId}:{@code UserListId} подключен к приложению, но доступ в систему по токену доступа запрещен.
 * Необходимо разрешить пользователю авторизоваться в приложении по токену доступа.
 */
@Localizable
public interface UserTokenAccessDeniedEventLocalization {

    /**
     * Локализации полей события.
     */
    UserTokenAccessDeniedEventLocalization LOCALIZED_FIELDS = LocalizableFactory.create(
            UserTokenAccessDeniedEventLocalization.class);

    /**
     * Used as the event description for every locale through getLocalization.
     */
    @RuString("Пользователю запрещен доступ в приложение по токену доступа.")
    String description();

    /**
     * Placeholders name event properties by their English names. ApplicationId is recorded but not
     * shown here.
     */
    @RuString("Пользователь %{UserId}:%{UserListId} подключен к приложению, но доступ в систему по токену доступа "
            + "запрещен. Необходимо разрешить пользователю авторизоваться в приложении по токену доступа.")
    String presentationTemplate();

    /**
     * These three strings become property descriptions in getMetadata.
     */
    @RuString("Идентификатор пользователя")
    String userIdDescription();

    @RuString("Идентификатор списка пользователей")
    String userListIdDescription();

    @RuString("Идентификатор приложения")
    String applicationIdDescription();
}
