package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

/**
 * Visitor, способный принимать все возможные узлы разметки.
 */
public interface IMarkupVisitor {

    /**
     * One overload per node class; a node's accept picks its own overload.
     */
    void visit(TextLeaf textLeaf);

    void visit(HyperlinkMarkupNode node);

    void visit(UnaryMarkupNode node);

    void visit(CompositeMarkupNode node);

    void visit(ListMarkupNode list);

}
