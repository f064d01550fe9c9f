/*
 * Translates a regular expression into another dialect, one token at a time, and records where
 * each token began in the input so errors can report it. The constructor first runs the pattern
 * through G5InfrastructurePatternTranslator, then makes a single recursive-descent pass over its
 * output. Text runs, quantifiers, bracket groups, character classes, anchors, alternation and back
 * references are each passed to the IPatternTranslator together with the kind and text of the
 * previous token. The returned pieces are appended in parse order to one buffer, which becomes the
 * translated pattern. Modifier flag groups and extra modifiers are folded into an integer flag
 * set.
 */
package com.e1c.g5rt.types.pattern;

import com.e1c.g5rt.types.pattern.exceptions.IllegalRegularExpressionG5Exception;
import com.e1c.g5rt.types.pattern.exceptions.UnsupportedRegularExpressionConstructionException;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

public final class G5PatternHandler
{
	/**
	 * Bitwise OR of every flag value returned by translateModifierFlagsToken, from inline groups
	 * and from the extra modifiers given to the constructor.
	 */
	private int flags = 0;

	private final IPatternTranslator translator;
	/**
	 * Output buffer shared by every translateToken call, so tokens must be emitted in
	 * left-to-right order.
	 */
	private final StringBuilder translation = new StringBuilder();
	private final String inputPattern;
	private final G5InfrastructurePatternTranslator infrastructureTranslator;
	/**
	 * Maps each index in the infrastructure output to a position in inputPattern; a negative entry
	 * marks a construction generated by the infrastructure stage rather than typed by the user.
	 */
	private final List<Integer> initialConstructionsPositions;

	/**
	 * Holds the infrastructure output while the parser runs, and is replaced by the finished
	 * translation only after parsing ends.
	 */
	private String pattern;

	/**
	 * Context given to the translator with each token; updated only after a token translates
	 * successfully.
	 */
	private PatternTokenKindEnum previousTokenKind = PatternTokenKindEnum.NULL;
	private String previousTokenText = "";

	/**
	 * Keys are a quantifier character optionally followed by ?, which makes the quantifier lazy.
	 */
	private static final ImmutableMap<String, PatternTokenKindEnum> G5_QUANTIFIER_KIND = ImmutableMap.<String, PatternTokenKindEnum> builder()
		.put("+", PatternTokenKindEnum.GREEDY_ONE_OR_MORE_TIMES_QUANTIFIER)
		.put("*", PatternTokenKindEnum.GREEDY_ZERO_OR_MORE_TIMES_QUANTIFIER)
		.put("?", PatternTokenKindEnum.GREEDY_ONE_OR_ZERO_TIMES_QUANTIFIER)
		.put("+?", PatternTokenKindEnum.LAZY_ONE_OR_MORE_TIMES_QUANTIFIER)
		.put("*?", PatternTokenKindEnum.LAZY_ZERO_OR_MORE_TIMES_QUANTIFIER)
		.put("??", PatternTokenKindEnum.LAZY_ONE_OR_ZERO_TIMES_QUANTIFIER)
		.build();

	public G5PatternHandler(String pattern, IPatternTranslator translator)
	{
		// An empty string means no extra modifiers.
		this(pattern, translator, "");
	}

	public G5PatternHandler(String pattern, IPatternTranslator translator, String additionalFlagsModifiers)
	{
		super();
		this.translator = translator;
		this.inputPattern = pattern;

		this.infrastructureTranslator = new G5InfrastructurePatternTranslator(pattern);
		this.pattern = infrastructureTranslator.getPatternAfterTranslation();
		this.initialConstructionsPositions = infrastructureTranslator.getPositionsAfterTranslation();
		// Start index 0 parses the whole pattern as a top-level sequence with no opening bracket
		// to classify.
		roundBracketsContentTranslation(0);
		this.pattern = translation.toString();

		try
		{
			// A failure here, including an IndexOutOfBoundsException from the position lookup when
			// the position list is empty, is ignored and leaves flags unchanged.
			flags |= translateModifierFlagsToken(0, additionalFlagsModifiers);
		}
		catch (IllegalRegularExpressionG5Exception | IndexOutOfBoundsException e)
		{
		}
	}

