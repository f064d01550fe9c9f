/*
 * Tokenizes YAML by replacing the dispatch of InternalYamlLexer: mTokens looks ahead as far as
 * each check needs and either consumes input itself, setting state.type and state.channel, or
 * calls an inherited rule method. Block and flow syntax are split by lexerState, with
 * mTokenDefault handling plain scalars, sequence entries, separators and flow openers, and
 * mTokenFlow handling bracketed content until flowLevel drops back to zero. Indentation is carried
 * between calls in lastIndent, lastKeyIndent and lastEntryIndent; consumeWs updates them and
 * consumeScalar reads them to decide whether the next line continues a plain scalar. Block
 * whitespace and comments go to channel 99, while tabs, flow whitespace and the other tokens this
 * class types itself use channel 0.
 */
package com.e1c.g5rt.yaml.lexer;

import com.e1c.g5rt.yaml.parser.antlr.lexer.InternalYamlLexer;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;

public class ExternalYamlLexer extends InternalYamlLexer {

    public enum STATES {
        DEFAULT, KEY, VALUE, FLOW
    };

    /**
     * mTokens routes to mTokenFlow while this is FLOW and to mTokenDefault otherwise; a '[' or '{'
     * in block context sets FLOW, and mTokenFlow sets DEFAULT again once flowLevel is no longer
     * positive.
     */
    protected STATES lexerState = STATES.DEFAULT;
    /**
     * Nesting depth of open flow brackets and braces, raised by each opener and lowered by each
     * closer; after "[a, {b: c}" it is 2.
     */
    protected int flowLevel = 0;
    /**
     * Column of the content on the current line: set to the spaces after the last line break, or
     * advanced past a block entry dash and the spaces after it.
     */
    protected int lastIndent = 0;
    /**
     * Copy of lastIndent taken when the most recent block key was recognised; with no entry open,
     * a plain scalar continues onto the next line only if that line is indented further than this.
     */
    protected int lastKeyIndent = 0;
    /**
     * Copy of lastIndent taken at the most recent block entry dash, i.e. the dash's column, or -1
     * when no entry applies; set to -1 by a ':' separator or when a line is indented less than it.
     */
    protected int lastEntryIndent = -1;
    /**
     * True from a block entry dash until the next line break or colon; while set, consumeWs adds
     * to lastIndent instead of replacing it, and consumeScalar ends a scalar at its line break.
     */
    protected boolean stoppedOnSequence = false;
    /**
     * Set by ':' plus space in flow context so the next scalar read by consumeFlowKey is typed as
     * a plain scalar rather than a key; consumeFlowKey clears it.
     */
    protected boolean lookForValue = false;
    /**
     * Set after '!!' so the next token that starts with a symbol character is read as the tag's
     * name; cleared once that name is consumed.
     */
    protected boolean lookForTag = false;

    // Byte Order Mark
    private static final char BOM = '\uFEFF';

    public ExternalYamlLexer() {
        super();
    }

    public ExternalYamlLexer(final CharStream input) {
        this(input, new RecognizerSharedState());
    }

    public ExternalYamlLexer(final CharStream input, final RecognizerSharedState state) {
        super(input, state);
    }

