/*
 * Holds the localizable display texts for the scheduled-job enums and maps each enum constant to
 * its text. Each abstract method carries its Russian text in @RuString and is called through the
 * Messages instance that LocalizableFactory builds from this interface. The presentation() methods
 * of JobResultStatusG5Enum, JobPublicationStrategyG5Enum and JobsEventRegistrationStrategyG5Enum
 * each route through the matching presentationOf overload.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

	/**
	 * Shared instance created when the interface is initialized; every presentationOf overload
	 * reads its texts through it.
	 */
	static IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("Успешно")
	String JobResultStatusG5Enum_SUCCEEDED();

	@RuString("Отменено")
	String JobResultStatusG5Enum_CANCELLED();

	@RuString("Системная ошибка")
	String JobResultStatusG5Enum_SYSTEM_ERROR();

	@RuString("Ошибка приложения")
	String JobResultStatusG5Enum_APPLICATION_ERROR();

	@RuString("Прервано")
	String JobResultStatusG5Enum_INTERRUPTED();

	@RuString("")
	static String presentationOf(JobResultStatusG5Enum value) {
		switch (value) {
			case SUCCEEDED:
				return Messages.JobResultStatusG5Enum_SUCCEEDED();
			case CANCELLED:
				return Messages.JobResultStatusG5Enum_CANCELLED();
			case SYSTEM_ERROR:
				return Messages.JobResultStatusG5Enum_SYSTEM_ERROR();
			case APPLICATION_ERROR:
				return Messages.JobResultStatusG5Enum_APPLICATION_ERROR();
			case INTERRUPTED:
				return Messages.JobResultStatusG5Enum_INTERRUPTED();
			default:
				throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	@RuString("Отбросить")
	String JobPublicationStrategyG5Enum_DISCARD();

	@RuString("Перезапустить")
	String JobPublicationStrategyG5Enum_RESTART();

	@RuString("")
	static String presentationOf(JobPublicationStrategyG5Enum value) {
		switch (value) {
			case DISCARD:
				return Messages.JobPublicationStrategyG5Enum_DISCARD();
			case RESTART:
				return Messages.JobPublicationStrategyG5Enum_RESTART();
			default:
				throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	@RuString("Ошибка")
	String JobsEventRegistrationStrategyG5Enum_ERROR();

	@RuString("Событие завершения")
	String JobsEventRegistrationStrategyG5Enum_FINISH();

	@RuString("Все")
	String JobsEventRegistrationStrategyG5Enum_ALL();

	@RuString("")
	static String presentationOf(JobsEventRegistrationStrategyG5Enum value) {
		switch (value) {
			case ERROR:
				return Messages.JobsEventRegistrationStrategyG5Enum_ERROR();
			case FINISH:
				return Messages.JobsEventRegistrationStrategyG5Enum_FINISH();
			case ALL:
				return Messages.JobsEventRegistrationStrategyG5Enum_ALL();
			default:
				throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

}
