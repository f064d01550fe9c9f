package com.e1c.g5rt.xbsl.doccomment.markup;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Stack;

/**
 * Класс, выполняющий лексический анализ входной строки, содержащей код
 * на языке разметки документационных комментариев, и в результате разбора
 * возвращающий набор найденных лексем.
 * <p/>
 *  Обратите внимание, что лексер проверяет только случаи, когда используемый тег открыт.
 * Проверка на последующее использование закрывающего тега должна выполняться на этапе
 * генерации визуального дерева.
 * <p/>
 * Расширение лексического анализатора нуждается в принципах построчной обработки.
 * Таким образом, если явно не указано (LexerBlockState.isFormattable),  правила должны применяться
 * к каждой строке.  Например, управляющий тег FONT_MONOSPACE может быть начат в третьей строке,
 * но завершаться на четвертой без необходимости правило перехода {@link LexerBlockState}.
 */
public final class MarkupLexer {

    /**
     * Lexes the whole string.
     */
    public MarkupLexer(IMarkupTokenFactory tokenFactory, String input) {
        this(tokenFactory, input, 0, input.length());
    }

    /**
     * posEnd is exclusive, and InputCursor clamps the range to the end of the string.
     */
    public MarkupLexer(IMarkupTokenFactory tokenFactory, String input, int posStart, int posEnd) {
        cursor = new InputCursor(input, posStart, posEnd - posStart);
        this.tokenFactory = tokenFactory;
    }

    /**
     * Parses only on the first call. Every call returns a new array over the same tokens.
     */
    public IMarkupToken[] getTokens() {
        if (null == tokens) {
            // Разбор выполняется один раз, при первом обращении; блокировка по курсору.
            synchronized (cursor) {
                if (null == tokens) {
                    tokens = new TokenStorage(tokenFactory);
                    parse();
                }
            }
        }
        synchronized (cursor) {
            return tokens.getAllTokens();
        }
    }

    private void parse() {
        // advance returns false once the cursor reaches endPos. Code-block and list markers are
        // tried only while isLineUsed is false, that is, before any non-whitespace on the line. A
        // recognized code-block marker skips all other rules for that position.
        while (cursor.advance()) {
            // Проверьте, не находимся ли мы в начале строки
            if (!cursor.isLineUsed && listDepth > 0) {
                // Runs on the first character after a line break, and ends the list item there.
                closeListItem();
            }

            // Обрабатывает только в обычном режиме блока.
            // Спецсимволы внутри блока кода игнорируются.
            // Обрамление блока кода относится к особому правилу и может появиться
            if (cursor.isLineUsed || !recognizeCodeBlock()) {
                // Внешние правила поддерживаются только внутри блока регулярного кода.
                if (blockState.isFormattable()) {
                    // Если флаг занято string == false, значит мы находимся в начале строки
                    if ((cursor.isLineUsed) || !recognizeListItem()) {

                        // Ссылки не могут быть вложенными.
                        // Когда мы находимся внутри ссылки, мы не читаем другие спецсимволы -
                        // просто пропускаем их.
                        if (!recognizeLinks()) {
                            // Распознавание логики оформления не применяется
                            // внутри элементов гиперссылки.
                            if (hyperlinkState.isFormattable()) {
                                // Выделение оформления действует только в том случае, если
                                // соблюдаются следующие условия:
                                // 1) Открывающий маркер стоит слева от отделения пробелом
                                // 2) Закрывающий маркер справа должен иметь пробел или пунктуацию
                                // 3) Оформление не работает в пределах диапазона
                                if ((cursor.hasSpaceBefore != cursor.hasSpaceOrPunctuationAfter)) {
                                    // Font markup is tried only when exactly one side is open: a
                                    // space before (opening) or a space or punctuation after
                                    // (closing). A marker between two spaces, or inside a word,
                                    // stays text.
                                    if (!recognizeFontMarkup())
                                        continue;
                                }
                            }
                        }
                    }
                }
            }
        }
        // В конце концов, мы закрываем все теги во всех состояниях блока.
        // Но мы не сохраняем блок кода.
        setBlockState(LexerBlockState.REGULAR);
        // By now setBlockState has already emptied the stack and closed an unterminated code block
        // at the end of input.
        tokens.discardAllOpenTokens(cursor.pos);
    }