    /**
     * The order of checks matters: comment lines are tested before whitespace, directive and tag
     * keywords before plain scalars, and the mode-specific dispatch runs last.
     */
    @Override
    public void mTokens() throws RecognitionException {
        final int c = input.LA(1);

        if (c == CharStream.EOF) {
            // nothing to consume at the end of input
            return;
        }

        // A byte order mark becomes its own visible token wherever it appears, not only at the
        // start of input.
        if (c == BOM) {
            consumeBom();
            return;
        }

        // Check line comment should not be before whitespace
        final int lc = isLineComment();
        // isLineComment gives the position of '#' (at least 2) when the current line break is
        // followed only by whitespace and then '#', else -1; the break and the comment line's
        // indentation are folded into the comment token, so they do not reach consumeWs and
        // lastIndent keeps the previous line's value.
        if (lc > 1) {
            consumeLineComment(lc);
            return;
        }

        // Tabs are tested before isWS, which also accepts '\t', so in either mode a tab here
        // becomes its own token on the default channel.
        if (isTab(c)) {
            consumeTab();
            return;
        }

        // Here c is a space or line break; flow context gives a visible token and ignores
        // indentation, block context hides it and updates the indentation fields.
        if (isWS(c)) {
            if (lexerState == STATES.FLOW) {
                consumeFlowWs();
            } else {
                // NOT FLOW
                consumeWs();
            }
            return;
        }

        // Reached for a '#' not preceded by a line break and blanks, such as a comment after a
        // value; consumeLineComment(1) starts at the '#' itself.
        if (isComment(c)) {
            consumeLineComment(1);
            state.channel = 99; // hidden channel
            return;
        }

        // A '%' hands the rest of the directive to the inherited directive rule.
        if (isDirectiveStart(c)) {
            this.mRULE_C_DIRECTIVE();
            return;
        }

        // Consume YAML specific directives
        if (isYamlDirective()) {
            // These letter tests run before scalar handling, so input starting with "YAML" or
            // "TAG" goes to the inherited keyword rules rather than being read as a plain scalar.
            this.mYAML();
            return;
        }

        if (isTagDirective()) {
            this.mTAG();
            return;
        }

        // START Tags
        if (isTagStart()) {
            // set flag for avoid dive into tag (begin with !!) as value
            lookForTag = true;
            this.mExclamationMarkExclamationMark();
            return;
        }

        // A single '!' goes to the inherited tag rule; the '!!' case is taken just above.
        if (isGlobalTag()) {
            this.mTag();
            return;
        }

        // Whitespace after '!!' is handled by the branches above without clearing the flag, so the
        // name may follow blanks.
        if (lookForTag) {
            if (isSymbol(c)) {
                // The tag's name runs to the first blank and is one token, a key as valueTag takes it.
                while (isExtra(input.LA(1))) {
                    input.consume();
                }
                // isExtra also rejects ':' and non-printing characters, so those end the name as
                // well.
                lookForTag = false;
                state.type = 20; // key
                state.channel = 0;
                return;
            }
        }
        // END Tags

        if (lexerState == STATES.FLOW) {
            this.mTokenFlow();
        } else {
            this.mTokenDefault();
        }
    }

    /**
     * Block-context dispatch; it types plain scalars as key or plain scalar from consumeScalar's
     * result, and a ':' separator sets lastEntryIndent to -1 so later continuation checks use
     * lastKeyIndent.
     */
    public void mTokenDefault() throws RecognitionException {
        final int c = input.LA(1);

        // SCALAR
        if (isSymbol(c)) {
            // Try to match document end "..." now
            if (isDocumentEnd()) {
                // '.' counts as a symbol character, so "..." must be caught here or it would be
                // read as a plain scalar.
                this.mFullStopFullStopFullStop();
                return;
            }

            // True when the text ends before ':' plus whitespace or end of input on a single line;
            // for "name: x" this yields the key "name" and leaves the colon for the separator
            // branch on the next call.
            final boolean isKey = consumeScalar();
            if (isKey) {
                state.type = 20; // key
                // remember last key indent for map
                lastKeyIndent = lastIndent;
            } else {
                state.type = 21; // plain scalar
            }
        }
        // QUOTED
        else if (isQuotedString(c)) {
            this.mRULE_STRING();
        }
        // Document begin ---
        else if (isDocumentBegin()) {
            // Tested before the dash branch so "---" is not taken as a block entry or a scalar.
            this.mHyphenMinusHyphenMinusHyphenMinus();
        }
        // START SEQUENCE CHECK
        else if (c == '-') {
            // dash consumes here!
            if (isSequenceBegin(c, input.LA(2))) {
                // A dash followed by whitespace or end of input opens an entry; lastIndent still
                // holds the dash's column, e.g. 2 for "  - a", and consumeWs then advances it to
                // 4, the column of "a".
                consumeSequenceBegin();
                // remember last entry indent
                lastEntryIndent = lastIndent;
            }
            // END SEQUENCE CHECK
            else if (input.LA(2) == CharStream.EOF) {
                // next token is EOF, consume the dash
                input.consume();
            } else {
                // SCALAR could start with dash, so try to match scalar
                final boolean isKey = consumeScalar();
                // A dash not followed by whitespace starts a scalar such as "-5"; isExtra accepts
                // '-', so consumeScalar takes it as the first character.
                if (isKey) {
                    state.type = 20; // key
                    // remember last key indent for map
                    lastKeyIndent = lastIndent;
                } else {
                    state.type = 21; // plain scalar
                }
            }
        }
        // START Flow
        else if (isFlowSequenceBegin(c)) {
            // consumeFlowSequenceBegin raises flowLevel, and later tokens go through mTokenFlow
            // until it drops back to zero or below.
            lexerState = STATES.FLOW;
            this.consumeFlowSequenceBegin();
        } else if (isFlowMappingBegin(c)) {
            lexerState = STATES.FLOW;
            this.consumeFlowMappingBegin();
        }
        // START KEY CHECK
        // Mapping key that starts from ?
        else if (c == '?') {
            this.mRULE_MAPPING_KEY();
        }
        // END KEY CHECK

        // START Literal and folded chars read
        else if (c == '>') {
            this.mRULE_FOLDED();
        } else if (c == '|') {
            this.mRULE_LITERAL();
        }
        // END Literal and folded chars read
        else if (isSeparator(c, input.LA(2))) {
            // SEPARATOR CHECK consume ':'
            consumeSeparator();
            // if no entries then drop to parent indent
            lastEntryIndent = -1;
        }
        // UNKNOWN Symbol
        else {
            // Any character no branch above accepts ends up here; throwException passes the
            // exception to recover before it propagates.
            throwException();
            lexerState = STATES.DEFAULT;
        }
    }