	public int getCapturingGroupsNumber()
	{
		return infrastructureTranslator.getCapturingGroupsNumber();
	}

	public int getModifierFlagsValue()
	{
		return this.flags;
	}

	public Map<String, Integer> getNamedGroupsNameNumber()
	{
		return infrastructureTranslator.getNamedGroupsNameNumber();
	}

	public String getPatternAfterTranslation()
	{
		return pattern;
	}

	/**
	 * startPosition is the first digit after the backslash, so the token text is only the digits:
	 * for \12 the token is "12". Returns the index after the last digit.
	 */
	private int backRefNumTranslation(int startPosition)
	{
		int curIndex = startPosition;
		while (curIndex < pattern.length() && Character.isDigit(pattern.charAt(curIndex)))
		{
			curIndex++;
		}

		translateToken(startPosition, curIndex, PatternTokenKindEnum.CAPTURING_GROUP_BACK_REFERENCE);
		return curIndex;
	}

	/**
	 * Returns the message and the 1-based input position for an unsupported token. A negative
	 * position marks an infrastructure-generated construction; its negation is used as the
	 * position without the +1 shift. Otherwise index 4 is reported as position 5. A message from
	 * the translator takes precedence over the per-kind default, with the position appended.
	 */
	private Pair<String, Integer> buildExceptionMessage(PatternTokenKindEnum tokenKind, String userMessage,
			int constructionIndex)
	{
		if (constructionIndex < 0)
		{
			return new Pair<>(
					IMessageList.Messages.predefined_symbol_class_construction_in_position__0__not_supported(
							-constructionIndex), -constructionIndex);
		}

		constructionIndex++;

		if (!userMessage.isEmpty())
		{
			return new Pair<>(
					userMessage + IMessageList.Messages.construction_position__0(constructionIndex), constructionIndex);
		}

		String message;
		switch (tokenKind)
		{
		case CAPTURING_GROUP_OPEN_BRACKET:
		case CAPTURING_GROUP_CLOSE_BRACKET:
		{
			message = IMessageList.Messages
					.capturing_group_construction_in_position__0__not_supported(constructionIndex);
			break;
		}
		case NON_CAPTURING_GROUP_OPEN_BRACKET:
		case NON_CAPTURING_GROUP_CLOSE_BRACKET:
		{
			// constructionIndex is 1-based here, so this reads the input character at the
			// construction's own position; a non-capturing bracket mapped to a backslash is
			// reported as a back reference.
			if (inputPattern.charAt(constructionIndex - 1) == '\\')
			{
				message = IMessageList.Messages.back_reference_construction_in_position__0__not_supported(
						constructionIndex);
			}
			else
			{
				message = IMessageList.Messages.non_capturing_group_construction_in_position__0__not_supported(
						constructionIndex);
			}
			break;
		}
		case POSITIVE_LOOKAHEAD_OPEN_BRACKET:
		case POSITIVE_LOOKAHEAD_CLOSE_BRACKET:
		{
			message = IMessageList.Messages.positive_lookahead_construction_in_position__0__not_supported(
					constructionIndex);
			break;
		}
		case NEGATIVE_LOOKAHEAD_OPEN_BRACKET:
		case NEGATIVE_LOOKAHEAD_CLOSE_BRACKET:
		{
			message = IMessageList.Messages.negative_lookahead_construction_in_position__0__not_supported(
					constructionIndex);
			break;
		}
		case SQUARE_BRACKETS_OPEN:
		case SQUARE_BRACKETS_CLOSE:
		{
			message = IMessageList.Messages.symbol_class_construction_in_position__0__not_supported(constructionIndex);
			break;
		}
		case SQUARE_BRACKETS_DIAPASON:
		{
			message = IMessageList.Messages
					.diapason_in_symbol_class_construction_in_position__0__not_supported(constructionIndex);
			break;
		}
		case SQUARE_BRACKETS_NEGATION:
		{
			message = IMessageList.Messages
					.negation_in_symbol_class_construction_in_position__0__not_supported(constructionIndex);
			break;
		}
		case DOT:
		{
			message = IMessageList.Messages.predefined_symbol_class_construction_in_position__0__not_supported(
					constructionIndex);
			break;
		}
		case START_OF_THE_LINE:
		case END_OF_THE_LINE:
		{
			message = IMessageList.Messages.boundary_match_construction_in_position__0__not_supported(constructionIndex);
			break;
		}
		case GREEDY_ONE_OR_ZERO_TIMES_QUANTIFIER:
		case GREEDY_ZERO_OR_MORE_TIMES_QUANTIFIER:
		case GREEDY_ONE_OR_MORE_TIMES_QUANTIFIER:
		case GREEDY_N_TIMES_QUANTIFIER:
		case GREEDY_N_OR_MORE_TIMES_QUANTIFIER:
		case GREEDY_N_TO_M_TIMES_QUANTIFIER:
		case LAZY_ONE_OR_ZERO_TIMES_QUANTIFIER:
		case LAZY_ZERO_OR_MORE_TIMES_QUANTIFIER:
		case LAZY_ONE_OR_MORE_TIMES_QUANTIFIER:
		case LAZY_N_TIMES_QUANTIFIER:
		case LAZY_N_OR_MORE_TIMES_QUANTIFIER:
		case LAZY_N_TO_M_TIMES_QUANTIFIER:
		{
			message = IMessageList.Messages.quantifier_construction_in_position__0__not_supported(constructionIndex);
			break;
		}
		case OR:
		{
			message = IMessageList.Messages.logic_or_construction_in_position__0__not_supported(constructionIndex);
			break;
		}
		case CAPTURING_GROUP_BACK_REFERENCE:
		{
			message = IMessageList.Messages.back_reference_construction_in_position__0__not_supported(constructionIndex);
			break;
		}
		default:
		{
			message = IMessageList.Messages.unsupported_construction_usage();
			break;
		}
		}

		return new Pair<>(message, constructionIndex);
	}

