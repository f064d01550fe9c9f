/*
 * Builds markup trees by pairing node constructors with binding tokens from the injected
 * IMarkupTokenFactory. Font, code and hyperlink helpers take an already created token, while
 * compose and the list helpers compute a joined PLAIN_TEXT binding from the children's start and
 * end offsets. Font helpers pass their children through compose, so a single child is used
 * directly and several children are wrapped in a CompositeMarkupNode.
 */
package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;
import com.e1c.g5rt.xbsl.doccomment.markup.IMarkupToken;
import com.e1c.g5rt.xbsl.doccomment.markup.IMarkupTokenFactory;
import com.e1c.g5rt.xbsl.doccomment.markup.MarkupTokenType;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.UnaryMarkupNode.NodeRole;

/**
 * Вспомогательный класс, инкапсулирующий в себе {@link IMarkupTokenFactory} и позволяющий удобно сочинять деревья разметки.
 */
public final class MarkupBuilder {
    private final IMarkupTokenFactory tokenFactory;

    public MarkupBuilder(IMarkupTokenFactory tokenFactory) {
        this.tokenFactory = tokenFactory;
    }

    /**
     * Создаёт простой текстовый узел без разметки из части текста.
     */
    public IMarkupNode text(String text, int posStart, int posEnd) {
        // The leaf holds the substring from posStart up to posEnd; for "abcdef" with 2 and 4 it
        // holds "cd", and its token opens at 2 and closes at 4.
        return new TextLeaf(
                text.substring(posStart, posEnd),
                tokenFactory.create(MarkupTokenType.PLAIN_TEXT, posStart).close(posEnd)
        );
    }

    /**
     * Создаёт простой текстовый узел без разметки.
     * Конец привязки вычисляется по длине текста.
     */
    public IMarkupNode textSingleOffsetRef(String text, int pos) {
        // For "abc" at 10 the token opens at 10 and closes at 13.
        return new TextLeaf(
                text,
                tokenFactory.create(MarkupTokenType.PLAIN_TEXT, pos).close(pos + text.length())
        );
    }

    public IMarkupNode bold(IMarkupToken mt, IMarkupNode... child) {
        return new UnaryMarkupNode(NodeRole.FONT_BOLD, compose(child), mt);
    }

    public IMarkupNode italic(IMarkupToken mt, IMarkupNode... child) {
        return new UnaryMarkupNode(NodeRole.FONT_ITALIC, compose(child), mt);
    }

    public IMarkupNode underlined(IMarkupToken mt, IMarkupNode... child) {
        return new UnaryMarkupNode(NodeRole.FONT_UNDERLINED, compose(child), mt);
    }

    public IMarkupNode strikethrough(IMarkupToken mt, IMarkupNode... child) {
        return new UnaryMarkupNode(NodeRole.FONT_STRIKETHROUGH, compose(child), mt);
    }

    public IMarkupNode monospace(IMarkupToken mt, IMarkupNode... child) {
        return new UnaryMarkupNode(NodeRole.FONT_MONOSPACE, compose(child), mt);
    }

    public IMarkupNode listOrdered(IMarkupNode... children) {
        return new ListMarkupNode(true, getJoinedBindingFor(children), children);
    }

    public IMarkupNode listUnordered(IMarkupNode... children) {
        return new ListMarkupNode(false, getJoinedBindingFor(children), children);
    }

    public IMarkupNode compose(IMarkupNode... children) {
        // A single child is returned as is, with no wrapper and no new binding.
        if (children.length == 1) {
            return children[0];
        }
        return new CompositeMarkupNode(getJoinedBindingFor(children), children);
    }

    protected IBindingToSourceText getJoinedBindingFor(IMarkupNode... children) {
        // Children without a binding are skipped; with no children, or none bound, max stays
        // negative and null is returned. For children bound 3..5 and 8..12 the joined token opens
        // at 3 and closes at 12.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;

        for (IMarkupNode c : children) {
            IBindingToSourceText b = c.getBinding();
            if (b != null) {
                min = Math.min(min, b.getStart());
                max = Math.max(max, b.getEnd());
            }
        }

        return max < 0 ? null : tokenFactory.create(MarkupTokenType.PLAIN_TEXT, min).close(max);
    }

    /**
     * Unlike the font helpers, takes exactly one child and does not compose.
     */
    public IMarkupNode code(IMarkupToken mt, IMarkupNode child) {
        return new UnaryMarkupNode(NodeRole.CODE, child, mt);
    }

    /**
     * Without a child the visitor writes only the URL between the link markers.
     */
    public IMarkupNode hyperlink(IMarkupToken mt, String url) {
        return new HyperlinkMarkupNode(mt, url);
    }

    public IMarkupNode hyperlink(IMarkupToken mt, String url, IMarkupNode child) {
        return new HyperlinkMarkupNode(mt, url, child);
    }

}
