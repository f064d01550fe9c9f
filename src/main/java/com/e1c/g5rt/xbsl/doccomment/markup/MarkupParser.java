/*
 * Builds a tree of markup nodes from the flat token array a lexer produced. parse wraps the whole
 * range in a root token and descends recursively: gatherTokenContents walks the array through one
 * shared index, turning gaps between tokens into text nodes and recursing into each token that
 * ends inside the current one, so tokens must be ordered by start and properly nested. List items
 * come back as temporary ListItemNode objects that the parent groups into nested lists by depth,
 * and the tree is cached.
 */
package com.e1c.g5rt.xbsl.doccomment.markup;

import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupVisitor;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.MarkupBuilder;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.NodeDisplayMode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.TextLeaf;
import com.google.common.collect.Lists;

import java.util.List;

public final class MarkupParser {
    public MarkupParser(IMarkupTokenFactory tokenFactory, IMarkupToken[] tokens, String input) {
        this(tokenFactory, tokens, input, 0, input.length());
    }

    public MarkupParser(IMarkupTokenFactory tokenFactory, IMarkupToken[] tokens, String input, int posStart, int posEnd) {
        this.tokens = tokens;
        this.input = input;
        this.endPos = Math.min(input.length(), posEnd);
        this.startPos = Math.max(0, posStart);
        this.Markup = new MarkupBuilder(tokenFactory);
    }

    public IMarkupNode parse() {
        if (result == null) {
            // The cast requires the builder to bind a text node to an IMarkupToken, whose bounds
            // then delimit what the root gathers.
            IMarkupToken fakeRootNode = (IMarkupToken) Markup.text(input, startPos, endPos).getBinding();
            // Starts at -1 and gatherTokenContents increments before reading, so the root consumes
            // no array entry and its first child is tokens[0].
            IntByRef currentTokenIndex = new IntByRef();
            result = buildModelFromToken(fakeRootNode, currentTokenIndex);
        }
        return result;
    }

    private static final IMarkupNode[] EMPTY_ARRAY = new IMarkupNode[0];

