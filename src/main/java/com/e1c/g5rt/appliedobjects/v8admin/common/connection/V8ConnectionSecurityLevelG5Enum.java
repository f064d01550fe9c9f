/*
 * Lists the three connection security levels as enum items of the platform type system. Each
 * constant keeps an English/Russian name term, a numeric code and a fixed UUID. getG5Type ties it
 * back to V8ConnectionSecurityLevelG5Type, presentation takes display text from IEnumMessageList,
 * and getByCode maps a stored code back to a constant.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.connection;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.UUID;

import java8.util.Lists;

/**
 * Уровень защищенности соединения с сервером
 *
 * <h2>Доступные значения</h2>
 * <ul>
 * <li> Защищенное (<code>SECURE</code>) </li>
 * <li> Защищенное при установке соединения (<code>SECURE_ON_CONNECT</code>) </li>
 * <li> Незащищенное (<code>UNSECURE</code>) </li>
 * </ul>
 */
public enum V8ConnectionSecurityLevelG5Enum implements IG5PresentableEnumItem {

	/**
	 * Защищенное
	 */
	SECURE("Secure", "Защищенное", 0, UUID.fromString("50a47317-8e15-49d6-a04c-22aa9adcd6be")), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Защищенное при установке соединения
	 */
	SECURE_ON_CONNECT("SecureOnConnect", "ЗащищенноеПриУстановкеСоединения", 1, UUID.fromString("2e825c16-89a3-45cb-8ca9-a79e9d69bac0")), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Незащищенное
	 */
	UNSECURE("Unsecure", "Незащищенное", 2, UUID.fromString("fc80d763-244c-4061-b7f6-54c2eac7a841")), //$NON-NLS-1$ //$NON-NLS-2$

	;

	private final Term term;
	private final int code;

	private final UUID id;

	/**
	 * Built once after the constants exist, since values() returns a new array on each call. Both
	 * the type's getItems and getByCode read this list.
	 */
	private static final List<V8ConnectionSecurityLevelG5Enum> CACHED_VALUES = Lists.of(values());

	V8ConnectionSecurityLevelG5Enum(String nameEn, String nameRu, int code, UUID id) {
		this.id = id;
		this.term = Term.term(nameEn, nameRu);
		this.code = code;
	}

	public static List<? extends IG5EnumItem> cachedValues() {

		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		return V8ConnectionSecurityLevelG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return this.term;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	public int getCode() {
		return this.code;
	}

	/**
	 * Scans the cached list comparing code, not ordinal: getByCode(1) returns SECURE_ON_CONNECT,
	 * while 3 or -1 matches nothing and throws IllegalArgumentException.
	 */
	public static V8ConnectionSecurityLevelG5Enum getByCode(int code) {
		for (V8ConnectionSecurityLevelG5Enum item : CACHED_VALUES) {
			if (item.code == code) {
				return item;
			}
		}
		throw new IllegalArgumentException("Неизвестный код типа 'Уровень безопасности соединений': " + code); //$NON-NLS-1$
	}

}
