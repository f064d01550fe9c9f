package com.e1c.g5rt.lsp.xbsl.codeactions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ICodeActionCreator;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.IBslCodeActionCreator;
import com.e1c.g5rt.lsp.xbsl.managers.BslEObjectAtOffsetHelper;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.Command;
import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.server.codeActions.ICodeActionService2;

/**
 * This service calculates the list of code actions the Language Server made available for the given resource at a
 * specified location. The {@link CodeAction}s are produced by the registered {@link IBslCodeActionCreator}s.
 *
 */
@Singleton
public class BslCodeActionService
    implements ICodeActionService2
{
    private static final Logger LOGGER = Logger.getLogger(BslCodeActionService.class);

    protected final BslEObjectAtOffsetHelper offsetHelper;

    private final Set<IBslCodeActionCreator> bslCodeActions;

    /**
     * @param offsetHelper the offset helper
     * @param bslCodeActions the bsl code actions
     */
    @Inject
    public BslCodeActionService(BslEObjectAtOffsetHelper offsetHelper,
        Set<IBslCodeActionCreator> bslCodeActions)
    {
        this.offsetHelper = offsetHelper;
        this.bslCodeActions = bslCodeActions;
    }

    /**
     * Collects the distinct code actions for the elements at the start of the requested range.
     */
    @Override
    public List<Either<Command, CodeAction>> getCodeActions(Options options)
    {
        // Cross-references are resolved first so creators inspect a linked model; the cancel
        // indicator lets a cancelled request stop this step.
        EcoreUtil2.resolveLazyCrossReferences(options.getResource(), options.getCancelIndicator());
        // Only the start of the requested range is used; the end of a selection is ignored.
        int offset = options.getDocument().getOffSet(options.getCodeActionParams().getRange().getStart());
        Set<EObject> eobjects = offsetHelper.resolveAcceptableElementsAt(options.getResource(), offset);

        // Several elements at one offset can yield equal actions; distinct keeps one of each, in
        // first-seen order.
        List<Either<Command, CodeAction>> bslActionsList = eobjects.stream() //
            .flatMap(eobj -> getBslCodeActions(options, eobj).stream()) //
            .distinct()//
            .collect(Collectors.toList());

        return bslActionsList;
    }

    /**
     * Collects the code actions of the registered code action creators for the given object.
     *
     * @param options the options
     * @param eobject the eobject
     * @return the bsl code actions
     */
    protected List<Either<Command, CodeAction>> getBslCodeActions(Options options, EObject eobject)
    {
        // a static variable access within a static method invocation is handled as the invocation
        if (eobject instanceof StaticVariableAccess && eobject.eContainer() instanceof StaticMethodInvocation)
        {
            // Creators receive the enclosing invocation, so actions for the invocation are also
            // offered on its static variable access.
            eobject = eobject.eContainer();
        }
        CodeActionContext context = new CodeActionContext(options, eobject);
        return collectCodeActions(bslCodeActions, context);
    }

    /**
     * Create code action safely.
     *
     * @param activeCodeAction the ActiveCodeAction
     * @param context the CodeActionContext
     * @return the {@code List} of CodeActions
     */
    protected Stream<CodeAction> createCodeActionsSafely(ICodeActionCreator activeCodeAction, CodeActionContext context)
    {
        // Results are gathered before streaming so a creator that throws contributes nothing and
        // does not abort the whole request.
        List<CodeAction> actions = new ArrayList<>();
        try
        {
            actions.addAll(activeCodeAction.createCodeActions(context));
        }
        catch (Exception e)
        {
            LOGGER.error("Cannot create code action", e);
        }

        return actions.stream();
    }

    /**
     * Filter action creators based on requested code action kinds.
     *
     * @param codeActionCreator the code action creator
     * @param requestedActionKinds the requested action kinds; maybe {@code null}.
     * @return {@code true} when the action creator produces at least one of the requested kinds.
     */
    protected boolean producesRequestedActionKinds(ICodeActionCreator codeActionCreator,
        List<String> requestedActionKinds)
    {
        if (requestedActionKinds == null)
        {
            // assume providing all available code actions if requested ones are not specified.
            return true;
        }

        String producedActionKind = codeActionCreator.getProducedActionKind();

        // A requested kind matches itself and its dot-separated subkinds: "quickfix" matches
        // "quickfix.bsl" but not "quickfixes". An empty requested list matches no creator.
        return requestedActionKinds.stream().anyMatch(actionKind -> producedActionKind.equals(actionKind)
            || producedActionKind.startsWith(actionKind + "."));
    }

    /**
     * Collect all code actions from the given code actions.
     *
     * @param codeActions the code actions set
     * @param context the context
     * @return the list
     */
    private List<Either<Command, CodeAction>> collectCodeActions(Set<? extends IBslCodeActionCreator> codeActions,
        CodeActionContext context)
    {
        // The client's only filter may be null, meaning every kind is accepted.
        List<String> requestedActionKinds = context.getParams().getContext().getOnly();
        // Result order follows the iteration order of the injected set.
        return codeActions.stream() //
            .filter(codeAction -> codeAction.canHandle(context.getCurrentModel())
                && producesRequestedActionKinds(codeAction, requestedActionKinds)) //
            .flatMap(activeCodeAction -> createCodeActionsSafely(activeCodeAction, context)) //
            .map(Either::<Command, CodeAction>forRight).collect(Collectors.toList());
    }
}