    // Flow checks
    public void mTokenFlow() throws RecognitionException {
        // Flow-context dispatch; for "[a, [b]]" flowLevel goes 1, 2, 1, 0 and the final ']'
        // switches back to DEFAULT in the check at the end.
        final int c = input.LA(1);

        // FLOW CHECK
        if (c == '[') {
            this.consumeFlowSequenceBegin();
        } else if (c == '{') {
            this.consumeFlowMappingBegin();
        } else if (c == ']') {
            input.consume();
            state.type = 30; // flow sequence end
            state.channel = 0;
            flowLevel--;
        } else if (c == '}') {
            input.consume();
            state.type = 32; // flow mapping end
            state.channel = 0;
            flowLevel--;
        } else if (c == ',') {
            input.consume();
            state.type = 28; // flow entry
            state.channel = 0;
        }
        // START SCALAR CHECK
        else if (isQuotedString(c)) {
            this.mRULE_STRING();
        } else if (isSymbol(c)) {
            // Flow scalars are read by consumeFlowKey, which stops before ':' plus space and
            // before flow indicators.
            this.consumeFlowKey();
        }
        // END SCALAR CHECK
        // SEPARATOR
        else if (c == ':') {
            // A ':' at end of input returns early, skipping the mode check at the end.
            if (input.LA(2) == CharStream.EOF) {
                input.consume();
                state.type = 38; // map value
                state.channel = 0;
                return;
            }
            // Only ':' followed by a space is a separator in flow context; any other following
            // character is rejected.
            if (input.LA(2) == ' ') {
                input.consume();
                state.type = 38; // map value
                state.channel = 0;
                lookForValue = true;
            } else {
                throwException();
            }
        }
        // RECOVERY
        else {
            throwException();
        }
        // check for end of flow seq or map
        if (flowLevel <= 0) {
            // switch state
            lexerState = STATES.DEFAULT;
        }
    }

    // helper

    private int countSpaces(final int begin) {
        // Measures the indentation of the next non-blank line from lookahead position begin:
        // spaces are counted, a line break resets the count, and end of input gives -1; if
        // position begin is not a space the result is 0. For " \n   x" it returns 3, for "   "
        // then end of input -1.
        int i = begin;
        int spaces = 0;
        int c = input.LA(i);
        if (c == ' ') {
            for(;;) {
                c = input.LA(i);
                if (c == ' ') {
                    ++i;
                    ++spaces;
                } else if (c == '\r' || c == '\n') {
                    spaces = 0;
                    ++i;
                } else {
                    if (c == CharStream.EOF) {
                        spaces = -1;
                        break;
                    }
                    return spaces;
                }
            }
        }
        return spaces;
    }

