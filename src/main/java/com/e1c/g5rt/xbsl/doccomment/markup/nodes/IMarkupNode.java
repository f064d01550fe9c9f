package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

import com.e1c.g5rt.xbsl.doccomment.binding.IHasBindingToSourceText;

/**
 * Элемент разметки.
 */
public interface IMarkupNode extends IHasBindingToSourceText {

    /** Передаёт узел визитору. */
    void accept(IMarkupVisitor visitor);

    /**
     * Определяет, отображается ли узел внутри строки или отдельным блоком.
     */
    NodeDisplayMode getDisplayMode();

}
