/*
 * Turns a parsed markup tree back into comment markup text by visiting each node and writing its
 * markers around the output of its children into one StringBuilder. Inline nodes write in place,
 * while code blocks, block composites and list items first call ensureLineIsClean, which adds a
 * line break only when the current line already holds text, as tracked by currentLineHasText.
 * Nested lists build their bullet prefix in listItemPrefix and restore it on exit. getResult trims
 * trailing whitespace before returning, and the static nodeToString helpers wrap a one-off
 * visitor.
 */
package com.e1c.g5rt.xbsl.doccomment.markup;

import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.BOLD_MARKER;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.BULLET_OL;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.BULLET_UL;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.CODE_MARKER;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.ITALIC_MARKER;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.LINK_CLOSE;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.LINK_START;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.LINK_URL_SEPARATOR;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.MONOSPACE_MARKER;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.STRIKETHROUGH_MARKER;
import static com.e1c.g5rt.xbsl.doccomment.markup.MarkupRules.UNDERLINE_MARKER;

import com.e1c.g5rt.xbsl.doccomment.markup.nodes.CompositeMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.HyperlinkMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupVisitor;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.ListMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.NodeDisplayMode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.TextLeaf;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.UnaryMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.UnaryMarkupNode.NodeRole;

import java.security.InvalidParameterException;

/**
 * Полученные при разборе комментария элементы разметки можно &laquo;раскрыть&raquo; в исходный текст,
 * в котором разметка представлена текстом вида &laquo;*жирный текст*&raquo;.
 * Этот визитор использует {@link IMarkupNode#accept(IMarkupVisitor)} для обхода всех элементов в правильном порядке.
 * <p>
 * При обратном преобразовании нужно будет учесть, что пробелы и переводы строк могли быть добавлены автоматически.
 */
public final class MarkupToTextVisitor implements IMarkupVisitor {
    /**
     * Output buffer, possibly shared with the caller through the second constructor, in which case
     * text already in it stays in front of the output.
     */
    private final StringBuilder result;

    private static final String NEW_LINE = System.lineSeparator();

    public MarkupToTextVisitor() {
        this(new StringBuilder());
    }

    public MarkupToTextVisitor(StringBuilder builder) {
        result = builder;
    }

    @Override
    public void visit(TextLeaf textLeaf) {
        result.append(textLeaf.getText());
        // Marks the line as used even for an empty leaf, so the next block element still starts on
        // a new line.
        notifyLineIsUsed();
    }

    @Override
    public void visit(HyperlinkMarkupNode node) {
        // Writes "(*", the URL, then, only when there is a child, a space and the child's text,
        // and finally ")"; for URL u and child text name the output is "(*u name)".
        result.append(LINK_START);
        result.append(node.getUrl());

        IMarkupNode child = node.getChild();
        if (child != null) {
            result.append(LINK_URL_SEPARATOR);
            child.accept(this);
        }
        result.append(LINK_CLOSE);
        notifyLineIsUsed();
    }

    @Override
    public void visit(UnaryMarkupNode node) {
        NodeRole role = node.getNodeRole();

        // A code block takes lines of its own: for text "a" followed by code "b" the output is
        // "a", "%%%", "b", "%%%" on four lines, with a line break left after the closing marker.
        if (role == NodeRole.CODE) {
            ensureLineIsClean();
            result.append(CODE_MARKER);
            notifyLineIsUsed();
            ensureLineIsClean();
            node.getChild().accept(this);
            ensureLineIsClean();
            result.append(CODE_MARKER);
            notifyLineIsUsed();
            ensureLineIsClean();

        } else {
            // выделение шрифтом открывается и закрывается одним и тем же символом
            char prefix = getPrefixForUnaryNode(role);

            // Bold around "x" gives "*x*"; CODE never reaches here, and getPrefixForUnaryNode
            // would reject it with an exception.
            result.append(prefix);
            node.getChild().accept(this);
            result.append(prefix);
            notifyLineIsUsed();
        }
    }

    /**
     * Maps each font role to its marker from MarkupRules; any other role, CODE included, throws
     * InvalidParameterException.
     */
    private char getPrefixForUnaryNode(NodeRole nodeRole) {
        switch (nodeRole) {
        case FONT_MONOSPACE:
            return MONOSPACE_MARKER;

        case FONT_BOLD:
            return BOLD_MARKER;

        case FONT_ITALIC:
            return ITALIC_MARKER;

        case FONT_UNDERLINED:
            return UNDERLINE_MARKER;

        case FONT_STRIKETHROUGH:
            return STRIKETHROUGH_MARKER;

        default:
            throw new InvalidParameterException("Not intended to use role " + nodeRole + " for getPrefixForUnaryNode");
        }
    }

    /**
     * Starts false, so a block at the very start of the output gets no leading line break.
     */
    private boolean currentLineHasText = false;

    private void ensureLineIsClean() {
        if (currentLineHasText) {
            result.append(NEW_LINE);
        }
        currentLineHasText = false;
    }

    private void notifyLineIsUsed() {
        currentLineHasText = true;
    }

    /**
     * Bullets of all enclosing lists, outermost first; items of an ordered list inside an
     * unordered one get "*#".
     */
    private String listItemPrefix = "";

    @Override
    public void visit(CompositeMarkupNode node) {
        // A block composite starts on a fresh line but does not end one; the next block element or
        // list item adds that break.
        if (node.getDisplayMode() == NodeDisplayMode.BLOCK) {
            ensureLineIsClean();
        }
        for (IMarkupNode child : node.getChildren()) {
            child.accept(this);
        }
    }

    @Override
    public void visit(ListMarkupNode list) {
        char ourBullet = list.isOrdered() ? BULLET_OL : BULLET_UL;

        String formerPrefix = listItemPrefix;
        listItemPrefix += ourBullet;

        for (IMarkupNode child : list.getChildren()) {
            // Each item starts on its own line; only inline items get the prefix and a space, so
            // "item" in a top-level ordered list becomes "# item", while block items get no
            // bullet.
            ensureLineIsClean();

            if (child.getDisplayMode() == NodeDisplayMode.INLINE) {
                result.append(listItemPrefix).append(' ');
            }
            child.accept(this);
        }
        // Restoring the outer prefix lets the outer list go on with its own bullets after a nested
        // one; the final break keeps following text off the last item.
        listItemPrefix = formerPrefix;
        ensureLineIsClean();
    }

    public String getResult() {
        // Removes the line break left by a trailing block or list, changing the buffer itself.
        trimEnd();
        return result.toString();
    }

    private void trimEnd() {
        for (int i = result.length() - 1; i >= 0; i--) {
            if (Character.isWhitespace(result.charAt(i))) {
                result.deleteCharAt(i);
            } else {
                return;
            }
        }
    }

    public static String nodeToString(IMarkupNode node) {
        MarkupToTextVisitor visitor = new MarkupToTextVisitor();
        node.accept(visitor);
        return visitor.getResult();
    }

    /**
     * Writes into the caller's buffer without trimming; the new visitor starts with a clean line
     * state even if the buffer already holds text.
     */
    public static void nodeToString(StringBuilder accumulator, IMarkupNode node) {
        node.accept(new MarkupToTextVisitor(accumulator));
    }
}