    /**
     * Ends the list item at the line break. Open tokens are closed or dropped at the first break
     * character, and the CR/LF itself becomes WHITESPACE_TO_IGNORE.
     */
    private void closeListItem() {
        if (listDepth > 0) {
            // If pos is not on a break, it steps back onto the preceding break and is not
            // restored, so the next advance revisits this character with listDepth already 0. For
            // "a\r\nb" at 'b', pos moves to '\n', wsBefore is 2, and tokens close at the '\r'.
            if (cursor.inChars[cursor.pos] == '\r' || cursor.inChars[cursor.pos] == '\n') {
            } else {
                cursor.pos--;
            }
            int wsBefore = cursor.countWhitespacesInLineBackwards(0, true);
            tokens.discardAllOpenTokens(cursor.pos - wsBefore + 1);
            hyperlinkState = LexerHyperlinkState.NORMAL;
            if (wsBefore > 0) {
                tokens.open(MarkupTokenType.WHITESPACE_TO_IGNORE, cursor.pos - wsBefore + 1);
                tokens.save(cursor.pos + 1);
            }
            listDepth = 0;
        }
    }

    /**
     * A run of list marker characters at line start followed by whitespace other than a break. The
     * run length is the depth and the last marker gives the type: "*# x" is an ordered item of
     * depth 2. Because '*' needs whitespace after it, "*bold*" at line start is not a list.
     */
    private boolean recognizeListItem() {
        char c = cursor.getCurrentCharacter();
        MarkupTokenType listType = getListTypeEncodedByCharacter(c);
        if (listType == null) return false;
        int depthHere = 1;
        while (null != getListTypeEncodedByCharacter(cursor.getCharacterAtOffset(depthHere)))
            depthHere++;
        char cd = cursor.getCharacterAtOffset(depthHere);
        // '\0' past the end is not whitespace, so a marker run ending the input is not a list.
        if (!Character.isWhitespace(cd) || cd == '\r' || cd == '\n') {
            return false;
        }
        // Offset -1 counts indentation before the marker back to the line start, excluding breaks.
        // It becomes a closed WHITESPACE_TO_IGNORE token.
        int cntWsBefore = cursor.countWhitespacesInLineBackwards(-1, false);
        if (cntWsBefore > 0) {
            tokens.open(MarkupTokenType.WHITESPACE_TO_IGNORE, cursor.pos - cntWsBefore);
            tokens.save(cursor.pos);
        }
        MarkupTokenType deepestListType = getListTypeEncodedByCharacter(cursor.getCharacterAtOffset(depthHere - 1));
        // The list token stays open until closeListItem or the end of input.
        tokens.open(deepestListType, cursor.pos, depthHere);
        int cntWhitespace = cursor.countWhitespacesAt(depthHere);
        // For "** x", depth 2 and one space: the ignored span is [pos+2, pos+3), and the next
        // advance lands on 'x'.
        tokens.open(MarkupTokenType.WHITESPACE_TO_IGNORE, cursor.pos + depthHere);
        tokens.save(cursor.pos + depthHere + cntWhitespace);
        cursor.setNextAdvancement(depthHere + cntWhitespace);
        listDepth = depthHere;
        return true;
    }

    private static MarkupTokenType getListTypeEncodedByCharacter(char c) {
        switch (c) {
            case '*':
                return MarkupTokenType.LIST_UNORDERED;
            case '#':
            // The numero sign marks ordered items as well.
            case '\u2116':
                return MarkupTokenType.LIST_ORDERED;
        }
        return null;
    }

    /**
     * Проверяет, есть ли в текущей позиции маркер блока кода.
     *
     * @return true, если это маркер оформления блока кода
     */
    private boolean recognizeCodeBlock() {
        if (!cursor.isMarkerHere("%%%")) return false;
        // The same marker both opens and closes a code block.
        if (blockState == LexerBlockState.CODE_BLOCK) {
            setBlockState(LexerBlockState.REGULAR);
        }
        else setBlockState(LexerBlockState.CODE_BLOCK);

        // Leaves pos on the last '%', so the next advance moves past the marker.
        cursor.pos += "%%%".length() - 1;
        return true;
    }

