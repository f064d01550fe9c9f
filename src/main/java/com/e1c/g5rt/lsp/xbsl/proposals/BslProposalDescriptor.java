package com.e1c.g5rt.lsp.xbsl.proposals;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.types.IG5Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.eclipse.xtext.util.ReplaceRegion;

/**
 * Unified descriptor for LSP autocompletion contains information about the suggestion,
 * its description, its kind, its types, and priority.
 */
public final class BslProposalDescriptor
{
    /** Shortcut for creating a proposal without a label */
    public static BslProposalDescriptor createSimple(String proposal, String kind, Collection<? extends IG5Type> types)
    {
        return createWithLabel(proposal, kind, types, null);
    }

    /** Creating a proposal with a specified label */
    public static BslProposalDescriptor createWithLabel(String proposal, String kind, Collection<? extends IG5Type> types,
            @Nullable String label)
    {
        return new BslProposalDescriptor(proposal, label, kind, types);
    }

    public Collection<? extends IG5Type> getTypes()
    {
        return types;
    }

    @Nullable
    public String getLabel()
    {
        return label;
    }

    public String getKind()
    {
        // A null kind is reported here as "UNKNOWN", while toString prints it raw as null.
        return kind != null ? kind : "UNKNOWN"; //$NON-NLS-1$
    }

    public String getProposal()
    {
        return proposal;
    }

    /**
     * Additional addend to the priority from default rules
     */
    public void setExtraPriority(int priority)
    {
        // Zero, the default, adds nothing to the priority from the default rules.
        this.extraPriority = priority;
    }

    /** @see #setExtraPriority(int) */
    public int getExtraPriority()
    {
        return extraPriority;
    }

    @Nullable
    public Either<DocumentationIdentifier, String> getDocumentation()
    {
        return this.documentation;
    }

    /** Set proposal description */
    public void setDocumentation(@Nullable Either<DocumentationIdentifier, String> documentation)
    {
        // A bare null argument matches all three overloads and needs a cast to compile. Passing
        // null clears the description.
        this.documentation = documentation;
    }

    /** Set proposal description via documentation identifier */
    public void setDocumentation(DocumentationIdentifier documentationIdentifier)
    {
        this.documentation = Either.forLeft(documentationIdentifier);
    }

    /** Set proposal description via string */
    public void setDocumentation(String markdownDocumentation)
    {
        this.documentation = Either.forRight(markdownDocumentation);
    }

    @Nullable
    public IG5Type getSourceType()
    {
        return sourceType;
    }

    /**
     * Sets the type used for the proposal calculation, in case it differs from the types in {@link #getTypes()}.
     */
    public void setSourceType(@Nullable IG5Type sourceType)
    {
        this.sourceType = sourceType;
    }

    public List<ReplaceRegion> getReplacementRegions()
    {
        // Created lazily on first access. The returned list is the live backing list, so adding to
        // it changes this descriptor.
        if (this.replaceRegions == null)
        {
            this.replaceRegions = new ArrayList<>();
        }
        return this.replaceRegions;
    }

    public void addReplacementRegion(ReplaceRegion replaceRegion)
    {
        // Goes through the getter so the list exists before the add.
        getReplacementRegions().add(replaceRegion);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{ proposal: \"") //$NON-NLS-1$
            .append(proposal).append("\", label: \"") //$NON-NLS-1$
            .append(label != null ? label : "null").append("\", kind: \"") //$NON-NLS-1$ //$NON-NLS-2$
            .append(kind).append("\" }"); //$NON-NLS-1$
        return sb.toString();
    }

    /**
     * Parameters here are proposal, label, kind, types, unlike the factories, which take the label
     * last.
     */
    private BslProposalDescriptor(String proposal, String label, String kind, Collection<? extends IG5Type> types)
    {
        this.proposal = proposal;
        // A null types argument becomes an empty list, so getTypes never returns null. A non-null
        // collection is kept by reference, not copied.
        this.types = types == null ? Collections.emptyList() : types;
        this.kind = kind;
        this.label = label;
    }

    private final String proposal;

    private final String kind;

    private final String label;

    private final Collection<? extends IG5Type> types;

    private IG5Type sourceType;

    private Either<DocumentationIdentifier, String> documentation;

    private List<ReplaceRegion> replaceRegions;

    private int extraPriority = 0;
}
