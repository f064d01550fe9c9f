/*
 * Collects content-assist proposals by asking each injected creator for its own and merging them
 * into one list. The singleton keeps one creator set, supplied by injection, and every request
 * passes the same feature, context and language alias to each creator.
 */
package com.e1c.g5rt.lsp.xbsl.proposals;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Implementation of {@link IProposalProvider}, which keeps a reference to a {@link Set} of
 * {@link IProposalCreator} objects that are used for calculation of proposals.
 */
@Singleton
public class BslProposalCreatorProvider implements IProposalProvider
{
    private final Set<IProposalCreator> proposalCreators;

    @Inject
    public BslProposalCreatorProvider(Set<IProposalCreator> proposalCreators)
    {
        this.proposalCreators = proposalCreators;
    }

    @Override
    public Collection<BslProposalDescriptor> getProposals(@Nullable EStructuralFeature feature, EObject context,
            ContentAssistContext assistContext, LangAlias langAlias)
    {
        // Only feature may be null; the other arguments are checked before any creator runs.
        G5Preconditions.checkArgumentsNotNull(context, assistContext, langAlias);
        Stream<BslProposalDescriptor> proposalStream = proposalCreators.stream()
                .flatMap(proposalCreator ->
                        proposalCreator.createProposals(feature, context, assistContext, langAlias).stream());
        // An empty creator set yields an empty list, and duplicates across creators are kept.
        return proposalStream.collect(Collectors.toList());
    }
}
