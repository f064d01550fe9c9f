/*
 * Completes the segments after the first in a method reference with the methods of the referenced
 * type. It reuses the parent's wiring and its convertMethodsToProposals, but answers only for
 * METHOD_REF__SEGMENTS. It resolves the meta object for the MethodRef's type and proposes that
 * object's permanent meta methods, flagging names that occur more than once.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.ICompileTimeMetaObjectReader;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.IBslLocalVariablesReader;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

@Singleton
public final class MethodReferenceSegmentProposalCreator extends MethodReferenceProposalCreator {

    /**
     * A separate copy of the manager, because the parent's field is private; both hold the same
     * injected instance.
     */
    private final IIdeSupportManager ideSupportManager;

    @Inject
    public MethodReferenceSegmentProposalCreator(
            IBslLocalVariablesReader variablesReader,
            ICompileTimeMetaObjectReader metaObjectReader,
            BslGrammarAccess grammarAccess,
            IIdeSupportManager ideSupportManager
    ) {
        super(variablesReader, metaObjectReader, grammarAccess, ideSupportManager);
        this.ideSupportManager = ideSupportManager;
    }

    @Override
    public Collection<BslProposalDescriptor> createProposals(
            EStructuralFeature feature,
            EObject object,
            ContentAssistContext context,
            LangAlias alias
    ) {
        if (feature == ModelPackage.Literals.METHOD_REF__SEGMENTS) {
            return createMethodReferenceSegmentProposals(object, alias);
        }
        return List.of();
    }

    /**
     * eObject must lie within a MethodRef whose type is set and within a ModuleItem, since all
     * three are dereferenced directly. Only permanent meta methods are offered. getProposalsMeta
     * maps them to names for the module's namespace context and alias, and they are resolved with
     * a types resolver built for that type.
     */
    private Collection<BslProposalDescriptor> createMethodReferenceSegmentProposals(EObject eObject, LangAlias alias) {
        var methodRef = EcoreUtil2.getContainerOfType(eObject, MethodRef.class);

        var type = methodRef.getType();
        var moduleItem = EcoreUtil2.getContainerOfType(eObject, ModuleItem.class);
        // Built with the same arguments as in the parent, so module path and namespace resolve the
        // same way for both segment kinds.
        var moduleContext = new BslModuleContext(moduleItem, moduleItem.getModule(), ideSupportManager, false);
        var metaObject =
                ideSupportManager.getIdeBslSupport().getMetaObject(type.getSpec(), moduleContext.getModulePath(),
                        moduleItem);
        return convertMethodsToProposals(
                moduleContext,
                IDEBslSupportUtils.getProposalsMeta(
                        metaObject.getPermanentMetaMethods(),
                        moduleContext.getModuleInfo(),
                        moduleContext.getNamespaceContext(),
                        alias
                ),
                ITypesResolver.getMetaObjectTypesResolver(type),
                alias
        );
    }

}