    private void consumeBom() {
        input.consume();
        state.type = 43; // byte order mark
        state.channel = 0;
    }

    /**
     * Reads a flow scalar: ':' not followed by a space stays in the text, as in "a:b", spaces are
     * kept, and flow indicators or a line break end it, so spaces before a ',' stay in the token;
     * it is a key unless lookForValue was set.
     */
    private void consumeFlowKey() throws RecognitionException {
        // get chars for key excluding last ':'
        if (isSymbol(input.LA(1))) {
            // first symbol
            input.consume();
        } else {
            throwException();
        }
        for (;;) {
            final int character = input.LA(1);
            final int nextCharacter = input.LA(2);
            if (character == ':' && nextCharacter == ' ') {
                // colon followed by space found
                break;
            } else if (character == ':' && nextCharacter != ' ') {
                // consume by default WITH the whitespace:
                //  a: b:x
                //     ^^^
                input.consume();
            } else if (isExtraFlow(character)) {
                this.mRULE_EXTRA();
            } else if (character == ' ') {
                // whitespace inside the key
                match(' ');
            } else {
                break;
            }
        }

        state.type = 20; // key
        if (lookForValue) {
            lookForValue = false;
            state.type = 21; // plain scalar
        }
        state.channel = 0;
    }

    private void consumeFlowSequenceBegin() {
        input.consume();
        // start flow
        state.type = 29; // flow sequence begin
        state.channel = 0;
        // Shared by both modes, so a nested '[' also raises flowLevel.
        flowLevel++;
    }

    private void consumeFlowMappingBegin() {
        input.consume();
        // start flow
        state.type = 31; // flow mapping begin
        state.channel = 0;
        flowLevel++;
    }

