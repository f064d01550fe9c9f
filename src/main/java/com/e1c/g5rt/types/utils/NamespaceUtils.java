/*
 * Converts between text and name objects, and knows the standard and system namespaces. The
 * parsers share one state machine, split, which returns the namespace segments and fills a
 * caller's list with the name's chunks. parseQName, parsePName, unquoteName and splitNameString
 * differ only in which results they accept and what they build. The legacy and bogus readers
 * instead cut the text at the last separator and check nothing. Printing goes the other way:
 * nameNeedQuoting decides, and quoteName wraps a name in backquotes so that split reads it back.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parsing and printing of names and qualified names, and the standard namespaces.
 * <p>
 * A qualified name is written {@code Ns1::Ns2::Name}. A name that is not a plain identifier
 * (letters, digits and '_', not starting with a digit) is written between backquotes, a backquote
 * inside it doubled.
 */
public final class NamespaceUtils {

	public static final Term STD_NAMESPACE_TERM = Term.term("Std", "Стд"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_NAMESPACE = NamespaceTerm.create(STD_NAMESPACE_TERM.en(), STD_NAMESPACE_TERM.ru());
	public static final NamespaceTerm SYS_NAMESPACE = NamespaceTerm.create("Sys"); //$NON-NLS-1$
	/** The project namespace of the standard library. */
	public static final Namespace STD_PROJECT = STD_NAMESPACE.en();

	private static final Term INTERNAL_FUNCTIONALITY = Term.term("InternalFunctionality", "ВнутренняяФункциональность"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final char QUOTE = '`';
	private static final String SEPARATOR = Namespace.SEPARATOR;

	private NamespaceUtils() {
	}

	/**
	 * A name split into its namespace segments and its name chunks, the parts of the name that
	 * '.' separates.
	 */
	public static final class NameParts {
		private final List<String> namespace;
		private final List<String> nameChunks;

		public NameParts(List<String> namespace, List<String> nameChunks) {
			this.namespace = namespace;
			this.nameChunks = nameChunks;
		}

		/**
		 * The namespace, or null if the name has none.
		 */
		public @Nullable Namespace getNamespace() {
			// The segment list is wrapped only when it is non-empty, so a bare name gives null
			// rather than EMPTY.
			return namespace.isEmpty() ? null : Namespace.create(namespace);
		}

		public List<String> getNameChunks() {
			return nameChunks;
		}

		/**
		 * Whether the name is one chunk without a namespace.
		 */
		public boolean isSimpleName() {
			return namespace.isEmpty() && nameChunks.size() == 1;
		}
	}

	public static boolean isNestedInStd(Namespace ns) {
		// Both languages are tested, so Std::X and Стд::X count alike.
		return ns.isNestedOrEquals(STD_NAMESPACE.en()) || ns.isNestedOrEquals(STD_NAMESPACE.ru());
	}

	public static boolean isNestedInStd(NamespaceTerm ns) {
		// Only the English namespace of the term is tested.
		return isNestedInStd(ns.en());
	}

	public static boolean isNestedInStd(QName name) {
		return isNestedInStd(name.getNamespace());
	}

	public static boolean isNestedInStd(QNames name) {
		return isNestedInStd(name.getNamespace());
	}

	public static boolean isNestedInStd(IQNamed named) {
		return isNestedInStd(named.getQNames());
	}

	public static boolean isNestedInSys(Namespace ns) {
		return ns.isNestedOrEquals(SYS_NAMESPACE.en()) || ns.isNestedOrEquals(SYS_NAMESPACE.ru());
	}

	public static boolean isNestedInSys(NamespaceTerm ns) {
		return isNestedInSys(ns.en());
	}

	public static boolean isNestedInSys(QName name) {
		return isNestedInSys(name.getNamespace());
	}

	public static boolean isNestedInSys(QNames name) {
		return isNestedInSys(name.getNamespace());
	}

	public static boolean isNestedInSys(IQNamed named) {
		return isNestedInSys(named.getQNames());
	}

	/**
	 * Whether a segment of the namespace marks internal functionality.
	 */
	public static boolean isInternalFunctionality(Namespace ns) {
		// Any segment may match, not only the last.
		for (String segment : ns.asStrings()) {
			if (INTERNAL_FUNCTIONALITY.hasValue(segment))
				return true;
		}
		return false;
	}

	/**
	 * The system namespace that mirrors the namespace: the system namespace followed by the
	 * namespace's segments, in each language.
	 */
	public static NamespaceTerm namespaceToSys(NamespaceTerm ns) {
		// For a term Vendor::Proj this gives Sys::Vendor::Proj in each language; the system
		// namespace has the same name in both.
		return NamespaceTerm.create(namespaceToSys(ns.en()), SYS_NAMESPACE.ru().concat(ns.ru()));
	}

	public static Namespace namespaceToSys(Namespace ns) {
		return SYS_NAMESPACE.en().concat(ns);
	}

	public static String makeFullName(Namespace ns, String name) {
		// The name is quoted as needed, with dots allowed, while the namespace segments are
		// written as they are.
		return ns.getFullName(quoteName(name, true));
	}

	/**
	 * The full name from the namespace as text, as {@link Namespace#toString()} writes it.
	 */
	public static String makeFullName(String ns, String name) {
		return makeFullName(Namespace.create(ns), name);
	}

	public static String makeFullName(NamespaceTerm ns, Term name, com.e1c.g5rt.utils.common.LangAlias alias) {
		return makeFullName(ns.inLang(alias), name.inLang(alias));
	}

	/**
	 * Whether the name must be quoted: it is empty, starts with a digit, or holds a character
	 * other than a letter, a digit, '_' and, where dots are allowed, a '.' after a part (so that a
	 * prefix such as {@code Orders.DataSchema.} stays plain).
	 */
	public static boolean nameNeedQuoting(String name, boolean allowDots) {
		// An empty name can only be written quoted.
		if (name.isEmpty())
			return true;
		// True at the start of the name and right after each dot, where a letter or '_' must come
		// next.
		boolean partStart = true;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c == '.' && allowDots) {
				// A dot at the start, or right after another dot, needs quoting. A trailing dot
				// does not, because the loop ends without looking at partStart again.
				if (partStart)
					return true;
				partStart = true;
				continue;
			}
			// For example 1abc and a-b need quoting, while a_1 and Заказ do not, as
			// Character.isLetter accepts any Unicode letter.
			if (partStart ? !isIdentStart(c) : !isIdentPart(c))
				return true;
			partStart = false;
		}
		return false;
	}

