/*
 * Declares the localizable texts used by the client-log event metadata. Each method returns one
 * text whose Russian form is given by @RuString, and the builder's getLocalization calls these
 * methods under each locale.
 */
package com.e1c.g5rt.appengine.ui.misc.common.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Properties for localization messages with {@link LocalizableFactory}.
 */
@Localizable
public interface ClientLogEventLocalization {

    /**
     * Created once by LocalizableFactory from this interface; the builder reaches every text
     * through this constant.
     */
    ClientLogEventLocalization LOCALIZED_FIELDS = LocalizableFactory.create(ClientLogEventLocalization.class);

    @RuString("При помощи данного события в журнал событий регистрируются сообщения из клиентского лога.")
    String description();

    @RuString("Момент возникновения регистрируемого события")
    String eventDateDescription();

    @RuString("Идентификатор клиента")
    String clientIdDescription();

    @RuString("Информация о внутреннем исключении")
    String internalExceptionInfoDescription();

    @RuString("Тип платформы")
    String platformKindDescription();

    @RuString("Пользовательский агент")
    String userAgentDescription();

    @RuString("Логируемое сообщение")
    String messageDescription();

    @RuString("Уровень логирования")
    String loggerLevelDescription();

    @RuString("Имя логера")
    String loggerNameDescription();

    /**
     * The placeholders use the same names as the builder's CLIENT_ID, PLATFORM_KIND and EVENT_DATE
     * property names, so a renamed property needs the template changed with it.
     */
    @SuppressWarnings("checkstyle:LineLength")
    @RuString("Клиент %{ClientId} зарегистрировал событие с платформы %{PlatformKind} в %{EventDate}.")
    String presentationTemplate();
}
