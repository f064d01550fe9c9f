/*
 * Russian texts for the user-authenticated event: its description, descriptions of its three
 * identifier properties, and a presentation template with property placeholders. Each method
 * yields the text of its @RuString.
 */
package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface UserAuthenticatedEventLocalization {

    /**
     * Shared instance, obtained once from LocalizableFactory when the interface is initialized.
     */
    UserAuthenticatedEventLocalization LOCALIZED_FIELDS =
            LocalizableFactory.create(UserAuthenticatedEventLocalization.class);

    @RuString("Пользователь аутентифицирован в приложении.")
    String description();

    @RuString("Идентификатор пользователя")
    String userIdDescription();

    @RuString("Идентификатор списка пользователей")
    String userListIdDescription();

    @RuString("Идентификатор приложения")
    String applicationIdDescription();

    /**
     * The placeholders must match the property names UserId and UserListId.
     */
    @RuString("Пользователь %{UserId}:%{UserListId} аутентифицирован в приложении.")
    String presentationTemplate();
}