	// Bracket type codes: -2 positive lookahead, -1 negative lookahead, 0 non-capturing,
	// 1 capturing, 2 modifier flags group (nothing to close)
	private void closeRoundBracket(int closeBracketType, int closeBracketPosition)
	{
		// Code 2 emits nothing because the whole flags group, including its closing bracket, was
		// already consumed when it opened.
		switch (closeBracketType)
		{
		case -2:
		{
			translateToken(closeBracketPosition, closeBracketPosition + 1,
					PatternTokenKindEnum.POSITIVE_LOOKAHEAD_CLOSE_BRACKET);
			break;
		}
		case -1:
		{
			translateToken(closeBracketPosition, closeBracketPosition + 1,
					PatternTokenKindEnum.NEGATIVE_LOOKAHEAD_CLOSE_BRACKET);
			break;
		}
		case 0:
		{
			translateToken(closeBracketPosition, closeBracketPosition + 1,
					PatternTokenKindEnum.NON_CAPTURING_GROUP_CLOSE_BRACKET);
			break;
		}
		case 1:
		{
			translateToken(closeBracketPosition, closeBracketPosition + 1,
					PatternTokenKindEnum.CAPTURING_GROUP_CLOSE_BRACKET);
			break;
		}
		case 2:
		{
			break;
		}
		default:
		{
			throw new RuntimeException("Неизвестный тип закрывающей круглой скобки.");
		}
		}
	}