    /**
     * Three transitions. "(*" after whitespace opens HYPERLINK and HYPERLINK_URL. The first
     * whitespace in the URL closes the URL and starts the description. ')' closes the link when
     * brackets in the description balance.
     */
    private boolean recognizeLinks() {
        if ((hyperlinkState == LexerHyperlinkState.NORMAL) && (cursor.hasSpaceBefore)
                && cursor.isMarkerHere("(*")) {
            // Сейчас ссылка может быть только URL.
            int markerLen = "(*".length();
            tokens.open(MarkupTokenType.HYPERLINK, cursor.pos);
            // Drops any URL token still open before opening the new one.
            tokens.discardOpenTokenOfType(MarkupTokenType.HYPERLINK_URL);
            tokens.open(MarkupTokenType.HYPERLINK_URL, cursor.pos + markerLen);
            hyperlinkState = LexerHyperlinkState.HYPERLINK_URL;
            cursor.setNextAdvancement(markerLen);
            return true;
        }
        char c = cursor.getCurrentCharacter();
        // The whitespace run between URL and description is kept out of both.
        if ((hyperlinkState == LexerHyperlinkState.HYPERLINK_URL) && (Character.isWhitespace(c))) {
            tokens.save(cursor.pos);
            int cntWhitespaces = cursor.countWhitespacesAt(0);
            tokens.open(MarkupTokenType.WHITESPACE_TO_IGNORE, cursor.pos);
            tokens.save(cursor.pos + cntWhitespaces);
            hyperlinkState = LexerHyperlinkState.HYPERLINK_TEXT;
            cursor.setNextAdvancement(cntWhitespaces);
            return true;
        }
        if ((hyperlinkState.isInsideUrl()) && (c == ')')) {
            IMarkupToken linkToken = tokens.findTokenOfType(MarkupTokenType.HYPERLINK);
            // Brackets are counted from the first whitespace after the URL start, so only the
            // description is checked. With no description, descriptionStartPos equals pos and the
            // balance is 0.
            int descriptionStartPos = cursor.findNextSpace(linkToken.getInnerStart(), cursor.pos);
            // Давайте посмотрим, сбалансирован ли адрес или нет
            if (0 != cursor.countBracketBalance(descriptionStartPos, cursor.pos))
                return false;
            else {
                // In URL state the URL token is still open on top, so it is saved first and then
                // the HYPERLINK.
                if (hyperlinkState == LexerHyperlinkState.HYPERLINK_URL) {
                    tokens.save(cursor.pos);
                }
                tokens.discardOpenTokensAbove(linkToken, cursor.pos);
                tokens.save(cursor.pos);
                hyperlinkState = LexerHyperlinkState.NORMAL;
                return true;
            }
        }
        // An unbalanced ')' falls through to font markup, because HYPERLINK_TEXT is formattable.
        return false;
    }

    /**
     * Если текущий символ позиции является управляющим, обрабатывает его и возвращает true.
     * В противном случае он возвращает false.
     *
     * @return true, если было обработано управляющее правило; false, в противном случае
     */
    private boolean recognizeFontMarkup() {
        // Space before means an opening marker. Otherwise it closes only if the same type is on
        // top of the stack, so markers close in LIFO order. In "*a _b* c_", the '*' after b stays
        // text.
        boolean isStartOfMarkup = cursor.hasSpaceBefore;
        MarkupTokenType tokenType = getFontMarkupEncodedByCharacter(cursor.getCurrentCharacter());
        if ((tokenType != null) && (isStartOfMarkup || tokens.isTheTopmostTokenOfType(tokenType))) {
            if (isStartOfMarkup) tokens.open(tokenType, cursor.pos);
            else tokens.save(cursor.pos);
            return true;
        }
        return false;
    }

    private static MarkupTokenType getFontMarkupEncodedByCharacter(char c) {
        // Маркеры оформления шрифта внутри строки.
        switch (c) {
            case '*':
                return MarkupTokenType.FONT_BOLD;
            case '_':
                return MarkupTokenType.FONT_ITALIC;
            case '+':
                return MarkupTokenType.FONT_UNDERLINE;
            case '%':
                return MarkupTokenType.FONT_MONOSPACE;
            case '-':
                return MarkupTokenType.FONT_STRIKETHROUGH;
            default:
                return null;
        }
    }

    /**
     * Any block switch closes or drops all open tokens, so formatting never crosses a code block
     * boundary. Leaving a code block closes its token at the first char of the closing marker.
     */
    private void setBlockState(LexerBlockState newState) {
        if (blockState == LexerBlockState.CODE_BLOCK) {
            tokens.save(cursor.pos);
        }
        tokens.discardAllOpenTokens(cursor.pos);
        hyperlinkState = LexerHyperlinkState.NORMAL;
        blockState = newState;
        if (newState == LexerBlockState.CODE_BLOCK) {
            tokens.open(MarkupTokenType.CODE_BLOCK, cursor.pos);
        }
    }

