package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Compile-time message catalog; the placeholder receives the annotation name.
 */
@Localizable
public interface IMessageList
{

    /**
     * Shared instance created once by the localization factory.
     */
    public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * Ошибка - аннотация может быть указана только в модуле типа компонента интерфейса
     * <ol>
     * <li>имя аннотации
     * </li>
     * </ol>
     */
    @RuString("Аннотация \"{0}\" может быть указана только в модуле типа компонента интерфейса") //$NON-NLS-1$
    String modifier__0__can_be_used_only_in_ui_component(String modifierName);

}
