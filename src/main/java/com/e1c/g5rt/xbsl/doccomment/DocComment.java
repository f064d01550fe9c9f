/*
 * Holds a parsed documentation comment as at most one section per SectionType, together with a
 * Builder that collects sections and merges repeated ones. When addSection meets a type that is
 * already present, the nested SectionMerger visitor starts from the stored section. The new
 * section's accept then dispatches to it, and it appends the new section's parameters, links or
 * text. The built comment looks up sections by type and iterates, prints and compares them, and
 * iteration and printing follow the declaration order of SectionType.
 */
package com.e1c.g5rt.xbsl.doccomment;

import com.e1c.g5rt.xbsl.doccomment.markup.IMarkupTokenFactory;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.HyperlinkMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.MarkupBuilder;
import com.e1c.g5rt.xbsl.doccomment.sections.ISection;
import com.e1c.g5rt.xbsl.doccomment.sections.ISectionVisitor;
import com.e1c.g5rt.xbsl.doccomment.sections.MethodParameter;
import com.e1c.g5rt.xbsl.doccomment.sections.ParametersSection;
import com.e1c.g5rt.xbsl.doccomment.sections.SectionType;
import com.e1c.g5rt.xbsl.doccomment.sections.SeeAlsoSection;
import com.e1c.g5rt.xbsl.doccomment.sections.TextSection;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Результат разбора документационного комментария */
public final class DocComment implements Iterable<ISection> {

    /**
     * Keyed by section type and filled by the Builder's EnumMap, so each type appears at most
     * once.
     */
    private final Map<SectionType, ISection> sections;

    private DocComment(Map<SectionType, ISection> sections) {
        this.sections = sections;
    }

    /**
     * Returns null when the comment has no section of that type.
     */
    public ISection getSection(SectionType type) {
        return sections.get(type);
    }

    @Override
    public Iterator<ISection> iterator() {
        // Walks SectionType.values() rather than the map, so the order is the enum's declaration
        // order; the iterator runs over a fresh list, so removing through it leaves the comment
        // unchanged.
        List<ISection> result = Lists.newArrayList();
        for (SectionType st : SectionType.values()) {
            if (sections.containsKey(st)) {
                result.add(sections.get(st));
            }
        }
        return result.iterator();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((sections == null) ? 0 : sections.hashCode());
        return result;
    }

    /**
     * Two comments are equal when their section maps are equal, which relies on each ISection's
     * own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DocComment other = (DocComment) obj;
        if (sections == null) {
            if (other.sections != null)
                return false;
        } else if (!sections.equals(other.sections))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // The output is this header line followed by each present section's toString in enum
        // order, separated by line separators, with none after the last.
        StringBuilder sb = new StringBuilder("DocComment with:");
        sb.append(System.lineSeparator());
        boolean first = true;
        for (SectionType st : SectionType.values()) {
            ISection s = sections.get(st);
            if (s != null) {
                if (first) {
                    first = false;
                } else {
                    sb.append(System.lineSeparator());
                }
                sb.append(s.toString());
            }
        }
        return sb.toString();
    }

    /** Построитель */
    public static final class Builder {

        private final MarkupBuilder markupBuilder;
        private final EnumMap<SectionType, ISection> sections;

        public Builder(IMarkupTokenFactory tokenFactory) {
            this.markupBuilder = new MarkupBuilder(tokenFactory);
            this.sections = Maps.newEnumMap(SectionType.class);
        }

        /**
         * A second section of an existing type is folded into the stored one rather than replacing
         * it; for example, adding parameter sections [a] and then [b] stores one ParametersSection
         * [a, b].
         */
        public Builder addSection(ISection section) {
            if (sections.containsKey(section.getType())) {
                SectionMerger m = new SectionMerger(sections.get(section.getType()), markupBuilder);
                // accept picks the visit overload for the new section's class, and that overload
                // casts the stored section to the same class, so both sections of one type must
                // share a class.
                section.accept(m);
                section = m.getResult();
            }
            sections.put(section.getType(), section);
            return this;
        }

        public DocComment build() {
            return new DocComment(sections);
        }

        private static final class SectionMerger implements ISectionVisitor {

            private final MarkupBuilder markupBuilder;
            /**
             * Starts as the stored section and, after one visit, holds the merged replacement.
             */
            private ISection result;

            public SectionMerger(ISection first, MarkupBuilder markup) {
                this.result = first;
                this.markupBuilder = markup;
            }

            @Override
            public void visit(ParametersSection section) {
                // Existing parameters come first, then the new ones; a repeated name is kept as a
                // separate entry.
                List<MethodParameter> mp = Lists.newArrayList();
                for (MethodParameter p : ((ParametersSection) result).getParameters()) {
                    mp.add(p);
                }
                for (MethodParameter p : section.getParameters()) {
                    mp.add(p);
                }
                result = new ParametersSection(mp.toArray(new MethodParameter[mp.size()]));
            }

            @Override
            public void visit(SeeAlsoSection section) {
                // Links are concatenated the same way, with the stored section's links first.
                List<HyperlinkMarkupNode> mp = Lists.newArrayList();
                for (HyperlinkMarkupNode n : ((SeeAlsoSection) result).getLinks()) {
                    mp.add(n);
                }
                for (HyperlinkMarkupNode n : section.getLinks()) {
                    mp.add(n);
                }
                result = new SeeAlsoSection(mp.toArray(new IMarkupNode[mp.size()]));
            }

            @Override
            public void visit(TextSection section) {
                IMarkupNode first = ((TextSection) result).getContents();
                // The glue is a line-separator text node placed at the end offset of the first
                // contents' binding, so the joined text reads: first part, line break, second
                // part.
                IMarkupNode glue = markupBuilder.textSingleOffsetRef(
                        System.lineSeparator(),
                        first.getBinding().getEnd()
                );
                IMarkupNode joinedContent = markupBuilder.compose(first, glue, section.getContents());
                // The merged text keeps the stored section's type.
                result = new TextSection(result.getType(), joinedContent);
            }

            public ISection getResult() {
                return result;
            }
        }
    }
}