    /**
     * Состояние ссылки по ходу текста. NORMAL означает, что разметка {@link MarkupTokenType}
     * может использоваться во входных данных. Состояния HYPERLINK_URL и HYPERLINK_TEXT используются, чтобы
     * указать, следует ли нам обрабатывать текст внутри ссылки.
     * Другими словами, когда  ссылка включена, управляющие теги шрифтов запрещены.
     */
    private enum LexerHyperlinkState {
        /**
         * Ссылка не встречается.
         * Такое состояние:
         * - показывает, что входной текст, вероятно, будет содержать управляющие теговые теги;
         * - указывает, разрешена обработка текста как URL-адреса последующей ссылки.
         * Таким образом, может быть только ссылка.
         */
        NORMAL(false, true),
        /**
         * Ссылка URL обрабатывается сейчас.
         * Такое состояние означает, что:
         * - Когда входной URL-адрес обрабатывается, управляющие теги не обрабатываются;
         * - Пробельный символ начинает обрабатывать описание ссылки.
         */
        HYPERLINK_URL(true, false),
        /**
         * Мы в процессе обработки текстового описания ссылки.
         * Оно  находится внутри URL, поэтому мы не можем использовать другие ссылки. Но сейчас мы должны обрабатывать
         * {@link MarkupRules}. Если мы закончили с разбором текста, то находим закрывающую скобку.
         */
        HYPERLINK_TEXT(true, true);

        private final boolean formattable;
        private final boolean insideUrl;

        /**
         * Argument order is insideUrl, then canFormat.
         */
        LexerHyperlinkState(boolean insideUrl, boolean canFormat) {
            formattable = canFormat;
            this.insideUrl = insideUrl;
        }

        public boolean isFormattable() {
            return formattable;
        }

        public boolean isInsideUrl() {
            return insideUrl;
        }
    }

    /**
     * Whether inline markup, links and list items are recognized inside the block.
     */
    private enum LexerBlockState {
        /**
         * Обычный режим содержимого блока. Означает;
         * - вы можете распознавать правила управляющей разметки и ссылки;
         * - когда встречается маркер блока кода, он включается.
         */
        REGULAR(true),
        /**
         * Мы находимся в режиме блока кода.
         * Это означает:
         * - управляющие теги будут проигнорированы;
         * - Как только встречается маркер блока кода, он отключается.
         */
        CODE_BLOCK(false);

        private final boolean formattable;

        LexerBlockState(boolean formattable) {
            this.formattable = formattable;
        }

        public boolean isFormattable() {
            return formattable;
        }
    }

    /**
     * Determines if the lexer is processing the extra entities like font markup or hyperlinks or not.
     */
    private LexerHyperlinkState hyperlinkState = LexerHyperlinkState.NORMAL;
    /**
     * {@link LexerBlockState}.
     */
    private LexerBlockState blockState = LexerBlockState.REGULAR;

    /**
     * Содержит результаты разбора текста. Ссылки на класс, не поддерживающий потокобезопасность,
     * здесь действительно приемлемы, так как:
     * <ul>
     * <li>результаты синтаксического анализа не пересекаются.</li>
     * <li>доступ к методу getTokens класса MarkupLexer синхронизируется с cursor.</li>
     * </ul>
     */
    private TokenStorage tokens = null;

    /**
     * Cursor that goes through the input. Передается вместе с MarkupLexer. Потому это поле финальное.
     */
    private final InputCursor cursor;
    /**
     * Отображает глубину элементов списка. Пока только в строке.
     */
    private int listDepth = 0;
    private final IMarkupTokenFactory tokenFactory;

    /**
     * Walks inChars up to endPos. Reads outside [0, endPos) return '\0', which counts as space on
     * both sides of markup.
     */
    private static final class InputCursor {
        public InputCursor(String input, int startOffset, int length) {
            inChars = input.toCharArray();
            // Input length 10, start 4 and length 20 give endPos 10.
            endPos = startOffset + Math.min(input.length() - startOffset, length);
            // Поскольку advance увеличивает позицию перед работой, уменьшение позиции
            // на единицу на стадии инициализации дает пользователю действительную позицию.
            pos = startOffset - 1;
            // The first advance sees the first character as the start of a line.
            isLineUsed = false;
        }

