/*
 * Pairs a non-empty string id with an implementation class of IG5ProjectType; instances are
 * immutable and compare by value, so they can serve as map keys.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Preconditions;

/**
 * Идентификатор класса типа.
 *
 * @param <T> Тип класса
 */
public final class TypeClass<T extends IG5ProjectType> {
	private final String typeClassId;
	private final Class<? extends T> typeClassImpl;

	/**
	 * Конструктор
	 *
	 * @param typeClassId     Идентификатор класса типа
	 * @param typeClassImpl   Класс типа
	 */
	public TypeClass(String typeClassId, Class<? extends T> typeClassImpl) {
		G5Preconditions.checkArgumentNotNull(typeClassId);
		G5Preconditions.checkArgumentNotNull(typeClassImpl);
		// The two checks above refuse null arguments and this one refuses an empty id, all before
		// any field is set.
		Preconditions.checkArgument(typeClassId.length() > 0, typeClassId);
		this.typeClassId = typeClassId;
		this.typeClassImpl = typeClassImpl;
	}

	/** Получить идентификатор класса типа. */
	public String getTypeClassId() {
		return typeClassId;
	}

	/** Получить класс типа. */
	public Class<? extends T> getTypeClassImpl() {
		return typeClassImpl;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TypeClass<?> typeClass = (TypeClass<?>) o;

		// Both fields take part in equality, matching the hash below: the same id with a different
		// class is a different TypeClass.
		if (!typeClassId.equals(typeClass.typeClassId)) return false;
		return typeClassImpl.equals(typeClass.typeClassImpl);

	}

	@Override
	public int hashCode() {
		int result = typeClassId.hashCode();
		result = 31 * result + typeClassImpl.hashCode();
		return result;
	}
}
