package com.e1c.g5rt.types.pattern;

import static com.e1c.g5rt.types.pattern.IMessageList.Messages;
import com.e1c.g5rt.types.pattern.exceptions.IllegalRegularExpressionG5Exception;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;

/**
 * Класс транслятор шаблонов регулярных выражений.
 */
@SuppressWarnings("ConstantConditions")
public final class G5InfrastructurePatternTranslator {

	private static final String SUPPLEMENTARY_RANGE = "\\x{10000}-\\x{10FFFF}";

	/**
	 * The contents of a symbol class, without its brackets, that each predefined class stands for; a negated one lists
	 * the rest of the characters, the code points above U+FFFF as a range of surrogate pairs (\\x{...}).
	 */
	private static final ImmutableMap<Character, String> G5_PREDEFINED_CLASSES_TRANSLATION = ImmutableMap.
			<Character, String>builder()
			.put('d'/* [[:digit:]] */, "0-9" /* \d */)
			.put('D'/* [^[:digit:]] */, "\u0000-/:-\uFFFF" + SUPPLEMENTARY_RANGE /* \D */)
			.put('s'/* [[:space:]] */, " \t\n\013\f\r"/* \s */)
			.put('S'/* [^[:space:]] */, "\u0000-\b\u000E-\u001F!-\uFFFF" + SUPPLEMENTARY_RANGE/* \S */)
			.put('w'/* [_[:alnum:]] */, "_0-9A-Za-z"/* \w */)
			.put('W'/* [^_[:alnum:]] */, "\u0000-/:-@[-^`{-\uFFFF" + SUPPLEMENTARY_RANGE/* \W */)
			.build();

	private static final ImmutableMap<Character, Character> G5_PREDEFINED_CLASSES = ImmutableMap.<Character, Character>
			builder()
			.put('п', 's').put('П', 'S')
			.put('с', 'w').put('С', 'W')
			.put('ц', 'd').put('Ц', 'D')
			.put('s', 's').put('S', 'S')
			.put('w', 'w').put('W', 'W')
			.put('d', 'd').put('D', 'D')
			.build();

	private static final ImmutableMap<Character, Character> G5_INVERTED_PREDEFINED_SYMBOL_CLASSES = ImmutableMap
			.<Character, Character>builder()
			.put('s', 'S').put('S', 's')
			.put('w', 'W').put('W', 'w')
			.put('d', 'D').put('D', 'd')
			.build();

	private static final ImmutableMap<Character, Character> G5_ALLOWED_LINE_TERMINATORS = ImmutableMap.
			<Character, Character>builder()
			.put('н', '\n')
			.put('в', '\r')
			.put('т', '\t')
			.put('n', '\n')
			.put('r', '\r')
			.put('t', '\t')
			.build();

	private static final ImmutableMap<Character, Character> G5_ALLOWED_FLAGS = ImmutableMap.<Character, Character>
			builder()
			.put('i', 'i')
			.put('m', 'm')
			.put('s', 's')
			.put('р', 'i')
			.put('м', 'm')
			.put('о', 's')
			.build();

	private static final Character G5_BACKREF_CHARACTER_EN = 'k';

	private static final Character G5_BACKREF_CHARACTER_RU = 'и';

	private static final String G5_CAPTURING_GROUPS_NAME_ALPHABET =
			"abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" /*English upper and low cases*/
					+ "абвгдеёжзийклмнопрстуфхцчшщъыьэюя" + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ" /*Russian upper and low cases*/
					+ "0123456789" + "_";

	private static final int G5_MAX_CAPTURING_GROUP_NUMBER = 99;

	private static final int G5_MAX_VALUE_IN_NUMBERED_QUANTIFIER = 50000;

	public static final ImmutableList<Character> G5_NOT_TERMINAL = ImmutableList.<Character>builder()
			.add('\\').add('+').add('*').add('?').add('(').add('[').add('{').add('|').add(')').add('^').add('$').add('.')
			.build();

	private static final ImmutableList<Character> G5_SYMBOL_CAN_BE_ESCAPED = ImmutableList.<Character>builder()
			.add('?').add('*').add('+').add('.').add('\\').add('|').add('$').add('^')
			.add(')').add(']').add('}')
			.add('(').add('[').add('{')
			.add('%').add('"')
			.add('-')
			.build();

	private static final Character G5_UNICODE_CHARACTER_EN = 'u';

	private static final Character G5_UNICODE_CHARACTER_RU = 'ю';

	private static final int G5_UNICODE_FIXED_DIGIT_NUMBER = 5;

	private String pattern;

	private final boolean[] capturingGroupsOpenedStatus;

	private final Stack<Integer> currentOpenedCapturingGroups;

	private final ArrayList<Character> symbolClassesBuffer = new ArrayList<>();

	private final Map<String, Integer> namedGroupsNameNumber;

	private int capturingGroupsNumber = 0;

