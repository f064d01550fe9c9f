package com.e1c.g5rt.lsp.commons.g5.matcher;

import com.e1c.g5rt.utils.common.G5Preconditions;

import javax.inject.Singleton;

import org.eclipse.xtext.ide.editor.contentassist.IPrefixMatcher;

/**
 * Exactly matcher algorithm which consider a pattern that represents a text
 * in a incorrect keyboard layout. It means, that a pattern "gfn" will match
 * with "патент".
 * Finds whether the prefix is a part (subsequence) of proposal.
 */
@Singleton
public final class SpecialPrefixMatcher implements IPrefixMatcher
{
    /**
     * Match a pattern, that represents a text in a incorrect keyboard layout.
     */
    @Override
    public boolean isCandidateMatchingPrefix(String proposal, String prefix) {
        G5Preconditions.checkArgumentNotNull(proposal);
        // An empty prefix matches any proposal. A prefix of the proposal in either layout yields
        // indexes 0..n-1 and so matches too.
        return prefix.isEmpty()
                || new SpecialSequenceFinder(prefix, proposal).getBestSequence().length > 0;
    }
}