	/**
	 * startPosition is just after the opening brace. Returns the index after the closing brace and
	 * the greedy kind. For {2,5}, the leading digits stop at the comma, the comma is skipped, 5 is
	 * read, and the index moves past the brace, giving the N_TO_M kind. Characters are read
	 * without a bounds check, so an unterminated brace raises StringIndexOutOfBoundsException.
	 */
	private Pair<Integer, PatternTokenKindEnum> figureBracketsContentCheck(int startPosition)
	{
		int curIndex = startPosition;
		while (curIndex < pattern.length() && Character.isDigit(pattern.charAt(curIndex)))
		{
			curIndex++;
		}

		if (pattern.charAt(curIndex) == '}')
		{
			return new Pair<>(++curIndex, PatternTokenKindEnum.GREEDY_N_TIMES_QUANTIFIER);
		}

		curIndex++;
		if (pattern.charAt(curIndex) == '}')
		{
			return new Pair<>(++curIndex, PatternTokenKindEnum.GREEDY_N_OR_MORE_TIMES_QUANTIFIER);
		}

		while (curIndex < pattern.length() && Character.isDigit(pattern.charAt(curIndex)))
		{
			curIndex++;
		}

		return new Pair<>(++curIndex, PatternTokenKindEnum.GREEDY_N_TO_M_TIMES_QUANTIFIER);
	}

	private boolean isNotTerminal(Character character)
	{
		return G5InfrastructurePatternTranslator.G5_NOT_TERMINAL.contains(character);
	}

	/**
	 * Dispatches on the special character at startPosition, emits its token or parses its nested
	 * construct, and returns the index just after it.
	 */
	private int notTerminalTypeLogicQualifier(int startPosition)
	{
		int curIndex = startPosition;
		curIndex++;
		switch (pattern.charAt(startPosition))
		{
		case '.':
		{
			translateToken(startPosition, curIndex, PatternTokenKindEnum.DOT);
			break;
		}
		case '?':
		case '*':
		case '+':
		{
			// A trailing ? makes the quantifier lazy: for a+? the key is "+?" and the kind is
			// LAZY_ONE_OR_MORE_TIMES_QUANTIFIER.
			boolean isLazy = questionSymbolAfterQuantifiableCheck(curIndex);
			curIndex += isLazy ? 1 : 0;
			String quantifier = pattern.charAt(startPosition) + (isLazy ? "?" : "");
			translateToken(startPosition, quantifier, G5_QUANTIFIER_KIND.get(quantifier));
			break;
		}
		case '[':
		{
			// Passes the index after [, which the class parser expects.
			curIndex = squareBracketsContentTranslation(curIndex);
			break;
		}
		case '(':
		{
			// Passes the index after (, so roundBracketsContentTranslation classifies the group by
			// looking back one character.
			curIndex = roundBracketsContentTranslation(curIndex);
			break;
		}
		case '^':
		{
			translateToken(startPosition, curIndex, PatternTokenKindEnum.START_OF_THE_LINE);
			break;
		}
		case '$':
		{
			translateToken(startPosition, curIndex, PatternTokenKindEnum.END_OF_THE_LINE);
			break;
		}
		case '{':
		{
			Pair<Integer, PatternTokenKindEnum> result = figureBracketsContentCheck(curIndex);
			curIndex = result.getFirst();

			PatternTokenKindEnum tokenKind = result.getSecond();
			boolean isLazy = questionSymbolAfterQuantifiableCheck(curIndex);
			if (isLazy)
			{
				switch (tokenKind)
				{
				case GREEDY_N_TIMES_QUANTIFIER:
				{
					tokenKind = PatternTokenKindEnum.LAZY_N_TIMES_QUANTIFIER;
					break;
				}
				case GREEDY_N_OR_MORE_TIMES_QUANTIFIER:
				{
					tokenKind = PatternTokenKindEnum.LAZY_N_OR_MORE_TIMES_QUANTIFIER;
					break;
				}
				case GREEDY_N_TO_M_TIMES_QUANTIFIER:
				{
					tokenKind = PatternTokenKindEnum.LAZY_N_TO_M_TIMES_QUANTIFIER;
					break;
				}
				default:
				{
					break;
				}
				}
			}
			curIndex += isLazy ? 1 : 0;
			translateToken(startPosition, curIndex, tokenKind);
			break;
		}
		case '\\':
		{
			// Reached only for a backslash followed by a digit, because the text loop stops there
			// and treats any other escape as literal text.
			curIndex = backRefNumTranslation(curIndex);
			break;
		}
		case '|':
		{
			translateToken(startPosition, curIndex, PatternTokenKindEnum.OR);
			break;
		}
		default:
		{
			throw new RuntimeException(
					"На этапе пользовательской трансляции встречены неизвестный терминал, позиция: " + curIndex);
		}
		}
		return curIndex;
	}

