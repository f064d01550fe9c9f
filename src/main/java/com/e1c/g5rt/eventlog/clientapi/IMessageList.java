/*
 * Descriptions of service event properties that can be translated. MESSAGES is the instance
 * produced by LocalizableFactory from this interface. Each method's @RuString annotation holds its
 * Russian text.
 */
package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализуемые описания служебных свойств событий.
 */
@Localizable
public interface IMessageList {

    /**
     * A single shared instance, so callers read descriptions through IMessageList.MESSAGES.
     */
    IMessageList MESSAGES = LocalizableFactory.create(IMessageList.class);
    
    @RuString("Идентификатор типа.")
    String idDescription();
    
    @RuString("Идентификатор типа события.")
    String typeIdDescription();

    @RuString("Версия метаданных, для которой записано данное событие.")
    String versionDescription();

    @RuString("Момент записи события.")
    String instantDescription();

    @RuString("Вид события.")
    String kindDescription();

    @RuString("Важность события.")
    String importanceDescription();

    @RuString("Характер ошибки.")
    String errorNatureDescription();

    @RuString("Идентификатор события конца операции.")
    String endOfOperationDescription();

    @RuString("Идентификатор события верхнего уровня операции.")
    String parentDescription();

    /**
     * Concatenated literals are a compile-time constant, so the long text can be split across
     * lines and still be an annotation value.
     */
    @RuString(""
            + "Путь до корневого события. Содержит идентификаторы всех событий начала операции"
            + " вплоть до корневой.")
    String pathDescription();

    /**
     * Lists the operation ids from the root down to the innermost, separated by slashes.
     */
    @RuString(""
            + "Операции, в которых задействовано событие. Содержит все операции, которые были"
            + " начаты и не завершены на момент регистрации события. Значение имеет вид"
            + " <idRoot>/.../<idOperation>.")
    String operationsDescription();

    @RuString("Длительность операции.")
    String durationDescription();

    @RuString("Индикатор успешного завершения операции.")
    String succeedDescription();

    @RuString("Идентификатор события ошибки, возникшей при выполнении операции.")
    String errorEventDescription();

    @RuString("Причина ошибочного завершения операции.")
    String operationFailedReasonDescription();
    
    @RuString("Признак, что в событии зарегистрирована ошибка.")
    String isErrorDescription();
}
