/*
 * Lists the standard dialog buttons as enum constants, each with an English/Russian name term and
 * a UUID. Unlike NotificationKindG5Enum, each constant parses its UUID in its own declaration and
 * hands the UUID object to the constructor. StandardDialogButtonG5Type.INSTANCE reports the
 * constants as its items through cachedValues(), and presentation() takes its text from
 * IEnumMessageList.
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

public enum StandardDialogButtonG5Enum implements IG5PresentableEnumItem
{
	/**
	 * The English name here, e.g. Ok, feeds the name term, which is separate from the display text
	 * that presentation() returns.
	 */
	ABORT("Abort", "Прервать", FastUUID.parseUUID("c3b71150-6f68-4ef8-b19e-795ccd697407") //$NON-NLS-1$ //$NON-NLS-2$
			)
	, RETRY("Retry", "Повторить", FastUUID.parseUUID("99385c0e-52ca-4d1b-b4b3-917dee9ad0f9") //$NON-NLS-1$ //$NON-NLS-2$
			)
	, IGNORE("Ignore", "Игнорировать", FastUUID.parseUUID("48901d5a-1d8a-42f1-8d21-7fa6fe0fbddb") //$NON-NLS-1$ //$NON-NLS-2$
			)
	, OK("Ok", "Ок", FastUUID.parseUUID("59400dbb-f873-459e-950a-1c475732b4ae") //$NON-NLS-1$ //$NON-NLS-2$
			)
	, CANCEL("Cancel", "Отмена", FastUUID.parseUUID("9ec50094-8ff8-49a1-8a55-903b0d3e6f13") //$NON-NLS-1$ //$NON-NLS-2$
			)
	, YES("Yes", "Да", FastUUID.parseUUID("f58c49d6-ee54-4063-a364-2d4c3df33c0c") //$NON-NLS-1$ //$NON-NLS-2$
			)
	, NO("No", "Нет", FastUUID.parseUUID("53360e57-2b8a-40aa-98f6-4d620bba375b") //$NON-NLS-1$ //$NON-NLS-2$
			);

	StandardDialogButtonG5Enum(String nameEn, String nameRu, UUID id)
	{
		this.id = id;
		name = Term.term(nameEn, nameRu);
	}

	private static final List<StandardDialogButtonG5Enum> CACHED_VALUES;

	static
	{
		// Built once, so getItems() on the type returns one shared list instead of a new values()
		// copy each time; the order is ABORT, RETRY, IGNORE, OK, CANCEL, YES, NO.
		CACHED_VALUES = Arrays.asList(StandardDialogButtonG5Enum.values());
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
		return StandardDialogButtonG5Type.INSTANCE;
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
		// Each of the seven constants has a case in the presentationOf switch, so none of them
		// reaches its IllegalStateException.
		return IEnumMessageList.presentationOf(this);
	}
}
