/*
 * Offers a quick fix that deletes the method enclosing the cursor, but only when its meta method
 * has LOCAL visibility and the reference index holds no references to it. createCodeAction runs
 * the cheap visibility check before isUnused, which rebuilds the resource index and queries it, so
 * the costly search runs only for local methods. No diagnostic drives this action, and the fix
 * removes the method's full lines.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.commons.server.ResettableLazyLinkingResource;
import com.e1c.g5rt.lsp.xbsl.util.BslTargetUriSet;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.language.model.Method;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.findReferences.TargetURICollector;

/**
 * Предлагает удалить неиспользуемый метод.
 * <p>
 * Действие будет предложено не для всех методов, чтобы минимизировать вероятность удаления кода в проекте, который сломается из-за такого изменения.
 */
@Singleton
public class RemoveUnusedMethodAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

    private final CodeActionHelper helper;
    private final RangeExtractor rangeExtractor;
    private final IReferenceIndex referenceIndex;
    private final TargetURICollector targetUriCollector;

    @Inject
    public RemoveUnusedMethodAction(IIdeSupportManager ideSupportManager,
            CodeActionHelper helper,
            RangeExtractor rangeExtractor,
            IReferenceIndex referenceIndex,
            TargetURICollector targetUriCollector) {
        super(ideSupportManager);
        this.helper = helper;
        this.rangeExtractor = rangeExtractor;
        this.referenceIndex = referenceIndex;
        this.targetUriCollector = targetUriCollector;
    }

    @Override
    public String getProducedActionKind() {
        return CodeActionKind.QuickFix;
    }

    @Override
    public CodeAction createCodeAction(CodeActionContext context) {
        // Climbs from the cursor's model, itself included, to the nearest enclosing Method; null
        // when the cursor is outside any method.
        var method = EcoreUtil2.getContainerOfType(context.getCurrentModel(), Method.class);
        if (method == null) {
            return null;
        }

        if (isUnsafeToRemove(method)) {
            return null;
        }

        if (!isUnused(method)) {
            return null;
        }

        var title = IMessages.INSTANCE.remove_unused_method(method.getName());
        Range range = rangeExtractor.getEObjectRange(method);
        // Widened to whole lines: column 0 of the first line through column 0 of the line after
        // the method, so its trailing line break is removed too.
        range.getStart().setCharacter(0);
        range.getEnd().setLine(range.getEnd().getLine() + 1);
        range.getEnd().setCharacter(0);

        // This overload takes no diagnostic, since none is looked up for this action.
        return helper.createQuickFix(
                title,
                new TextEdit(range, ""),
                helper.getContextUri(context),
                false);
    }

    /**
     * A method without a resolved meta method, or with any visibility other than LOCAL, counts as
     * unsafe; subclasses may override this to change the rule.
     */
    protected boolean isUnsafeToRemove(Method method) {
        ITypeCtMetaMethod metaMethod = method.getMethod();
        if (metaMethod == null) {
            return true;
        }
        return !metaMethod.getVisibilityScope().equals(VisibilityScope.LOCAL);
    }

    private boolean isUnused(Method method) {
        Resource resource = method.eResource();
        // Other resource types cannot build the index here, so the method is treated as used and
        // no action is offered.
        if (!(resource instanceof ResettableLazyLinkingResource)) {
            return false;
        }

        // Строим индекс перед поиском ссылок
        ((ResettableLazyLinkingResource) resource).buildIndex();

        // The collector fills the set with the URIs that references to this method would target;
        // an empty result from the index means nothing refers to it.
        BslTargetUriSet targetUris = new BslTargetUriSet();
        targetUriCollector.add(method, targetUris);

        return referenceIndex.findReferences(targetUris).isEmpty();
    }
}
