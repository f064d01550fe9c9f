/*
 * Maps enum constants to localized display text. Each abstract method stands for one enum constant
 * and carries its Russian text in @RuString, and LocalizableFactory.create builds the shared
 * Messages object that implements them. The static presentationOf overloads switch on a constant
 * and return the matching Messages call. The enums' presentation() methods call these overloads,
 * so a new enum constant needs both a new message method here and a new case in the matching
 * switch.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList
{
	/**
	 * Built once when the interface initializes; every presentationOf overload reads its text
	 * through this object.
	 */
	static final IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class); //$NON-NLS-1$


	@RuString("Яндекс метрика") //$NON-NLS-1$
	String ApplicationUsageStatisticsServiceG5Enum_YANDEX_METRICA();
	@RuString("Google analytics") //$NON-NLS-1$
	String ApplicationUsageStatisticsServiceG5Enum_GOOGLE_ANALYTICS();
	@RuString("") //$NON-NLS-1$
	public static String presentationOf(ApplicationUsageStatisticsServiceG5Enum value)
	{
		// Switching on a null value throws NullPointerException before any case is tested; the
		// package default marks this parameter non-null.
		switch (value)
		{
		case YANDEX_METRICA:
			return Messages.ApplicationUsageStatisticsServiceG5Enum_YANDEX_METRICA();
		case GOOGLE_ANALYTICS:
			return Messages.ApplicationUsageStatisticsServiceG5Enum_GOOGLE_ANALYTICS();
		}
		// Reached only when the constant has no case above, such as a constant later added to the
		// enum; the message includes the constant's name through string concatenation.
		throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@RuString("Низкая") //$NON-NLS-1$
	String ClientNotificationImportanceG5Enum_LOW();
	@RuString("Обычная") //$NON-NLS-1$
	String ClientNotificationImportanceG5Enum_NORMAL();
	@RuString("Высокая") //$NON-NLS-1$
	String ClientNotificationImportanceG5Enum_HIGH();
	@RuString("") //$NON-NLS-1$
	public static String presentationOf(ClientNotificationImportanceG5Enum value)
	{
		// Each case returns directly, so no level falls through to the next one's message.
		switch (value)
		{
		case LOW:
			return Messages.ClientNotificationImportanceG5Enum_LOW();
		case NORMAL:
			return Messages.ClientNotificationImportanceG5Enum_NORMAL();
		case HIGH:
			return Messages.ClientNotificationImportanceG5Enum_HIGH();
		}
		throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@RuString("Прервать") //$NON-NLS-1$
	String StandardDialogButtonG5Enum_ABORT();
	@RuString("Повторить") //$NON-NLS-1$
	String StandardDialogButtonG5Enum_RETRY();
	@RuString("Игнорировать") //$NON-NLS-1$
	String StandardDialogButtonG5Enum_IGNORE();
	@RuString("Ок") //$NON-NLS-1$
	String StandardDialogButtonG5Enum_OK();
	@RuString("Отмена") //$NON-NLS-1$
	String StandardDialogButtonG5Enum_CANCEL();
	@RuString("Да") //$NON-NLS-1$
	String StandardDialogButtonG5Enum_YES();
	@RuString("Нет") //$NON-NLS-1$
	String StandardDialogButtonG5Enum_NO();
	@RuString("") //$NON-NLS-1$
	public static String presentationOf(StandardDialogButtonG5Enum value)
	{
		// Seven cases, one per StandardDialogButtonG5Enum constant; e.g. presentationOf(OK)
		// returns Messages.StandardDialogButtonG5Enum_OK(), whose Russian text is Ок.
		switch (value)
		{
		case ABORT:
			return Messages.StandardDialogButtonG5Enum_ABORT();
		case RETRY:
			return Messages.StandardDialogButtonG5Enum_RETRY();
		case IGNORE:
			return Messages.StandardDialogButtonG5Enum_IGNORE();
		case OK:
			return Messages.StandardDialogButtonG5Enum_OK();
		case CANCEL:
			return Messages.StandardDialogButtonG5Enum_CANCEL();
		case YES:
			return Messages.StandardDialogButtonG5Enum_YES();
		case NO:
			return Messages.StandardDialogButtonG5Enum_NO();
		}
		throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@RuString("Системное") //$NON-NLS-1$
	String NotificationKindG5Enum_SYSTEM();
	@RuString("Обычное") //$NON-NLS-1$
	String NotificationKindG5Enum_USUAL();
	@RuString("Всплывающее") //$NON-NLS-1$
	String NotificationKindG5Enum_POPUP();
	@RuString("Невидимое") //$NON-NLS-1$
	String NotificationKindG5Enum_INVISIBLE();
	@RuString("") //$NON-NLS-1$
	public static String presentationOf(NotificationKindG5Enum value)
	{
		switch (value)
		{
		case SYSTEM:
			return Messages.NotificationKindG5Enum_SYSTEM();
		case USUAL:
			return Messages.NotificationKindG5Enum_USUAL();
		case POPUP:
			return Messages.NotificationKindG5Enum_POPUP();
		case INVISIBLE:
			return Messages.NotificationKindG5Enum_INVISIBLE();
		}
		// NotificationKindG5Enum's four constants all have cases above, so this throw is reached
		// only if that enum gains a constant.
		throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@RuString("Активна") //$NON-NLS-1$
	String FileUploadStateG5Enum_ACTIVE();
	@RuString("Отменена") //$NON-NLS-1$
	String FileUploadStateG5Enum_CANCELED();
	@RuString("Завершена успешно") //$NON-NLS-1$
	String FileUploadStateG5Enum_COMPLETED();
	@RuString("Завершена аварийно") //$NON-NLS-1$
	String FileUploadStateG5Enum_FAILED();
	@RuString("") //$NON-NLS-1$
	public static String presentationOf(FileUploadStateG5Enum value)
	{
		// ACTIVE, CANCELED, COMPLETED and FAILED each map to one message whose Russian text
		// describes the upload state.
		switch (value)
		{
		case ACTIVE:
			return Messages.FileUploadStateG5Enum_ACTIVE();
		case CANCELED:
			return Messages.FileUploadStateG5Enum_CANCELED();
		case COMPLETED:
			return Messages.FileUploadStateG5Enum_COMPLETED();
		case FAILED:
			return Messages.FileUploadStateG5Enum_FAILED();
		}
		throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
