/*
 * Lists the notification kinds as enum constants, each holding an English/Russian name term and a
 * fixed UUID parsed from its string when the class initializes. The constants report
 * NotificationKindG5Type.INSTANCE as their type, and that type exposes CACHED_VALUES as its item
 * list. Display text comes from IEnumMessageList.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum NotificationKindG5Enum implements IG5PresentableEnumItem
{
	SYSTEM("System", "Системное", "e61ee9b6-12ce-4b59-8c3d-224e639133d8" //$NON-NLS-1$ //$NON-NLS-2$
			)
	, USUAL("Usual", "Обычное", "5cc5149f-f58b-4eee-9e96-f97493ac8652" //$NON-NLS-1$ //$NON-NLS-2$
			)
	, POPUP("Popup", "Всплывающее", "b8dd23cd-5db6-4839-993b-97bf3a51acb3" //$NON-NLS-1$ //$NON-NLS-2$
			)
	, INVISIBLE("Invisible", "Невидимое", "21de0980-cae9-4f11-a15f-569f0898d321" //$NON-NLS-1$ //$NON-NLS-2$
			);

	NotificationKindG5Enum(String nameEn, String nameRu, String id)
	{
		// FastUUID.parseUUID turns the literal into a UUID once per constant; id() then returns
		// that same object.
		this.id = FastUUID.parseUUID(id);
		name = Term.term(nameEn, nameRu);
	}

	private static final List<NotificationKindG5Enum> CACHED_VALUES;

	static
	{
		// values() copies the array on every call, so the list is built once here and shared by
		// all callers of cachedValues().
		CACHED_VALUES = Arrays.asList(NotificationKindG5Enum.values());
	}

	public static java.util.List<? extends IG5EnumItem> cachedValues()
	{
		return CACHED_VALUES;
	}

	@Override
	public UUID id()
	{
		return id;
	}

	@Override
	public G5EnumType getG5Type()
	{
		return NotificationKindG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm()
	{
		return name;
	}

	private final Term name;

	private final UUID id;

	@Override
	public String presentation()
	{
		// Localized text comes from the message list, not from the name term; e.g. POPUP presents
		// as the message whose Russian text is Всплывающее.
		return IEnumMessageList.presentationOf(this);
	}
}
