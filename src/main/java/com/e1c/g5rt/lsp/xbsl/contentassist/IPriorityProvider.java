package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;

import java.util.Collection;

import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Priority provider
 * <p>
 * In the provider, the extra priority of the {@link BslProposalDescriptor} for sorting lists is set.
 */
public interface IPriorityProvider {

    /**
     * Set up the extra priority for completion items in the 'proposals' collection
     *
     * @param context   the content assist context
     * @param proposals the collection of completion items
     */
    void adjustPriorities(ContentAssistContext context, Collection<BslProposalDescriptor> proposals);

    /**
     * Adjust priority for local entity
     *
     * @param localProposal the local proposal
     */
    void adjustPriorityForLocalEntity(BslProposalDescriptor localProposal);

    /**
     * Returns the priority for proposal kind
     *
     * @param kind entry kind
     * @return the priority for proposal
     */
    int getKindPriority(String kind);

}
