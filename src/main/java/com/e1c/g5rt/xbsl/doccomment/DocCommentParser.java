/*
 * Splits the text of a documentation comment into typed sections and turns each section body into
 * markup. parse walks the lines with a LinesIterator. A line ending in ':' whose preceding text
 * SectionType.smartValueOf resolves starts a new section, and any other line widens the current
 * section's character range. Each finished range goes to makeSection: a Parameters range is first
 * split into 'name - description' entries, and each body is handed to MarkupLexer and
 * MarkupParser. Sections are collected in DocComment.Builder, which merges repeats of one type.
 */
package com.e1c.g5rt.xbsl.doccomment;

import static com.e1c.g5rt.xbsl.doccomment.DocRules.COMMENT_PREFIX;
import static com.e1c.g5rt.xbsl.doccomment.DocRules.PARAMETER_SEPARATOR;
import static com.e1c.g5rt.xbsl.doccomment.DocRules.SECTION_POSTFIX;

import com.e1c.g5rt.xbsl.doccomment.markup.IMarkupTokenFactory;
import com.e1c.g5rt.xbsl.doccomment.markup.MarkupLexer;
import com.e1c.g5rt.xbsl.doccomment.markup.MarkupParser;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.sections.ISection;
import com.e1c.g5rt.xbsl.doccomment.sections.MethodParameter;
import com.e1c.g5rt.xbsl.doccomment.sections.ParametersSection;
import com.e1c.g5rt.xbsl.doccomment.sections.SectionType;
import com.e1c.g5rt.xbsl.doccomment.sections.SeeAlsoSection;
import com.e1c.g5rt.xbsl.doccomment.sections.TextSection;
import com.google.common.collect.Lists;

import java.util.List;

public class DocCommentParser {

    private final String input;
    private final LinesIterator lines;
    private final IMarkupTokenFactory tokenFactory;
    /**
     * Type of the section whose lines are being collected; text before the first header line
     * belongs to Description.
     */
    private SectionType currentSection = SectionType.Description;

    public DocCommentParser(IMarkupTokenFactory tokenFactory, String input) {
        this.input = input;
        this.tokenFactory = tokenFactory;
        this.lines = new LinesIterator(input, 0, input.length());
    }

    /**
     * The line iterator and currentSection are fields that parse consumes, so a second call on the
     * same instance finds no lines left.
     */
    public DocComment parse() {
        DocComment.Builder result = new DocComment.Builder(tokenFactory);
        // sectionStart stays -1 until a content line follows the latest header, so a header
        // followed directly by another header or by the end creates no section.
        int sectionStart = -1;
        int sectionEnd = 0;

        while (lines.advance()) {
            SectionType nextSectionType = null;
            if (lines.characterAt(lines.posLastNonWsInLine) == SECTION_POSTFIX) {
                String sectionName = input.substring(lines.posFirstNonWsInLine, lines.posLastNonWsInLine);
                nextSectionType = SectionType.smartValueOf(sectionName);
            }
            if (nextSectionType != null) {
                // The pending range is flushed before currentSection changes, because makeSection
                // builds it with the type of the section that is ending.
                if (sectionStart >= 0) {
                    result.addSection(makeSection(sectionStart, sectionEnd));
                }
                this.currentSection = nextSectionType;
                sectionStart = -1;
                sectionEnd = 0;
            } else {
                if (sectionStart < 0) {
                    sectionStart = lines.posLineStart;
                    sectionEnd = lines.posLineEnd;
                }
                if (lines.isLastLine() && lines.isLineEmptyOrBlank()) {
                    // no-op
                } else {
                    sectionEnd = lines.posLineEnd;
                }
            }
        }
        if (sectionStart >= 0 && sectionEnd > 0) {
            result.addSection(makeSection(sectionStart, sectionEnd));
        }
        return result.build();
    }

    private ISection makeSection(int posStart, int posEnd) {
        switch(currentSection) {
        case Parameters:
            return new ParametersSection(parseParameters(posStart, posEnd));
        case SeeAlso:
            return new SeeAlsoSection(parseCommonMarkup(posStart, posEnd));
        default:
            return new TextSection(currentSection, parseCommonMarkup(posStart, posEnd));
        }
    }

    private MethodParameter[] parseParameters(int posStart, int posEnd) {
        List<MethodParameter> result = Lists.newArrayList();
        LinesIterator pars = new LinesIterator(input, posStart, posEnd);
        String currentName = null;
        int startDescription = -1;
        int endDescription = 0;

        while (pars.advance()) {
            if (pars.isLineEmptyOrBlank()) {
                continue;
            }
            // Finds where the first word ends and the second begins; both searches return the line
            // end when nothing is found, and the bound check below treats that as no separator.
            int pos2ndSpace = pars.findNextWs(pars.posFirstNonWsInLine, pars.posLineEnd);
            int pos2ndWord = pars.findNextNonWs(pos2ndSpace, pars.posLineEnd);
            // A line opens a parameter only when its second word starts with the separator: 'x -
            // value' and 'x -value' qualify, while 'x-value' has no second word and does not.
            boolean hasMinus = (pos2ndWord <= pars.posLastNonWsInLine && pars.characterAt(pos2ndWord) == PARAMETER_SEPARATOR);

            if (hasMinus) {
                // закроем предыдущий параметр
                if (startDescription >= 0) {
                    // A description that is empty after skipping leading whitespace is dropped, so
                    // a line like 'y -' adds no parameter; the final parameter after the loop is
                    // closed the same way.
                    int startDesc = pars.findNextNonWs(startDescription, endDescription);
                    if (startDesc < endDescription) {
                        result.add(new MethodParameter(currentName, parseCommonMarkup(startDesc, endDescription)));
                    }
                }
                // начнём новый параметр
                currentName = input.substring(pars.posFirstNonWsInLine, pos2ndSpace);
                // The description starts just after the separator character.
                startDescription = pos2ndWord + 1;
            }

            // Every non-blank line moves the description end, so lines without a separator
            // continue the current parameter, and lines before the first parameter line are
            // ignored while startDescription is -1. Example: 'x - first' followed by '  more'
            // gives x the text from 'first' through 'more'.
            endDescription = pars.posLastNonWsInLine + 1;
        }

        // закроем последний параметр
        if (startDescription >= 0) {
            int startDesc = pars.findNextNonWs(startDescription, endDescription);
            if (startDesc < endDescription) {
                result.add(new MethodParameter(currentName, parseCommonMarkup(startDesc, endDescription)));
            }
        }

        return result.toArray(new MethodParameter[result.size()]);
    }

