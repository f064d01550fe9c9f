/*
 * Offers an extract-method refactoring: the selected code in a method body moves into a new method
 * inserted after the enclosing method, and the selection is replaced by a call to it.
 * createCodeAction builds a MethodSemanticProcessor and hands it to ExtractProcessor for
 * validation. It then asks the semantic processor two things: whether every path through the
 * selected returns is covered, and whether at most one local variable written in the selection is
 * still needed afterwards. Any failed check yields no action. The processor's validate(EObject)
 * override collects the outer variables read (the new parameters), the variables written or
 * declared inside, and the return statements. These sets then drive the call text, the new
 * signature and the new body, which come back as two text edits.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.ElsIfPartStatement;
import com.e1c.g5rt.xbsl.language.model.ElsePartStatement;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FinallySection;
import com.e1c.g5rt.xbsl.language.model.IfStatement;
import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.LoopStatement;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TrySection;
import com.e1c.g5rt.xbsl.language.model.TryStatement;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Извлечь метод.
 */
@Singleton
public final class ExtractMethodAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

    /**
     * Base name of the new method, with one spelling per language alias; getNewMethodName appends
     * a counter when it clashes with an existing method.
     */
    private static final Term NEW_METHOD_TERM = Term.term("NewMethod", "НовыйМетод");

    private final BslCodeActionHelper helper;
    private final BslGrammarAccess grammarAccess;
    /**
     * Supplies annotation lines taken from the enclosing method that are repeated on the new
     * declaration.
     */
    private final NewModuleItemAnnotationCopier moduleItemAnnotationCopier;
    /**
     * Resolves the language alias of a resource, which selects keyword spellings and the new
     * method's base name.
     */
    private final IConfigurationManager configurationManager;

    @Inject
    public ExtractMethodAction(IIdeSupportManager ideSupportManager,
            BslCodeActionHelper helper,
            BslGrammarAccess grammarAccess,
            NewModuleItemAnnotationCopier moduleItemAnnotationCopier,
            IConfigurationManager configurationManager) {
        super(ideSupportManager);
        this.helper = helper;
        this.grammarAccess = grammarAccess;
        this.moduleItemAnnotationCopier = moduleItemAnnotationCopier;
        this.configurationManager = configurationManager;
    }

    /**
     * Registers the action under the refactor-extract kind, so clients list it among extract
     * refactorings.
     */
    @Override
    public String getProducedActionKind() {
        return CodeActionKind.RefactorExtract;
    }

    @Override
    public CodeAction createCodeAction(CodeActionContext context) {
        var range = context.getParams().getRange();
        // An unset start or a zero-length selection gives no action, as there is nothing to move.
        if (range.getStart() == null || range.getStart().equals(range.getEnd())) {
            return null;
        }

        var rootNode = context.getResource().getParseResult().getRootNode();
        var document = context.getDocument();
        // Converts line/column positions to character offsets, the coordinates both processors
        // compare against node-model offsets.
        var startOffset = document.getOffSet(range.getStart());
        var endOffset = document.getOffSet(range.getEnd());

        // The private sets read by the later checks are filled only by the semantic processor's
        // validate(EObject), so isReturnCorrect and processStatementsAfterSelection must run after
        // processor.validate().
        var semanticProcessor = new MethodSemanticProcessor(startOffset, endOffset, rootNode, grammarAccess);
        var processor = new ExtractProcessor(startOffset, endOffset, rootNode, semanticProcessor, grammarAccess);
        // Without a start element there is no enclosing method or statement to locate below, so
        // the request is dropped.
        if (!processor.validate() || semanticProcessor.getStartSemanticElement() == null) {
            return null;
        }
        // Refuses selections in which a branch holding a return has another path that neither
        // returns nor reaches a return inside the selection.
        if (!semanticProcessor.isReturnCorrect()) {
            return null;
        }
        // Must run before any text is built: it prunes changeVariables to the values still needed
        // after the selection and fails when more than one remains, because the call can hand back
        // only one value.
        if (!semanticProcessor.processStatementsAfterSelection()) {
            return null;
        }

        var edits = new ArrayList<TextEdit>();
        var langAlias = this.configurationManager.getLangAlias(context.getResource().getURI());
        var module = (Module) context.getResource().getParseResult().getRootASTElement();
        var relativePath = ideSupportManager.getRelativePath(module);

        // Picks a name not yet used by any method of this module.
        var methodName = getNewMethodName(langAlias, module);

        //Replacement call method
        var selectText = document.getSubstring(range);
        // The selection's own leading and trailing whitespace is kept around the call. Replacing "
        // x = a + 1\n" keeps the two spaces and the line break, and only the code between them
        // becomes the call.
        edits.add(new TextEdit(range, getLeadingWhitespace(selectText)
                + semanticProcessor.getCallText(methodName, langAlias)
                + getEndingWhitespace(selectText)));

        //New method
        var method = EcoreUtil2.getContainerOfType(semanticProcessor.getStartSemanticElement(), Method.class);
        // The new method is placed after the method enclosing the selection start; a selection
        // outside any method gives no action.
        if (method == null) {
            return null;
        }
        var methodNode = NodeModelUtils.findActualNodeFor(method);
        // Node lines are 1-based while getLineContent takes a 0-based index, hence the minus one;
        // the method line's indentation becomes the new method's indentation.
        var lineContent = document.getLineContent(methodNode.getStartLine() - 1);
        var formatString = helper.getIndentString(lineContent);

        // The indentation of the statement holding the selection start is later stripped from each
        // body line, so the body can be re-indented under the new method.
        var statement = AstUtil.getContainerStatement(semanticProcessor.getStartSemanticElement());
        if (statement == null) {
            return null;
        }
        var statementNode = NodeModelUtils.findActualNodeFor(statement);
        lineContent = document.getLineContent(statementNode.getStartLine() - 1);
        var formatStatementString = helper.getIndentString(lineContent);

        // Type provider and module info are used only to render inferred types in the parameter
        // list and the result type.
        var typeProvider = ideSupportManager.getIdeBslSupport().getTypeProvider(relativePath, method);
        var moduleInfo = ideSupportManager.getIdeBslSupport().getModuleInfo(relativePath, module);

        // Two line separators leave one blank line between the enclosing method and the new one.
        // The declaration copies the enclosing method's static modifier and necessary annotations,
        // and its body is the raw selected text.
        edits.add(helper.createTextInsertAfterObject(method,
                Strings.repeat(System.lineSeparator(), 2)
                        + semanticProcessor.getDeclareMethodText(methodName, formatString, helper.getTab(context),
                        formatStatementString, document.getSubstring(range), typeProvider, moduleInfo,
                        moduleItemAnnotationCopier.copyNecessaryAnnotations(method), method.isHasStaticModifier(),
                        langAlias)));

        // Both edits go into one extract action addressed to the request's document URI.
        return helper.createExtractAction(IMessages.INSTANCE.extract_method(), edits, helper.getContextUri(context));
    }

    /**
     * Collects characters from the start up to the first non-whitespace one; a string made only of
     * whitespace is returned whole.
     */
    private String getLeadingWhitespace(String content) {
        var builder = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            var ch = content.charAt(i);
            if (!Character.isWhitespace(ch)) {
                break;
            }
            builder.append(ch);
        }
        return builder.toString();
    }

    /**
     * Same scan from the end. Characters arrive backwards, so the builder is reversed to restore
     * their order; for example, "x\r\n" yields "\r\n".
     */
    private String getEndingWhitespace(String content) {
        var builder = new StringBuilder();
        for (int i = content.length() - 1; i >= 0; i--) {
            var ch = content.charAt(i);
            if (!Character.isWhitespace(ch)) {
                break;
            }
            builder.append(ch);
        }
        return builder.reverse().toString();
    }

    /**
     * Tries the base name, then base1, base2 and so on. With NewMethod and NewMethod1 present, the
     * loop rejects both and returns NewMethod2. Only this module's method names are compared,
     * exactly as spelled.
     */
    private String getNewMethodName(LangAlias langAlias, Module module) {
        var newMethodName = NEW_METHOD_TERM.inLang(langAlias);
        var existingMethodNames = module.getMethods().stream().map(Method::getName).collect(Collectors.toSet());
        var finalMethodName = newMethodName;
        int counter = 1;
        while (existingMethodNames.contains(finalMethodName)) {
            finalMethodName = newMethodName + counter;
            counter++;
        }
        return finalMethodName;
    }

    /**
     * Extends the local-variable selection analysis with the bookkeeping a whole method needs:
     * outer variables that become parameters, the single variable that flows back out,
     * declarations made inside, and enclosed returns. A fresh instance is created per request in
     * createCodeAction, since its sets carry state from one validation run.
     */
    private static class MethodSemanticProcessor extends ExtractLocalVariableAction.LocalVariableSemanticProcessor {

        private static final String EQ = " = ";

        private final int selectionEndOffset;
        private final INode rootNode;
        private final BslGrammarAccess grammarAccess;
        /**
         * Outer variables read inside the selection; each becomes a parameter and a call argument
         * in first-seen order, which keeps parameter and argument lists aligned.
         */
        private final Set<VariableDeclaration> usingVariables = Sets.newLinkedHashSet();
        /**
         * First offset after the selection at which a changed variable is read; filled by
         * processStatementsAfterSelection.
         */
        private final Map<VariableDeclaration, Integer> usingVariablesAfter = Maps.newHashMap();
        /**
         * Variables assigned inside the selection, or declared there and referenced; after
         * pruning, at most one is left and it becomes the new method's result.
         */
        private final Set<VariableDeclaration> changeVariables = Sets.newLinkedHashSet();
        /**
         * First offset after the selection at which a changed variable is assigned a new value.
         */
        private final Map<VariableDeclaration, Integer> changeVariablesAfter = Maps.newHashMap();
        /**
         * Variables declared within the selection, including for-loop and catch variables; these
         * are never parameters, and an outflowing one is redeclared at the call site.
         */
        private final Set<VariableDeclaration> declareVariable = Sets.newLinkedHashSet();
        /**
         * Return statements lying wholly inside the selection.
         */
        private final Set<Statement> returnStatements = Sets.newLinkedHashSet();
        /**
         * Stays true only while the superclass accepts every element as part of an expression; the
         * first rejected element clears it for good.
         */
        private boolean selectionIsExpression = true;

        MethodSemanticProcessor(int selectionStartOffset, int selectionEndOffset, INode rootNode,
                BslGrammarAccess grammarAccess) {
            super(selectionStartOffset, selectionEndOffset);
            this.selectionEndOffset = selectionEndOffset;
            this.rootNode = rootNode;
            this.grammarAccess = grammarAccess;
        }

        /**
         * Walks every leaf of the whole parse tree, skipping hidden and erroneous ones. Leaves
         * come in document order, so putIfAbsent keeps the first later write and first later read
         * of each changed variable. A variable stays outflowing if it was declared in the
         * selection and is referenced later at all, or if it is read later before any later
         * overwrite. Returns false when two or more remain.
         */
        public boolean processStatementsAfterSelection() {
            for (var leadNode : this.rootNode.getLeafNodes()) {
                if (leadNode.isHidden() || !(leadNode.getSyntaxErrorMessage() == null)) {
                    continue;
                }
                var nodeOffset = leadNode.getOffset();
                // Only references past the selection end to variables in changeVariables matter; a
                // left side of an assignment with a right side counts as a write, any other access
                // as a read.
                if (nodeOffset > selectionEndOffset && leadNode.getSemanticElement() instanceof StaticVariableAccess) {
                    EObject semanticObject = leadNode.getSemanticElement();
                    if (((StaticVariableAccess) semanticObject).getLocalDeclaration() != null
                            && changeVariables.contains(((StaticVariableAccess) semanticObject).getLocalDeclaration())) {
                        if (semanticObject.eContainer() instanceof AssignExpression
                                && ((AssignExpression) semanticObject.eContainer()).getRight() != null
                                && semanticObject.eContainingFeature() == ModelPackage.Literals.ASSIGN_EXPRESSION__LEFT) {
                            changeVariablesAfter.putIfAbsent(
                                    ((StaticVariableAccess) semanticObject).getLocalDeclaration(),
                                    leadNode.getOffset());
                        } else {
                            usingVariablesAfter.putIfAbsent(
                                    ((StaticVariableAccess) semanticObject).getLocalDeclaration(),
                                    leadNode.getOffset());
                        }
                    }
                }
            }
            var iterator = changeVariables.iterator();
            while (iterator.hasNext()) {
                var variable = iterator.next();
                var changeAfter = changeVariablesAfter.get(variable);
                var readAfter = usingVariablesAfter.get(variable);
                // Declared inside and referenced later: its value must come back through the call,
                // which also redeclares it.
                if (declareVariable.contains(variable) && (changeAfter != null || readAfter != null)) {
                    continue;
                }
                // Never read after the selection, so the new value is not needed outside.
                if (readAfter == null) {
                    iterator.remove();
                    continue;
                }
                // Overwritten before the first read, for example a write at offset 120 and a read
                // at 130: the selection's value is dead and need not be returned.
                if (changeAfter != null && changeAfter.compareTo(readAfter) < 0) {
                    iterator.remove();
                }
            }
            return changeVariables.size() <= 1;
        }

        /**
         * Returns true when the selection holds no return. Otherwise each block that directly
         * holds a return is mapped to TRUE. When the construct around it lies inside the
         * selection, its other paths are marked FALSE unless already known: sibling branches, the
         * block after an if without else, catch and finally sections, or the block around a loop.
         */
        public boolean isReturnCorrect() {
            if (returnStatements.stream().noneMatch(f -> f instanceof ReturnStatement)) {
                return true;
            }
            Map<EObject, Boolean> needReturnStatement = Maps.newHashMap();
            for (EObject statement : returnStatements) {
                var container = statement.eContainer();
                // put, not putIfAbsent, so a block that returns overrides a FALSE stored earlier
                // by a sibling; later putIfAbsent calls keep that TRUE.
                needReturnStatement.put(container, Boolean.TRUE);
                if (container instanceof Conditional) {
                    IfStatement ifStat = EcoreUtil2.getContainerOfType(container, IfStatement.class);
                    if (inSelection(ifStat)) {
                        // With an else, the else and every elsif branch must return as well.
                        if (ifStat.getElsePart() != null) {
                            needReturnStatement.putIfAbsent(ifStat.getElsePart(), Boolean.FALSE);
                            for (var elsIfPart : ifStat.getElsIfParts()) {
                                needReturnStatement.putIfAbsent(elsIfPart.getConditional(), Boolean.FALSE);
                            }
                        } else {
                            // Without an else the condition can be false and control falls
                            // through, so the block around the if must return.
                            needReturnStatement.putIfAbsent(ifStat.eContainer(), Boolean.FALSE);
                        }
                    }
                } else if (container instanceof ElsePartStatement) {
                    IfStatement ifStat = EcoreUtil2.getContainerOfType(container, IfStatement.class);
                    if (inSelection(ifStat)) {
                        // A return in the else branch requires the if branch and each elsif branch
                        // to return.
                        needReturnStatement.putIfAbsent(ifStat.getIfPart().getConditional(), Boolean.FALSE);
                        for (var elsIfPart : ifStat.getElsIfParts()) {
                            needReturnStatement.putIfAbsent(elsIfPart.getConditional(), Boolean.FALSE);
                        }
                    }
                } else if (container instanceof TrySection) {
                    // A return in the try body leaves the catch and finally paths to cover; a try
                    // with neither falls through to the surrounding block.
                    var tryCatch = (TryStatement) container.eContainer();
                    if (inSelection(tryCatch)) {
                        for (var catchPart : tryCatch.getCatchSections()) {
                            needReturnStatement.putIfAbsent(catchPart, Boolean.FALSE);
                        }
                        if (tryCatch.getFinallySection() != null) {
                            needReturnStatement.putIfAbsent(tryCatch.getFinallySection(), Boolean.FALSE);
                        } else if (tryCatch.getCatchSections().isEmpty()) {
                            needReturnStatement.putIfAbsent(tryCatch.eContainer(), Boolean.FALSE);
                        }
                    }
                } else if (container instanceof CatchSection) {
                    var tryCatch = (TryStatement) container.eContainer();
                    if (inSelection(tryCatch)) {
                        // A return in one catch section requires the try body, every catch section
                        // and any finally section to return.
                        needReturnStatement.putIfAbsent(tryCatch.getTrySection(), Boolean.FALSE);
                        for (var catchPart : tryCatch.getCatchSections()) {
                            needReturnStatement.putIfAbsent(catchPart, Boolean.FALSE);
                        }
                        if (tryCatch.getFinallySection() != null) {
                            needReturnStatement.putIfAbsent(tryCatch.getFinallySection(), Boolean.FALSE);
                        }
                    }
                } else if (container instanceof FinallySection) {
                    var tryCatch = (TryStatement) container.eContainer();
                    if (inSelection(tryCatch)) {
                        // Finally runs on every path, so a return there makes the try body and
                        // every catch section count as returning, overriding FALSE.
                        needReturnStatement.put(tryCatch.getTrySection(), Boolean.TRUE);
                        for (var catchPart : tryCatch.getCatchSections()) {
                            needReturnStatement.put(catchPart, Boolean.TRUE);
                        }
                    }
                } else if (container instanceof LoopBodyStatements) {
                    // A loop body may run zero times, so the block around the loop must return.
                    var loopStat = (LoopStatement) container.eContainer();
                    if (inSelection(loopStat)) {
                        needReturnStatement.putIfAbsent(loopStat.eContainer(), Boolean.FALSE);
                    }
                }
            }
            // Each FALSE path needs a returning ancestor inside the selection. Take an if whose
            // then-branch returns and whose else-branch does not: the else's search climbs to the
            // block around the if, which is not TRUE, and fails once it leaves the selection. A
            // return after the if inside the selection marks that block TRUE and lets the check
            // pass.
            for (Map.Entry<EObject, Boolean> item : needReturnStatement.entrySet()) {
                if (!item.getValue() && !checkParentForReturn(item.getKey(), needReturnStatement)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * When the superclass rejects an element as part of an expression, the selection is a
         * statement list. A statement wholly inside it records returns, declarations and catch
         * variables and is accepted. Any other element records for-loop and catch variables and is
         * accepted only if its enclosing statement lies in the selection.
         */
        @Override
        public boolean validate(EObject semanticObject) {
            if (!super.validate(semanticObject)) {
                selectionIsExpression = false;
                if (AstUtil.getContainerStatement(semanticObject) == semanticObject
                        && inSelection(semanticObject)) {
                    if (semanticObject instanceof ReturnStatement) {
                        returnStatements.add((Statement) semanticObject);
                    }
                    if (semanticObject instanceof DeclareVariableStatement) {
                        declareVariable.add((VariableDeclaration) semanticObject);
                        // A declaration whose property is set also counts as a change, making it a
                        // candidate for the returned value.
                        if (((VariableDeclaration) semanticObject).getProperty() != null) {
                            changeVariables.add((VariableDeclaration) semanticObject);
                        }
                    }
                    if (semanticObject instanceof TryStatement) {
                        for (CatchSection catchSection : ((TryStatement) semanticObject).getCatchSections()) {
                            if (catchSection.getVariable() != null) {
                                declareVariable.add(catchSection.getVariable());
                            }
                        }
                    }
                    return true;
                }
                // For-loop variables and catch variables are declared inside, so they are excluded
                // from the parameters.
                if (semanticObject instanceof VariableDeclaration && semanticObject.eContainingFeature()
                        == ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION) {
                    declareVariable.add((VariableDeclaration) semanticObject);
                }
                if (semanticObject instanceof CatchSection) {
                    declareVariable.add(((CatchSection) semanticObject).getVariable());
                }
                var statement = AstUtil.getContainerStatement(semanticObject);
                return inSelection(statement);
            }
            // Module constants are excluded, so they become neither parameters nor returned
            // values.
            if (semanticObject instanceof StaticVariableAccess) {
                StaticVariableAccess staticVariableAccess = (StaticVariableAccess) semanticObject;
                if (staticVariableAccess.getLocalDeclaration() != null
                        && !(staticVariableAccess.getLocalDeclaration() instanceof ModuleConst)) {
                    // An outer variable counts as changed when it is the target of an assignment
                    // with a right side, and as a parameter otherwise; it can land in both sets. A
                    // variable declared inside counts as changed on any access, and
                    // processStatementsAfterSelection drops it unless it is used later.
                    if (!declareVariable.contains(staticVariableAccess.getLocalDeclaration())) {
                        if (semanticObject.eContainer() instanceof AssignExpression
                                && ((AssignExpression) semanticObject.eContainer()).getRight() != null
                                && semanticObject.eContainingFeature() == ModelPackage.Literals.ASSIGN_EXPRESSION__LEFT) {
                            changeVariables.add(staticVariableAccess.getLocalDeclaration());
                        } else {
                            usingVariables.add(staticVariableAccess.getLocalDeclaration());
                        }
                    } else {
                        changeVariables.add(staticVariableAccess.getLocalDeclaration());
                    }
                }
            }
            return true;
        }

        /**
         * With one outflowing variable and no return, builds "x = NewMethod(a, b)", or the var
         * keyword, name, declared type and " = " when the variable was declared in the selection.
         * Otherwise a return with a value gives "return NewMethod(a, b)". When every return is
         * bare, the return keyword is appended after the call.
         */
        public String getCallText(String methodName, LangAlias langAlias) {
            var builder = new StringBuilder();
            if (changeVariables.size() == 1 && !hasReturnStatement()) {
                var changeVariable = changeVariables.iterator().next();
                if (!declareVariable.contains(changeVariable)) {
                    builder.append(changeVariable.getName()).append(EQ);
                } else {
                    var varKeyword = KeywordReaderUtil.getAlias(this.grammarAccess.getVARRule(), langAlias);
                    builder.append(varKeyword).append(' ').append(changeVariable.getName());
                    // Only an explicitly written type is copied, as its source text; inferred
                    // types are not added at the call site.
                    if (changeVariable.getTypes() != null) {
                        builder.append(": ").append(NodeModelUtils
                                .findActualNodeFor(changeVariable.getTypes()).getText().trim());
                    }
                    builder.append(EQ);
                }
            } else if (this.hasReturnStatementWithExpression()) {
                var returnKeyword = KeywordReaderUtil.getAlias(this.grammarAccess.getRETURNRule(), langAlias);
                builder.append(returnKeyword).append(' ');
            }
            builder.append(methodName).append('(');
            builder.append(usingVariables.stream().map(v -> v.getName()).collect(Collectors.joining(", ")));
            builder.append(')');
            if (onlyReturnStatementWithoutExpression()) {
                var returnKeyword = KeywordReaderUtil.getAlias(this.grammarAccess.getRETURNRule(), langAlias);
                builder.append(' ').append(returnKeyword);
            }
            return builder.toString();
        }

        /**
         * Assembles annotations, the optional static keyword, the method keyword, name, typed
         * parameters and, if isNeedReturn, a result type. Then come the re-indented body and the
         * closing token of the Method grammar rule. Keywords use the langAlias spelling, and each
         * body line sits at the enclosing method's indentation plus one tab.
         */
        public String getDeclareMethodText(String methodName, String formatString, String tab,
                String initialStatementFormat, String methodBody, ITypeSpecByNameProvider typeProvider,
                IIDEBslSupport.ModuleInfo moduleInfo, List<String> necessaryAnnotations, boolean isStatic,
                LangAlias langAlias) {
            var builder = new StringBuilder();
            necessaryAnnotations.forEach(a -> builder.append(a).append(System.lineSeparator()));
            if (isStatic) {
                var staticKeyword = KeywordReaderUtil.getAlias(this.grammarAccess.getSTATIC_KWRule(), langAlias);
                builder.append(staticKeyword).append(' ');
            }
            var methodKeyword = KeywordReaderUtil
                    .getAlias(grammarAccess.get_METHODAccess().get_METHOD_KWTerminalRuleCall_0(), langAlias);
            builder.append(formatString).append(methodKeyword).append(' ').append(methodName);
            builder.append('(')
                    .append(generateParameterSection(typeProvider, moduleInfo, langAlias))
                    .append(')');
            if (isNeedReturn()) {
                generateFunctionTypeSection(typeProvider, moduleInfo, langAlias, builder);
            }
            builder.append(System.lineSeparator());
            //method body
            var returnKeyword = KeywordReaderUtil.getAlias(this.grammarAccess.getRETURNRule(), langAlias);
            builder.append(formatString).append(tab);
            // An expression selection becomes the returned value, so the return keyword precedes
            // its text.
            if (selectionIsExpression) {
                builder.append(returnKeyword).append(' ');
            }
            formatMethodBody(formatString, tab, initialStatementFormat, methodBody, builder);
            // A single outflowing variable with no returns gets a closing "return name" line,
            // matching the assignment at the call site.
            if (changeVariables.size() == 1 && !hasReturnStatement()) {
                var changeVariable = changeVariables.iterator().next();
                builder.append(System.lineSeparator())
                        .append(formatString).append(tab)
                        .append(returnKeyword).append(' ')
                        .append(changeVariable.getName());
            }
            var endMethodKeyword = KeywordReaderUtil
                    .getAlias(grammarAccess.getMethodAccess().getSEMICOLONTerminalRuleCall_9(), langAlias);
            builder.append(System.lineSeparator()).append(formatString)
                    .append(endMethodKeyword);
            return builder.toString();
        }

        public boolean isSelectionIsExpression() {
            return selectionIsExpression;
        }

        /**
         * A result type is declared when the method wraps an expression, returns a value, or hands
         * back a changed variable; the last case is ignored when all returns are bare.
         */
        public boolean isNeedReturn() {
            return isSelectionIsExpression()
                    || hasReturnStatementWithExpression()
                    || (!changeVariables.isEmpty() && !onlyReturnStatementWithoutExpression());
        }

        /**
         * Splits on the platform line separator and strips the statement indentation from lines
         * that start with it. Method indentation plus tab goes between lines, not before the
         * first. With statement indentation of 8 spaces, method 4 and tab 4, a 12-space line keeps
         * 4 and gets 8 back, ending at 12.
         */
        private void formatMethodBody(String formatString,
                String tab, String initialStatementFormat, String methodBody, StringBuilder builder) {
            var parts = Arrays.asList(methodBody.split(System.lineSeparator()));
            builder.append(parts.stream()
                    .map(s -> {
                        if (s.startsWith(initialStatementFormat)) {
                            return s.substring(initialStatementFormat.length());
                        }
                        return s;
                    })
                    .collect(Collectors.joining(System.lineSeparator() + formatString + tab)));
        }

        /**
         * Prefers the outflowing variable's type, then the selected expression's inferred types,
         * then the union of types of returned expressions, and falls back to the unknown type. In
         * the union, two returns both typed Number contribute it once, as the LinkedHashSet drops
         * duplicates.
         */
        private void generateFunctionTypeSection(ITypeSpecByNameProvider typeProvider,
                IIDEBslSupport.ModuleInfo moduleInfo, LangAlias langAlias, StringBuilder builder) {
            builder.append(": ");
            if (changeVariables.size() == 1 && !hasReturnStatement()) {
                var changeVariable = changeVariables.iterator().next();
                builder.append(getDeclareVariableTypes(changeVariable, typeProvider, moduleInfo, langAlias));
            } else if (selectionIsExpression && getStartSemanticElement() instanceof Expression
                    && ((Expression) getStartSemanticElement()).getTypeInfo() != null) {
                builder.append(IDEBslSupportUtils.formatTypeRefs(((Expression) getStartSemanticElement()).getTypeInfo()
                        .getTypes(), langAlias, moduleInfo, typeProvider));
            } else if (hasReturnStatementWithExpression()) {
                Collection<IG5Type> typesFromReturn = Sets.newLinkedHashSet();
                returnStatements.stream()
                        .filter(s -> s instanceof ReturnStatement && ((ReturnStatement) s).getExpression() != null
                                && ((ReturnStatement) s).getExpression().getTypeInfo() != null)
                        .forEach(s -> typesFromReturn
                                .addAll(((ReturnStatement) s).getExpression().getTypeInfo().getTypes()));
                builder.append(IDEBslSupportUtils.formatTypeRefs(typesFromReturn, langAlias, moduleInfo, typeProvider));
            } else {
                builder.append(G5Types.UNKNOWN.inLang(langAlias));
            }
        }

        /**
         * Emits one "name: type" pair per used variable not declared in the selection, in
         * usingVariables order, joined with ", "; no used variables gives empty parentheses.
         */
        private String generateParameterSection(ITypeSpecByNameProvider typeProvider,
                IIDEBslSupport.ModuleInfo moduleInfo, LangAlias langAlias) {
            return usingVariables.stream().filter(u -> !declareVariable.contains(u))
                    .map(s -> {
                        var paramName = s.getName();
                        var paramType = getDeclareVariableTypes(s, typeProvider, moduleInfo, langAlias);
                        return paramName + ": " + paramType;
                    })
                    .collect(Collectors.joining(", "));
        }

        /**
         * Uses the explicitly written type text when present, otherwise the inferred types
         * formatted for this module, otherwise the unknown type in the current language.
         */
        private String getDeclareVariableTypes(VariableDeclaration s, ITypeSpecByNameProvider typeProvider,
                IIDEBslSupport.ModuleInfo moduleInfo, LangAlias langAlias) {
            String paramType = null;
            if (s.getTypes() != null) {
                paramType = NodeModelUtils.findActualNodeFor(s.getTypes()).getText().trim();
            } else if (s.getTypeInfo() != null) {
                paramType = IDEBslSupportUtils.formatTypeRefs(s.getTypeInfo().getTypes(), langAlias, moduleInfo,
                        typeProvider);
            } else {
                paramType = G5Types.UNKNOWN.inLang(langAlias);
            }
            return paramType;
        }

        /**
         * False when there is no return at all, so a selection without returns never gets a
         * trailing return at the call.
         */
        private boolean onlyReturnStatementWithoutExpression() {
            var statements = returnStatements.stream()
                    .filter(s -> s instanceof ReturnStatement)
                    .collect(Collectors.toList());
            return !statements.isEmpty()
                    && statements.stream().allMatch(s -> ((ReturnStatement) s).getExpression() == null);
        }

        private boolean hasReturnStatement() {
            return returnStatements.stream().anyMatch(f -> f instanceof ReturnStatement);
        }

        private boolean hasReturnStatementWithExpression() {
            return this.returnStatements.stream()
                    .anyMatch(f -> f instanceof ReturnStatement && ((ReturnStatement) f).getExpression() != null);
        }

        /**
         * Climbs from a path block towards the method. From a branch, catch, finally or loop body
         * it goes up two containers, or three under an elsif part; otherwise it goes up one. It
         * succeeds at the first ancestor marked TRUE and fails as soon as the current object lies
         * outside the selection.
         */
        private boolean checkParentForReturn(EObject checkObject, Map<EObject, Boolean> needReturnStatement) {
            if (inSelection(checkObject)) {
                EObject parent = null;
                if (checkObject instanceof Conditional || checkObject instanceof ElsePartStatement
                        || checkObject instanceof CatchSection || checkObject instanceof FinallySection
                        || checkObject instanceof LoopBodyStatements) {
                    parent = checkObject.eContainer().eContainer();
                    if (checkObject.eContainer() instanceof ElsIfPartStatement) {
                        parent = parent.eContainer();
                    }
                } else {
                    parent = checkObject.eContainer();
                }
                var parentValue = needReturnStatement.get(parent);
                if (parentValue != null && parentValue) {
                    return true;
                }
                return checkParentForReturn(parent, needReturnStatement);
            }
            return false;
        }
    }
}
