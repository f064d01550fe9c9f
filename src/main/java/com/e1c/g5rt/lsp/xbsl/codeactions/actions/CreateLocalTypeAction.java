/*
 * Offers three quick fixes for an UNKNOWN_TYPE diagnostic on a simple type name. They declare the
 * name as an enumeration, a structure or an exception type. Each fix builds a short declaration
 * using the keyword for the file's language alias. The declaration is preceded by annotations
 * copied from the enclosing module item. Each is inserted at the start of the top-level element
 * that holds the reference: a method, object, enum or module constant. All three fixes share the
 * same diagnostic, document URI and annotation list.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;

/**
 * Создаёт локальный тип, если это возможно.
 */
@Singleton
public final class CreateLocalTypeAction extends AbstractBslCodeActionCreator {

    private final CodeActionHelper helper;
    private final RangeExtractor rangeExtractor;
    private final BslGrammarAccess grammarAccess;
    /**
     * Chooses which annotations of the enclosing module item the new type declaration should carry
     * as well.
     */
    private final NewModuleItemAnnotationCopier moduleItemAnnotationCopier;
    private final IConfigurationManager configurationManager;

    @Inject
    public CreateLocalTypeAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
            RangeExtractor rangeExtractor, BslGrammarAccess grammarAccess,
            NewModuleItemAnnotationCopier moduleItemAnnotationCopier,
            IConfigurationManager configurationManager) {
        super(ideSupportManager);
        this.helper = helper;
        this.rangeExtractor = rangeExtractor;
        this.grammarAccess = grammarAccess;
        this.moduleItemAnnotationCopier = moduleItemAnnotationCopier;
        this.configurationManager = configurationManager;
    }

    @Override
    public String getProducedActionKind() {
        return CodeActionKind.QuickFix;
    }

    @Override
    public List<CodeAction> createCodeActions(CodeActionContext context) {
        // Unlike the single-action creators, this one returns a list. An empty list, not null,
        // means there are no fixes.
        if (!(context.getCurrentModel() instanceof TypeName)) {
            return List.of();
        }

        var currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.UNKNOWN_TYPE);
        if (currentDiagnostic == null) {
            return List.of();
        }

        TypeName typeName = (TypeName) context.getCurrentModel();
        // Qualified names containing a dot, and type names that sit directly in the module, are
        // not handled, so no fixes are offered.
        if (typeName.getName().contains(".")
                || typeName.eContainer() instanceof com.e1c.g5rt.xbsl.language.model.Module) {
            return List.of();
        }

        var contextUri = context.getParams().getTextDocument().getUri();
        // The annotations are computed once and reused for all three declarations, so every
        // variant carries the same set.
        var annotationsToCopy = moduleItemAnnotationCopier.copyNecessaryAnnotations(
                EcoreUtil2.getContainerOfType(typeName, ModuleItem.class)
        );

        LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());

        return List.of(
                createType(IMessages.INSTANCE.create_enum_type(typeName.getName()),
                        KeywordReaderUtil.getAlias(grammarAccess.getENUMERATION_KWRule(), langAlias), typeName, currentDiagnostic, contextUri, annotationsToCopy),
                createType(IMessages.INSTANCE.create_structure_type(typeName.getName()),
                        KeywordReaderUtil.getAlias(grammarAccess.getSTRUCTURE_KWRule(), langAlias), typeName, currentDiagnostic, contextUri, annotationsToCopy),
                createType(IMessages.INSTANCE.create_exception_type(typeName.getName()),
                        KeywordReaderUtil.getAlias(grammarAccess.getEXCEPTION_KWRule(), langAlias), typeName, currentDiagnostic, contextUri, annotationsToCopy)
        );
    }

    /**
     * Builds the declaration text. Each annotation goes on its own line, then the keyword, a space
     * and the name, then ";" and a blank line. For name P with keyword K and no annotations, the
     * text is "K P", newline, ";", newline, newline. The line separator is the platform's own.
     */
    private CodeAction createType(String title, String type, TypeName typeName, Diagnostic diagnostic,
            String contextUri, List<String> annotationsToCopy) {
        var textToInsert = new StringBuilder();

        annotationsToCopy.forEach(annotation -> textToInsert.append(annotation).append(System.lineSeparator()));

        textToInsert.append(type).append(' ').append(typeName.getName()).append(System.lineSeparator());
        textToInsert.append(';').append(System.lineSeparator()).append(System.lineSeparator());

        var rootContainer = getTypeNameRootContainer(typeName);
        // The text is inserted at the container's start range, so the new type appears just before
        // the element that uses it.
        var edit = new TextEdit(rangeExtractor.getEObjectStartRange(rootContainer), textToInsert.toString());
        return helper.createQuickFix(title, edit, diagnostic, contextUri, false);
    }

    /**
     * The checks run in this order, so an enclosing method wins over an enclosing object, enum or
     * module constant. When none of the four encloses the name, the result is null.
     */
    private EObject getTypeNameRootContainer(TypeName typeName) {
        EObject typeNameRootContainer = EcoreUtil2.getContainerOfType(typeName, Method.class);
        if (typeNameRootContainer == null) {
            typeNameRootContainer = EcoreUtil2.getContainerOfType(typeName, BslObject.class);
        }
        if (typeNameRootContainer == null) {
            typeNameRootContainer = EcoreUtil2.getContainerOfType(typeName, BslEnum.class);
        }
        if (typeNameRootContainer == null) {
            typeNameRootContainer = EcoreUtil2.getContainerOfType(typeName, ModuleConst.class);
        }
        return typeNameRootContainer;
    }

}
