/*
 * Declares the texts for the not-connected event (a description, one description per property and
 * a presentation template), each with Russian text in @RuString. The builder evaluates
 * LOCALIZED_FIELDS, created by LocalizableFactory, once per locale.
 */
package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface UserIsNotConnectedEventLocalization {

    UserIsNotConnectedEventLocalization LOCALIZED_FIELDS =
            LocalizableFactory.create(UserIsNotConnectedEventLocalization.class);

    @RuString("Пользователь найден в списках пользователей для приложения, но не подключен.")
    String description();

    @RuString("Идентификатор пользователя")
    String userIdDescription();

    @RuString("Идентификатор списка пользователей")
    String userListIdDescription();

    @RuString("Идентификатор приложения")
    String applicationIdDescription();

    /**
     * The %{UserId} and %{UserListId} placeholders match the builder's English property terms; the
     * application id has no placeholder here.
     */
    @RuString("Пользователь %{UserId}:%{UserListId} найден в списках пользователей для приложения, "
            + "но не подключен. Подключите пользователя или включите параметр автоматического "
            + "подключения для данного приложения и списка пользователей.")
    String presentationTemplate();
}