	private final StringBuilder translation;

	private int translationLastIndex;

	private final List<Integer> positionsAfterTranslation;

	public G5InfrastructurePatternTranslator(String pattern) {
		this.namedGroupsNameNumber = new HashMap<String, Integer>();
		this.translation = new StringBuilder();
		this.translationLastIndex = 0;
		this.positionsAfterTranslation = new ArrayList<Integer>(pattern.length() * 2);

		this.capturingGroupsOpenedStatus = new boolean[Math.min(G5_MAX_CAPTURING_GROUP_NUMBER, pattern.length()) + 1];
		Arrays.fill(this.capturingGroupsOpenedStatus, false);
		this.currentOpenedCapturingGroups = new Stack<Integer>();

		this.pattern = pattern;

		roundBracketsContentCheck(0);

		this.translation.append(pattern.substring(translationLastIndex));
		this.pattern = this.translation.toString();
	}

	public int getCapturingGroupsNumber() {
		return capturingGroupsNumber;
	}

	public Map<String, Integer> getNamedGroupsNameNumber() {
		return namedGroupsNameNumber;
	}

	public String getPatternAfterTranslation() {
		return pattern;
	}

	public List<Integer> getPositionsAfterTranslation() {
		return positionsAfterTranslation;
	}

	/**
	 * Функция проверяет правильность указания обратной ссылки по номеру и производит необходимые
	 * преобразования для трансляции паттерна. В случае правильности указания обратной ссылки по номеру всмогательная
	 * нумерация не подходит и должна быть преобразована в нумарацию джевы. {@link Pattern}
	 *
	 * @param startPosition позиция для проверки
	 * @return позиция за номером обратной ссылкой
	 */
	private int checkBackRefNum(int startPosition) {
		//\ already included position
		int curIndex = startPosition;
		StringBuilder groupNumber = new StringBuilder(String.valueOf(pattern.charAt(curIndex++)));
		if (groupNumber.toString().equals("")) {
			/*if current character was no digit - throw exception*/
			throw new IllegalRegularExpressionG5Exception(
					Messages.
							no_capturing_group_numbered__0__specified_in_back_reference_in_position__1("", startPosition),
					startPosition, startPosition + 2);
		}
		while (curIndex < pattern.length() && Character.isDigit(pattern.charAt(curIndex))) {
			groupNumber.append(pattern.charAt(curIndex));
			curIndex++;
		}
		final String finalGroupNumber = groupNumber.toString();
		if ((finalGroupNumber.length() > Integer.toString(capturingGroupsNumber).length()) ||
				(Integer.parseInt(finalGroupNumber) > capturingGroupsNumber)) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.back_reference_numbered__0__in_position__1__may_not_be_used_before_definition(finalGroupNumber, startPosition),
					startPosition, curIndex + 1);
		}
		final int backRefCapturingGroupNumber = Integer.parseInt(finalGroupNumber);
		checkForwardReferencing(backRefCapturingGroupNumber, startPosition, curIndex);
		final String replacement = "\\" + finalGroupNumber + "";
		for (int i = 0; i < replacement.length(); i++) {
			positionsAfterTranslation.add(startPosition - 1);
		}
		/*Add patterns without changes*/
		/*substring from indexes changes because of back reference will be replaced with <num> if to symbol:
		\{number}
		and
		<{number}>
		in one case will be substring of substring*/
		translation.append(pattern, translationLastIndex, startPosition - 1).append(replacement);
		translationLastIndex = curIndex;
		/*Back reference was totally checked and added to translation. Return last index*/
		return curIndex;
	}

	/**
	 * Функция проверяет допустимость имени группы: имя не пустое, не начинается с цифры и состоит только из символов
	 * допустимого алфавита. {@link Pattern}
	 *
	 * @param bracketIndex индекс выбора скобки
	 */
	private void checkCapturingGroupName(String name, int bracketIndex) {
		if (name.isEmpty()) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.capturing_group_name_can_not_be_empty_position__0(bracketIndex + 1), bracketIndex + 1,
					bracketIndex + 2);
		}
		if (Character.isDigit(name.charAt(0))) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.capturing_group_name_can_not_start_with_number_position__0(bracketIndex + 2),
					bracketIndex + 2, bracketIndex + 3);
		}
		for (int i = 0; i < name.length(); i++) {
			if (G5_CAPTURING_GROUPS_NAME_ALPHABET.indexOf(name.charAt(i)) == -1) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.capturing_group_name_contains_illegal_symbol_in_position__0(bracketIndex + 2 + i),
						bracketIndex + 2 + i, bracketIndex + 3 + i);
			}
		}
	}

	/**
	 * Функция проверяет, что обратная ссылка не указывает на ещё не закрытую группу.
	 *
	 * @param capturingGroupNumber - номер скобки (capturing группы)
	 * @param startPosition        - стартовая позиция обратной ссылки в паттерне
	 * @param endPosition          - конечная позиция обратной ссылки в паттерне
	 */
	private void checkForwardReferencing(int capturingGroupNumber, int startPosition, int endPosition) {
		if (capturingGroupsOpenedStatus[capturingGroupNumber]) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.forward_reference_construction_is_illegal_position__0(startPosition),
					startPosition, endPosition + 1);
		}
	}

	private void closeRoundBracket() {
		if (currentOpenedCapturingGroups.isEmpty()) {
			throw new RuntimeException("Попытка закрыть круглую скобку при пустом стеке.");
		}
		int curBracket = currentOpenedCapturingGroups.pop();
		if (curBracket >= capturingGroupsOpenedStatus.length) {
			throw new RuntimeException("Номер круглой скобки больше, чем размер массива статуса.");
		}
		capturingGroupsOpenedStatus[curBracket] = false;
	}

	/**
	 * Функция проверяет правильность экранирования проверяет возможность использования набора в скобках, проверяет
	 * возможность использования обратной ссылки и в случае удачной проверки добавляет позиции трансляции
	 * и возвращает удачно пройденную позицию.
	 *
	 * @param openSquareBracketPosition позиция открывающей квадратной скобки, если "-1" значит, что конструкция не в
	 *                                  наборе
	 * @param startPosition             позиция символа сразу после бэкслеша
	 * @return возвращает пару - позицию, возвращает приоритет символа или "-1" если экранирование однозначно задает
	 * символьный класс. Приоритет - код символа, стоящего после бэкслеша.
	 */
	private Pair<Integer, Integer> escapedSymbolCheck(int openSquareBracketPosition, int startPosition) {
		int curIndex = startPosition;
		if (curIndex >= pattern.length()) {
			/*/ <END> not processed*/
			throw new IllegalRegularExpressionG5Exception(
					Messages.pattern_could_not_end_by_backslash(),
					curIndex, curIndex + 1);
		}
		char currentSymbol = pattern.charAt(curIndex);
		/*escaped special symbol*/
		if (!Character.isLetterOrDigit(currentSymbol)) {
			if (!G5_SYMBOL_CAN_BE_ESCAPED.contains(currentSymbol)) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.no_predefined_symbol_class_0__in_position__1(currentSymbol, curIndex + 1),
						curIndex, curIndex + 2);
			}
			positionsAfterTranslation.add(curIndex - 1);
			positionsAfterTranslation.add(curIndex);
			return new Pair<Integer, Integer>(curIndex + 1, (int) currentSymbol);
		}
		if ((Character.isDigit(currentSymbol)) ||
				(currentSymbol == G5_BACKREF_CHARACTER_RU) || (currentSymbol == G5_BACKREF_CHARACTER_EN)) {
			if (openSquareBracketPosition != -1) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.
								back_reference_in_position__0__could_not_be_placed_in_construction_in_position__1(
										curIndex, openSquareBracketPosition),
						curIndex, curIndex + 2);
			}
			if (Character.isDigit(currentSymbol)) {
				curIndex = checkBackRefNum(curIndex);
			} else {
				curIndex++;
				curIndex = readNamedCapturingGroupName(curIndex, true);
			}
			return new Pair<Integer, Integer>(curIndex, -1);
		}
		/* check definition of predefined symbol class 'd' 'D' 's' 'S' 'w' 'W'*/
		if (G5_PREDEFINED_CLASSES.containsKey(currentSymbol)) {
			char currentPredefinedSymbolClass = G5_PREDEFINED_CLASSES.get(currentSymbol);
			//пушим до экранирования
			translation.append(pattern, translationLastIndex, curIndex - 1);
			translationLastIndex = curIndex + 1;
			String replacement = "";
			if (openSquareBracketPosition == -1) {
				replacement = "[" + G5_PREDEFINED_CLASSES_TRANSLATION.get(currentPredefinedSymbolClass) + "]";
			} else {
				if (!symbolClassesBuffer.contains(currentPredefinedSymbolClass)) {
					symbolClassesBuffer.add(currentPredefinedSymbolClass);
					replacement =
							G5_PREDEFINED_CLASSES_TRANSLATION.get(currentPredefinedSymbolClass);
							/*Because of it is class group... we mustn't use brackets in replacement*/
				}
			}
			for (int i = 0; i < Objects.requireNonNull(replacement).length(); i++) {
				/* negative position marks a symbol produced by a predefined class*/
				positionsAfterTranslation.add(-startPosition);
			}
			translation.append(replacement);
			return new Pair<Integer, Integer>(++curIndex, -1);
		}

		/* check unicode flag*/
		if ((currentSymbol == G5_UNICODE_CHARACTER_EN) || (currentSymbol == G5_UNICODE_CHARACTER_RU)) {
			//If it is unicode - check number
			curIndex++;
			return prepareUnicode(curIndex);
		}
		/* in other case - check, line separator is current or not*/
		if (G5_ALLOWED_LINE_TERMINATORS.containsKey(currentSymbol)) {
			final Character replacementChar = G5_ALLOWED_LINE_TERMINATORS.get(currentSymbol);
			positionsAfterTranslation.add(curIndex - 1);
			translation.append(pattern, translationLastIndex, curIndex - 1)
					.append(replacementChar);
			curIndex++;
			translationLastIndex = curIndex;
			return new Pair<Integer, Integer>(curIndex, (int) currentSymbol);
		}
		/* Some character after backslash*/
		throw new IllegalRegularExpressionG5Exception(
				Messages.no_predefined_symbol_class_0__in_position__1(currentSymbol, curIndex + 1),
				curIndex, curIndex + 2);
	}

	private int figureBracketsContentCheck(int startPosition) {
		int curIndex = startPosition;
		final int patternLength = pattern.length();
		if (curIndex >= patternLength) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.figure_bracket_in_position__0__not_closed(startPosition),
					startPosition, startPosition + 1);
		}
		/*There must be digit*/
		Pair<Integer, Integer> result = getQuantifierRangeNumber(curIndex, startPosition);
		curIndex = result.getFirst();
		final int n = result.getSecond();
		if (curIndex >= patternLength) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.figure_bracket_in_position__0__not_closed(startPosition),
					startPosition, startPosition + 1);
		}
		if (pattern.charAt(curIndex) == '}') {
			positionsAfterTranslation.add(curIndex);
			curIndex++;
			return curIndex;
		} else if (pattern.charAt(curIndex) == ',') {
			positionsAfterTranslation.add(curIndex);
			curIndex++;
			if (curIndex >= patternLength) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.figure_bracket_in_position__0__not_closed(startPosition),
						startPosition, startPosition + 1);
			}
			if (pattern.charAt(curIndex) == '}') {
				positionsAfterTranslation.add(curIndex);
				curIndex++;
				return curIndex;
			}
		} else {
			throw new IllegalRegularExpressionG5Exception(
					Messages.figure_bracket_in_position__0__not_closed(startPosition),
					startPosition, startPosition + 1);
		}

		/*There must be another digit*/
		result = getQuantifierRangeNumber(curIndex, startPosition);
		curIndex = result.getFirst();
		final int m = result.getSecond();
		/* {n,m} -> n must not be bigger than m */
		if (curIndex < pattern.length()) {
			if (pattern.charAt(curIndex) == '}') {
				if (n > m) {
					throw new IllegalRegularExpressionG5Exception(
							Messages.incorrect_quantifier_range__0__more__1__in_position__2
									(n, m, startPosition),
							startPosition, curIndex + 2);
				}
				positionsAfterTranslation.add(curIndex);
				curIndex++;
				return curIndex;
			} else {
				throw new IllegalRegularExpressionG5Exception(
						Messages.figure_bracket_in_position__0__not_closed(startPosition),
						startPosition, startPosition + 1);
			}
		} else {
			throw new IllegalRegularExpressionG5Exception(
					Messages.figure_bracket_in_position__0__not_closed(startPosition),
					startPosition, startPosition + 1);
		}
	}

	private Pair<Integer, Integer> getQuantifierRangeNumber(int startPosition, int figurePosition) {
		int curIndex = startPosition;
		int n = -1;
		while (curIndex < pattern.length() && Character.isDigit(pattern.charAt(curIndex))) {
			positionsAfterTranslation.add(curIndex);
			n = Math.max(n * 10, 0);
			n += Integer.parseInt(String.valueOf(pattern.charAt(curIndex++)));
			if (n > G5_MAX_VALUE_IN_NUMBERED_QUANTIFIER) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.illegal_quantifier_range_number_in_position__0__must_be_between__1__and__2(startPosition + 1, "", Integer.toString(G5_MAX_VALUE_IN_NUMBERED_QUANTIFIER)),
						startPosition + 1, curIndex + 1
				);
			}
		}
		if (n == -1) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.
							incorrect_quantifier_construction_in_position__0__range_must_be_a_non_negative_number_quantificator_position__1
									(startPosition + 1, figurePosition),
					startPosition + 1, startPosition + 2);
		} else {
			return new Pair<Integer, Integer>(curIndex, n);
		}
	}

	private boolean isNotTerminal(Character character) {
		return G5_NOT_TERMINAL.contains(character);
	}

	private int namedCapturingGroupNameTranslation(int startIndex, int endIndex, boolean isBackRef, String name) {
		if(isBackRef) {
			/*\<name>*/
			if(!namedGroupsNameNumber.containsKey(name)) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.named_back_reference_named__0__in_position__1__may_not_be_used_before_definition(name, startIndex - 1),
						startIndex - 1, endIndex + 2);
			}
			int groupNumber = namedGroupsNameNumber.get(name);
			checkForwardReferencing(groupNumber, startIndex - 1, endIndex + 2);
			String replacement = "\\" + groupNumber + "";
			for (int i = 0; i < replacement.length(); i++) {
				positionsAfterTranslation.add(startIndex - 2);
			}
			/*Add patterns without changes*/
			/*substring from indexes changes because of back reference will be replaced with <num> if to symbol:
			\{number}
			and
			<{number}>
			in one case will be substring of substring*/
			translation.append(pattern, translationLastIndex, startIndex - 2).append(replacement);
		} else {
			/*Если в мапе было значение - стоит сообщить об ошибке.*/
			if (namedGroupsNameNumber.containsKey(name)) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.capturing_group_with_name__0__in_position__1__already_exists(name, startIndex),
						startIndex, endIndex + 1);
			}
			namedGroupsNameNumber.put(name, capturingGroupsNumber);
			translation.append(pattern, translationLastIndex, startIndex - 1);
		}
		translationLastIndex = endIndex + 1;
		return endIndex + 1;
	}

	private Pair<Integer, Boolean> notTerminalTypeLogicQualifier(boolean enableToUseQuantifier, int startPosition) {
		int curIndex = startPosition;
		boolean enableToUseQuantifierAfter = true;
		curIndex++;
		switch (pattern.charAt(startPosition)) {
			//Not terminal symbols without quantifier:
			//| - Бинарная операция ИЛИ: p|q
			case '|':
				//$ - Совпадение с концом строки : $
			case '$':
				//^ - Совпадение с началом строки: ^
			case '^':
				positionsAfterTranslation.add(startPosition);
				enableToUseQuantifierAfter = false;
				break;

			//Not terminal symbols with quantifier and one --------------------------------------------------------------
			/*ex. ((XYZ)+)+ or ((XYZ)+)+v*/
			case '(':
				positionsAfterTranslation.add(startPosition);
				final Pair<Integer, Boolean> resultRound = roundBracketsContentCheck(curIndex);
				curIndex = resultRound.getFirst();
				enableToUseQuantifierAfter = resultRound.getSecond();
				break;

			//* - Изменение предыдущего шаблона для совпадения с нулём и бесконечным количеством раз: p*
			//+ - Изменение предыдущего шаблона для совпадения с одним и более номером раз: p+
			//? - Изменение предыдущего шаблона для совпадения с нулём и одним разом: p?
			case '*':
			case '+':
			case '?':
				positionsAfterTranslation.add(startPosition);
				curIndex = questionSymbolAfterQuantifiableCheck(curIndex);
				if (!enableToUseQuantifier) {
					throw new IllegalRegularExpressionG5Exception(
							Messages.quantifier_in_position__0__follows_not_quantifiable_token(startPosition + 1),
							startPosition + 1, curIndex + 1);
				}
				enableToUseQuantifierAfter = false;
				break;

			//Not terminal symbols with quantifier -------------------------------------------------------------------------------
			//[ - Набор символов [abc]
			case '[':
				curIndex = squareBracketsContentCheck(curIndex);
				break;

			//\ - Экранирование(\\): \. \\ и так далее
			case '\\':
				Pair<Integer, Integer> resultEscape = escapedSymbolCheck(-1, curIndex);
				curIndex = resultEscape.getFirst();
				break;

			//{ - Интервал {2,5}
			case '{':
				positionsAfterTranslation.add(startPosition);
				curIndex = figureBracketsContentCheck(curIndex);
				curIndex = questionSymbolAfterQuantifiableCheck(curIndex);
				if (!enableToUseQuantifier) {
					throw new IllegalRegularExpressionG5Exception(
							Messages.quantifier_in_position__0__follows_not_quantifiable_token(startPosition + 1),
							startPosition + 1, curIndex + 1);
				}
				enableToUseQuantifierAfter = false;
				break;

			//. - Любой одиночный символ
			case '.':
				positionsAfterTranslation.add(startPosition);
				break;
			default:
				throw new RuntimeException("Нераспознанный терминал " + pattern.charAt(curIndex) +
						" в выборе дальнейшей логики в позиции " + (curIndex + 1) + "");
		}
		return new Pair<>(curIndex, enableToUseQuantifierAfter);
	}

	private void openNewRoundBracket(int openRoundBracketPosition) {
		capturingGroupsNumber++;
		if (capturingGroupsNumber > G5_MAX_CAPTURING_GROUP_NUMBER) {
			throw new IllegalRegularExpressionG5Exception(
					Messages
							.maximum_capturing_group_number_exceeded_maximum_number_is__0(G5_MAX_CAPTURING_GROUP_NUMBER),
					openRoundBracketPosition, openRoundBracketPosition + 1);
		}
		if (capturingGroupsNumber >= capturingGroupsOpenedStatus.length) {
			throw new RuntimeException("Номер круглой скобки больше, чем размер массива статуса.");
		}
		currentOpenedCapturingGroups.add(capturingGroupsNumber);
		capturingGroupsOpenedStatus[capturingGroupsNumber] = true;
	}

	/**
	 * Функция считывает десятичный код unicode-символа фиксированной длины и добавляет символ в трансляцию.
	 *
	 * @param startPosition позиция старта выборки
	 * @return пара из позиции после последней цифры кода и кода символа
	 */
	private Pair<Integer, Integer> prepareUnicode(int startPosition) {
		int curIndex = startPosition;
		if ((curIndex + G5_UNICODE_FIXED_DIGIT_NUMBER - 1 >= pattern.length())) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.unicode_symbol_in_position__0__must_contain__1__digits(
							startPosition - 1, G5_UNICODE_FIXED_DIGIT_NUMBER),
					startPosition - 1, startPosition + 1);
		}
		int decimalUnicodeValue = 0;
		//считываем цифры кода символа
		for (; curIndex < startPosition + G5_UNICODE_FIXED_DIGIT_NUMBER; curIndex++) {
			if (!Character.isDigit(pattern.charAt(curIndex))) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.unicode_symbol_in_position__0__must_contain__1__digits(
								startPosition - 1, G5_UNICODE_FIXED_DIGIT_NUMBER),
						startPosition - 1, curIndex + 1);
			}
			decimalUnicodeValue *= 10;
			decimalUnicodeValue += Integer.parseInt((String.valueOf(pattern.charAt(curIndex))));
		}
		//Если символ является служебным (^+*()[]) - его надо заэкранировать
		String replacement = String.valueOf((char) decimalUnicodeValue);
		if (G5_NOT_TERMINAL.contains(replacement.charAt(0))) {
			replacement = "\\" + replacement;
		}
		for (int i = 0; i < replacement.length(); i++) {
			positionsAfterTranslation.add(startPosition - 2);
		}
		/*Добавляем все до unicode*/
		translation.append(pattern, translationLastIndex, startPosition - 2).append(replacement);
		translationLastIndex = curIndex;
		return new Pair<>(curIndex, decimalUnicodeValue);
	}

	/**
	 * Функция пропускает необязательный символ '?' после квантификатора.
	 *
	 * @param startPosition позиция сразу после квантификатора
	 * @return позиция после '?' или startPosition, если его нет
	 */
	private int questionSymbolAfterQuantifiableCheck(int startPosition) {
		int curIndex = startPosition;
		if (curIndex >= pattern.length()) {
			return curIndex;
		} else {
			if (pattern.charAt(curIndex) == '?') {
				positionsAfterTranslation.add(curIndex);
				curIndex++;
			}
		}
		return curIndex;
	}

	private int readFlags(int startPosition) {
		int curIndex = startPosition;
		final Set<Character> usedFlags = new HashSet<Character>();
		final int patternLength = pattern.length();
		while (curIndex < patternLength && pattern.charAt(curIndex) != ')') {
			char curChar = pattern.charAt(curIndex);
			if (!G5_ALLOWED_FLAGS.containsKey(curChar)) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.unknown_flag_searching_modifier__0__in_position__1(curChar, curIndex + 1),
						curIndex + 1, curIndex + 2
				);
			}
			if (usedFlags.contains(G5_ALLOWED_FLAGS.get(curChar))) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.flag_searching_modifier__0__duplicated_in_position__1(curChar, curIndex + 1),
						curIndex + 1, curIndex + 2
				);
			} else {
				usedFlags.add(G5_ALLOWED_FLAGS.get(curChar));
			}
			positionsAfterTranslation.add(curIndex);
			curIndex++;
		}
		if (curIndex == startPosition) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.incorrect_block_with_flags_construction_position__0__no_flags_specified(startPosition - 1),
					startPosition - 1, startPosition + 1
			);
		}
		if (curIndex < patternLength) {
			/* Блок с флагами должен стоять в конце шаблона*/
			if (curIndex + 1 < patternLength) {
				throw new IllegalRegularExpressionG5Exception(
						Messages.
								block_containing_flag_searching_modifiers_must_be_placed_in_the_end_of_pattern_position__0(
										startPosition - 1),
						startPosition - 1, curIndex + 2
				);
			}
			positionsAfterTranslation.add(curIndex);
			curIndex++;
		} else {
			throw new IllegalRegularExpressionG5Exception(
					Messages.
							block_containing_flag_searching_modifiers_not_closed_position__0(
									startPosition - 1),
					startPosition - 1, startPosition + 1
			);
		}
		return curIndex;
	}

	/**
	 * Функция считывает имя группы в угловых скобках, проверяет его и транслирует группу или обратную ссылку.
	 *
	 * @param bracketIndex индекс выбора скобки
	 * @return курсор после скобки
	 */
	private int readNamedCapturingGroupName(int bracketIndex, boolean isBackRef) {
		int curIndex = bracketIndex;
		final int patternLength = pattern.length();
		if (curIndex >= patternLength) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.capturing_group_name_in_position__0__not_specified(bracketIndex - 1),
					bracketIndex - 1, bracketIndex + 1);
		}
		if (pattern.charAt(curIndex) != '<') {
			throw new IllegalRegularExpressionG5Exception(
					Messages.
							incorrect_capturing_group_construction__in_position__0(bracketIndex - 1),
					bracketIndex - 1, bracketIndex + 1);
		}
		curIndex++;
		final StringBuilder name = new StringBuilder();
		while (curIndex < patternLength && pattern.charAt(curIndex) != '>') {
			name.append(pattern.charAt(curIndex++));
		}
		if (curIndex >= patternLength) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.
							incorrect_capturing_group_construction_no_closing_bracket_for_opened_in_position__0(
									bracketIndex + 1),
					bracketIndex + 1, bracketIndex + 2);
		}
		/*check name for capturing group*/
		checkCapturingGroupName(name.toString(), bracketIndex);
		/*Трансляция имени группы или обратной ссылки*/
		curIndex = namedCapturingGroupNameTranslation(bracketIndex, curIndex, isBackRef, name.toString());

		return curIndex;
	}

	private Pair<Integer, Boolean> roundBracketsContentCheck(int startPosition) {
		int curIndex = startPosition;
		int bracketsType = 0; /*Simple brackets like (...)*/
		/*Top level of pattern has no opening bracket*/
		if (startPosition != 0) {
			Pair<Integer, Integer> result = roundBracketTypeQualifier(curIndex);
			curIndex = result.getFirst();
			bracketsType = result.getSecond();
		}
		boolean isClosed = false;
		boolean enableToUseQuantifier = false;
		while (curIndex < pattern.length() && !isClosed) {
			/*Skip terminal symbols*/
			int startIndex = curIndex;
			while (curIndex < pattern.length() && !isNotTerminal(pattern.charAt(curIndex))) {
				positionsAfterTranslation.add(curIndex);
				curIndex++;
			}
			/*Terminal symbols can be quantified*/
			if (startIndex != curIndex) {
				enableToUseQuantifier = true;
			}
			if (curIndex >= pattern.length()) {
				break;
			}
			switch (pattern.charAt(curIndex)) {
				case ')':
					isClosed = true;
					positionsAfterTranslation.add(curIndex);
					if (bracketsType == 1)/*capturing group*/ {
						closeRoundBracket();
					}
					break;

				default:
					Pair<Integer, Boolean> result = notTerminalTypeLogicQualifier(enableToUseQuantifier, curIndex);
					curIndex = result.getFirst();
					enableToUseQuantifier = result.getSecond();
					break;
			}
		}
		if (curIndex >= pattern.length() && !isClosed && startPosition != 0 && bracketsType != 2) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.round_bracket_in_position__0__not_closed(startPosition), startPosition,
					startPosition + 1);
		}
		if (startPosition == 0 && curIndex < pattern.length()) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.round_bracket_in_position__0__not_opened(curIndex + 1), curIndex + 1,
					curIndex + 2);
		}
		return new Pair<Integer, Boolean>(curIndex + 1, bracketsType != -1);
	}

	/**
	 * Функция проверяет первый символ после '(' - если '?', то определяется вид конструкции:
	 * '(?:', '(?=', '(?!', '(?<name>' или блок флагов, иначе это захватывающая группа (увеличивается счетчик групп).
	 *
	 * @param startPosition показывает откуда начать определение текущего типа круглой скобки
	 * @return пара из позиции после открывающей конструкции и кода типа скобки: 1 - захватывающая группа,
	 * 0 - '(?:', -1 - '(?=' или '(?!', 2 - блок флагов
	 */
	private Pair<Integer, Integer> roundBracketTypeQualifier(int startPosition) {
		int curIndex = startPosition;
		if (curIndex + 1 >= pattern.length()) {
			if ((curIndex < pattern.length()) && (pattern.charAt(curIndex) == '?')) {
				positionsAfterTranslation.add(curIndex);
				curIndex++;
				readFlags(curIndex);
			}
			openNewRoundBracket(startPosition);
			return new Pair<Integer, Integer>(curIndex, 1);
		}
		int bracketsCode = 1;
		if (pattern.charAt(curIndex) == '?') {
			curIndex++;
			switch (pattern.charAt(curIndex)) {
				case '!':
				case '=':
					curIndex++;
					positionsAfterTranslation.add(curIndex - 1);
					positionsAfterTranslation.add(curIndex);
					bracketsCode = -1;
					break;
				case ':':
					bracketsCode = 0;
					positionsAfterTranslation.add(curIndex - 1);
					positionsAfterTranslation.add(curIndex);
					curIndex++;
					break;
				case '<':
					/*Создание группы с именем*/
					openNewRoundBracket(startPosition);
					/*текущий символ - '<' перед именем.*/
					curIndex = readNamedCapturingGroupName(curIndex, false);
					break;
				default:
					/*Символ при открывающейся скобке - чтение флагов*/
					positionsAfterTranslation.add(curIndex - 1);
					curIndex = readFlags(curIndex);
					bracketsCode = 2;
					break;
			}
		} else {
			//simple capturing group
			openNewRoundBracket(startPosition);
		}
		return new Pair<Integer, Integer>(curIndex, bracketsCode);
	}

	private int squareBracketsContentCheck(int startPosition) {
		/* Symbol classes like d D s w mustn't repeat when one-brackets
		*  Символьные классы d D s w нельзя использовать в диапазоне.*/
		symbolClassesBuffer.clear();
		int curIndex = startPosition;
		if (curIndex >= pattern.length()) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.square_bracket_in_position__0__not_closed(startPosition), startPosition,
					startPosition + 1);
		}
		boolean inverted = false;
		if (pattern.charAt(curIndex) == '^') {
			curIndex++;
			inverted = true;
		}
		int lastCharCode = -1;
		boolean skipBetweenRanges = true;
		boolean nextIsRange = false;
		int leftBorderValue = -1;
		int leftBorderPosition = -1;
		positionsAfterTranslation.add(startPosition - 1);
		if (inverted) {
			positionsAfterTranslation.add(startPosition);
		}
		while (curIndex < pattern.length() && pattern.charAt(curIndex) != ']') {
			if (pattern.charAt(curIndex) == '\\') {
				curIndex++;
				final Pair<Integer, Integer> result = escapedSymbolCheck(startPosition, curIndex);
				skipBetweenRanges = false;
				lastCharCode = result.getSecond();
				if (!nextIsRange) {
					leftBorderPosition = curIndex - 1;
				} else {
					if (lastCharCode < 0) {
						throw new IllegalRegularExpressionG5Exception(
								Messages.illegal_range_argument_symbol_class_in_square_brackets_in_position__0(curIndex),
								curIndex, curIndex + 2
						);
					} else {
						skipBetweenRanges = true;
						nextIsRange = false;
						if (lastCharCode < leftBorderValue) {
							throw new IllegalRegularExpressionG5Exception(
									Messages.incorrect_range_in_square_brackets_in_position__0_left_is_bigger
											(curIndex - 1),
									leftBorderPosition + 1, curIndex + 2
							);
						}
					}
				}
				curIndex = result.getFirst();
				continue;
			} else if (pattern.charAt(curIndex) == '-') {
				if (!nextIsRange) {
					if (skipBetweenRanges) {
						lastCharCode = pattern.charAt(curIndex);
						leftBorderPosition = curIndex;
						skipBetweenRanges = false;
					} else {
						if (lastCharCode < 0) {
							throw new IllegalRegularExpressionG5Exception(
									Messages.illegal_range_argument_symbol_class_in_square_brackets_in_position__0(
											curIndex - 1),
									curIndex - 1, curIndex + 1
							);
						}
						leftBorderValue = lastCharCode;
						nextIsRange = true;
					}
				} else {
					lastCharCode = pattern.charAt(curIndex);
					skipBetweenRanges = true;
					nextIsRange = false;
					if (lastCharCode < leftBorderValue) {
						throw new IllegalRegularExpressionG5Exception(
								Messages.incorrect_range_in_square_brackets_in_position__0_left_is_bigger(curIndex),
								leftBorderPosition + 1, curIndex + 2
						);
					}
				}
			} else {
				skipBetweenRanges = false;
				lastCharCode = pattern.charAt(curIndex);
				if (!nextIsRange) {
					leftBorderPosition = curIndex;
				} else {
					nextIsRange = false;
					skipBetweenRanges = true;
					if (lastCharCode < leftBorderValue) {
						throw new IllegalRegularExpressionG5Exception(
								Messages.incorrect_range_in_square_brackets_in_position__0_left_is_bigger(curIndex),
								leftBorderPosition + 1, curIndex + 2
						);
					}
				}
			}
			positionsAfterTranslation.add(curIndex);
			curIndex++;
		}
		if (curIndex >= pattern.length()) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.square_bracket_in_position__0__not_closed(startPosition), startPosition,
					startPosition + 1
			);
		}
		if (curIndex == startPosition) {
			throw new IllegalRegularExpressionG5Exception(
					Messages.square_bracket_content_must_not_be_empty_position(startPosition),
					startPosition, startPosition + 2
			);
		} else if ((curIndex == startPosition + 1) && (inverted)) {
			throw new IllegalRegularExpressionG5Exception(
					Messages
							.square_bracket_only_negation_symbol_content_must_not_be_empty_position__0(startPosition),
					startPosition, startPosition + 2
			);
		}
		positionsAfterTranslation.add(curIndex);
		curIndex++;
		return curIndex;
	}
}