        public char getCurrentCharacter() {
            // Дополнительные проверки работают с адресами, расположенными за пределами строки.
            // Это происходит, например, при проверке последней буквы в строке.
            // hasSpaceOrPunctuationAfter использует getCharacterAtOffset(1).
            return (pos < 0 || pos >= endPos) ? '\0' : inChars[pos];
        }

        public char getCharacterAtOffset(int offset) {
            int addr = pos + offset;
            return (addr < 0 || addr >= endPos) ? '\0' : inChars[addr];
        }

        /**
         * Moves nextAdvancement positions, updating isLineUsed at each step so skipped characters
         * still mark the line. Flags describe only the landing position. The last call leaves pos
         * at endPos, which the final closing in parse uses.
         */
        public boolean advance() {
            if (pos >= endPos) return false;
            char prevChar;
            char nextChar;
            do {
                pos++;
                prevChar = getCharacterAtOffset(-1);
                nextChar = getCharacterAtOffset(1);
                // pos > 0 is needed because at position 0 prevChar is '\0', which is not
                // whitespace and would otherwise mark the line as used.
                if (prevChar == '\r' || prevChar == '\n') {
                    isLineUsed = false;
                } else if (!isLineUsed && !Character.isWhitespace(prevChar) && pos > 0) {
                    isLineUsed = true;
                }
            } while (--nextAdvancement > 0 && pos < endPos);
            // Skips set by setNextAdvancement apply to one call only.
            nextAdvancement = 1;
            hasSpaceBefore = Character.isWhitespace(prevChar) || prevChar == '\0';
            hasSpaceOrPunctuationAfter = isTerminalWhiteSpace(nextChar);
            return pos < endPos;
        }

