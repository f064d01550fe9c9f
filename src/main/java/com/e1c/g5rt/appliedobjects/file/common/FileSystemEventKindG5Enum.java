/*
 * Enumerates four kinds of file system event: Create, Delete, Modify and EventLoss. Each carries
 * an English and Russian name and a fixed UUID. FileSystemEventKindG5Type reports these constants
 * as its items through getValues, and each constant points back to that type through getG5Type.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Вид События Файловой Системы
 */
public enum FileSystemEventKindG5Enum implements IG5PresentableEnumItem
{
	/**
	 * Создание
	 */
	CREATE("Create", "Создание", FastUUID.parseUUID("dbee6245-ed7e-474c-98f5-0a1d6f66b1a7")),

	/**
	 * Удаление
	 */
	DELETE("Delete", "Удаление", FastUUID.parseUUID("5f89370d-700c-4efa-92f3-c244ed89ac3a")),

	/**
	 * Изменение
	 */
	MODIFY("Modify", "Изменение", FastUUID.parseUUID("4f2e9edc-a5be-41ed-89b3-a4ba8cc9f866")),

	/**
	 * Потеря Событий
	 */
	EVENTLOSS("EventLoss", "ПотеряСобытий",
		FastUUID.parseUUID("42691d86-0a1f-427c-928d-29e4edc5f977"));

	/**
	 * Returns the cached immutable list in declaration order, which avoids the fresh array that
	 * values() makes on each call.
	 */
	public static List<FileSystemEventKindG5Enum> getValues()
	{
		return VALUES;
	}

	// region implementation

	private final Term name;

	/**
	 * Parsed from a fixed string per constant when the enum initializes, and returned unchanged by
	 * id().
	 */
	private final UUID id;

	@Override
	@Nonnull
	public G5EnumType getG5Type()
	{
		return FileSystemEventKindG5Type.INSTANCE;
	}

	@Override
	public String toString()
	{
		// Uses the English name, so CREATE prints as "G5FileSystemEventKind.Create".
		return "G5FileSystemEventKind." + name.en();
	}

	@Override
	public UUID id()
	{
		return id;
	}

	@Override
	public Term getNameTerm()
	{
		return name;
	}

	@Override
	public String presentation()
	{
		// The text comes from IEnumMessageList, not from the names held here.
		return IEnumMessageList.presentationOf(this);
	}

	/**
	 * Initialized after the constants, which the enum creates first, so values() already holds all
	 * four.
	 */
	private static final List<FileSystemEventKindG5Enum> VALUES =
		ImmutableList.copyOf(values());

	FileSystemEventKindG5Enum(String enName, String ruName, UUID id)
	{
		// Term pairs the English and Russian names, and toString reads the English one back.
		this.name = Term.term(enName, ruName);
		this.id = id;
	}

	// endregion

}