    private IMarkupNode parseCommonMarkup(int posStart, int posEnd) {
        MarkupLexer lex = new MarkupLexer(tokenFactory, input, posStart, posEnd);
        return new MarkupParser(tokenFactory, lex.getTokens(), input, posStart, posEnd).parse();
    }

    /* Вспомогательный класс для обхода справки построчно */
    private static class LinesIterator {

        private final String input;
        private final int endPos;
        private int lineNumber;
        private int posLineStart;
        private int posFirstNonWsInLine;
        private int posLastNonWsInLine;
        private int posLineEnd;
        private boolean reachedEnd = false;

        public LinesIterator(String input, int startPos, int endPos) {
            this.input = input;
            this.endPos = Math.min(input.length(), endPos);
            // Starting one before startPos lets the first advance consume the line break in front
            // of a sub-range and land on startPos; at -1, findNextLineStart returns 0 directly.
            this.posLineStart = startPos - 1;
            this.lineNumber = 0;
        }

        public boolean lineStartsWith(String marker) {
            int len = marker.length();
            for (int i = 0; i < len; i++) {
                if (characterAt(this.posFirstNonWsInLine + i) != marker.charAt(i)) {
                    return false;
                }
            }
            return true;
        }

        public boolean advance() {
            int seekStartNextLine = findNextLineStart(posLineStart);
            if (posLineStart == seekStartNextLine) {
                // мы в конце потока
                return false;
            }
            lineNumber += 1;
            posLineStart = seekStartNextLine;
            posLineEnd = findLineEnd(posLineStart);
            posFirstNonWsInLine = findNextNonWs(posLineStart, posLineEnd);
            posLastNonWsInLine = findLastNonWs(posLineStart, posLineEnd);

            if (lineNumber == 1 && lineStartsWith(COMMENT_PREFIX)) {
                posLineStart = posFirstNonWsInLine + COMMENT_PREFIX.length();
                posFirstNonWsInLine = findNextNonWs(posLineStart, posLineEnd);
                if (posFirstNonWsInLine >= posLastNonWsInLine) {
                    // пустая строка, пропустим
                    return advance();
                }
            }

            return true;
        }

        public boolean isLineEmptyOrBlank() {
            // On a fully blank line, findNextNonWs returns the line end and findLastNonWs the line
            // start, so this comparison holds.
            return posLastNonWsInLine <= posFirstNonWsInLine;
        }

        public boolean isLastLine() {
            return this.reachedEnd;
        }

        private int findLastNonWs(int start, int end) {
            for (int i = end - 1; i >= start; i--) {
                if (!Character.isWhitespace(characterAt(i))) {
                    return i;
                }
            }
            return start;
        }

        private int findNextNonWs(int start, int end) {
            for (int i = start; i < end; i++) {
                if (!Character.isWhitespace(characterAt(i))) {
                    return i;
                }
            }
            return end;
        }

        private int findNextWs(int start, int end) {
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(characterAt(i))) {
                    return i;
                }
            }
            return end;
        }

        private int findNextLineStart(int start) {
            boolean seenCR = false;
            boolean seenLF = false;
            char c;
            if (start < 0) {
                // начальное состояние, это нормально
                return 0;
            }
            // Scans from the current line start to the first position after a line break; a CR and
            // LF pair in either order counts as one break, while a repeated CR or LF returns the
            // repeat's position, so an empty line starts there. Example: in 'a\n\nb', starting
            // from 0 returns 2, and starting from 2 returns 3.
            int i = start;
            do {
                c = characterAt(i);
                if (c == '\r') {
                    if (seenCR) {
                        // второй CR - новая строка
                        return i;
                    } else {
                        // давайте поищем LF
                        seenCR = true;
                    }
                } else if (c == '\n') {
                    if (seenLF) {
                        // второй LF - новая строка
                        return i;
                    } else {
                        // давайте пропустим его
                        seenLF = true;
                    }
                } else if (seenCR || seenLF) {
                    // A trailing break followed by the end of the range also returns here, at the
                    // 0 sentinel at endPos, so the iterator yields one final empty line; with no
                    // break before the end, start is returned and advance stops.
                    return i;
                }
                i += 1;
            } while (c != 0);

            // мы в конце потока
            return (seenCR || seenLF) ? i - 1 : start;
        }

        private int findLineEnd(int start) {
            char c;
            int i = start - 1;
            do {
                i += 1;
                c = characterAt(i);
                if (c == '\r' || c == '\n') {
                    return i;
                }
                if ((c == '*') && (characterAt(i + 1) == '/')) {
                    reachedEnd = true;
                    return i;
                }
            } while (c != 0);
            return i;
        }

        private char characterAt(int position) {
            // Positions outside 0 to endPos read as 0, the sentinel that the scanning loops stop
            // on, so no scan indexes outside the range.
            return position < 0 || position >= endPos ? (char) 0 : input.charAt(position);
        }
    }
}
