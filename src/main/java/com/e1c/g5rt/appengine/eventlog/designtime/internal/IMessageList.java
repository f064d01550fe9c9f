package com.e1c.g5rt.appengine.eventlog.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Class {@link IMessageList}
 * contains information about all UI element to be localized.
 */
@Localizable
public interface IMessageList
{
    /**
     * Localized message list instance.
     */
    IMessageList INSTANCE = LocalizableFactory.create(IMessageList.class);
    
    /**
     * Label is applied to "Operation" property display element.
     * 
     * @return Operation
     */
    @RuString({"Операция"})
    String operation();
    
    /**
     * Label is applied to "Information" property display element.
     * 
     * @return Information
     */
    @RuString({"Информация"})
    String information();
    
    /**
     * Label is applied to "Error" property display element.
     * 
     * @return Error
     */
    @RuString({"Ошибка"})
    String error();
    
    /**
     * Label is applied to "Errornature" property display element.
     * 
     * @return Error nature
     */
    @RuString({"ХарактерОшибки"})
    String errorNature();
    
    /**
     * Prefix for label to be applied to "PresentationTemplate" property display element.
     * 
     * @return Template
     */
    @RuString({"ШаблонПредставления"})
    String presentationTemplate();
    
    /**
     * Prefix for label to be applied to "BeginPresentationTemplate" property display element.
     * 
     * @return Beginning template
     */
    @RuString({"ШаблонПредставленияНачала"})
    String beginPresentationTemplate();
    
    /**
     * Prefix for label to be applied to "EndPresentationTemplate" property display element.
     * 
     * @return End template
     */
    @RuString({"ШаблонПредставленияКонца"})
    String endPresentationTemplate();
    
    /**
     * Prefix for label to be applied to "ErrorPresentationTemplate" property display element.
     * 
     * @return Error template
     */
    @RuString({"ШаблонПредставленияОшибки"})
    String errorPresentationTemplate();
    
    /**
     * Error message.
     * 
     * @param eventKind
     *            Event kind.
     * @param eventPropertyName
     *            Event property name.
     * @param containerName
     *            Container name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Обязательное для вида события \"{0}\" свойство \"{1}\" не указано в \"{2}\"",
    })
    String requiredPropertyNotSetForEventKind(String eventKind, String eventPropertyName, String containerName);
    
    /**
     * Error message.
     * 
     * @param eventName
     *            Event name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Не задано описание события \"{0}\"",
    })
    String eventDescriptionNotProvided(String eventName);
    
    /**
     * Error message.
     * 
     * @param eventPropertyDescription
     *            Event property name.
     * @param eventName
     *            Event name.
     *
     * @return Error message text.
     */
    @RuString({
        "Не задано описание свойства \"{0}\" события \"{1}\"",
    })
    String eventPropertyDescriptionNotProvided(String eventPropertyDescription, String eventName);
    
    /**
     * Error message.
     * 
     * @param eventName
     *            Event name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Не задан вид события \"{0}\"",
    })
    String eventKindNotProvided(String eventName);
    
    /**
     * Error message.
     * 
     * @param eventKind
     *            Event kind.
     * @param eventPropertyName
     *            Event property name.
     * @param eventName
     *            Event name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Для события \"{2}\" указано не применимое к виду \"{0}\" свойство \"{1}\"",
    })
    String inapplicablePropertySetForEventKind(String eventKind, String eventPropertyName, String eventName);
    
    /**
     * Error message.
     * 
     * @param eventName
     *            Event name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Не задано имя свойства события \"{0}\"",
    })
    String eventPropertyNameNotProvided(String eventName);
    
    /**
     * Error message.
     * 
     * @param eventName
     *            Event name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Не задан идентификатор свойства события \"{0}\"",
    })
    String eventPropertyIdNotProvided(String eventName);
    
    /**
     * Error message.
     * 
     * @param eventPropertyName
     *            Event property name.
     * @param eventName
     *            Event name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Имя \"{0}\" свойства события \"{1}\" не уникально",
    })
    String eventPropertyNameNotUnique(String eventPropertyName, String eventName);
    
    /**
     * Error message.
     * 
     * @param eventPropertyName
     *            Event property name.
     * @param eventName
     *            Event name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Имя \"{0}\" свойства события \"{1}\" не уникально, совпадает с именем стандартного свойства",
    })
    String eventPropertyNameIsDefault(String eventPropertyName, String eventName);
    
    /**
     * Error message.
     * 
     * @param eventPropertyId
     *            Event property id.
     * @param eventName
     *            Event name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Идентификатор \"{0}\" свойства события \"{1}\" не уникален",
    })
    String eventPropertyIdNotUnique(String eventPropertyId, String eventName);
    
    /**
     * Error message.
     * 
     * @param eventPropertyName
     *            Event property name.
     * @param eventName
     *            Event name.
     * 
     * @return Error message text.
     */
    @RuString({
        "Тип свойства \"{0}\" события \"{1}\" не задан",
    })
    String eventPropertyTypeNotProvided(String eventPropertyName, String eventName);
    
    /**
     * Error message.
     * 
     * @param eventPropertyName
     *            Event property name.
     * @param eventName
     *            Event name.
     * @param typeName
     *            Type name.
     * @param allowedTypes
     *            List of allowed types.
     * 
     * @return Error message text.
     */
    @RuString({
        "Для свойства \"{0}\" события \"{1}\" используется запрещенный тип {2}."
            + " Используйте один из разрешенных типов: {3}",
    })
    String eventPropertyTypeNotAllowed(String eventPropertyName,
        String eventName,
        String typeName,
        String allowedTypes);
    
    /**
     * Error message.
     * 
     * @param templateName
     *            Template name.
     * @param eventName
     *            Event name.
     * @param unknownPropertiesNames
     *            Unknown property names.
     * @param eventPropertiesNames
     *            Event property names.
     * 
     * @return Error message text.
     */
    @RuString({
        "В представлении \"{0}\" события \"{1}\" используются неизвестные свойства: {2}."
            + " Известные свойства события: {3}",
    })
    String unknownPropertiesInPresentationTemplate(
            String templateName,
            String eventName,
            String unknownPropertiesNames,
            String eventPropertiesNames);
}
