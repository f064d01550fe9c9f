/*
 * Emits hidden tokens through Xtext's HiddenTokenSequencer after dropping every comment node from
 * the list.
 */
package com.e1c.g5rt.yaml.sequencer;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.sequencer.HiddenTokenSequencer;

/**
 * Выводит скрытые токены, исключая из них комментарии
 */
public class YamlHiddenTokenSequencer extends HiddenTokenSequencer {

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.xtext.serializer.sequencer.HiddenTokenSequencer#
     * emitHiddenTokens(java.util.List)
     */
    @Override
    protected void emitHiddenTokens(List<INode> hiddens) {
        // A null list emits nothing.
        if (hiddens == null) {
            return;
        }
        // The filtered copy goes to the parent, leaving the caller's list unchanged.
        super.emitHiddenTokens(
                hiddens.stream().filter(hidden -> !tokenUtil.isCommentNode(hidden)).collect(Collectors.toList()));
    }
}