	private boolean questionSymbolAfterQuantifiableCheck(int startPosition)
	{
		// A quantifier at the very end of the pattern cannot be lazy.
		if (startPosition >= pattern.length())
		{
			return false;
		}
		return pattern.charAt(startPosition) == '?';

	}

	/**
	 * Parses a sequence until the matching ) or the end of the pattern and returns the index after
	 * the bracket. When startPosition is not 0, the character before it is the opening (. At top
	 * level the return value is length + 1 and is not used.
	 */
	private int roundBracketsContentTranslation(int startPosition)
	{
		int curIndex = startPosition;
		int bracketsType = 0;
		if (startPosition != 0)
		{
			Pair<Integer, Integer> result = roundBracketTypeQualifierAndTranslation(curIndex);
			curIndex = result.getFirst();
			bracketsType = result.getSecond();
		}
		boolean isClosed = false;
		main:
		while (curIndex < pattern.length() && !isClosed)
		{
			int startIndex = curIndex;
			int previousSubstringEndIndex = curIndex;
			StringBuilder tokenText = new StringBuilder();
			// Collects ordinary characters and escapes into one TEXT token with the backslashes
			// removed. For a\.b, the text "a" is appended at the escape, the copy resumes after
			// the backslash, and the token is "a.b". If the run starts with an escape, startIndex
			// moves to the escaped character so errors point there.
			while (curIndex < pattern.length()
					&& (!isNotTerminal(pattern.charAt(curIndex)) || pattern.charAt(curIndex) == '\\'))
			{
				if (pattern.charAt(curIndex) == '\\')
				{
					if (Character.isDigit(pattern.charAt(curIndex + 1)))
					{
						break;
					}
					if (startIndex == curIndex)
					{
						startIndex++;
					}
					tokenText.append(pattern, previousSubstringEndIndex, curIndex);
					previousSubstringEndIndex = curIndex + 1;
					curIndex++;
				}
				curIndex++;
			}
			if (startIndex != curIndex)
			{
				if (previousSubstringEndIndex != curIndex)
				{
					tokenText.append(pattern, previousSubstringEndIndex, curIndex);
				}

				translateToken(startIndex, tokenText.toString(), PatternTokenKindEnum.TEXT);
			}
			if (curIndex >= pattern.length())
			{
				break;
			}
			if (pattern.charAt(curIndex) == ')')
			{
				isClosed = true;
				closeRoundBracket(bracketsType, curIndex);
				// Setting isClosed ends the loop with curIndex on the ), so the +1 at the end
				// steps past it.
				continue main;
			}

			curIndex = notTerminalTypeLogicQualifier(curIndex);
		}

		return curIndex + 1;
	}

