/*
 * Builds completion proposals for the first segment of a method reference by gathering each kind
 * of name that can start one. For METHOD_REF__FIRST, one BslModuleContext is made for the
 * enclosing module item, and seven sources are concatenated in fixed order: local variables,
 * global-context properties, the module's own methods, global-context methods, single-constructor
 * types, all types and the type-literal keyword. Methods become proposals through two protected
 * converters, which first find the names that occur more than once so overloads can be flagged.
 * The segment subclass reuses the first converter.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.ICompileTimeMetaObjectReader;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.IBslLocalVariablesReader;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Shared as one injected instance; its fields are only collaborators, set once in the constructor.
 */
@Singleton
public class MethodReferenceProposalCreator implements IProposalCreator {

    private final IBslLocalVariablesReader variablesReader;
    /**
     * Turns meta methods and global-context properties into descriptors; every method and property
     * proposal built here goes through it.
     */
    private final ICompileTimeMetaObjectReader metaObjectReader;
    /**
     * Used only to read the type-literal keyword's spelling for the current alias.
     */
    private final BslGrammarAccess grammarAccess;
    /**
     * Resolves the global context, all types and meta objects for a module path and module item.
     */
    private final IIdeSupportManager ideSupportManager;

    @Inject
    public MethodReferenceProposalCreator(
            IBslLocalVariablesReader variablesReader,
            ICompileTimeMetaObjectReader metaObjectReader,
            BslGrammarAccess grammarAccess,
            IIdeSupportManager ideSupportManager
    ) {
        this.variablesReader = variablesReader;
        this.metaObjectReader = metaObjectReader;
        this.grammarAccess = grammarAccess;
        this.ideSupportManager = ideSupportManager;
    }

    /**
     * Later segments (METHOD_REF__SEGMENTS) are handled by the subclass, not here.
     */
    @Override
    public Collection<BslProposalDescriptor> createProposals(
            EStructuralFeature feature,
            EObject object,
            ContentAssistContext context,
            LangAlias alias
    ) {
        if (feature == ModelPackage.Literals.METHOD_REF__FIRST) {
            return createMethodReferenceProposals(object, context, alias);
        }
        return List.of();
    }

    /**
     * Flags overloads among methods keyed by meta method. A name shared by more than one key is
     * passed to the reader with the overload flag set. For {m1→Foo, m2→Bar, m3→Foo}, uniqueNames
     * ends as {Foo, Bar} and namesWithOverrides as {Foo}, so m1 and m3 get true and m2 gets false.
     */
    protected Collection<BslProposalDescriptor> convertMethodsToProposals(
            BslModuleContext moduleContext,
            Map<? extends ICompileTimeMetaMethod, String> methodsWithNames,
            ITypesResolver typesResolver,
            LangAlias alias
    ) {
        List<String> methodNames = methodsWithNames.values().stream().collect(Collectors.toList());

        Set<String> uniqueNames = new HashSet<>();
        Set<String> namesWithOverrides = new HashSet<>();

        for (String name : methodNames) {
            // Set.add returns false on the second and later sightings of a name, which is what
            // puts that name into namesWithOverrides.
            if (!uniqueNames.add(name)) {
                namesWithOverrides.add(name);
            }
        }
        List<BslProposalDescriptor> proposals = new ArrayList<>();
        for (var methodWithName : methodsWithNames.entrySet()) {
            // A reader call may return any number of descriptors, so the result need not hold one
            // entry per method.
            proposals.addAll(metaObjectReader.readMetaMethodReference(
                    methodWithName.getKey(),
                    methodWithName.getValue(),
                    null,
                    moduleContext,
                    typesResolver,
                    alias,
                    namesWithOverrides.contains(methodWithName.getValue())
            ));
        }
        return proposals;
    }

