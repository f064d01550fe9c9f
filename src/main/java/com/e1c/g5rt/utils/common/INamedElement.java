/*
 * Gives named elements tests on their name and lookup by name over any Iterable. Whether a name
 * matches is decided by the term's hasValue.
 */
package com.e1c.g5rt.utils.common;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * An element that has a name in both languages.
 */
public interface INamedElement
{
	Term getNameTerm();

	/**
	 * Whether the element has a name.
	 */
	default boolean nameNotEmpty()
	{
		Term name = getNameTerm();
		// Only the en() part of the term is checked for emptiness, after a null check on the term
		// itself.
		return name != null && !name.en().isEmpty();
	}

	/**
	 * Whether the element is a system one: its name has the {@link Term#SYS_PREFIX system prefix}.
	 */
	default boolean hasSystemName()
	{
		return getNameTerm().isSys();
	}

	/**
	 * The first of the elements that has the name in either language, or null.
	 */
	static <T extends INamedElement> @Nullable T findByName(String name, Iterable<? extends T> elements)
	{
		for (T element : elements)
		{
			if (element.getNameTerm().hasValue(name))
			{
				return element;
			}
		}
		return null;
	}

	/**
	 * Every one of the elements that has the name in either language, in their order.
	 */
	static <T extends INamedElement> List<T> filterByName(String name, Iterable<? extends T> elements)
	{
		// Always a new list, empty when nothing matches.
		List<T> result = new ArrayList<>();
		for (T element : elements)
		{
			// Elements are added as they are met, so duplicates in the input stay duplicates in
			// the result.
			if (element.getNameTerm().hasValue(name))
			{
				result.add(element);
			}
		}
		return result;
	}
}
