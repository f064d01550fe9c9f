package com.e1c.g5rt.appliedobjects.v8admin.common.infobase;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.UUID;

import java8.util.Lists;

/**
 * Режим удаления информационной базы
 *
 * <h2>Доступные значения</h2>
 * <ul>
 * <li> Не выполнять действий с базой данных (<code>NONE</code>) </li>
 * <li> Очистить базу данных (<code>CLEAR</code>) </li>
 * <li> Удалить базу данных (<code>DELETE</code>) </li>
 * </ul>
 */
public enum V8InfobaseDeletionModeG5Enum implements IG5PresentableEnumItem {

	/**
	 * Не выполнять действий с базой данных
	 */
	NONE("NotPerformActionsWithDatabase", "НеВыполнятьДействийСБазойДанных", 0, //$NON-NLS-1$ //$NON-NLS-2$
			UUID.fromString("f43adca4-5cf5-49e9-892f-c83dd8e40334")), //$NON-NLS-1$

	/**
	 * Очистить базу данных
	 */
	CLEAR("ClearDatabase", "ОчиститьБазуДанных", 1, //$NON-NLS-1$ //$NON-NLS-2$
			UUID.fromString("304b6ca6-a294-4537-b20c-ee5e1e899416")), //$NON-NLS-1$

	/**
	 * Удалить базу данных
	 */
	DELETE("DeleteDatabase", "УдалитьБазуДанных", 2, //$NON-NLS-1$ //$NON-NLS-2$
			UUID.fromString("6e625488-e46c-4639-9341-b30517d7b2cb")), //$NON-NLS-1$

	/**
	 * Codes run 0 to 2 in declaration order. This enum has no lookup by code.
	 */
	;

	private final Term term;
	private final int code;

	private final UUID id;

	/**
	 * Built once from values() and shared through cachedValues() with the type's getItems().
	 */
	private static final List<V8InfobaseDeletionModeG5Enum> CACHED_VALUES = Lists.of(values());

	V8InfobaseDeletionModeG5Enum(String nameEn, String nameRu, int code, UUID id) {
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
		return V8InfobaseDeletionModeG5Type.INSTANCE;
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

}
