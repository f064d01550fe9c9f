/*
 * Creates a module-level constant for an unresolved name by reusing CreateVariableAction. It
 * overrides that class's hooks to swap in the CONST_KW rule, its own title and its own placement.
 * The new declaration goes before the method that encloses the name. The variant is configured to
 * support annotations and to not just add a declare keyword.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.EcoreUtil2;

/**
 * Создаёт константу, если это возможно.
 */
@Singleton
public final class CreateConstantAction extends CreateVariableAction {

    @Inject
    public CreateConstantAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper, BslGrammarAccess grammarAccess,
            ITypeSerializer typeSerializer, NewModuleItemAnnotationCopier moduleItemAnnotationCopier,
            IConfigurationManager configurationManager) {
        // The superclass takes the same dependencies in a different argument order, so they are
        // reordered here.
        super(ideSupportManager, grammarAccess, helper, typeSerializer, moduleItemAnnotationCopier, configurationManager);
    }

    @Override
    protected AbstractRule getDeclareRule() {
        return grammarAccess.getCONST_KWRule();
    }

    @Override
    protected String getActionTitle() {
        return IMessages.INSTANCE.create_constant();
    }

    @Override
    protected EObject getObjectToInsertBefore(EObject nameExpression) {
        // Places the new declaration before the method containing the name expression. If the name
        // is not inside a method, this returns null.
        return EcoreUtil2.getContainerOfType(nameExpression, Method.class);
    }

    @Override
    protected int getAfterDeclareNewLinesCount() {
        // Supplies 3 as the number of line breaks written after the declaration.
        return 3;
    }

    @Override
    protected boolean canOnlyAddDeclareKeyword() {
        return false;
    }

    @Override
    protected boolean supportsAnnotations() {
        return true;
    }

}
