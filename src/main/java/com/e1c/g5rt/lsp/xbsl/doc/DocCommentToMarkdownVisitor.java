/*
 * Turns a parsed doc comment into markdown text. getTextForComment walks the sections in a fixed
 * order, and each section's accept calls back the matching visit overload. Each overload writes a
 * bold header and the section's content into a shared builder, and markup nodes are rendered by
 * ObjectsToMarkdownVisitor. The builder is never reset, so one instance should render one comment
 * only.
 */
package com.e1c.g5rt.lsp.xbsl.doc;

import com.e1c.g5rt.xbsl.doccomment.DocComment;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.sections.ISection;
import com.e1c.g5rt.xbsl.doccomment.sections.ISectionVisitor;
import com.e1c.g5rt.xbsl.doccomment.sections.MethodParameter;
import com.e1c.g5rt.xbsl.doccomment.sections.ParametersSection;
import com.e1c.g5rt.xbsl.doccomment.sections.SectionType;
import com.e1c.g5rt.xbsl.doccomment.sections.SeeAlsoSection;
import com.e1c.g5rt.xbsl.doccomment.sections.TextSection;
import com.google.common.base.Function;

/**
 * Посетитель секций комментария документации для преобразования в строку в формате Markdown.
 *
 */
public final class DocCommentToMarkdownVisitor implements ISectionVisitor {

	private static final String NEW_LINE = System.lineSeparator();

	private static final String MD_BOLD = "**";

	private static final String MD_ITALIC = "*";

	private static final String MD_UNORDERED_LIST = "* ";

	//@formatter:off
	private static final Function<IMarkupNode, String> MARKUP_TO_TEXT_FUNCTION =
			new MarkUpToTextFunction();

	/**
	 * Sections are always written in this order, whatever order they had in the comment; absent
	 * sections are skipped.
	 */
	private static final SectionType[] ORDER = {
		SectionType.Description,
		SectionType.Parameters,
		SectionType.Returns,
		SectionType.Exceptions,
		SectionType.Remarks,
		SectionType.Options,
		SectionType.SeeAlso
	};
	//@formatter:on

	private final boolean useInternationalNames;

	private final StringBuilder result;

	/**
	 * True only until the first section is written, so an optional header is dropped only for a
	 * leading section.
	 */
	private boolean mayOmitDescriptionHeader;

	/**
	 * Создает посетитель секций комментария документации для преобразования в строку в формате Markdown.
	 *
	 * @param useInternationalNames {@code true}, если необходимо использовать заголовки секций на международном языке,
	 *                              {@code false} если на русском языке
	 */
	public DocCommentToMarkdownVisitor(boolean useInternationalNames) {
		this.useInternationalNames = useInternationalNames;
		this.result = new StringBuilder();
	}

	@Override
	public void visit(ParametersSection section) {
		visitBase(section);
		for (MethodParameter p : section.getParameters()) {
			// Each parameter becomes a list item such as "* *name* - description" on its own line.
			result.append(NEW_LINE).append(MD_UNORDERED_LIST);
			result.append(MD_ITALIC).append(p.getName()).append(MD_ITALIC);
			result.append(' ').append('-').append(' ');
			visit(p.getDescription());
		}
	}

	@Override
	public void visit(SeeAlsoSection section) {
		visitBase(section);
		for (IMarkupNode n : section.getLinks()) {
			result.append(NEW_LINE);
			visit(n);
		}
	}

	@Override
	public void visit(TextSection section) {
		// The header is skipped only when the section type allows an optional header and nothing
		// has been written before it.
		if (!section.getType().isHeaderOptional() || mayOmitDescriptionHeader == false) {
			visitBase(section);
			result.append(NEW_LINE);
		}
		visit(section.getContents());
	}

	/**
	 * Возвращает представление комментария документации в виде строки в формате Markdown.
	 *
	 * @param comment объект комментария документации
	 * @return строка в формате Markdown
	 */
	public String getTextForComment(DocComment comment) {
		// Starts the walk with header omission allowed for the first section found.
		mayOmitDescriptionHeader = true;
		for (SectionType st : ORDER) {
			ISection sec = comment.getSection(st);
			if (sec != null) {
				result.append(NEW_LINE);
				// Sections after the first get one extra line break, leaving a blank line between
				// sections.
				if (!mayOmitDescriptionHeader) {
					result.append(NEW_LINE);
				}
				sec.accept(this);
				mayOmitDescriptionHeader = false;
			}
		}
		result.append(NEW_LINE);
		return result.toString();
	}

	private void visitBase(ISection section) {
		String sectionName = useInternationalNames
				? section.getType().getNameIntl()
				: section.getType().getNameRus();
		// Produces a header such as "**Name:**" followed by a line break, using the international
		// or Russian section name.
		result.append(MD_BOLD);
		result.append(sectionName).append(':');
		result.append(MD_BOLD).append(NEW_LINE);
	}

	private void visit(IMarkupNode node) {
		result.append(MARKUP_TO_TEXT_FUNCTION.apply(node));
	}

	//Преобразует узел разметки в текст в формате Markdown
	private static class MarkUpToTextFunction implements Function<IMarkupNode, String> {
		@Override
		public String apply(IMarkupNode node) {
			// A fresh visitor per node keeps the text of different nodes apart.
			ObjectsToMarkdownVisitor visitor = new ObjectsToMarkdownVisitor();
			node.accept(visitor);
			return visitor.getResult();
		}
	}
}
