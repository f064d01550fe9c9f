/*
 * Maps each project element kind to its display name. The interface declares one accessor per
 * kind, each carrying its Russian text in a @RuString annotation. The shared Messages instance
 * from LocalizableFactory supplies the implementation. presentationOf switches on a
 * ProjectElementKindG5Enum constant and calls the matching accessor on Messages, so callers pass
 * an enum value and never call the accessors directly.
 */
package com.e1c.g5rt.appengine.core.reflection.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * The accessor names follow the pattern ProjectElementKindG5Enum_ plus the enum constant name, and
 * presentationOf depends on that pairing. A new kind needs an accessor here and a case in
 * presentationOf, or it falls through to the exception.
 */
@Localizable
public interface IEnumMessageList {
    /**
     * This is the only instance the code in this interface uses. Interface fields are implicitly
     * public static final, so it is created once, when the interface is initialised, and every
     * call to presentationOf goes through it.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    /**
     * Each accessor carries its Russian text on its annotation. There is no method body, so the
     * string a call returns comes from whatever LocalizableFactory built for Messages.
     */
    @RuString("Ключ доступа")
    String ProjectElementKindG5Enum_ACCESSKEY();

    @RuString("Справочник")
    String ProjectElementKindG5Enum_CATALOG();

    @RuString("Фрагмент командного интерфейса")
    String ProjectElementKindG5Enum_COMMANDINTERFACEFRAGMENT();

    @RuString("Общий модуль")
    String ProjectElementKindG5Enum_COMMONMODULE();

    @RuString("Документ")
    String ProjectElementKindG5Enum_DOCUMENT();

    @RuString("Контракт сущности")
    String ProjectElementKindG5Enum_ENTITYCONTRACT();

    @RuString("Перечисление")
    String ProjectElementKindG5Enum_ENUMERATION();

    @RuString("План обмена")
    String ProjectElementKindG5Enum_EXCHANGEPLAN();

    @RuString("Глобальное клиентское событие")
    String ProjectElementKindG5Enum_GLOBALCLIENTEVENT();

    @RuString("Http сервис")
    String ProjectElementKindG5Enum_HTTPSERVICE();

    @RuString("Регистр сведений")
    String ProjectElementKindG5Enum_INFORMATIONREGISTER();

    @RuString("Процесс интеграции")
    String ProjectElementKindG5Enum_INTEGRATIONPROCESS();

    @RuString("Компонент интерфейса")
    String ProjectElementKindG5Enum_INTERFACECOMPONENT();

    @RuString("Локализованные строки")
    String ProjectElementKindG5Enum_LOCALIZEDSTRINGS();

    /**
     * The navigation, switchable and usual command accessors, and the command-with-component
     * accessor below, are separate kinds with their own texts. Their cases in presentationOf must
     * each point to their own accessor and must not be merged.
     */
    @RuString("Навигационная команда")
    String ProjectElementKindG5Enum_NAVIGATIONCOMMAND();

    @RuString("Право на действие")
    String ProjectElementKindG5Enum_PRIVILEGEONACTION();

    @RuString("Право на элемент")
    String ProjectElementKindG5Enum_PRIVILEGEONELEMENT();

    @RuString("Контракт сервиса")
    String ProjectElementKindG5Enum_SERVICECONTRACT();

    @RuString("Хранимая структура")
    String ProjectElementKindG5Enum_STORABLESTRUCTURE();

    @RuString("Структура")
    String ProjectElementKindG5Enum_STRUCTURE();

    @RuString("Переключаемая команда")
    String ProjectElementKindG5Enum_SWITCHABLECOMMAND();

    @RuString("Контракт типа")
    String ProjectElementKindG5Enum_TYPECONTRACT();

    @RuString("Обычная команда")
    String ProjectElementKindG5Enum_USUALCOMMAND();

    @RuString("Событие журнала событий")
    String ProjectElementKindG5Enum_EVENTLOGEVENT();

    @RuString("Отчет")
    String ProjectElementKindG5Enum_REPORT();

    @RuString("Панель отчетов")
    String ProjectElementKindG5Enum_REPORTPANEL();

    @RuString("Цветовая схема отчета")
    String ProjectElementKindG5Enum_REPORTCOLORSCHEMA();

    @RuString("Soap сервис")
    String ProjectElementKindG5Enum_SOAPSERVICE();

    @RuString("Клиент soap сервиса")
    String ProjectElementKindG5Enum_SOAPSERVICECLIENT();

    @RuString("Команда с компонентом")
    String ProjectElementKindG5Enum_COMMANDWITHCOMPONENT();

    @RuString("Проект")
    String ProjectElementKindG5Enum_PROJECT();

    @RuString("Виртуальная таблица")
    String ProjectElementKindG5Enum_VIRTUALTABLE();

    @RuString("Хранилище настроек")
    String ProjectElementKindG5Enum_SETTINGSSTORAGE();

    /**
     * This is the longest display text in the list. UI code that shows these names should not
     * assume they are short.
     */
    @RuString("Параметр самостоятельной регистрации пользователя")
    String ProjectElementKindG5Enum_USERSELFREGISTRATIONPARAMETER();

    @RuString("Регистр накопления")
    String ProjectElementKindG5Enum_ACCUMULATIONREGISTER();

