/*
 * Hands out names that this instance has not handed out or been seeded with, appending a growing
 * number on a clash. Every returned name is added to one shared set, so later calls see it as
 * taken.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Produce unique names with suffix */
public class UniqueNameGenerator {
	private final Set<String> usedNames = new HashSet<>();

	public UniqueNameGenerator() {
	}

	public UniqueNameGenerator(Collection<String> usedNames) {
		this.usedNames.addAll(usedNames);
	}

	public String getUniqueName(String desiredName) {
		String resultName = desiredName;
		int suffix = 1;
		while (usedNames.contains(resultName)) {
			// The suffix starts at 2: with "Name" taken, the result is "Name2", then "Name3".
			++suffix;
			resultName = desiredName + suffix;
		}
		usedNames.add(resultName);
		return resultName;
	}

	/**
	 * Both language parts draw from the same set, so an English and a Russian name can also clash
	 * with each other.
	 */
	public Term getUniqueName(Term desiredName) {
		if (desiredName.isSingleLanguage()) {
			return Term.term(getUniqueName(desiredName.en()));
		} else {
			return Term.term(getUniqueName(desiredName.en()), getUniqueName(desiredName.ru()));
		}
	}
}
