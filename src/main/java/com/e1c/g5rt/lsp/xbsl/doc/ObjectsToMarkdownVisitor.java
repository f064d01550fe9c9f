/*
 * Turns a tree of doc-comment markup nodes into one Markdown string. Each visit method appends to
 * a single shared builder and recurses into children through accept, so output order follows the
 * tree order. Unary nodes wrap their child in a marker chosen by getTagName. Lists and block-mode
 * nodes add line separators. Text accumulates across all visits on one instance and nothing clears
 * the builder, so getResult should be called once the whole tree has been visited.
 */
package com.e1c.g5rt.lsp.xbsl.doc;

import com.e1c.g5rt.xbsl.doccomment.markup.nodes.CompositeMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.HyperlinkMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupVisitor;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.ListMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.NodeDisplayMode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.TextLeaf;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.UnaryMarkupNode;

/**
 * Visitor for convert objects to string contains markdown.
 */
public final class ObjectsToMarkdownVisitor implements IMarkupVisitor
{
	private static final String MD_BOLD = "**"; //$NON-NLS-1$
	private static final String MD_ITALIC = "*"; //$NON-NLS-1$
	private static final String MD_URL_START = "["; //$NON-NLS-1$
	private static final String MD_URL_END = "]"; //$NON-NLS-1$
	private static final String MD_CODE_INLINE = "`"; //$NON-NLS-1$
	private static final String MD_CODE_BLOCK = "```"; //$NON-NLS-1$
	private static final String MD_OL = "* "; //$NON-NLS-1$
	private static final String MD_UL = "1. "; //$NON-NLS-1$
	private static final String NEW_LINE = System.lineSeparator();

	private final StringBuilder builder = new StringBuilder();

	@Override
	public void visit(TextLeaf textLeaf)
	{
		NodeDisplayMode displayMode = textLeaf.getDisplayMode();
		// Carriage returns are dropped and each remaining line feed is doubled, so Markdown
		// renders it as a paragraph break: "a\r\nb" becomes "a\n\nb".
		String leafText = textLeaf.getText().replaceAll("\r", ""); //$NON-NLS-1$ //$NON-NLS-2$
		this.builder.append(leafText.replaceAll("\n", "\n\n")); //$NON-NLS-1$ //$NON-NLS-2$
		if (displayMode == NodeDisplayMode.BLOCK) {
			this.builder.append(System.lineSeparator());
		}
	}

	@Override
	public void visit(HyperlinkMarkupNode node)
	{
		this.builder.append(MD_URL_START);
		// With no child, the URL also serves as the link text, so url "x" gives "[x](x)".
		if (node.getChild() != null) {
			node.getChild().accept(this);
		} else {
			this.builder.append(node.getUrl());
		}
		this.builder.append(MD_URL_END).append('(').append(node.getUrl()).append(')');
	}

	@Override
	public void visit(UnaryMarkupNode node)
	{
		// The same marker opens and closes the child, so roles that map to an empty marker emit
		// the child as plain text.
		String tag = this.getTagName(node.getNodeRole(), node.getDisplayMode());
		this.builder.append(tag);

		node.getChild().accept(this);

		this.builder.append(tag);

		if (node.getDisplayMode() == NodeDisplayMode.BLOCK) {
			this.builder.append(NEW_LINE);
		}
	}

	@Override
	public void visit(CompositeMarkupNode node)
	{
		for (IMarkupNode markupNode : node.getChildren()) {
			markupNode.accept(this);
		}
	}

	@Override
	public void visit(ListMarkupNode node)
	{
		// Ordered lists prefix every item with "1. " and unordered lists with "* ", because of how
		// the two constants are assigned.
		String tagName = node.isOrdered() ? MD_UL : MD_OL;
		for (IMarkupNode markupNode : node.getChildren()) {
			this.builder.append(tagName);
			markupNode.accept(this);
			this.builder.append(NEW_LINE);
		}

		// This extra separator after the last item ends the list, so following text does not join
		// it.
		this.builder.append(NEW_LINE);
	}

	public String getResult()
	{
		return this.builder.toString();
	}

	/**
	 * Strikethrough, underline, monospace and any unlisted role give no marker. CODE gives a
	 * backtick in INLINE mode and a triple backtick in any other mode.
	 */
	private String getTagName(UnaryMarkupNode.NodeRole role, NodeDisplayMode mode)
	{
		switch (role) {
		case FONT_BOLD:
			return MD_BOLD;
		case FONT_ITALIC:
			return MD_ITALIC;
		case FONT_STRIKETHROUGH:
			return ""; //$NON-NLS-1$
		case FONT_UNDERLINED:
			return ""; //$NON-NLS-1$
		case CODE:
			if (mode == NodeDisplayMode.INLINE) {
				return MD_CODE_INLINE;
			} else {
				return MD_CODE_BLOCK;
			}
		case FONT_MONOSPACE:
			return ""; //$NON-NLS-1$

		default:
			return ""; //$NON-NLS-1$
		}
	}
}