    /**
     * Reads a block plain scalar, possibly over several lines, and returns whether it is a key;
     * ':' followed by a printable character stays in the text, and at a line break the next line's
     * indentation decides whether the scalar continues.
     */
    private boolean consumeScalar() throws RecognitionException {
        // get chars for key excluding last ':'
        boolean isKey = false;
        boolean hasNL = false;
        for (;;) {
            final int character = input.LA(1);
            if (character == ':') {
                if (isExtraWithColon(input.LA(2))) {
                    input.consume();
                } else if (isWS(input.LA(2))) {
                    stoppedOnSequence = false;
                    // After a line break ':' plus whitespace is kept as text, so a continuation
                    // line such as "  x: y" stays inside the multi-line scalar.
                    if (hasNL) {
                        // has newline before, so we are inside multiline string (folded, literal)
                        input.consume();
                    } else {
                        // simple case, just get out
                        isKey = true;
                        break;
                    }
                } else if (input.LA(2) == CharStream.EOF) {
                    // colon is the last character in the file
                    stoppedOnSequence = false;
                    isKey = !hasNL; // if has nl its a multiline string
                    break;
                } else {
                    // A ':' followed by something neither printable, whitespace nor end of input
                    // is rejected.
                    throwException();
                }
            } else if (isExtra(character)) {
                input.consume();
            } else if (isHighSurrogate(character)) {
                // The low half is consumed with the high half, as isExtra does not accept
                // surrogate values.
                input.consume();
                input.consume();
            } else if (character == ' ' && !isComment(input.LA(2))) {
                // A space directly before '#' ends the scalar, leaving space and comment for later
                // calls; other spaces are kept, so "a b" is one scalar.
                input.consume();
            } else if (isNewLine(character)) {
                hasNL = true;
                // A scalar that began after a block entry dash on this line ends at its line break
                // and is reported with the key type.
                if (stoppedOnSequence) {
                    stoppedOnSequence = false;
                    isKey = true;
                    // stop scalar
                    break;
                }
                int skipCharacters = 2;
                if (input.LA(2) == '\n') {
                    skipCharacters++;
                }
                // 2 for one line break, 3 for CRLF
                final int spaces = countSpaces(skipCharacters);

                // With lastEntryIndent 2 (the dash in "  - a") a next line with 4 spaces continues
                // the scalar; with lastEntryIndent -1 and lastKeyIndent 0 (after "k: a") any
                // indented line continues it; countSpaces' -1 at end of input passes neither test.
                if (lastEntryIndent > -1 && spaces > lastEntryIndent) {
                    // consumeWs folds the break and indentation into this scalar and updates
                    // lastIndent; the type it sets is overwritten by the caller and its channel by
                    // the assignment below.
                    this.consumeWs();
                } else if (lastEntryIndent == -1 && spaces > lastKeyIndent) {
                    this.consumeWs();
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        state.channel = 0;
        return isKey;
    }

    private void consumeSeparator() {
        input.consume();
        state.type = 38; // map value
        state.channel = 0;
    }

    private void consumeSequenceBegin() {
        input.consume();
        stoppedOnSequence = true;
        state.type = 26; // block entry
        state.channel = 0;
    }

    /**
     * Consumes from the current position up to, not including, a line break or end of input; begin
     * only selects which position is tested first, so with isLineComment's result the leading
     * break and indentation fall into the same comment token.
     */
    private void consumeLineComment(final int begin) {
        int c = input.LA(begin);
        while (c != '\n' && c != '\r') {
            input.consume();
            c = input.LA(1);
            if (c == CharStream.EOF) {
                break;
            }
        }
        state.type = 13; // comment
        state.channel = 99; // hidden channel
    }

    /**
     * Consumes one run of spaces and line breaks, which a tab ends; the first character is taken
     * unconditionally, so callers must ensure it is whitespace, and only spaces after the last
     * break count as indentation.
     */
    private void consumeWs() {
        int spaces = 0;
        int c = input.LA(1);
        boolean hasNL = c == '\r' || c == '\n';
        if (hasNL) {
            stoppedOnSequence = false;
        }
        if (c == ' ') {
            spaces++;
        }
        input.consume();
        // NEW LINE
        for (;;) {
            c = input.LA(1);
            if (c == '\n' || c == '\r') {
                input.consume();
                spaces = 0;
                stoppedOnSequence = false;
                hasNL = true;
            } else if (c == ' ') {
                input.consume();
                spaces++;
            } else {
                break;
            }
        }
        // Right after a dash the spaces plus one for the dash are added: with lastIndent 2, "- x"
        // gives 4; a run within a line and not after a dash leaves lastIndent unchanged.
        if (stoppedOnSequence) {
            lastIndent += spaces + 1;
        } else if (hasNL) {
            lastIndent = spaces;
        }
        // A line shallower than the open entry's dash closes that entry, so continuation checks
        // fall back to lastKeyIndent.
        if (lastIndent < lastEntryIndent) {
            lastEntryIndent = -1;
        }
        state.type = 41; // whitespace
        state.channel = 99; // hidden channel
    }

    /**
     * Takes a whole run of spaces, tabs and line breaks as one token on the default channel and
     * leaves the indentation fields untouched.
     */
    private void consumeFlowWs() {
        // it does not care where the whitespace is (only flow use this method)
        while(isWS(input.LA(1))) {
            if (input.LA(2) == '\n') {
                // to remove '\r\n' sequence, not just '\r'
                input.consume();
            }
            input.consume();
        }
        state.type = 41; // whitespace
        state.channel = 0;
    }

    private void consumeTab() {
        input.consume();
        state.type = 42; // tab
        state.channel = 0;
    }

    /**
     * Characters that may start a plain scalar; '-', ':', ',', '?', '!', '#', '%', '&', '*', '@',
     * '`', quotes, '|', '>', brackets and braces are excluded, so they reach their own branches or
     * the error path.
     */
    private boolean isSymbol(final int c) {
        // Could not start with leading dash
        return
                c == '$' ||
                (c >= '(' && c <= ')') ||
                c == '+' ||
                (c >= '.' && c <= '9') ||
                (c >= ';' && c <= '=') ||
                (c >= 'A' && c <= 'Z') ||
                c == '\\' ||
                (c >= '^' && c <= '_') ||
                (c >= 'a' && c <= 'z') ||
                c == '~' ||
                (c >= 0xA1 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD) ||
                isHighSurrogate(c);
    }

    /**
     * Lets consumeScalar take a surrogate pair as one unit.
     */
    private boolean isHighSurrogate(final int c) {
        // first half of a surrogate pair
        return (c >= 0xD800 && c <= 0xDB7F);
    }

    /**
     * Printable ASCII except space and ':', plus the two listed ranges; ':' is judged separately
     * by the character after it.
     */
    private boolean isExtra(final int c) {
        return (c >= '!' && c <= '9') ||
            (c >= ';' && c <= '~') ||
            (c >= 0xA1 && c <= 0xD7FF) ||
            (c >= 0xE000 && c <= 0xFFFD);
    }

    /**
     * Like isExtra but also without ',', '[', ']', '{' and '}', so flow indicators end a flow
     * scalar.
     */
    private boolean isExtraFlow(final int c) {
        return (c >= '!' && c <= '+') ||
        (c >= '-' && c <= '9') ||
        (c >= ';' && c <= 'Z') ||
        (c == '\\') ||
        (c >= '^' && c <= 'z') ||
        (c == '|') ||
        (c == '~') ||
        (c >= 0xA1 && c <= 0xD7FF) ||
        (c >= 0xE000 && c <= 0xFFFD);
    }

    /**
     * Printable ASCII including ':' but not space; a ':' followed by one of these is part of the
     * scalar, not a separator.
     */
    private boolean isExtraWithColon(final int c) {
        return (c >= '!' && c <= '~') ||
            (c >= 0xA1 && c <= 0xD7FF) ||
            (c >= 0xE000 && c <= 0xFFFD);
    }

    private boolean isFlowSequenceBegin(final int c) {
        return c == '[';
    }

    private boolean isFlowMappingBegin(final int c) {
        return c == '{';
    }

    /**
     * End of input counts like whitespace, so a ':' or '-' as the last character still acts as
     * separator or entry.
     */
    private boolean isSeparator(final int a, final int b) {
        return a == ':' && (isWS(b) || b == CharStream.EOF);
    }

    private boolean isSequenceBegin(final int a, final int b) {
        return a == '-' && (isWS(b) || b == CharStream.EOF);
    }

    private boolean isDocumentBegin() {
        return input.LA(1) == '-' && input.LA(2) == '-' && input.LA(3) == '-';
    }

    private boolean isDocumentEnd() {
        return input.LA(1) == '.' && input.LA(2) == '.' && input.LA(3) == '.';
    }

    /**
     * The range '\t'..'\n' covers tab and line feed; with '\r' and ' ' these are the four accepted
     * characters.
     */
    private boolean isWS(final int c) {
        return (c >= '\t' && c <= '\n') || c == '\r' || c == ' ';
    }

    private boolean isTab(final int c) {
        return c == '\t';
    }

    private boolean isNewLine(final int c) {
        return c == '\r' || c == '\n';
    }

    private boolean isComment(final int c) {
        return c == '#';
    }

    /**
     * For "\n  # x" the break is at 1, spaces at 2 and 3 and '#' at 4, so 4 is returned; isWS
     * accepts line breaks too, so blank lines before the comment are skipped, and the result is
     * never 1.
     */
    private int isLineComment() {
        int c = input.LA(1);
        int i = 2;
        if (isNewLine(c)) {
            while(isWS(input.LA(i))) {
                i++;
            }
            if (input.LA(i) == '#') {
                return i;
            }
        }
        return -1;
    }

    private boolean isDirectiveStart(final int c) {
        return c == '%';
    }

    private boolean isYamlDirective() {
        return input.LA(1) == 'Y' &&
            input.LA(2) == 'A' &&
            input.LA(3) == 'M' &&
            input.LA(4) == 'L';
    }

    private boolean isTagDirective() {
        return input.LA(1) == 'T' &&
            input.LA(2) == 'A' &&
            input.LA(3) == 'G';
    }

    private boolean isGlobalTag() {
        return input.LA(1) == '!';
    }

    private boolean isQuotedString(final int c) {
        return c == '"' || c == '\'';
    }

    private boolean isTagStart() {
        return input.LA(1) == '!' &&
                input.LA(2) == '!';
    }

    /**
     * The exception carries no expected set; recover receives it before it propagates to the
     * caller.
     */
    private void throwException() throws MismatchedSetException {
        final MismatchedSetException mse = new MismatchedSetException(null, input);
        recover(mse);
        throw mse;
    }
}
