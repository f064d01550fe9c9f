/*
 * Lists visibility scopes in declaration order from narrowest to widest, and that order carries
 * meaning. isVisibleAtLevel compares ordinals, so inserting or reordering constants changes every
 * visibility check. Each constant holds a two-language term that is used for its annotation text
 * and for its English display.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

/**
 * Where an element can be seen from, from the narrowest scope to the widest.
 */
public enum VisibilityScope implements ISerializableEnum {
	LOCAL(Term.term("Local", "Локально")),
	TYPE(Term.term("InType", "ВТипе")),
	SUBSYSTEM(Term.term("InSubsystem", "ВПодсистеме")),
	PROJECT(Term.term("InProject", "ВПроекте")),
	GLOBAL(Term.term("Global", "Глобально"));

	private final Term term;

	VisibilityScope(Term term) {
		this.term = term;
	}

	/**
	 * Whether an element of this scope can be seen at the given level, that is whether this scope is
	 * at least as wide as the level.
	 */
	public boolean isVisibleAtLevel(VisibilityScope level) {
		// For example, PROJECT at level SUBSYSTEM gives true because PROJECT is declared later,
		// while LOCAL at level TYPE gives false.
		return compareTo(level) >= 0;
	}

	public Term getTerm() {
		return term;
	}

	/**
	 * The scope as its annotation is written, for example "@Local".
	 */
	public String inLang(LangAlias alias) {
		return "@" + term.inLang(alias); //$NON-NLS-1$
	}

	@Override
	public String getSerializationName() {
		return name();
	}

	@Override
	public String toString() {
		return term.inLang(LangAlias.English);
	}
}
