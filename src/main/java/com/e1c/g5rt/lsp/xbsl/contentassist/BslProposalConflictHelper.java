package com.e1c.g5rt.lsp.xbsl.contentassist;

import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.ide.editor.contentassist.antlr.AntlrProposalConflictHelper;

/**
 * BSL proposal conflict helper
 * <p>
 * The class is responsible for eliminating conflicts between proposals
 */
public final class BslProposalConflictHelper extends AntlrProposalConflictHelper {

    /**
     * Returns true if the given proposal conflicts with another proposal.
     */
    @Override
    public boolean existsConflict(String proposal, ContentAssistContext context) {
        // After a bare dot, proposals never count as conflicting, so member completions are all
        // kept; any other prefix uses the default check.
        if (".".equals(context.getPrefix())) {
            return false;
        }
        return super.existsConflict(proposal, context);
    }

}