    // Строит модель визуального дерева рекурсивным спуском.
    // currentTokenIndex определяет текущую позицию во входной последовательности токенов.
    private IMarkupNode buildModelFromToken(IMarkupToken mt, IntByRef currentTokenIndex) {
        // Each ListItemNode is replaced in place by a list built from it and the items after it;
        // removing it first makes index i point at the next element, where conversion starts.
        // Example: items at depths 1, 2, 1 give list[a, list[b], c].
        List<IMarkupNode> result = gatherTokenContents(mt, currentTokenIndex);
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i) instanceof ListItemNode) {
                ListItemNode node = (ListItemNode) result.remove(i);
                result.add(i, convertListItemsIntoList(node, result, i, 1));
            }
        }
        switch (mt.getType()) {
            case FONT_BOLD:
                return Markup.bold(mt, composeOrReturnSingleElement(result));
            case FONT_ITALIC:
                return Markup.italic(mt, composeOrReturnSingleElement(result));
            case FONT_UNDERLINE:
                return Markup.underlined(mt, composeOrReturnSingleElement(result));
            case FONT_MONOSPACE:
                return Markup.monospace(mt, composeOrReturnSingleElement(result));
            case FONT_STRIKETHROUGH:
                return Markup.strikethrough(mt, composeOrReturnSingleElement(result));
            // На уровне модели не распознается ключевое слово URL.
            // В список результатов включается только его текстовое описание.
            case HYPERLINK_URL:
                // The URL text node is returned bare so the HYPERLINK case can read it as the
                // first child.
                return result.get(0);
            case WHITESPACE_TO_IGNORE:
                // Ignored whitespace yields no node: gatherTokenContents skips null and has
                // already moved past the token's end, so its text is dropped too.
                return null;
            case HYPERLINK: {
                // The first child is the URL; the remaining children form the description, and
                // without any only the URL is passed.
                String url = ((TextLeaf) result.get(0)).getText();
                result.remove(0);
                if (result.isEmpty()) {
                    return Markup.hyperlink(mt, url);
                }
                return Markup.hyperlink(mt, url, composeOrReturnSingleElement(result));
            }
            case LIST_ORDERED:
                return new ListItemNode(composeOrReturnSingleElement(result), true, mt);
            case LIST_UNORDERED:
                return new ListItemNode(composeOrReturnSingleElement(result), false, mt);
            case CODE_BLOCK:
                return Markup.code(mt, composeOrReturnSingleElement(result));
            default:
                return composeOrReturnSingleElement(result);
        }
    }

    /**
     * Consumes items of depth depth0 or deeper from index from, removing each from result, and
     * nests deeper ones by recursing with depth0 + 1. A lone depth-2 item with depth0 1 becomes
     * list[list[item]].
     */
    private IMarkupNode convertListItemsIntoList(ListItemNode listNode, List<IMarkupNode> result, int from, int depth0) {
        boolean isOrdered = listNode.isOrdered;
        List<IMarkupNode> list = Lists.newArrayList();
        if (depth0 == listNode.getDepth()) {
            list.add(listNode.getNode());
        } else {
            list.add(convertListItemsIntoList(listNode, result, from, depth0 + 1));
        }
        for (; from < result.size(); ) {
            IMarkupNode nextNode = result.get(from);
            if (!(nextNode instanceof ListItemNode)) break;
            ListItemNode nextListNode = (ListItemNode) nextNode;
            // A non-item or shallower item ends this level and is left for the caller's level.
            if (nextListNode.getDepth() >= depth0) {
                result.remove(from);
                if (nextListNode.getDepth() == depth0) {
                    list.add(nextListNode.getNode());
                } else {
                    list.add(convertListItemsIntoList(nextListNode, result, from, depth0 + 1));
                }
            } else {
                break;
            }
        }
        IMarkupNode[] children = list.toArray(new IMarkupNode[list.size()]);
        // Ordered or unordered follows the item this level started with, not later items.
        IMarkupNode newNode = isOrdered ? Markup.listOrdered(children) : Markup.listUnordered(children);
        return newNode;
    }

    private IMarkupNode composeOrReturnSingleElement(List<IMarkupNode> result) {
        // A single child is returned unwrapped; zero or several are composed.
        return result.size() == 1
                ? result.get(0)
                : Markup.compose(result.toArray(EMPTY_ARRAY));
    }

    private List<IMarkupNode> gatherTokenContents(IMarkupToken mt, IntByRef currentTokenIndex) {
        List<IMarkupNode> result = Lists.newArrayList();
        int x = mt.getInnerStart();
        int max = mt.getInnerEnd();
        // Moves past the token being built to its first possible child.
        currentTokenIndex.increment();
        int ctx = currentTokenIndex.getValue();
        IMarkupToken ct = ctx < tokens.length
                ? tokens[ctx] : null;
        // A token ending after max is not a child and stays unconsumed for an ancestor.
        while (ct != null && ct.getEnd() <= max) {
            int tokenStart = ct.getStart();
            // Непустой текст между предыдущей позицией и началом токена
            // добавляется как текстовый узел.
            if (x < tokenStart) result.add(Markup.text(input, x, tokenStart));
            // Skips the child's markers and content so they are not repeated as parent text.
            // Example: root 0..20 with a bold token 4..10 gives text 0..4, the bold node, then
            // text 10..20.
            x = ct.getEnd();
            IMarkupNode model = buildModelFromToken(ct, currentTokenIndex);
            if (model != null) result.add(model);
            // The recursive call has advanced the shared index past the child and all its
            // descendants.
            ctx = currentTokenIndex.getValue();
            ct = ctx < tokens.length
                    ? tokens[ctx] : null;
        }
        if (x < max) {
            result.add(Markup.text(input, x, max));
        }
        return result;
    }

    // Вспомогательный class для хранения индекса текущего токена,
    // общего для всех уровней рекурсии.
    private static final class IntByRef {
        private int value = -1;

        public int getValue() {
            return value;
        }

        public void increment() {
            value++;
        }
    }

    // Временный узел элемента списка. Он запоминает токен
    // и его глубину вложенности. Это позволит нам сделать
    // иерархическую структуру списков разных глубин.
    private static final class ListItemNode implements IMarkupNode {

        public ListItemNode(IMarkupNode node, boolean isOrdered, IMarkupToken token) {
            this.isOrdered = isOrdered;
            this.node = node;
            this.token = token;
        }

        /**
         * Visits nothing; within buildModelFromToken every gathered ListItemNode is replaced by a
         * list node before the parent builds its own node.
         */
        @Override
        public void accept(IMarkupVisitor visitor) {
        }

        public IMarkupNode getNode() {
            return node;
        }

        @Override
        public IBindingToSourceText getBinding() {
            return token;
        }

        public int getDepth() {
            return token.getNestingDepth();
        }

        private final boolean isOrdered;
        private final IMarkupNode node;
        private final IMarkupToken token;

        @Override
        public NodeDisplayMode getDisplayMode() {
            return NodeDisplayMode.INLINE;
        }
    }

    private final IMarkupToken[] tokens;
    private final String input;
    private final int endPos;
    private final int startPos;
    private final MarkupBuilder Markup;
    /**
     * Null until the first parse call; later calls return the same tree.
     */
    private IMarkupNode result;
}
