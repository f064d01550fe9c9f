/*
 * Turns a type signature into a tree of name, union and function models by recursive descent,
 * without looking up any name. union reads the members split by '|' and '?' marks; member reads a
 * bracketed group, a function type or a name with angle-bracket arguments; each argument is again
 * a union. All methods share one cursor, pos, which they only move forward, and each parse call
 * makes its own parser. Any malformed part throws TypeResolveException at once, and parseNothrow
 * turns that into null.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.serv.TypeResolveException;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a type signature into its syntax, without resolving any name: the grammar of
 * {@link G5Types}. A signature of one type without {@code ?} gives that type's model; any other
 * gives a union.
 */
public final class G5TypeModelParser {

	/** The syntax of a type signature. */
	public interface IG5TypeModel {
	}

	/**
	 * A named type with its arguments, given by position or by parameter name.
	 */
	public static final class G5TypeNameModel implements IG5TypeModel {
		public final IPName name;
		/**
		 * Holds one entry per positional argument, each being the list of that argument's union
		 * members.
		 */
		public final List<List<IG5TypeModel>> argsPos;
		/**
		 * Keeps the named arguments in the order they were written.
		 */
		public final Map<String, List<IG5TypeModel>> argsNamed;

		public G5TypeNameModel(IPName name, List<List<IG5TypeModel>> argsPos, Map<String, List<IG5TypeModel>> argsNamed) {
			this.name = name;
			this.argsPos = argsPos;
			this.argsNamed = argsNamed;
		}

