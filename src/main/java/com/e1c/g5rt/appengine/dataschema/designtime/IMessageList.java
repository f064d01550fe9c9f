package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения модуля.
 *
 */
@Localizable
public interface IMessageList
{
    /**
     * Экземпляр сообщений модуля.
     */
    IMessageList Messages = LocalizableFactory.create( IMessageList.class );

    /**
     * Заголовок диагностики: Неподдерживаемый вид элемента проекта.
     *
     * @return Заголовок диагностики.
     */
    @RuString( "Неподдерживаемый вид элемента проекта" )
    String unsupported_element_kind( );

    /**
     * Заголовок диагностики: Элемент проекта {0} дублируется в составе плана обмена.
     *
     * @param aElementName Имя элемента
     * @return Заголовок диагностики.
     */
    @RuString( "Элемент проекта {0} дублируется в составе плана обмена" )
    String element_duplicate_in_exchange_plan_content( String aElementName );
}