	/**
	 * startPosition is just after (. Returns the index where the group body starts and the bracket
	 * code used by closeRoundBracket. The token position is startPosition - 1, the bracket itself.
	 */
	private Pair<Integer, Integer> roundBracketTypeQualifierAndTranslation(int startPosition)
	{
		int curIndex = startPosition;

		// When at most one character follows the bracket, there is no room for a ?x prefix, so it
		// is a capturing group; this also keeps the lookahead below in range.
		if (curIndex + 1 >= pattern.length())
		{
			translateToken(startPosition - 1, startPosition, PatternTokenKindEnum.CAPTURING_GROUP_OPEN_BRACKET);
			return new Pair<>(curIndex, 1);
		}

		int bracketsCode = 1;
		if (pattern.charAt(curIndex) == '?')
		{
			curIndex++;
			switch (pattern.charAt(curIndex))
			{
			case '!':
			{
				curIndex++;
				translateToken(startPosition - 1, curIndex, PatternTokenKindEnum.NEGATIVE_LOOKAHEAD_OPEN_BRACKET);
				bracketsCode = -1;
				break;
			}
			case '=':
			{
				curIndex++;
				translateToken(startPosition - 1, curIndex, PatternTokenKindEnum.POSITIVE_LOOKAHEAD_OPEN_BRACKET);
				bracketsCode = -2;
				break;
			}
			case ':':
			{
				bracketsCode = 0;
				curIndex++;
				translateToken(startPosition - 1, curIndex, PatternTokenKindEnum.NON_CAPTURING_GROUP_OPEN_BRACKET);
				break;
			}
			default:
			{
				// Any other ? group is taken as a flags group running to the end of the pattern,
				// with the last character dropped as its closing bracket: for abc(?i) the text
				// passed is "i". Setting curIndex to the length stops all further parsing.
				flags |= translateModifierFlagsToken(startPosition - 1, pattern.substring(curIndex,
						pattern.length() - 1));
				curIndex = pattern.length();
				bracketsCode = 2;
				break;
			}
			}
		}
		else
		{
			translateToken(startPosition - 1, startPosition, PatternTokenKindEnum.CAPTURING_GROUP_OPEN_BRACKET);
		}

		return new Pair<>(curIndex, bracketsCode);
	}

	/**
	 * startPosition is the index after [. Emits the open token, an optional negation, text runs
	 * with escapes removed, ranges and infrastructure surrogate tokens, then the close token.
	 * Returns the index after ].
	 */
	private int squareBracketsContentTranslation(int startPosition)
	{
		int curIndex;


		translateToken(startPosition - 1, "[", PatternTokenKindEnum.SQUARE_BRACKETS_OPEN);

		curIndex = startPosition;

		if (pattern.charAt(curIndex) == '^')
		{
			translateToken(startPosition, "^", PatternTokenKindEnum.SQUARE_BRACKETS_NEGATION);

			curIndex++;
		}

		boolean nextIsRange = false;
		String leftBorderValue = "";
		int lastTextPosition = curIndex;
		int startTextPosition = curIndex;
		StringBuilder tokenText = new StringBuilder();

		while (curIndex < pattern.length() && pattern.charAt(curIndex) != ']')
		{
			boolean isEscaped = false;
			if (pattern.charAt(curIndex) == '\\')
			{
				// Infrastructure-generated \x{...} surrogate pair range: copied as a single token
				if (initialConstructionsPositions.get(curIndex + 1) < 0 && pattern.charAt(curIndex + 1) == 'x')
				{
					if (startTextPosition != curIndex)
					{
						tokenText.append(pattern, lastTextPosition, curIndex);

						translateToken(startTextPosition, tokenText.toString(),
								PatternTokenKindEnum.SQUARE_BRACKETS_TEXT);
					}
					lastTextPosition = curIndex;

					curIndex++;
					int closingFigBracketsNum = 0;

					while (closingFigBracketsNum < 2)
					{
						if (pattern.charAt(curIndex) == '}')
						{
							closingFigBracketsNum++;
						}
						curIndex++;
					}

					translateToken(lastTextPosition, pattern.substring(lastTextPosition, curIndex),
							PatternTokenKindEnum.SQUARE_BRACKETS_INFRASTRUCTURE_SURROGATE_PAIR_DIAPASON);
					tokenText = new StringBuilder();
					startTextPosition = lastTextPosition = curIndex;
					continue;
				}

				isEscaped = true;

				// An escaped character that does not start a range is kept as text without its
				// backslash; if it starts a range, the range branch below drops the backslash
				// instead.
				if (!nextIsRange && pattern.charAt(curIndex + 2) != '-')
				{
					if (startTextPosition == curIndex)
					{
						startTextPosition++;
					}
					if (lastTextPosition != curIndex)
					{
						tokenText.append(pattern, lastTextPosition, curIndex);
					}
					lastTextPosition = curIndex + 1;
				}

				curIndex++;
			}

			// Second pass of a range: for [a-z], a sets leftBorderValue and the dash is skipped.
			// On z the token "a-z" is emitted at index 1 and pending text restarts after z.
			if (nextIsRange)
			{
				nextIsRange = false;

				translateToken(curIndex - 2, leftBorderValue + "-" + pattern.charAt(curIndex),
						PatternTokenKindEnum.SQUARE_BRACKETS_DIAPASON);
				lastTextPosition = curIndex + 1;
				startTextPosition = curIndex + 1;
			}
			else if (pattern.charAt(curIndex + 1) == '-')
			{
				if (startTextPosition != curIndex)
				{
					// Flushes the text gathered before the range's left border. The -1 for an
					// escaped border leaves out its backslash.
					tokenText.append(pattern, lastTextPosition, curIndex - (isEscaped ? 1 : 0));

					translateToken(startTextPosition, tokenText.toString(),
							PatternTokenKindEnum.SQUARE_BRACKETS_TEXT);
					tokenText = new StringBuilder();
				}

				nextIsRange = true;
				leftBorderValue = String.valueOf(pattern.charAt(curIndex));
				curIndex++;
			}
			curIndex++;
		}

		if (startTextPosition != curIndex)
		{
			tokenText.append(pattern, lastTextPosition, curIndex);
			translateToken(startTextPosition, tokenText.toString(), PatternTokenKindEnum.SQUARE_BRACKETS_TEXT);
		}

		translateToken(curIndex, "]", PatternTokenKindEnum.SQUARE_BRACKETS_CLOSE);
		curIndex++;

		return curIndex;
	}

