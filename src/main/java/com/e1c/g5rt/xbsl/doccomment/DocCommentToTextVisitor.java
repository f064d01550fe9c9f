/*
 * Turns a DocComment back into comment text. getTextForComment writes the prefix and then visits
 * the present sections in a fixed order, and each visit appends a header plus the section's markup
 * rendered by the supplied function. The mayOmitDescriptionHeader flag is true only while the
 * first emitted section is written. It lets that section drop its header when its type allows, and
 * it decides whether a blank line goes before a section.
 */
package com.e1c.g5rt.xbsl.doccomment;

import static com.e1c.g5rt.xbsl.doccomment.DocRules.COMMENT_POSTFIX;
import static com.e1c.g5rt.xbsl.doccomment.DocRules.COMMENT_PREFIX;
import static com.e1c.g5rt.xbsl.doccomment.DocRules.PARAMETER_SEPARATOR;
import static com.e1c.g5rt.xbsl.doccomment.DocRules.SECTION_POSTFIX;

import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.sections.ISection;
import com.e1c.g5rt.xbsl.doccomment.sections.ISectionVisitor;
import com.e1c.g5rt.xbsl.doccomment.sections.MethodParameter;
import com.e1c.g5rt.xbsl.doccomment.sections.ParametersSection;
import com.e1c.g5rt.xbsl.doccomment.sections.SectionType;
import com.e1c.g5rt.xbsl.doccomment.sections.SeeAlsoSection;
import com.e1c.g5rt.xbsl.doccomment.sections.TextSection;
import com.google.common.base.Function;

/** Сервис обратного построения строки комментария */
public final class DocCommentToTextVisitor implements ISectionVisitor {

    private static final String NEW_LINE = System.lineSeparator();
    private final Function<IMarkupNode, String> fnMarkupToText;
    /**
     * Chooses between the international and the Russian section names for headers.
     */
    private final boolean useInternationalNames;
    /**
     * Never cleared, so text from earlier getTextForComment calls on the same instance stays at
     * the front of later results.
     */
    private final StringBuilder result;
    private boolean mayOmitDescriptionHeader;

    public DocCommentToTextVisitor(Function<IMarkupNode, String> fnMarkupToText, boolean useInternationalNames) {
        this.fnMarkupToText = fnMarkupToText;
        this.useInternationalNames = useInternationalNames;
        this.result = new StringBuilder();
    }

    protected void visitBase(ISection section) {
        String sectionName =
                useInternationalNames ? section.getType().getNameIntl() : section.getType().getNameRus();
        result.append(sectionName).append(SECTION_POSTFIX);
    }

    @Override
    public void visit(ParametersSection section) {
        visitBase(section);
        for (MethodParameter p : section.getParameters()) {
            result.append(NEW_LINE);
            // Each parameter goes on its own line as the name, a space, the separator, a space,
            // then the rendered description.
            result.append(p.getName()).append(' ').append(PARAMETER_SEPARATOR).append(' ');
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
        // The header and its line break are skipped only for a section whose type reports an
        // optional header and that is the first section emitted.
        if (!section.getType().isHeaderOptional() || !mayOmitDescriptionHeader) {
            visitBase(section);
            result.append(NEW_LINE);
        }
        visit(section.getContents());
    }

    private void visit(IMarkupNode node) {
        result.append(fnMarkupToText.apply(node));
    }

    /**
     * Output order, independent of the order in which sections were added to the comment.
     */
    private static final SectionType[] order = {
        SectionType.Description,
        SectionType.Parameters,
        SectionType.Returns,
        SectionType.Exceptions,
        SectionType.Remarks,
        SectionType.Options,
        SectionType.SeeAlso
    };

    /**
     * Получить представление комментария в форме строки
     * @param comment разобранный комментарий
     * @return представление комментария в форме строки
     */
    public String getTextForComment(DocComment comment) {
        this.mayOmitDescriptionHeader = true;
        result.append(COMMENT_PREFIX);
        for (SectionType st : order) {
            ISection sec = comment.getSection(st);
            if (sec == null) {
                continue;
            }
            result.append(NEW_LINE);
            if (!mayOmitDescriptionHeader) {
                result.append(NEW_LINE);
            }
            sec.accept(this);
            this.mayOmitDescriptionHeader = false;
        }
        result.append(NEW_LINE);
        result.append(COMMENT_POSTFIX);
        return result.toString();
    }
}
