/*
 * Offers type names as completions while the user fills in the parameter types of a method
 * reference that starts with an ampersand. createProposals handles only the method-params feature
 * and finds the MethodRef from the semantic model or by scanning the current source line. It
 * collects candidate meta methods, keeps those whose name matches the reference, and maps the
 * cursor to a parameter position. Each remaining method that has a parameter at that position
 * contributes the types that parameter accepts, as CLASS proposals.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.lsp.xbsl.util.TypeConverter;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

@Singleton
public final class MethodReferenceTypeProposalCreator implements IProposalCreator {
    private final BslGrammarAccess grammarAccess;
    private final IIdeSupportManager ideSupportManager;

    @Inject
    public MethodReferenceTypeProposalCreator(BslGrammarAccess grammarAccess,
        IIdeSupportManager ideSupportManager) {
        this.grammarAccess = grammarAccess;
        this.ideSupportManager = ideSupportManager;
    }

    @Override
    public Collection<BslProposalDescriptor> createProposals(EStructuralFeature feature, EObject eObject,
        ContentAssistContext context, LangAlias langAlias) {

        // Any other feature yields an empty list, so this creator stays silent outside the
        // parameter list of a method reference.
        if (feature == ModelPackage.Literals.METHOD_REF__METHOD_PARAMS) {
            return createMethodReferenceTypeProposals(eObject, context, langAlias);
        }

        return List.of();
    }

    private Collection<BslProposalDescriptor> createMethodReferenceTypeProposals(EObject eObject,
        ContentAssistContext context, LangAlias langAlias) {

        // While the text is incomplete, the parser may not place eObject under a MethodRef, so the
        // node model around the cursor is searched as a fallback.
        var methodRef = EcoreUtil2.getContainerOfType(eObject, MethodRef.class);
        if (methodRef == null) {
            methodRef = getMethodReference(context.getCurrentNode());
        }
        if (methodRef == null) {
            return List.of();
        }
        var moduleItem = EcoreUtil2.getContainerOfType(eObject, ModuleItem.class);
        var module = EcoreUtil2.getContainerOfType(eObject, com.e1c.g5rt.xbsl.language.model.Module.class);
        var moduleContext = new BslModuleContext(moduleItem, module, ideSupportManager, false);

        // Candidates are collected first and filtered by name afterwards; each keeps the resolver
        // that turns its declared parameter types into concrete types.
        var metaMethods = getAllMetaMethods(methodRef, moduleContext);
        var acceptableMetaMethods = getAcceptableMetaMethods(methodRef, metaMethods);
        var parameterIndex = getParameterIndex(eObject, methodRef, context);

        List<BslProposalDescriptor> descriptors = new ArrayList<>();
        for (var entry : acceptableMetaMethods.entrySet()) {
            ICompileTimeMetaMethod ctMethod = entry.getKey();
            // Overloads with too few parameters for the cursor position are skipped; for example,
            // a one-parameter method contributes nothing when the cursor is at index 1.
            if (ctMethod.getParametersCount() > parameterIndex) {
                var types = ctMethod.getParameterTypes(parameterIndex);
                var typeSpecs = TypeConverter.toSpec(entry.getValue().resolveTypes(types, ctMethod));

                // The keys of the returned map are discarded; only the namespace-qualified name of
                // each value becomes the proposal text.
                List<BslProposalDescriptor> proposals = IDEBslSupportUtils.getProposals(typeSpecs,
                    moduleContext.getModuleInfo(), moduleContext.getNamespaceContext(),
                    langAlias).entrySet().stream().map(it -> BslProposalDescriptor
                    .createSimple(NamespaceUtils.getName(it.getValue()), "CLASS", null))
                    .collect(Collectors.toList());
                descriptors.addAll(proposals);
            }
        }
        return descriptors;
    }

    private Map<? extends ICompileTimeMetaMethod, ITypesResolver> getAcceptableMetaMethods(MethodRef methodRef,
        Map<? extends ICompileTimeMetaMethod, ITypesResolver> metaMethods) {
        // With no segments the reference is a bare name, so its first element names the method;
        // otherwise the last segment does, as in &Obj.Method.
        String filterName = methodRef.getSegments().isEmpty()
                ? methodRef.getFirst().getName()
                : ((FeatureName)methodRef.getSegments().get(methodRef.getSegments().size() - 1)).getName();

        return metaMethods.entrySet().stream().filter(x -> x.getKey().getNameTerm().hasValue(filterName))
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private Map<? extends ICompileTimeMetaMethod, ITypesResolver> getAllMetaMethods(MethodRef methodRef,
        BslModuleContext moduleContext) {
        HashMap<ICompileTimeMetaMethod, ITypesResolver> result = new HashMap<>();
        if (methodRef.getSegments().isEmpty()) {
            moduleContext.getModule().getMethods()
                .forEach(method -> result.put(method.getMethod(), ITypesResolver.getUserTypesResolver()));

            IGcCtMetaObject gcMetaObject = ideSupportManager.getIdeBslSupport()
                .getBslGlobalContext(moduleContext.getModulePath(), moduleContext.getModuleItem());
            // Global methods are inserted after module methods, so a key equal to a module method
            // would replace that method's resolver in the HashMap.
            gcMetaObject.getGlobalMetaMethods().forEach(
                method -> result.put(method, ITypesResolver.getGlobalContextTypesResolver()));
        } else {
            // A qualified reference goes through the type already computed for the MethodRef, and
            // only the permanent meta methods of that type's meta object are considered.
            IG5Type type = methodRef.getType();
            ICompileTimeMetaObject ctMetaObject = ideSupportManager.getIdeBslSupport().getMetaObject(
                type.getSpec(), moduleContext.getModulePath(), moduleContext.getModuleItem());
            ctMetaObject.getPermanentMetaMethods().forEach(
                method -> result.put(method, ITypesResolver.getMetaObjectTypesResolver(type)));
        }
        return result;
    }

    private int getParameterIndex(EObject eObject, MethodRef methodRef, ContentAssistContext context) {
        // When the cursor sits inside an existing parameter type, that type's position in the list
        // is the answer.
        var compoundTypeName = EcoreUtil2.getContainerOfType(eObject, CompoundTypeName.class);
        if (compoundTypeName != null) {
            return methodRef.getMethodParams().indexOf(compoundTypeName);
        }

        if (methodRef.getMethodParams().isEmpty()) {
            return 0;
        }

        EList<CompoundTypeName> methodParams = methodRef.getMethodParams();
        // Returns the first parameter whose text ends after the cursor; with parameters ending at
        // offsets 10 and 20, a cursor at 15 gives 1, and a cursor at 25 falls through to the list
        // size, 2, the slot after the last parameter.
        for (int i = 0; i < methodParams.size(); i++) {
            ICompositeNode node = NodeModelUtils.getNode(methodParams.get(i));
            if (node.getEndOffset() > context.getOffset()) {
                return i;
            }
        }
        return methodParams.size();
    }

    private MethodRef getMethodReference(INode node) {
        // Climbs to the first ancestor that starts on an earlier line, or to the root, so its
        // subtree covers the whole current line.
        int currentLine = node.getStartLine();
        INode lineBegin = node;
        while (lineBegin.getStartLine() == currentLine && lineBegin.getParent() != null) {
            lineBegin = lineBegin.getParent();
        }

        // The first ampersand keyword of the MethodRef rule found on the current line, in tree
        // order, decides the result; null is returned when the line has none.
        for (INode n : lineBegin.getAsTreeIterable()) {
            if (n.getStartLine() == currentLine
                && n.getGrammarElement() == grammarAccess.getMethodRefAccess().getAmpersandKeyword_0()) {
                return (MethodRef)NodeModelUtils.findActualSemanticObjectFor(n);
            }
        }
        return null;
    }

}