	public static String quoteName(String name, boolean allowDots) {
		if (!nameNeedQuoting(name, allowDots))
			return name;
		// Two extra characters for the enclosing quotes: a b becomes `a b`, and a`b becomes
		// `a``b`.
		StringBuilder sb = new StringBuilder(name.length() + 2).append(QUOTE);
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c == QUOTE)
				sb.append(QUOTE);
			sb.append(c);
		}
		return sb.append(QUOTE).toString();
	}

	/**
	 * Reads a name that may be quoted.
	 *
	 * @throws NameFormatException if the text is neither a plain nor a quoted name
	 */
	public static Name unquoteName(String name) {
		List<String> chunks = new ArrayList<>();
		// Dots split the text into chunks, which are joined back with dots, so a.b and `a.b` both
		// give the name a.b.
		List<String> ns = split(name, chunks, true);
		if (!ns.isEmpty())
			throw new NameFormatException("Namespace is not allowed in the name: " + name); //$NON-NLS-1$
		return new Name(String.join(".", chunks)); //$NON-NLS-1$
	}

	public static Name legacyUnquoteName(String name) {
		// Strips one pair of enclosing quotes and undoubles the inner ones, without checking the
		// rest. `` gives an empty name, and text that is not wrapped is kept whole.
		if (name.length() >= 2 && name.charAt(0) == QUOTE && name.charAt(name.length() - 1) == QUOTE)
			return new Name(name.substring(1, name.length() - 1).replace("``", "`")); //$NON-NLS-1$ //$NON-NLS-2$
		return new Name(name);
	}

	/**
	 * Parses {@code Ns::Name}.
	 *
	 * @throws NameFormatException if the text has no namespace or is malformed
	 */
	public static QName parseQName(String text) {
		List<String> chunks = new ArrayList<>();
		List<String> ns = split(text, chunks, true);
		if (ns.isEmpty())
			throw new NameFormatException("Qualified name expected: " + text); //$NON-NLS-1$
		// For A::B::Name.Field, the namespace is A::B and the name is Name.Field.
		return QName.create(Namespace.create(ns), String.join(".", chunks)); //$NON-NLS-1$
	}

	public static @Nullable QName tryParseQName(String text) {
		try {
			// Every failure raised in split is a NameFormatException, so malformed text gives null
			// here.
			return parseQName(text);
		} catch (NameFormatException e) {
			return null;
		}
	}

	/**
	 * Parses a qualified name of the older form, in which the name after the last "::" is taken
	 * as written, whatever characters it holds.
	 */
	public static QName legacyParseQName(String text) {
		int pos = text.lastIndexOf(SEPARATOR);
		// Text with no separator, one at the very start or one at the very end is rejected. The
		// namespace part before the separator is split as raw text, neither unquoted nor checked.
		if (pos <= 0 || pos + SEPARATOR.length() == text.length())
			throw new NameFormatException("Qualified name expected: " + text); //$NON-NLS-1$
		return QName.create(Namespace.create(text.substring(0, pos)), legacyUnquoteName(text.substring(pos + SEPARATOR.length())).getName());
	}

	public static @Nullable QName legacyTryParseQName(String text) {
		try {
			return legacyParseQName(text);
		} catch (NameFormatException e) {
			return null;
		}
	}

	/**
	 * Reads a name that was never checked: the text after the last "::" is the name, the text
	 * before it the namespace. Without "::" the result is a bare name.
	 */
	public static IName parseBogusName(String text) {
		int pos = text.lastIndexOf(SEPARATOR);
		// No validation: ::B gives B in EMPTY, and A:: gives an empty name in A.
		if (pos < 0)
			return new Name(text);
		return QName.create(Namespace.create(text.substring(0, pos)), text.substring(pos + SEPARATOR.length()));
	}

	/**
	 * Parses a name as written in source: a bare name or a qualified one.
	 *
	 * @throws NameFormatException if the text is malformed
	 */
	public static IPName parsePName(String text) {
		List<String> chunks = new ArrayList<>();
		List<String> ns = split(text, chunks, true);
		String name = String.join(".", chunks); //$NON-NLS-1$
		// The namespace is kept as written, in a PNamespace, for NamespaceResolver to place later.
		return ns.isEmpty() ? new Name(name) : PQName.create(PNamespace.create(ns), name);
	}

	public static String getName(IPName name) {
		return name.getName();
	}

	public static String getName(IName name) {
		return name.getName();
	}

	/**
	 * Splits a path such as {@code Ns::Name.Field} into its namespace and its name chunks.
	 *
	 * @throws NameFormatException if the text is malformed
	 */
	public static NameParts splitNameString(String text) {
		List<String> chunks = new ArrayList<>();
		List<String> ns = split(text, chunks, true);
		return new NameParts(ns, chunks);
	}

	/**
	 * Splits the text into namespace segments (returned) and the name's chunks (added to chunks).
	 */
	private static List<String> split(String text, List<String> chunks, boolean allowDots) {
		// quoted is true inside backquotes. partQuoted marks that the current part opened a quoted
		// section, after which only a separator, a dot or the end may follow.
		List<String> ns = new ArrayList<>();
		StringBuilder current = new StringBuilder();
		boolean quoted = false;
		boolean partQuoted = false;
		int i = 0;
		int n = text.length();
		// An empty text fails with the same message that takePart gives for an empty part.
		if (n == 0)
			throw new NameFormatException(IMessageList.Messages.empty_segment_in_name__(text));
		while (i < n) {
			char c = text.charAt(i);
			if (quoted) {
				if (c == QUOTE) {
					// A doubled quote inside a quoted section stands for one quote character; a
					// single one closes the section.
					if (i + 1 < n && text.charAt(i + 1) == QUOTE) {
						current.append(QUOTE);
						i += 2;
						continue;
					}
					quoted = false;
					i++;
					continue;
				}
				current.append(c);
				i++;
				continue;
			}
			if (c == QUOTE) {
				// A quote may only open a part: text before it, as in a`b`, or a second quoted
				// section in the same part is rejected.
				if (current.length() != 0 || partQuoted)
					throw new NameFormatException("Unexpected quote in the name: " + text); //$NON-NLS-1$
				quoted = true;
				partQuoted = true;
				i++;
				continue;
			}
			// A lone ':' not followed by another falls through to the character check and is
			// rejected.
			if (text.startsWith(SEPARATOR, i)) {
				// Namespace segments must all come before the first dot, so A.B::C is rejected.
				if (!chunks.isEmpty())
					throw new NameFormatException("Namespace after a name part: " + text); //$NON-NLS-1$
				ns.add(takePart(current, partQuoted, text));
				partQuoted = false;
				i += SEPARATOR.length();
				continue;
			}
			if (c == '.' && allowDots) {
				chunks.add(takePart(current, partQuoted, text));
				partQuoted = false;
				i++;
				continue;
			}
			// After a closing quote, no ordinary character may follow in the part. The message
			// blames the namespace when no dot has been seen yet and a separator still lies ahead.
			if (partQuoted || (current.length() == 0 ? !isIdentStart(c) : !isIdentPart(c)))
				throw new NameFormatException(chunks.isEmpty() && text.indexOf(SEPARATOR, i) >= 0
						? IMessageList.Messages.incorrect_char__0__in_ns_of_name__1(String.valueOf(c), text)
						: IMessageList.Messages.incorrect_char__0__in_name__1(String.valueOf(c), text));
			current.append(c);
			i++;
		}
		// An unterminated section such as `abc is rejected rather than read to the end.
		if (quoted)
			throw new NameFormatException("Unclosed quote in the name: " + text); //$NON-NLS-1$
		// The last part always becomes a chunk, so chunks gains at least one entry; A:: fails here
		// with an empty segment. Tracing A::`x y`.b gives ns [A] and chunks [x y, b].
		chunks.add(takePart(current, partQuoted, text));
		// The shared empty list is returned when there is no namespace; callers only test it for
		// emptiness.
		return ns.isEmpty() ? Collections.<String>emptyList() : ns;
	}

	private static String takePart(StringBuilder current, boolean quoted, String text) {
		// A quoted empty part, ``, is allowed and gives an empty string.
		if (current.length() == 0 && !quoted)
			throw new NameFormatException(IMessageList.Messages.empty_segment_in_name__(text));
		String part = current.toString();
		// Reset so that the builder is reused for the next part.
		current.setLength(0);
		return part;
	}

	private static boolean isIdentStart(char c) {
		return Character.isLetter(c) || c == '_';
	}

	private static boolean isIdentPart(char c) {
		return Character.isLetterOrDigit(c) || c == '_';
	}
}
