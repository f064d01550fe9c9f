/*
 * Offers a refactor-extract code action that turns the selected text into a module-level constant.
 * createCodeAction maps the selection to offsets and lets ExtractProcessor check it together with
 * the nested ConstantSemanticProcessor. That processor accepts or rejects semantic elements by
 * their kind and their position relative to the selection, and it records the first element it is
 * given. The first element decides which module item the new declaration is placed before. Two
 * edits result: the selection is replaced with the constant name, and a declaration holding the
 * needed annotations, the constant keyword and the selected text is inserted above that item.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Действие по извлечению константы из значения в глобальную область видимости.
 */
@Singleton
public final class ExtractConstantAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

    /**
     * Default name for the new constant. The variant is picked by the resource's language alias,
     * and the same string is used both for the replacement and for the declaration, so they always
     * match.
     */
    private static final Term NEW_CONSTANT_TERM =
            Term.term("NEW_CONSTANT", "НОВАЯ_КОНСТАНТА"); //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Produces the annotation lines taken from the enclosing module item that are written above
     * the new declaration.
     */
    private final NewModuleItemAnnotationCopier moduleItemAnnotationCopier;
    private final IConfigurationManager configurationManager;
    private final CodeActionHelper helper;
    private final BslGrammarAccess grammarAccess;

    /**
     * @param ideSupportManager менеджер поддержки IDE
     * @param helper            вспомогательный класс для создания действий по рефакторингу
     */
    @Inject
    public ExtractConstantAction(IIdeSupportManager ideSupportManager,
            CodeActionHelper helper,
            BslGrammarAccess grammarAccess,
            NewModuleItemAnnotationCopier moduleItemAnnotationCopier,
            IConfigurationManager configurationManager) {
        super(ideSupportManager);
        this.helper = helper;
        this.grammarAccess = grammarAccess;
        this.moduleItemAnnotationCopier = moduleItemAnnotationCopier;
        this.configurationManager = configurationManager;
    }

    @Override
    public String getProducedActionKind() {
        return CodeActionKind.RefactorExtract;
    }

    @Override
    public CodeAction createCodeAction(CodeActionContext context) {
        Range range = context.getParams().getRange();
        // An empty range, or one without a start, selects nothing to extract, so no action is
        // offered.
        if (range.getStart() == null || range.getStart().equals(range.getEnd())) {
            return null;
        }
        INode rootNode = context.getResource().getParseResult().getRootNode();
        Document document = context.getDocument();
        int startOffset = document.getOffSet(range.getStart());
        int endOffset = document.getOffSet(range.getEnd());
        // A new processor is built for every request because it keeps mutable state (the first
        // element and two ignore flags), while the action itself is a singleton.
        ConstantSemanticProcessor semanticProcessor = new ConstantSemanticProcessor(startOffset, endOffset);
        ExtractProcessor processor = new ExtractProcessor(startOffset, endOffset,
                rootNode, semanticProcessor, grammarAccess);
        // A failed validation yields no action.
        if (!processor.validate()) {
            return null;
        }
        List<TextEdit> edits = new ArrayList<>();
        LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());
        String constantName = NEW_CONSTANT_TERM.inLang(langAlias);
        // First edit: the selected text is replaced by the constant name. The original text is
        // read again from the unchanged document when the declaration is built below.
        edits.add(new TextEdit(range, constantName));
        // The anchor comes from the first semantic element the processor recorded. When no method,
        // object or enum encloses that element, there is nowhere to declare the constant and no
        // action results.
        EObject objectToInsertBefore = getModuleObjectToInsertBefore(semanticProcessor.getStartSemanticElement());
        if (objectToInsertBefore == null) {
            return null;
        }
        // Annotations are taken from the module item around the cursor model, not from the anchor.
        // Each one is written on its own line above the declaration.
        List<String> significantAnnotations = moduleItemAnnotationCopier
                .copyNecessaryAnnotations(EcoreUtil2.getContainerOfType(
                        context.getCurrentModel(),
                        ModuleItem.class));
        StringBuilder constantBuilder = new StringBuilder();
        significantAnnotations.forEach(annotation ->
                constantBuilder.append(annotation).append(System.lineSeparator()));
        // Assembles the declaration. For example, with selection `42` and the NEW_CONSTANT
        // variant, the text is the const keyword, a space and `NEW_CONSTANT = 42`. Two line
        // separators follow, so a blank line separates the declaration from the item it precedes.
        constantBuilder.append(KeywordReaderUtil.getAlias(grammarAccess.getCONST_KWRule(), langAlias))
                .append(' ')
                .append(constantName)
                .append(" = ") //$NON-NLS-1$
                .append(document.getSubstring(range))
                .append(System.lineSeparator())
                .append(System.lineSeparator());
        // The declaration goes before the anchor item that contains the first validated element.
        // Both edits are returned together as one extract action.
        edits.add(helper.createTextInsertBeforeObject(objectToInsertBefore, constantBuilder.toString()));
        return helper.createExtractAction(IMessages.INSTANCE.extract_constant(), edits, helper.getContextUri(context));
    }

    /**
     * Picks where the constant is declared: the enclosing method, or the type that owns it when
     * the method is a type member. Otherwise it uses the nearest enclosing object, then the
     * nearest enum, and returns null when none of them encloses the element.
     */
    private EObject getModuleObjectToInsertBefore(EObject eObject) {
        Method method = EcoreUtil2.getContainerOfType(eObject, Method.class);
        if (method != null) {
            if (method.eContainer() instanceof BslType) {
                return method.eContainer(); // вставляем перед типом, членом которого является метод
            }
            return method;
        }
        BslObject bslObject = EcoreUtil2.getContainerOfType(eObject, BslObject.class);
        if (bslObject != null) {
            return bslObject;
        }
        return EcoreUtil2.getContainerOfType(eObject, BslEnum.class);
    }

    /**
     * Rules for which semantic elements may lie in the selection. An accepted dynamic feature,
     * creator or cast sets a flag that stays set for every later element, so the order in which
     * elements are validated matters.
     */
    static class ConstantSemanticProcessor implements ISemanticElementExtractProcessor {
        private final int selectionStartOffset;
        private final int selectionEndOffset;
        /**
         * The first element passed to validate. It is kept even if that element is then rejected,
         * and it anchors the position of the declaration.
         */
        private EObject startSemanticElement;
        private boolean ignoreFeatureName = false;
        private boolean ignoreTypeName = false;

        ConstantSemanticProcessor(int selectionStartOffset, int selectionEndOffset) {
            this.selectionStartOffset = selectionStartOffset;
            this.selectionEndOffset = selectionEndOffset;
        }

        /**
         * Returning false rejects the selection. Untyped elements are rejected unless they belong
         * to an already accepted construct. Among typed elements, only invocations, accesses,
         * creators and collection initializers get a position check, and rich strings must lie
         * wholly inside the selection. Everything else passes.
         */
        @Override
        public boolean validate(EObject semanticObject) {
            EObject currentSemanticObject = semanticObject;
            if (this.startSemanticElement == null) {
                this.startSemanticElement = currentSemanticObject; // запоминаем первый обрабатываемый элемент
            }
            if (BslBinderUtils.isNotTypedExpression(currentSemanticObject)) {
                // A feature name after an accepted dynamic feature is part of that chain. If it
                // names a dynamic method call, the whole call must be selected.
                if (ignoreFeatureName && currentSemanticObject instanceof FeatureName) {
                    if (semanticObject.eContainer() instanceof DynamicMethodInvocation) {
                        if (!inSelection(semanticObject.eContainer())) {
                            return false;
                        }
                    }
                    return true;
                }
                // Type names are allowed inside an already accepted creator or cast, and also
                // inside any cast expression.
                if (ignoreTypeName && currentSemanticObject instanceof TypeName) {
                    return true;
                }
                if (currentSemanticObject instanceof TypeName) {
                    CastExpression castExpression = EcoreUtil2.getContainerOfType(
                            currentSemanticObject, CastExpression.class);
                    if (castExpression != null) {
                        return true;
                    }
                }
                // An argument list with more than one argument counts only when the call that owns
                // it lies fully inside the selection.
                if (currentSemanticObject instanceof ParamsContainer) {
                    // В случае вызова метода и передачи нескольких аргументов, все аргументы
                    // должны быть выделены
                    if (((ParamsContainer) currentSemanticObject).getParams().size() == 1
                            || inSelection(currentSemanticObject.eContainer())) {
                        EObject parameterContainer = currentSemanticObject.eContainer();
                        // Arguments are still rejected when their call stands alone as a block
                        // statement, matching the rule for such calls below.
                        if ((parameterContainer instanceof StaticMethodInvocation
                                || parameterContainer instanceof DynamicMethodInvocation)
                                && parameterContainer.eContainingFeature() == ModelPackage.Literals.BLOCK__STATEMENTS) {
                            return false;
                        }
                        return true;
                    }
                }
                // Any other untyped element rejects the selection.
                return false;
            }
            // Only these expression kinds get a position check; other typed expressions pass
            // without one.
            if (currentSemanticObject instanceof CreatorInvocation
                    || currentSemanticObject instanceof IndexAccess
                    || currentSemanticObject instanceof StaticMethodInvocation
                    || currentSemanticObject instanceof StaticVariableAccess
                    || currentSemanticObject instanceof DynamicFeature
                    || currentSemanticObject instanceof CollectionInitializer) {
                // Lets the feature names that follow in this chain be accepted.
                if (currentSemanticObject instanceof DynamicFeature) {
                    this.ignoreFeatureName = true;
                }
                // Нельзя извлекать вызов метода, являющийся самостоятельной инструкцией
                if ((currentSemanticObject instanceof StaticMethodInvocation
                        || currentSemanticObject instanceof DynamicMethodInvocation)
                        && currentSemanticObject.eContainingFeature() == ModelPackage.Literals.BLOCK__STATEMENTS) {
                    return false;
                }
                // When the element is the name of a named element or the prefix of an invocation,
                // its container is what must be selected, so selecting only part of a call fails.
                if (currentSemanticObject.eContainingFeature() == ModelPackage.Literals.IFULL_NAMED_ELEMENT__NAME
                        || currentSemanticObject.eContainingFeature() == ModelPackage.Literals.METHOD_INVOCATION__PREFIX) {
                    // В таком случае берём контейнер, а не имя, чтобы
                    // проверить вхождение в выделение
                    currentSemanticObject = currentSemanticObject.eContainer();
                }
                // A dynamic variable access is checked by its name node instead.
                if (currentSemanticObject instanceof DynamicVariableAccess) {
                    currentSemanticObject = ((DynamicVariableAccess) currentSemanticObject).getName();
                }
                if (!inSelection(currentSemanticObject)) {
                    return false;
                }
                // This check runs after the replacement above, so a name whose container is a
                // creator or cast also enables type names.
                if (currentSemanticObject instanceof CreatorInvocation
                        || currentSemanticObject instanceof CastExpression) {
                    this.ignoreTypeName = true;
                }
            } else if (currentSemanticObject instanceof RichString) {
                // A rich string is accepted only when its whole node, from start to end offset,
                // lies inside the selection. Cutting through a string rejects it.
                ICompositeNode node =
                        NodeModelUtils.getNode(currentSemanticObject);
                if (node.getOffset() < this.selectionStartOffset
                        || node.getEndOffset() > this.selectionEndOffset) {
                    return false;
                }
            }
            return true;
        }

        @Nullable
        public EObject getStartSemanticElement() {
            return startSemanticElement;
        }

        /**
         * Plain rule: the node's offsets must fall within the selection, both ends inclusive. For
         * example, a node at 10–15 fits selection 10–15 but not 11–15. A null element is never in
         * the selection.
         */
        protected boolean inSelection(EObject semanticObject) {
            if (semanticObject == null) {
                return false;
            }
            INode node = NodeModelUtils.getNode(semanticObject);
            // A dynamic call inside a chain must start inside the selection, and its end is judged
            // by its last visible token.
            if (semanticObject instanceof DynamicMethodInvocation
                    && semanticObject.eContainer() instanceof DynamicFeature) {
                // Для вызова внутри цепочки учитывается положение завершающей точки узла
                if (node.getOffset() < this.selectionStartOffset) {
                    return false;
                }
                INode dotNode = null;
                // Walks the node tree in reverse to the last non-hidden leaf. That leaf counts as
                // the trailing dot only if its text is ".".
                for (INode childNode : node.getAsTreeIterable().reverse()) {
                    if (childNode instanceof ILeafNode && !((ILeafNode) childNode).isHidden()) {
                        if (".".equals(childNode.getText())) { //$NON-NLS-1$
                            dotNode = childNode;
                        }
                        break;
                    }
                }
                // Without a trailing dot, the usual end check applies.
                if (dotNode == null && node.getEndOffset() > this.selectionEndOffset) {
                    return false;
                }
                // With a trailing dot, the selection must end at or inside the dot. For example, a
                // dot at offset 20 accepts selection end 20 but rejects 19 and 21.
                if (dotNode != null && (dotNode.getTotalOffset() > this.selectionEndOffset
                        || dotNode.getTotalEndOffset() <= this.selectionEndOffset)) {
                    return false;
                }
                return true;
            }
            return node.getOffset() >= this.selectionStartOffset
                    && node.getEndOffset() <= this.selectionEndOffset;
        }
    }
}
