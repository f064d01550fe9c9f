/*
 * Lists the user contact kinds as presentable enum items. Each constant carries a bilingual name
 * term and a fixed UUID. wrap converts the identity-layer UserContactKindEnum by position, and
 * every item reports UserContactKindG5Type.INSTANCE as its type, which in turn lists these items.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.UserContactKindEnum;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 Вид контакта пользователя
 */
public enum UserContactKindG5Enum implements IG5PresentableEnumItem
{
	/**
	 Почта
	 */
	EMAIL("Email", "Почта", FastUUID.parseUUID("25945031-a7eb-4a60-92be-56d02e79ccf0")),
	/**
	 Телефон
	 */
	PHONE("Phone", "Телефон", FastUUID.parseUUID("bc9fbad7-a4d9-4d67-a3ca-0b83accc2465"));

	/**
	 * Built once from values(), so callers share one fixed-size list instead of cloning the array
	 * on each call.
	 */
	private static final List<UserContactKindG5Enum> ITEMS = Arrays.asList(UserContactKindG5Enum.values());

	/**
	 Получить список всех элементов
	* @return Values as collection
	*/
	public static List<UserContactKindG5Enum> cachedValues()
	{
		return ITEMS;
	}

	private final Term name;
	/**
	 * Fixed identifier supplied per constant; it is returned unchanged by id().
	 */
	private final UUID id;

	UserContactKindG5Enum(String nameEn, String nameRu, UUID id)
	{
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 Обернуть значение перечисления
	* @param value исходное значение перечисления
	* @return элемент с тем же порядковым номером
	*/
	public static UserContactKindG5Enum wrap(UserContactKindEnum value)
	{
		// Maps by ordinal, so both enums must declare their constants in the same order. For
		// example, an ordinal of 0 yields EMAIL and 1 yields PHONE. An ordinal of 2 or more throws
		// IndexOutOfBoundsException, and a null argument throws NullPointerException.
		return UserContactKindG5Enum.cachedValues().get(value.ordinal());
	}

	@Override
	public Term getNameTerm()
	{
		return name;
	}

	@Override
	public String presentation()
	{
		// The text comes from IEnumMessageList rather than from the name term held here.
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id()
	{
		return this.id;
	}

	@Override
	public G5EnumType getG5Type()
	{
		// Ties each item back to the enum type, whose getItems returns this enum's list.
		return UserContactKindG5Type.INSTANCE;
	}
}
