/*
 * Declares the login-forbidden event texts (description, property descriptions and presentation
 * template) with Russian text in @RuString. The builder localizes them per locale through
 * LOCALIZED_FIELDS.
 */
package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface UserLoginForbiddenEventLocalization {

    UserLoginForbiddenEventLocalization LOCALIZED_FIELDS =
            LocalizableFactory.create(UserLoginForbiddenEventLocalization.class);

    @RuString("Пользователю не разрешен вход в приложение.")
    String description();

    @RuString("Идентификатор пользователя")
    String userIdDescription();

    @RuString("Идентификатор списка пользователей")
    String userListIdDescription();

    @RuString("Идентификатор приложения")
    String applicationIdDescription();

    /**
     * Fills in %{UserId} and %{UserListId}, the builder's English property terms; ApplicationId
     * has no placeholder.
     */
    @RuString("Пользователь %{UserId}:%{UserListId} подключен к приложению, но вход в систему запрещен. "
            + "Необходимо разрешить пользователю авторизоваться в приложении.")
    String presentationTemplate();
}
