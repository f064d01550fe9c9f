package com.e1c.g5rt.appengine.ftext.common.api;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Поисковая запись. */
public final class FoundRecord {

	/** Набор результатов поиска, которому принадлежит данная запись. */
	public final SearchResults owner;

	/** Ссылка на найденное объект */
	public final G5EntityReference ref;

	/** Заголовок */
	public final String title;

	/** Список свойств, которые проверялись на вхождение подстрок. */
	public final List<FragmentsByProperty> checkedProperties;

	/** Список всех свойств, по которым были найден фрагменты. */
	public final List<FragmentsByProperty> allProperties;

	/**
	 * Объединенные фрагменты.
	 */
	public volatile String compoundFragment = "";

	/**
	 * ref, title and owner must not be null. Both property lists are wrapped read-only, not
	 * copied, so the caller's later changes still show.
	 */
	public FoundRecord(
		G5EntityReference ref,
		String title,
		List<FragmentsByProperty> checkedProperties,
		List<FragmentsByProperty> allProperties,
		SearchResults owner) {

		this.ref = Objects.requireNonNull(ref);
		this.title = Objects.requireNonNull(title);
		this.owner = Objects.requireNonNull(owner);
		this.allProperties = Collections.unmodifiableList(allProperties);
		this.checkedProperties = Collections.unmodifiableList(checkedProperties);
	}

	/**
	 * A record's identity is its entity reference alone. Two records for the same ref are equal
	 * even if their titles or fragments differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final FoundRecord other = (FoundRecord) obj;
		return (this.ref.equals(other.ref));
	}

	@Override
	public int hashCode() {
		return ref.hashCode();
	}
}