        /**
         * True for whitespace, end of input, or any char in PUNCTUATION_THAT_CLOSES_FONT_MARKUP.
         */
        private boolean isTerminalWhiteSpace(char nextChar) {
            char[] commas = MarkupRules.PUNCTUATION_THAT_CLOSES_FONT_MARKUP;
            if (Character.isWhitespace(nextChar) || nextChar == '\0') {
                return true;
            }
            for (char comma : commas) {
                if (comma == nextChar) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Counts consecutive whitespace, breaks included, from pos + offset up to endPos.
         */
        public int countWhitespacesAt(int offset) {
            int wsLen = 0;
            while (Character.isWhitespace(getCharacterAtOffset(wsLen + offset))) {
                wsLen++;
            }
            return wsLen;
        }

        /**
         * Counts spaces and tabs backwards from pos + offset, stopping at a break. With
         * countCrLfAsWell it then takes a trailing CR/LF pair. For "x  \n" with pos on '\n' and
         * offset -1, the result is 2. Reads are bounded by 0, not by the start offset.
         */
        public int countWhitespacesInLineBackwards(int offset, boolean countCrLfAsWell) {
            boolean takeCR = countCrLfAsWell;
            boolean takeLF = countCrLfAsWell;
            int wsLen = 0;
            while (pos + offset - wsLen >= 0) {
                char c = inChars[pos - wsLen + offset];
                if (c == '\r' || c == '\n' || !Character.isWhitespace(c))
                    break;
                else
                    wsLen++;
            }
            while ((pos + offset - wsLen >= 0) && (takeCR || takeLF)) {
                char c = inChars[pos - wsLen + offset];
                if (c == '\r' && takeCR) {
                    takeCR = false;
                } else if (c == '\n' && takeLF) {
                    takeLF = false;
                } else {
                    return wsLen;
                }
                wsLen++;
            }
            return wsLen;
        }

        /**
         * Находит следующий разделитель между словами во входной строке.
         *
         * @param start int
         * @param end   int
         * @return позиция следующего разделителя или end, если ничего не найдено.
         */
        private int findNextSpace(int start, int end) {
            int ixWs = start;
            while (ixWs < end && !Character.isWhitespace(inChars[ixWs])) {
                ixWs++;
            }
            return ixWs;
        }

        /**
         * Находит маркер в текущей позиции.
         *
         * @param codeMarker маркер  для поиска
         * @return true, если маркер найден в текущей позиции.
         */
        private boolean isMarkerHere(String codeMarker) {
            final int mLen = codeMarker.length();
            // Fails if the marker would run past endPos.
            if (pos + mLen > endPos) {
                return false;
            }
            for (int j = 0; j < mLen; j++) {
                if (getCharacterAtOffset(j) != codeMarker.charAt(j)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Возвращает 0, если все открывающие скобки закрыты, иначе разницу числа открывающих и закрывающих скобок.
         *
         * @param start позиция для начала поиска
         * @param end   место, на котором поиск остановится
         */
        private int countBracketBalance(int start, int end) {
            int balance = 0;
            for (int ixBr = start; ixBr < end; ixBr++) {
                char b = inChars[ixBr];
                if (b == MarkupRules.LINK_OPEN) {
                    balance++;
                } else if (b == ')') {
                    balance--;
                }
            }
            return balance;
        }

        private final char[] inChars;
        private final int endPos;
        private int pos;
        private boolean hasSpaceBefore;
        private boolean hasSpaceOrPunctuationAfter;
        private boolean isLineUsed;
        /**
         * Reset to 1 after every advance.
         */
        private int nextAdvancement = 1;

        public void setNextAdvancement(int nextAdvancement) {
            this.nextAdvancement = nextAdvancement;
        }
    }


    /**
     * Управляет ключевыми словами и правилами, отслеживает токены.
     * Использует стек для открытых токенов.
     */
    private static final class TokenStorage {
        /**
         * openTokens holds unclosed tokens. allTokens keeps every surviving token in opening
         * order, parent before child, which the parser's sequential walk depends on.
         */
        private final Stack<IMarkupToken> openTokens = new Stack<IMarkupToken>();
        private final List<IMarkupToken> allTokens = Lists.newArrayList();
        private final IMarkupTokenFactory tokenFactory;

        public TokenStorage(IMarkupTokenFactory tokenFactory) {
            this.tokenFactory = tokenFactory;
        }

        public void open(MarkupTokenType tokenType, int posTokenStart) {
            open(tokenType, posTokenStart, 1);
        }

        public void open(MarkupTokenType tokenType, int posTokenStart, int depth) {
            // Only one token of a non-nestable type may be open, and the earlier one is dropped.
            if (!tokenType.canBeNested()) {
                discardOpenTokenOfType(tokenType);
            }
            IMarkupToken mt = tokenFactory.create(tokenType, posTokenStart, depth);
            allTokens.add(mt);
            openTokens.push(mt);
        }

        public boolean isTheTopmostTokenOfType(MarkupTokenType tokenType) {
            return !openTokens.isEmpty() && openTokens.peek().getType() == tokenType;
        }

        public IMarkupToken findTokenOfType(MarkupTokenType tokenType) {
            // Stack iterates bottom to top, so the outermost match is found.
            for (IMarkupToken mt : openTokens) {
                if (mt.getType() == tokenType) return mt;
            }
            return null;
        }

        public void discardOpenTokenOfType(MarkupTokenType tokenType) {
            IMarkupToken t = findTokenOfType(tokenType);
            if (null != t) {
                openTokens.removeElement(t);
                // A dropped token never reaches the parser, so its markers stay plain text.
                allTokens.remove(t);
            }
        }

        /**
         * Tokens without an outro are closed at posCurrent. Tokens that need a closing marker are
         * removed, so an unclosed "*bold" stays text.
         */
        public void discardAllOpenTokens(int posCurrent) {
            for (IMarkupToken token : openTokens) {
                if (token.getType().getOutroLength() == 0) {
                    token.close(posCurrent);
                } else {
                    allTokens.remove(token);
                }
            }
            openTokens.clear();
        }

        private void discardOpenTokensAbove(IMarkupToken token, int posCurrent) {
            while (!openTokens.isEmpty() && openTokens.peek() != token) {
                IMarkupToken t = openTokens.pop();
                if (t.getType().getOutroLength() == 0) {
                    t.close(posCurrent);
                } else {
                    allTokens.remove(t);
                }
            }
        }

        /**
         * Pops whatever is on top, so callers must know which token that is. An empty stack throws
         * EmptyStackException.
         */
        public void save(int posTokenEnd) {
            IMarkupToken mt = openTokens.pop();
            mt.close(posTokenEnd);
        }

        public IMarkupToken[] getAllTokens() {
            return allTokens.toArray(new IMarkupToken[allTokens.size()]);
        }
    }
}