    /**
     * Applies the same overload flagging to global-context methods. Their names are IName values,
     * compared by the string NamespaceUtils.getName gives, so two entries count as overloads when
     * those strings match.
     */
    protected Collection<BslProposalDescriptor> convertGcMethodsToProposals(
            BslModuleContext moduleContext,
            Map<? extends IGcCtMetaMethod, IName> methodsWithNames,
            ITypesResolver typesResolver,
            LangAlias alias
    ) {
        List<String> methodNames =
                methodsWithNames.values().stream().map(NamespaceUtils::getName).collect(Collectors.toList());

        // A name is kept when Collections.frequency counts it more than once; for names [print,
        // print, read] the set is {print}.
        Set<String> namesWithOverrides =
                methodNames.stream().filter(name -> Collections.frequency(methodNames, name) > 1).
                        collect(Collectors.toSet());

        List<BslProposalDescriptor> proposals = new ArrayList<>();
        for (var methodWithName : methodsWithNames.entrySet()) {
            // The string is recomputed from the entry's IName so it matches the strings counted
            // above.
            String nm = NamespaceUtils.getName(methodWithName.getValue());
            proposals.addAll(metaObjectReader.readGcMetaMethodReference(
                    methodWithName.getKey(),
                    methodWithName.getValue(),
                    moduleContext,
                    typesResolver,
                    alias,
                    namesWithOverrides.contains(nm)
            ));
        }
        return proposals;
    }

    /**
     * eObject must be or lie inside a ModuleItem, because getModule() is called directly on the
     * result. The result is a plain concatenation, so a name offered by several sources appears
     * once per source, with local variables first.
     */
    private Collection<BslProposalDescriptor> createMethodReferenceProposals(
            EObject eObject,
            ContentAssistContext context,
            LangAlias alias
    ) {
        List<BslProposalDescriptor> proposals = new ArrayList<>();
        proposals.addAll(variablesReader.getLocalVariables(eObject, context, alias));
        var moduleItem = EcoreUtil2.getContainerOfType(eObject, ModuleItem.class);
        var module = moduleItem.getModule();
        // This single context is shared by all lookups below, so they all work against the same
        // module path, module info and namespace context.
        var moduleContext = new BslModuleContext(moduleItem, module, ideSupportManager, false);
        proposals.addAll(getGlobalContextFields(moduleContext, alias));
        proposals.addAll(getLocalMethods(moduleContext, alias));
        proposals.addAll(getGlobalContextMethods(moduleContext, alias));
        proposals.addAll(getConstructors(moduleContext, alias));
        proposals.addAll(getTypes(moduleContext, alias));
        proposals.addAll(getLiterals(alias));
        return proposals;
    }

    /**
     * Resolves the global context for this module and lets IDEBslSupportUtils.getProposals map its
     * properties to names for the module's namespace context and alias. Each entry then becomes
     * one FIELD proposal, using the global-context types resolver.
     */
    private Collection<BslProposalDescriptor> getGlobalContextFields(
            BslModuleContext moduleContext,
            LangAlias alias
    ) {
        var globalContext = ideSupportManager.getIdeBslSupport()
                .getBslGlobalContext(moduleContext.getModulePath(), moduleContext.getModuleItem());
        return IDEBslSupportUtils.getProposals(
                        globalContext.getGlobalMetaProperties(),
                        moduleContext.getModuleInfo(),
                        moduleContext.getNamespaceContext(),
                        alias
                ).entrySet()
                .stream()
                .map(entry -> metaObjectReader.readGcMetaProperty(
                                entry.getKey(),
                                entry.getValue(),
                                moduleContext,
                                ITypesResolver.getGlobalContextTypesResolver(),
                                alias,
                                "FIELD"
                        )
                ).collect(Collectors.toList());
    }

    /**
     * Collectors.toMap throws IllegalStateException when two methods share a getMethod() key and
     * NullPointerException on a null name. Each local method therefore needs a distinct method and
     * a name; entries whose names repeat become overloads.
     */
    private Collection<BslProposalDescriptor> getLocalMethods(BslModuleContext moduleContext, LangAlias alias) {
        var localMethods = moduleContext.getModule().getMethods();
        var methodsWithNames = localMethods.stream()
                .collect(Collectors.toMap(method -> method.getMethod(), method -> method.getName()));
        return convertMethodsToProposals(moduleContext, methodsWithNames, ITypesResolver.getUserTypesResolver(), alias);
    }

