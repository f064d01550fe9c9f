package com.e1c.g5rt.appengine.ui.core.runtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Message catalog; method names are keys and RuString gives the Russian text with numbered
 * placeholders.
 */
@Localizable
public interface IMessageList
{

    /**
     * Shared instance created once by the localization factory.
     */
    public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * Сообщение в случае неверного имени компонента нотации;
     * параметры:
     * <li>
     * <ol>имя компоненты во вне (в нотации)</ol>
     * </li>
     */
    @RuString("Неправильное имя сущности {0}.")
    String wrong_entity_name(String name);

    /**
     * Сообщение в случае неоднозначности определения имени;
     * параметры:
     * <li>
     * <ol>имя компоненты во вне (в нотации)</ol>
     * </li>
     */
    @RuString("Неоднозначное имя сущности ''{0}'', возможные подсистемы: {1}")
    String ambiguiuos_entity_name__0__possible_ns__1(String entityName, String possibleNamespaces);

}
