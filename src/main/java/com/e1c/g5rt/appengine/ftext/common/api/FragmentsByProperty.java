/*
 * Groups the non-empty fragments that one FoundRecord has for a single property, with optional
 * attribute metadata. The property name is taken from the first fragment. hasTokens and
 * hasPropName let callers decide how to render the group, and toString joins the fragments after
 * the name.
 */
package com.e1c.g5rt.appengine.ftext.common.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Набор фрагментов, упоминаемых в свойствах объекта
 */
public class FragmentsByProperty {

	/** Запись поиска, которой принадлежат данные фрагменты. */
	public final FoundRecord owner;

	/** Метаданные свойства */
	public final @Nullable IAttributeMetadata metadata;

	/**
	 * Название свойства, в котором найдены фрагменты.
	 * Может быть пустым.
	 */
	public final String propName;

	/** Набор фрагментов */
	public final List<FoundFragment> fragments;

	public FragmentsByProperty(FoundRecord owner, IAttributeMetadata metadata, List<FoundFragment> fragments) {
		if (fragments.isEmpty()) {
			throw new IllegalArgumentException("The 'fragments' can not be empty.");
		}

		this.owner = Objects.requireNonNull(owner);
		this.metadata = metadata;

		// Only the first fragment's propName is used; the names of the other fragments are not
		// consulted.
		final FoundFragment firstF = fragments.get(0);
		this.propName = Objects.requireNonNull(firstF.propName);

		// A single fragment is kept in its own singleton list, detached from the caller's list;
		// longer lists are kept as a read-only view of it.
		if (fragments.size() == 1) {
			this.fragments = Collections.singletonList(firstF);
		} else {
			this.fragments = Collections.unmodifiableList(fragments);
		}
	}

	public final boolean hasTokens() {
		for (final FoundFragment ff : fragments) {
			if (!ff.tokens.isEmpty()) return true;
		}
		return false;
	}

	public final boolean hasPropName() {
		// Both an empty name and "_" count as having no property name.
		return (!this.propName.isEmpty() && !this.propName.equals("_"));
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(this.propName);
		sb.append(": ");

		boolean first = true;
		for (final FoundFragment ff : this.fragments) {
			if (first) {
				first = false;
			} else {
				// Fragments are separated by "...", e.g. name "Title" with fragments "ab" and "cd"
				// gives "Title: ab...cd".
				sb.append("...");
			}
			sb.append(ff);
		}

		return sb.toString();
	}
}