	/**
	 * Takes the token text directly from the pattern and delegates to the string overload.
	 */
	private void translateToken(int startIndex, int endIndex, PatternTokenKindEnum currentTokenKind)
	{
		String currentTokenText = pattern.substring(startIndex, endIndex);
		translateToken(startIndex, currentTokenText, currentTokenKind);
	}

	private void translateToken(int startIndex, String currentTokenText, PatternTokenKindEnum tokenKind)
	{
		String translatedToken;
		try
		{
			// The previous token's kind and text let the translator make context-dependent
			// choices.
			translatedToken = translator.translateToken(previousTokenKind, previousTokenText, tokenKind,
					currentTokenText);
		}
		catch (UnsupportedRegularExpressionConstructionException e)
		{
			Pair<String, Integer> result = buildExceptionMessage(tokenKind, e.getMessage(),
					initialConstructionsPositions.get(startIndex));
			throw new IllegalRegularExpressionG5Exception(result.getFirst(), result.getSecond(), result.getSecond() + 1);
		}

		translation.append(translatedToken);

		previousTokenText = currentTokenText;
		previousTokenKind = tokenKind;
	}

	/**
	 * Appends the translated flags text and returns the flag bits to OR into flags. It does not
	 * update the previous-token context. On failure it reports the 1-based input position of
	 * startIndex, spanning one character.
	 */
	private int translateModifierFlagsToken(int startIndex, String currentTokenText)
	{
		Pair<String, Integer> translatedToken;
		try
		{
			translatedToken = translator.translateModifierFlagsToken(previousTokenKind, previousTokenText,
					currentTokenText);
		}
		catch (UnsupportedRegularExpressionConstructionException e)
		{
			String exceptionMessage = IMessageList.Messages
					.modifier_flags_construction_in_position__0__not_supported(
							initialConstructionsPositions.get(startIndex) + 1);

			throw new IllegalRegularExpressionG5Exception(exceptionMessage,
					initialConstructionsPositions.get(startIndex) + 1, initialConstructionsPositions.get(startIndex)
					+ 2);
		}

		translation.append(translatedToken.getFirst());

		return translatedToken.getSecond();
	}

}