    /**
     * This is the last accessor declared. The enum switch below ends with the same constant, so a
     * new kind is easiest to check when it is added at the end of both lists.
     */
    @RuString("Запланированное задание")
    String ProjectElementKindG5Enum_SCHEDULEDJOB();

    /**
     * Returns the display name for a kind by switching on the constant and calling the accessor of
     * the same suffix on Messages. For example, presentationOf(CATALOG) reaches the CATALOG case
     * and returns Messages.ProjectElementKindG5Enum_CATALOG(), whose annotated text is
     * "Справочник".
     */
    @RuString("")
	static String presentationOf(ProjectElementKindG5Enum value) {
		// A switch on an enum reference throws NullPointerException when value is null, so a null
		// argument never reaches the default branch.
		switch (value) {
			// Case labels use bare constant names, as Java requires in enum switches. Each case
			// returns straight away, so no case falls through into the next.
			case ACCESSKEY:
				return (Messages.ProjectElementKindG5Enum_ACCESSKEY());
			case CATALOG:
				return (Messages.ProjectElementKindG5Enum_CATALOG());
			case COMMANDINTERFACEFRAGMENT:
				return (Messages.ProjectElementKindG5Enum_COMMANDINTERFACEFRAGMENT());
			case COMMONMODULE:
				return (Messages.ProjectElementKindG5Enum_COMMONMODULE());
			case DOCUMENT:
				return (Messages.ProjectElementKindG5Enum_DOCUMENT());
			case ENTITYCONTRACT:
				return (Messages.ProjectElementKindG5Enum_ENTITYCONTRACT());
			case ENUMERATION:
				return (Messages.ProjectElementKindG5Enum_ENUMERATION());
			case EXCHANGEPLAN:
				return (Messages.ProjectElementKindG5Enum_EXCHANGEPLAN());
			case GLOBALCLIENTEVENT:
				return (Messages.ProjectElementKindG5Enum_GLOBALCLIENTEVENT());
			case HTTPSERVICE:
				return (Messages.ProjectElementKindG5Enum_HTTPSERVICE());
			case INFORMATIONREGISTER:
				return (Messages.ProjectElementKindG5Enum_INFORMATIONREGISTER());
			case INTEGRATIONPROCESS:
				return (Messages.ProjectElementKindG5Enum_INTEGRATIONPROCESS());
			case INTERFACECOMPONENT:
				return (Messages.ProjectElementKindG5Enum_INTERFACECOMPONENT());
			case LOCALIZEDSTRINGS:
				return (Messages.ProjectElementKindG5Enum_LOCALIZEDSTRINGS());
			case NAVIGATIONCOMMAND:
				return (Messages.ProjectElementKindG5Enum_NAVIGATIONCOMMAND());
			case PRIVILEGEONACTION:
				return (Messages.ProjectElementKindG5Enum_PRIVILEGEONACTION());
			case PRIVILEGEONELEMENT:
				return (Messages.ProjectElementKindG5Enum_PRIVILEGEONELEMENT());
			case SERVICECONTRACT:
				return (Messages.ProjectElementKindG5Enum_SERVICECONTRACT());
			case STORABLESTRUCTURE:
				return (Messages.ProjectElementKindG5Enum_STORABLESTRUCTURE());
			case STRUCTURE:
				return (Messages.ProjectElementKindG5Enum_STRUCTURE());
			case SWITCHABLECOMMAND:
				return (Messages.ProjectElementKindG5Enum_SWITCHABLECOMMAND());
			case TYPECONTRACT:
				return (Messages.ProjectElementKindG5Enum_TYPECONTRACT());
			case USUALCOMMAND:
				return (Messages.ProjectElementKindG5Enum_USUALCOMMAND());
			case EVENTLOGEVENT:
				return (Messages.ProjectElementKindG5Enum_EVENTLOGEVENT());
			case REPORT:
				return (Messages.ProjectElementKindG5Enum_REPORT());
			case REPORTPANEL:
				return (Messages.ProjectElementKindG5Enum_REPORTPANEL());
			case REPORTCOLORSCHEMA:
				return (Messages.ProjectElementKindG5Enum_REPORTCOLORSCHEMA());
			case SOAPSERVICE:
				return (Messages.ProjectElementKindG5Enum_SOAPSERVICE());
			case SOAPSERVICECLIENT:
				return (Messages.ProjectElementKindG5Enum_SOAPSERVICECLIENT());
			case COMMANDWITHCOMPONENT:
				return (Messages.ProjectElementKindG5Enum_COMMANDWITHCOMPONENT());
			case PROJECT:
				return (Messages.ProjectElementKindG5Enum_PROJECT());
			case VIRTUALTABLE:
				return (Messages.ProjectElementKindG5Enum_VIRTUALTABLE());
			case SETTINGSSTORAGE:
				return (Messages.ProjectElementKindG5Enum_SETTINGSSTORAGE());
			case USERSELFREGISTRATIONPARAMETER:
				return (Messages.ProjectElementKindG5Enum_USERSELFREGISTRATIONPARAMETER());
			case ACCUMULATIONREGISTER:
				return (Messages.ProjectElementKindG5Enum_ACCUMULATIONREGISTER());
			case SCHEDULEDJOB:
				return (Messages.ProjectElementKindG5Enum_SCHEDULEDJOB());
			// This branch is reached only by a constant of ProjectElementKindG5Enum that has no
			// case above. It fails loudly instead of returning an empty or wrong name, and the
			// message includes the constant's toString() text.
			default:
				throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
}
