/*
 * Node with one child and a role saying which font style or code block it stands for; its display
 * mode comes from the role, so CODE is BLOCK and each font role is INLINE. Visitors receive it
 * through the visit(UnaryMarkupNode) overload and choose output by getNodeRole.
 */
package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;

/**
 * Узел с одним дочерним узлом: выделение шрифтом (жирный, наклонный, подчёркнутый, перечёркнутый,
 * моноширинный текст) или блок кода.
 */
public class UnaryMarkupNode extends AbstractUnaryMarkupNode {

    /**
     * Фича, формализованная в виде поля &laquo;выполняет роль&raquo;.
     */
    public static enum NodeRole {
        FONT_BOLD(NodeDisplayMode.INLINE),
        FONT_ITALIC(NodeDisplayMode.INLINE),
        FONT_UNDERLINED(NodeDisplayMode.INLINE),
        FONT_STRIKETHROUGH(NodeDisplayMode.INLINE),
        FONT_MONOSPACE(NodeDisplayMode.INLINE),
        CODE(NodeDisplayMode.BLOCK);

        private final NodeDisplayMode displayMode;

        private NodeRole(NodeDisplayMode displayMode) {
            this.displayMode = displayMode;
        }

        public NodeDisplayMode getDisplayMode() {
            return displayMode;
        }
    }

    private final NodeRole nodeRole;

    /**
     * MarkupBuilder passes the token that opened the markup as the binding.
     */
    protected UnaryMarkupNode(NodeRole role, IMarkupNode child, IBindingToSourceText binding) {
        super(binding, child);
        this.nodeRole = role;
    }

    @Override
    public void accept(IMarkupVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public NodeDisplayMode getDisplayMode() {
        return getNodeRole().getDisplayMode();
    }

    public NodeRole getNodeRole() {
        return nodeRole;
    }

    /**
     * Mixes the role's hash into the inherited hash, in step with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + ((nodeRole == null) ? 0 : nodeRole.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // The exact class check means a subclass instance never equals a plain UnaryMarkupNode,
        // even with the same role and child.
        if (getClass() != obj.getClass())
            return false;
        UnaryMarkupNode other = (UnaryMarkupNode) obj;
        if (nodeRole != other.nodeRole)
            return false;
        return true;
    }

    /**
     * Bold around a leaf gives "FONT_BOLD:(" followed by the child's text form and ")".
     */
    @Override
    public String toString() {
        return nodeRole.name() + ":(" + child.toString() + ")";
    }
}