		@Override
		public String toString() {
			if (argsPos.isEmpty() && argsNamed.isEmpty())
				return name.toString();
			List<String> args = new ArrayList<>();
			for (List<IG5TypeModel> arg : argsPos)
				args.add(G5TypeUnionModel.join(arg));
			for (Map.Entry<String, List<IG5TypeModel>> arg : argsNamed.entrySet())
				args.add(arg.getKey() + " = " + G5TypeUnionModel.join(arg.getValue())); //$NON-NLS-1$
			// For example, name Gen with positional [[A, B]] and named P = [C] prints Gen<A|B, P =
			// C>.
			return name + "<" + String.join(", ", args) + ">"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	/**
	 * A union of types; withUndefined when it ends with {@code ?}.
	 */
	public static final class G5TypeUnionModel implements IG5TypeModel {
		public final List<IG5TypeModel> types;
		public final boolean withUndefined;

		public G5TypeUnionModel(List<IG5TypeModel> types, boolean withUndefined) {
			this.types = types;
			this.withUndefined = withUndefined;
		}

		static String join(List<IG5TypeModel> types) {
			List<String> parts = new ArrayList<>();
			for (IG5TypeModel type : types)
				parts.add(type.toString());
			return String.join("|", parts); //$NON-NLS-1$
		}

		@Override
		public String toString() {
			// For example, types [A, B] with withUndefined set prints A|B?.
			return join(types) + (withUndefined ? "?" : ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * A function type: its parameters and its result.
	 */
	public static final class G5TypeFuncModel implements IG5TypeModel {
		public final List<IG5TypeModel> params;
		public final IG5TypeModel result;

		public G5TypeFuncModel(List<IG5TypeModel> params, IG5TypeModel result) {
			this.params = params;
			this.result = result;
		}

		@Override
		public String toString() {
			List<String> parts = new ArrayList<>();
			for (IG5TypeModel param : params)
				parts.add(param.toString());
			return "(" + String.join(", ", parts) + ")->" + result; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	/**
	 * The shared cursor: the index of the next unread character of text.
	 */
	private final String text;
	private int pos;

	private G5TypeModelParser(String text) {
		this.text = text;
	}

	/**
	 * @throws TypeResolveException if the signature is malformed
	 */
	public static IG5TypeModel parse(String signature) {
		G5TypeModelParser parser = new G5TypeModelParser(signature);
		IG5TypeModel result = parser.union();
		parser.skipSpaces();
		// Text left over after the union is an error; for example, in "A B" the name stops at the
		// space and B remains.
		if (parser.pos < signature.length())
			throw parser.error();
		return result;
	}

	/**
	 * The model, or null if the signature is malformed.
	 */
	public static @Nullable IG5TypeModel parseNothrow(String signature) {
		try {
			return parse(signature);
		} catch (TypeResolveException e) {
			return null;
		}
	}

	private TypeResolveException error() {
		// The segment is the rest of the text from the cursor, clamped to the text's end.
		return new TypeResolveException(text, text.substring(Math.min(pos, text.length())),
				TypeResolveException.ErrorKind.BROKEN_STRUCTURE);
	}

	private IG5TypeModel union() {
		List<IG5TypeModel> types = unionMembers();
		boolean undef = false;
		List<IG5TypeModel> members = new ArrayList<>();
		for (IG5TypeModel type : types) {
			if (type == null)
				undef = true;
			else
				members.add(type);
		}
		// "A" gives the bare name model; "A?" gives a union of [A] with Undefined; "?" alone gives
		// an empty union with Undefined. Members are kept in a list, so "A|A" keeps both.
		if (members.size() == 1 && !undef)
			return members.get(0);
		return new G5TypeUnionModel(ImmutableList.copyOf(members), undef);
	}

	/** The members of a union; null stands for '?'. */
	private List<IG5TypeModel> unionMembers() {
		// A '?' may stand in a member's place or directly follow one. After either, only a '|'
		// continues the union; anything else ends it and leaves the judgement to the caller.
		List<IG5TypeModel> result = new ArrayList<>();
		while (true) {
			skipSpaces();
			if (peek('?')) {
				pos++;
				result.add(null);
			} else {
				result.add(member());
				skipSpaces();
				if (peek('?')) {
					pos++;
					result.add(null);
				}
			}
			skipSpaces();
			if (!peek('|'))
				return result;
			pos++;
		}
	}

	private IG5TypeModel member() {
		// A '(' starts either a function type or a bracketed group; the two differ only by whether
		// "->" follows the closing bracket.
		if (peek('(')) {
			pos++;
			List<IG5TypeModel> params = new ArrayList<>();
			skipSpaces();
			// Reaching the text's end here makes union read an empty name and throw, so an
			// unclosed bracket fails.
			while (!peek(')')) {
				params.add(union());
				skipSpaces();
				if (peek(','))
					pos++;
				else if (!peek(')'))
					throw error();
			}
			pos++;
			skipSpaces();
			if (!text.startsWith("->", pos)) { //$NON-NLS-1$
				// "(A|B)" without an arrow is just the group A|B; "(A, B)" or "()" without one is
				// an error.
				if (params.size() == 1)
					return params.get(0);
				throw error();
			}
			pos += 2;
			skipSpaces();
			// The result is the whole union that follows: (A)->B|C returns B|C.
			return new G5TypeFuncModel(ImmutableList.copyOf(params), union());
		}
		String name = name();
		if (name.isEmpty())
			throw error();
		IPName pname;
		try {
			// A name that the namespace rules reject becomes the same syntax error.
			pname = NamespaceUtils.parsePName(name);
		} catch (NameFormatException e) {
			throw error();
		}
		skipSpaces();
		List<List<IG5TypeModel>> argsPos = new ArrayList<>();
		Map<String, List<IG5TypeModel>> argsNamed = new LinkedHashMap<>();
		if (peek('<')) {
			pos++;
			while (true) {
				skipSpaces();
				// Tries to read "Name =" as a named argument; if no '=' follows, the cursor goes
				// back so that the name is read again as the start of a positional type.
				int save = pos;
				String argName = name();
				skipSpaces();
				if (!argName.isEmpty() && peek('=')) {
					pos++;
					argsNamed.put(argName, members(union()));
				} else {
					pos = save;
					argsPos.add(members(union()));
				}
				skipSpaces();
				if (peek(',')) {
					pos++;
				} else if (peek('>')) {
					pos++;
					break;
				} else {
					throw error();
				}
			}
		}
		return new G5TypeNameModel(pname, ImmutableList.copyOf(argsPos), ImmutableMap.copyOf(argsNamed));
	}

	/**
	 * Unpacks a plain union into its members, while a union with Undefined stays whole as one
	 * element so its flag survives. "A|B" gives [A, B], "A|B?" gives [that union], and "A" gives
	 * [A].
	 */
	private static List<IG5TypeModel> members(IG5TypeModel model) {
		return model instanceof G5TypeUnionModel && !((G5TypeUnionModel) model).withUndefined
				? ((G5TypeUnionModel) model).types
				: ImmutableList.of(model);
	}

	/**
	 * Reads up to the next delimiter or whitespace outside backquotes, so a backquoted part may
	 * hold those characters. '.' is not a delimiter, so a dotted name comes back whole. Returns an
	 * empty string when the cursor is at a delimiter or at the end.
	 */
	private String name() {
		int start = pos;
		boolean quoted = false;
		while (pos < text.length()) {
			char c = text.charAt(pos);
			if (c == '`')
				quoted = !quoted;
			else if (!quoted && (c == '|' || c == '<' || c == '>' || c == ',' || c == '(' || c == ')' || c == '?'
					|| c == '=' || Character.isWhitespace(c) || text.startsWith("->", pos))) //$NON-NLS-1$
				break;
			pos++;
		}
		return text.substring(start, pos);
	}

	/**
	 * Returns false at the end of the text, so callers need no bounds check.
	 */
	private boolean peek(char c) {
		return pos < text.length() && text.charAt(pos) == c;
	}

	private void skipSpaces() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}
}
