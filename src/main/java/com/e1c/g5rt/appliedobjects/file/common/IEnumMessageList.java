/*
 * Maps each file system event kind to its localized presentation. Messages is a proxy built by
 * LocalizableFactory from the annotated methods, and presentationOf picks the method that matches
 * a kind.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Presentations of the enumerations of the file package.
 */
@Localizable
public interface IEnumMessageList {

	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("Создание")
	String FileSystemEventKindG5Enum_CREATE();

	@RuString("Удаление")
	String FileSystemEventKindG5Enum_DELETE();

	@RuString("Изменение")
	String FileSystemEventKindG5Enum_MODIFY();

	@RuString("Потеря событий")
	String FileSystemEventKindG5Enum_EVENTLOSS();

	static @RuString("") String presentationOf(FileSystemEventKindG5Enum value) {
		// A null value throws NullPointerException at the switch. The IllegalStateException after
		// the switch is reached only by a kind that has no case here.
		switch (value) {
			case CREATE:
				return Messages.FileSystemEventKindG5Enum_CREATE();
			case DELETE:
				return Messages.FileSystemEventKindG5Enum_DELETE();
			case MODIFY:
				return Messages.FileSystemEventKindG5Enum_MODIFY();
			case EVENTLOSS:
				return Messages.FileSystemEventKindG5Enum_EVENTLOSS();
		}
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
}
