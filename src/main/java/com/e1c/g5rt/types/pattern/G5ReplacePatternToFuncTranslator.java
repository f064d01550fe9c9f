/*
 * Compiles a replacement string into a function that builds the substitute text for a match.
 * translateReplacePatternToFunc scans the string once and splits it into literal pieces and group
 * references. A backslash may only escape '\' or '$', and '$' must be followed by <name>, digits
 * or {digits}, checked against the pattern's group count or its named-group map. Errors are raised
 * as IllegalRegularExpressionG5Exception while parsing, before any match is used. The token list
 * is captured by a function that, on each call, concatenates the literals and the referenced
 * groups' text in order.
 */
package com.e1c.g5rt.types.pattern;

import com.e1c.g5rt.types.base.MatchG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.pattern.exceptions.IllegalRegularExpressionG5Exception;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class G5ReplacePatternToFuncTranslator {

    /**
     * Upper bound for referenced group numbers; since groupCount is checked against it, numeric
     * references never exceed 99 while digits accumulate.
     */
    private static final int G5_MAX_REFERENCE_REPLACEMENT_CAPTURING_GROUP_NUMBER = 99;

    private static final ImmutableList<Character> G5_REPLACEMENT_ALLOWED_ESCAPES = ImmutableList.<Character>builder()
            .add('\\').add('$').build();

    /**
     * Переводит паттерн замены в функцию, принимающую на вход результат совпадения с паттерном, и возвращающую для
     * него строку замены. Если паттерн замены некорректен, выбрасывает исключение.
     * 
     * @param replacement - паттерн замены
     * @param groupCount - количество групп захвата проверяемого паттерна
     * @param namedGroupsNameNumber - соответствие имён имённых групп их номерам
     * @return Функция, принимающая на вход результат совпадения с паттерном, и возвращающая для него строку замены.
     */
    public static IG5Func<G5Match, String> translateReplacePatternToFunc(String replacement, int groupCount,
            Map<String, Integer> namedGroupsNameNumber) {
        if(groupCount > G5_MAX_REFERENCE_REPLACEMENT_CAPTURING_GROUP_NUMBER) {
            throw new RuntimeException("Переданное количество групп захвата больше, "
                    + "чем максимальное количество групп захвата, на которые может быть создана ссылка в строке-замене.");
        }
        int curIndex = 0;
        List<ReplacePatternTokenValueHolder> replaceTokens = new ArrayList<>();
        StringBuilder replacementSubstring = new StringBuilder();
        Pair<Integer, Integer> result;
        while(curIndex < replacement.length()) {
            char curSymbol = replacement.charAt(curIndex);
            if(curSymbol == '\\') {
                // The escaped character is added literally, so "\$1" yields the text "$1" rather
                // than a reference.
                replacementSubstring.append(checkAndGetEscapedSymbol(replacement, curIndex + 1));
                curIndex += 2;
            }
            else if(curSymbol == '$') {
                // The literal collected so far is flushed before each reference, even when it is
                // empty, so the tokens keep the order of the text.
                replaceTokens.add(new ReplacePatternTokenValueHolder(ReplacePattenTokenType.SUBSTRING,
                        replacementSubstring.toString()));
                replacementSubstring = new StringBuilder();

                result = readRefToCapturingGroup(replacement, curIndex + 1, groupCount, namedGroupsNameNumber);
                
                replaceTokens.add(new ReplacePatternTokenValueHolder(ReplacePattenTokenType.GROUP_NUMBER, 
                        result.getSecond()));

                // The reader returns the index just past the reference, where scanning resumes.
                curIndex = result.getFirst();
            }
            else {
                replacementSubstring.append(curSymbol);
                ++ curIndex;
            }
        }
        String suffix =  replacementSubstring.toString();
        // Only a non-empty trailing literal is added; an empty replacement gives an empty token
        // list and a function that returns "".
        if(!suffix.isEmpty()) {
            replaceTokens.add(new ReplacePatternTokenValueHolder(ReplacePattenTokenType.SUBSTRING,
                    replacementSubstring.toString()));
        }
        return getReplaceFunctionFromTokenList(replaceTokens);
    }

    /**
     * position is the index after the backslash. Error ranges are given as position+1 to
     * position+2, or as length to length+1 for a trailing backslash.
     */
    private static char checkAndGetEscapedSymbol(String replacement, int position) {
        if(position >=  replacement.length()) {
            throw new IllegalRegularExpressionG5Exception(
                    IMessageList.Messages.replacement_string_could_not_end_by_backslash(),
                    replacement.length(), replacement.length() + 1);
        }
        char checkedChar = replacement.charAt(position);
        if(!G5_REPLACEMENT_ALLOWED_ESCAPES.contains(checkedChar)) {
            throw new IllegalRegularExpressionG5Exception(
                    IMessageList.Messages.no_predefined_symbol_class_0__in_position__1(checkedChar, position + 1), 
                    position + 1, position + 2);
        }
        return checkedChar;
    }

    /**
     * startPosition is the index after '$'. Returns the pair (index after the reference, group
     * number): '<' selects a named reference, a digit or '{' a numeric one, and anything else, or
     * the end of the string, is an error.
     */
    private static Pair<Integer, Integer> readRefToCapturingGroup(String replacement, int startPosition,
            int groupCount, Map<String, Integer> namedGroupsNameNameToNumber) {
        if(startPosition >= replacement.length()) {
            throw new IllegalRegularExpressionG5Exception(
                    IMessageList.Messages.incorrect_reference_construction_after_$_in_position__0__capturing_group_reference_expected(
                            startPosition), startPosition, startPosition + 1);
        }
        char curSymbol = replacement.charAt(startPosition);
        if(curSymbol == '<') {
            Pair<Integer, Integer> result =
                    readNamedReference(replacement, startPosition, namedGroupsNameNameToNumber);
            return new Pair<>(result.getFirst(), result.getSecond());
        }
        else if(Character.isDigit(curSymbol) || curSymbol == '{') {
            Pair<Integer, Integer> result = readNumericReference(replacement, startPosition, groupCount, curSymbol == '{');
            return new Pair<>(result.getFirst(), result.getSecond());
        }
        else {
            throw new IllegalRegularExpressionG5Exception(
                    IMessageList.Messages.incorrect_reference_construction_after_$_in_position__0__capturing_group_reference_expected(
                            startPosition), startPosition, startPosition + 1);
        }
    }

    /**
     * startPosition is at '<'. The name is every character up to the first '>' and must be a key
     * of the map. For "$<year>-" with year mapped to 2, the result is (7, 2), the index after '>'
     * and the group number.
     */
    private static Pair<Integer, Integer> readNamedReference(String replacement, int startPosition, 
            Map<String, Integer> namedGroupsNameNameToNumber) {
        int curIndex = startPosition + 1;
        int patternLength = replacement.length();
        StringBuilder name = new StringBuilder();
        while(curIndex < replacement.length() && replacement.charAt(curIndex) != '>') {
            name.append(replacement.charAt(curIndex ++));
        }
        if(curIndex >= patternLength) {
            throw new IllegalRegularExpressionG5Exception(
                    IMessageList.Messages.incorrect_capturing_group_construction_no_closing_bracket_for_opened_in_position__0(
                            startPosition + 1), startPosition + 1, startPosition + 2);
        }
        String finalName = name.toString();
        if(!namedGroupsNameNameToNumber.containsKey(finalName)) {
            throw new IllegalRegularExpressionG5Exception(
                    IMessageList.Messages.no_capturing_group_named__0__specified_in_reference_in_position__1(
                            finalName, startPosition), startPosition, curIndex + 2);
        }
        int groupNumber = namedGroupsNameNameToNumber.get(finalName);
        // Named groups bypass the groupCount check, so their numbers are bounded here separately.
        if(groupNumber > G5_MAX_REFERENCE_REPLACEMENT_CAPTURING_GROUP_NUMBER) {
            throw new RuntimeException("Номер группы захвата, сопоставленный именованной группе " + finalName +
            ", больше, чем максимальное количество групп захвата, на которые может быть создана ссылка в строке-замене.");
        }
        return new Pair<>(curIndex + 1, groupNumber);
    }
    
    /**
     * groupNumber holds the pattern's group count. Digits are read greedily and every prefix must
     * stay within it: with a count of 12, "$12" gives 12, while with a count of 5 the prefix 12
     * raises an error instead of leaving the '2' as text. inFigure means the reference began with
     * '{', so it must end with '}', which is consumed.
     */
    private static Pair<Integer, Integer> readNumericReference(String replacement, int startPosition, int groupNumber,
    boolean inFigure) {
        int curIndex = startPosition;
        if(inFigure) {
            ++ curIndex;
        }
        if(curIndex < replacement.length() && Character.isDigit(replacement.charAt(curIndex))) {
            int refNumber = Character.getNumericValue(replacement.charAt(curIndex++));
            if(refNumber > groupNumber) {
                throw new IllegalRegularExpressionG5Exception(  
                        IMessageList.Messages.no_capturing_group_numbered__0__specified_in_reference_in_position__1(refNumber, startPosition),
                        startPosition, curIndex + 1);
            }
            while(curIndex < replacement.length() && Character.isDigit(replacement.charAt(curIndex))) {
                int nextRefNumber = refNumber * 10 + Character.getNumericValue(replacement.charAt(curIndex++));
                if(nextRefNumber > groupNumber) {
                    throw new IllegalRegularExpressionG5Exception(
                            IMessageList.Messages.no_capturing_group_specified_in_reference_in_position__0(startPosition),
                            startPosition, curIndex + 1);
                }
                refNumber = nextRefNumber;
            }
            if(inFigure) {
                // In "${3" or "${3x" the closing brace is missing, and the error points at the
                // '{'.
                if(curIndex >= replacement.length() || replacement.charAt(curIndex) != '}') {
                    throw new IllegalRegularExpressionG5Exception(
                            IMessageList.Messages.no_closing_figure_bracket_for_reference_in_position__0(startPosition),
                            startPosition, startPosition + 1);
                }
            }
            if(inFigure) {
                ++ curIndex;
            }
            // For "${12}" with '{' at index 1 and a count of 12, this returns (5, 12), the index
            // after '}'.
            return new Pair<>(curIndex, refNumber);
        }
        else {
            throw new IllegalRegularExpressionG5Exception(
                    IMessageList.Messages.incorrect_reference_construction__in_position__0(startPosition), 
                    startPosition, startPosition + 1);
        }
    }
    
    private static IG5Func<G5Match, String> getReplaceFunctionFromTokenList(List<ReplacePatternTokenValueHolder> replaceTokens) {
        // The token list is built once per translation and only read by each call of the function.
        return IG5Func.wrap(MatchG5Type.typeSet(), StringG5Type.typeSet(), (match) -> {
            StringBuilder result = new StringBuilder();
            for(ReplacePatternTokenValueHolder token : replaceTokens) {
                // SUBSTRING tokens carry a String and GROUP_NUMBER tokens an Integer, which the
                // casts below rely on.
                switch(token.tokenType) {
                    case SUBSTRING:
                        result.append((String) token.value);
                        break;
                    case GROUP_NUMBER:
                        result.append(match.getGroup((int) token.value));
                        break;
                    default:
                        throw new IllegalStateException("Не поддерживаемый тип токена в строке замене!");
                }
            }
            return result.toString();
        });
    }
    
    private enum ReplacePattenTokenType {
        GROUP_NUMBER,
        SUBSTRING;
    }
    
    /**
     * Pairs a token kind with its value: the literal String for SUBSTRING, the group Integer for
     * GROUP_NUMBER.
     */
    private static class ReplacePatternTokenValueHolder {
        
        private final ReplacePattenTokenType tokenType;
        private final Object value;
        
        private ReplacePatternTokenValueHolder(ReplacePattenTokenType tokenType, Object value) {
            this.tokenType = tokenType;
            this.value = value;
        }
    }
}