    /**
     * Uses the global-context converter because these names come back as IName rather than String.
     */
    private Collection<BslProposalDescriptor> getGlobalContextMethods(BslModuleContext moduleContext, LangAlias alias) {
        var globalContext = ideSupportManager.getIdeBslSupport()
                .getBslGlobalContext(moduleContext.getModulePath(), moduleContext.getModuleItem());
        var methodsWithNames = IDEBslSupportUtils.getProposals(
                globalContext.getGlobalMetaMethods(),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias
        );
        return convertGcMethodsToProposals(
                moduleContext,
                methodsWithNames,
                ITypesResolver.getGlobalContextTypesResolver(),
                alias
        );
    }

    /**
     * Offers every type returned for the module as a CLASS proposal, with text from
     * generateTypeProposal and the type's simple name. The spliterator step only copies the
     * Iterable into a List for getProposals.
     */
    private Collection<BslProposalDescriptor> getTypes(BslModuleContext moduleContext, LangAlias alias) {
        List<BslProposalDescriptor> proposals = new ArrayList<>();
        var allTypes = ideSupportManager.getIdeBslSupport()
                .getAllTypes(moduleContext.getModulePath(), moduleContext.getModuleItem());
        var typesWithNames = IDEBslSupportUtils.getProposals(
                StreamSupport.stream(allTypes.spliterator(), false).collect(Collectors.toList()),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias
        );
        for (var typeWithName : typesWithNames.entrySet()) {
            proposals.add(BslProposalDescriptor.createSimple(
                            TypeProposalUtils.generateTypeProposal(
                                    NamespaceUtils.getName(typeWithName.getValue()),
                                    typeWithName.getKey(), alias, false
                            ),
                            "CLASS",
                            null
                    )
            );
        }
        return proposals;
    }

    /**
     * Always yields exactly one proposal: the type-literal keyword in the alias's spelling, read
     * from the grammar's TYPE terminal rule.
     */
    private Collection<BslProposalDescriptor> getLiterals(LangAlias alias) {
        var typeLiteralKeyword = KeywordReaderUtil.getAlias(
                grammarAccess.getTypeLiteralAccess().getTYPETerminalRuleCall_0(), alias);
        // The insert text puts $0, the snippet marker for the final cursor position, between the
        // angle brackets, while the label shows only the keyword.
        var typeKeyword = BslProposalDescriptor.createWithLabel(
                typeLiteralKeyword + "<$0>", "CLASS",
                List.of(), typeLiteralKeyword
        );
        return List.of(typeKeyword);
    }

    /**
     * Walks the same type map as getTypes and gives each type at most one CONSTRUCTOR proposal.
     */
    private Collection<BslProposalDescriptor> getConstructors(
            BslModuleContext moduleContext,
            LangAlias alias
    ) {
        List<BslProposalDescriptor> proposals = new ArrayList<>();
        var allTypes = ideSupportManager.getIdeBslSupport()
                .getAllTypes(moduleContext.getModulePath(), moduleContext.getModuleItem());
        var typesWithNames = IDEBslSupportUtils.getProposals(
                StreamSupport.stream(allTypes.spliterator(), false).collect(Collectors.toList()),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias
        );
        for (var typeWithName : typesWithNames.entrySet()) {
            proposals.addAll(createConstructorTemlates(typeWithName.getValue(), typeWithName.getKey(), moduleContext,
                    alias));
        }
        return proposals;
    }

    /**
     * Decides by constructor count: none gives nothing, exactly one gives a CONSTRUCTOR proposal
     * built like the type proposal, and two or more also give nothing.
     */
    private Collection<BslProposalDescriptor> createConstructorTemlates(
            IName name,
            G5TypeSpec typeSpec,
            BslModuleContext moduleContext,
            LangAlias alias
    ) {
        // getMetaObject must return an object here, since getMetaConstructors is called on it
        // directly.
        var metaObject = ideSupportManager.getIdeBslSupport()
                .getMetaObject(typeSpec, moduleContext.getModulePath(), moduleContext.getModuleItem());
        Collection<? extends IParameterCollection> constructors = metaObject.getMetaConstructors();
        if (constructors.isEmpty()) {
            return List.of();
        } else if (constructors.size() == 1) {
            return List.of(BslProposalDescriptor.createSimple(
                            TypeProposalUtils.generateTypeProposal(
                                    NamespaceUtils.getName(name),
                                    typeSpec, alias, false
                            ),
                            "CONSTRUCTOR",
                            null
                    )
            );
        } else {
            return List.of();
        }
    }

}
