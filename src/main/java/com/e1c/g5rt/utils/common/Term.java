/*
 * Holds one name in English and Russian, and keeps one shared instance per distinct pair through a
 * weak interner, so the factory methods return the same object for equal names while it is in use.
 * System names carry SYS_PREFIX, which sysTerm adds unless it is already there. toString and
 * valueOf write and read a term as a single string. readResolve puts a deserialized term back into
 * the shared cache, and TermWithHistory picks the pair that was in force for a compatibility mode.
 */
package com.e1c.g5rt.utils.common;

import com.google.common.collect.Interner;
import com.google.common.collect.Interners;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A name in both languages: English and Russian. A term with the same text in both is a
 * single-language term. System terms have their text prefixed with {@link #SYS_PREFIX}.
 */
public class Term
	implements Serializable, Comparable<Term>
{
	private static final long serialVersionUID = 1L;

	/** The prefix of the names of system elements. */
	public static final String SYS_PREFIX = "$&@"; //$NON-NLS-1$

	private static final String LANGUAGE_DELIMITER = " / "; //$NON-NLS-1$

	/**
	 * Equal terms map to one instance while any reference holds it; terms no longer used can be
	 * collected instead of piling up.
	 */
	private static final Interner<Term> CACHE = Interners.newWeakInterner();

	public static final Term EMPTY = term("", ""); //$NON-NLS-1$ //$NON-NLS-2$

	private final String en;
	private final String ru;

	/**
	 * Protected so that subclasses can exist; instances made directly, such as termNoCache's, are
	 * equal to the cached one but are not the same object.
	 */
	protected Term(String en, String ru)
	{
		this.en = G5Preconditions.checkArgumentNotNull(en, "en"); //$NON-NLS-1$
		this.ru = G5Preconditions.checkArgumentNotNull(ru, "ru"); //$NON-NLS-1$
	}

	/**
	 * The shared term with these names.
	 */
	public static Term term(String en, String ru)
	{
		// The new Term is discarded whenever an equal one is already interned, and the interned
		// one is returned instead.
		return CACHE.intern(new Term(en, ru));
	}

	/**
	 * The shared single-language term.
	 */
	public static Term term(String name)
	{
		return term(name, name);
	}

	/**
	 * A single-language term that is not kept in the shared cache.
	 */
	public static Term termNoCache(String name)
	{
		return new Term(name, name);
	}

	/**
	 * The single-language term of a system element: the name gets {@link #SYS_PREFIX}.
	 */
	public static Term sysTerm(String name)
	{
		// The prefix is never doubled: "Name" becomes "$&@Name", while "$&@Name" stays as it is.
		return term(isSys(name) ? name : SYS_PREFIX + name);
	}

	/**
	 * The term of a system element: both names get {@link #SYS_PREFIX}.
	 */
	public static Term sysTerm(String en, String ru)
	{
		// Each language is prefixed on its own, so a pair in which only one name carries the
		// prefix ends with both prefixed.
		return term(isSys(en) ? en : SYS_PREFIX + en, isSys(ru) ? ru : SYS_PREFIX + ru);
	}

	public static boolean isSys(String name)
	{
		return name.startsWith(SYS_PREFIX);
	}

	public String en()
	{
		return en;
	}

	public String ru()
	{
		return ru;
	}

	public String inLang(LangAlias lang)
	{
		// Any language other than Russian, including null, gives the English name.
		return lang == LangAlias.Russian ? ru : en;
	}

	/**
	 * Whether the name is one of the term's two names; names are case-sensitive.
	 */
	public boolean hasValue(String name)
	{
		return en.equals(name) || ru.equals(name);
	}

	public boolean hasValueIgnoreCase(String name)
	{
		return en.equalsIgnoreCase(name) || ru.equalsIgnoreCase(name);
	}

	public boolean isSingleLanguage()
	{
		return en.equals(ru);
	}

	public boolean isSys()
	{
		// Only the English name is checked; sysTerm prefixes both names, so for its terms the two
		// agree.
		return isSys(en);
	}

	/**
	 * A read term is the shared one again.
	 */
	protected Object readResolve()
	{
		// Without this, deserializing would leave a second object that is equal to the interned
		// one but not the same.
		return term(en, ru);
	}

	/**
	 * By the English text, then by the Russian one.
	 */
	@Override
	public int compareTo(Term other)
	{
		// Example: ("A","Z") sorts before ("B","A"), because the Russian text counts only when the
		// English texts match.
		int result = en().compareTo(other.en());
		return result != 0 ? result : ru().compareTo(other.ru());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof Term))
		{
			return false;
		}
		Term other = (Term)obj;
		return en.equals(other.en) && ru.equals(other.ru);
	}

	@Override
	public int hashCode()
	{
		// Combines the same two fields that equals compares, so equal terms get equal hashes.
		return 31 * en.hashCode() + ru.hashCode();
	}

	/**
	 * The English name, or both names as "en / ru" when they differ; {@link #valueOf(String)} reads
	 * it back.
	 */
	@Override
	public String toString()
	{
		return isSingleLanguage() ? en : en + LANGUAGE_DELIMITER + ru;
	}

	/**
	 * The term written by {@link #toString()}.
	 */
	public static Term valueOf(String text)
	{
		int delimiter = text.indexOf(LANGUAGE_DELIMITER);
		// Splits at the first " / " only, so "Folder / Папка" gives en "Folder" and ru "Папка";
		// text without the delimiter becomes a single-language term.
		return delimiter < 0 ? term(text)
			: term(text.substring(0, delimiter), text.substring(delimiter + LANGUAGE_DELIMITER.length()));
	}

	/**
	 * A name that was changed between compatibility modes: each entry holds the names in use up to
	 * and including its mode.
	 */
	public static final class TermWithHistory
	{
		private TermWithHistory()
		{
		}

		public static Builder builder()
		{
			return new Builder();
		}

		public static final class Builder
		{
			/**
			 * modes and terms are parallel lists: add appends to both, so index i in one belongs
			 * to index i in the other.
			 */
			private final List<G5CompatibilityMode> modes = new ArrayList<>();
			private final List<Term> terms = new ArrayList<>();

			private Builder()
			{
			}

			/**
			 * Adds the names in use up to and including the mode.
			 */
			public Builder add(String en, String ru, G5CompatibilityMode lastMode)
			{
				modes.add(lastMode);
				terms.add(term(en, ru));
				return this;
			}

			/**
			 * The names in use in the mode: those of the entry with the earliest mode that is not
			 * before it, or of the latest entry for a mode after all of them.
			 */
			public Term build(G5CompatibilityMode mode)
			{
				if (terms.isEmpty())
				{
					// Without this check, an empty builder would reach terms.get(0) below and fail
					// with an index error instead.
					throw new IllegalStateException("No names were added"); //$NON-NLS-1$
				}
				// found holds the index picked by the first test, and stays -1 while no entry has
				// passed it; latest holds the index picked by the second test and starts at the
				// first entry.
				int found = -1;
				int latest = 0;
				for (int i = 0; i < terms.size(); i++)
				{
					G5CompatibilityMode entryMode = modes.get(i);
					if (entryMode.ge(mode) && (found < 0 || entryMode.lt(modes.get(found))))
					{
						found = i;
					}
					if (entryMode.gt(modes.get(latest)))
					{
						latest = i;
					}
				}
				// When no entry passed the first test, the entry at latest is returned.
				return terms.get(found >= 0 ? found : latest);
			}
		}
	}
}
