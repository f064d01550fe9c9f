/*
 * Produces constructor completions for the type name of a creator invocation and for throw
 * expressions. For every type the module can see, it asks the type's compile-time meta object for
 * its constructors and emits one "CONSTRUCTOR" snippet per constructor. Each snippet's label lists
 * parameter names, formatted types and default values. A throw context keeps only exception
 * subtypes. Types local to the module get their priority adjusted by the priority provider.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.util.TypeVisibilityUtil;
import com.e1c.g5rt.lsp.xbsl.contentassist.IPriorityProvider;
import com.e1c.g5rt.lsp.xbsl.doc.BslDocumentationIdentifierProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.ImportService;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

@SuppressWarnings("nls")
public final class ConstructorProposalCreator implements IProposalCreator {

    private final BslDocumentationIdentifierProvider documentationIdentifierProvider;
    private final IPriorityProvider priorityProvider;
    private final IIdeSupportManager ideSupportManager;
    private final ImportService importService;

    @Inject
    public ConstructorProposalCreator(final BslDocumentationIdentifierProvider documentationIdentifierProvider,
            final IPriorityProvider priorityProvider, final IIdeSupportManager ideSupportManager,
            final ImportService importService) {
        this.documentationIdentifierProvider = documentationIdentifierProvider;
        this.priorityProvider = priorityProvider;
        this.ideSupportManager = ideSupportManager;
        this.importService = importService;
    }

    @Override
    public Collection<BslProposalDescriptor> createProposals(final EStructuralFeature feature,
            final EObject object, final ContentAssistContext context, final LangAlias alias) {
        // A throw expression can only take an exception, so that context filters to exception
        // subtypes. Every other feature except a creator's type name gets an empty list.
        if (feature == ModelPackage.Literals.THROW_EXPRESSION__EXPRESSION) {
            return createConstructorProposals(object, true, alias);
        }
        if (feature == ModelPackage.Literals.CREATOR_INVOCATION__TYPE_NAME) {
            return createConstructorProposals(object, false, alias);
        }

        return List.of();
    }

    private Collection<BslProposalDescriptor> createConstructorProposals(final EObject object,
            final boolean exceptionsOnly, final LangAlias alias) {
        // The object must sit inside a ModuleItem, because its module is read without a null
        // check.
        final ModuleItem moduleItem = EcoreUtil2.getContainerOfType(object, ModuleItem.class);
        final com.e1c.g5rt.xbsl.language.model.Module module = moduleItem.getModule();

        final BslModuleContext moduleContext = new BslModuleContext(moduleItem, module, ideSupportManager, false);
        final IIDEBslSupport bslSupport = ideSupportManager.getIdeBslSupport();

        final INamespaceContext namespaceContext = moduleContext.getNamespaceContext();
        // Module info and the type provider are fetched once here and reused for every constructor
        // label built below.
        final IIDEBslSupport.ModuleInfo moduleInfo = bslSupport.getModuleInfo(moduleContext.getModulePath(), module);
        final ITypeSpecByNameProvider typeProvider = bslSupport.getTypeProvider(moduleContext.getModulePath(),
                moduleItem);

        final List<BslProposalDescriptor> proposals = new ArrayList<>();
        final Iterable<G5TypeSpec> allTypes = getTypeSpecs(moduleContext);
        IDEBslSupportUtils.getProposals(Lists.newArrayList(allTypes), moduleInfo, namespaceContext, alias)
                .forEach((type, name) -> {
                    // Returning from the lambda skips only this type, not the whole loop.
                    if (exceptionsOnly && !type.hasBaseWithSpec(ExceptionG5Type.INSTANCE)) {
                        return;
                    }

                    if (!TypeVisibilityUtil.canProposeTypeInModule(moduleInfo, type)) {
                        return;
                    }

                    final ICompileTimeMetaObject metaObject = bslSupport.getMetaObject(type,
                            moduleContext.getModulePath(), moduleItem);
                    // A type with several constructors yields one proposal per constructor. They
                    // share the inserted type name and differ in the label and in the cursor
                    // placement of the parentheses.
                    metaObject.getMetaConstructors().forEach((constructor) -> {
                        final DocumentationIdentifier documentation = documentationIdentifierProvider
                                .getForConstructor(type, constructor, moduleItem);
                        // The same name is adapted twice: the false variant is inserted into the
                        // code, and the true variant is shown in the label.
                        final String typeName = moduleContext.getTypeNameInModuleContext(type, name, false);
                        final String typeNameLabel = moduleContext.getTypeNameInModuleContext(type, name, true);
                        final BslProposalDescriptor descriptor = importService.addImportReplaceRegion(
                                BslProposalDescriptor.createWithLabel(
                                        generateConstructorProposal(typeName, constructor, type, alias),
                                        "CONSTRUCTOR", null,
                                        typeNameLabel + generateParameterLabel(constructor, alias, moduleInfo,
                                                metaObject, type, typeProvider)),
                                type.getQNames(), alias, moduleContext);
                        descriptor.setDocumentation(documentation);
                        // The adjustment is applied only after the documentation is set, and only
                        // to types the module context reports as local.
                        if (moduleContext.isLocalType(type)) {
                            priorityProvider.adjustPriorityForLocalEntity(descriptor);
                        }
                        proposals.add(descriptor);
                    });
                });

        return proposals;
    }

    private Iterable<G5TypeSpec> getTypeSpecs(final BslModuleContext moduleContext) {
        return ideSupportManager.getIdeBslSupport().getAllTypes(moduleContext.getModulePath(),
                moduleContext.getModuleItem());
    }

    /**
     * The snippet is the type proposal text from TypeProposalUtils followed by the parentheses
     * part. A constructor with no parameters ends in "()$0", while one with parameters ends in
     * "($0)".
     */
    private String generateConstructorProposal(final String typeName, final IParameterCollection parameterCollection,
            final G5TypeSpec typeSpec, final LangAlias alias) {
        final StringBuilder proposalBuilder = new StringBuilder(
                TypeProposalUtils.generateTypeProposal(typeName, typeSpec, alias, true));
        proposalBuilder.append(generateParametersPart(parameterCollection));
        return proposalBuilder.toString();
    }

    // $0 marks where the cursor ends up after the snippet is inserted
    private String generateParametersPart(final IParameterCollection parameters) {
        // With no parameters the cursor is placed after the closing parenthesis. Otherwise it is
        // placed between the parentheses, ready for arguments.
        return parameters.getParametersCount() == 0 ? "()" + "$0" : ("($0)");
    }

    /**
     * Builds the display label's parameter part, one "name: types" entry per parameter, with " =
     * default" appended when BslModuleHelper reports a default. For example, two parameters a of
     * Number and b of String with default 1 give "(a: Number, b: String = 1)". No parameters give
     * "()".
     */
    private String generateParameterLabel(final IParameterCollection parameterCollection, final LangAlias alias,
            final IIDEBslSupport.ModuleInfo moduleInfo, final ICompileTimeMetaObject metaObject,
            final G5TypeSpec type, final ITypeSpecByNameProvider typeProvider) {
        final StringBuilder builder = new StringBuilder("(");
        for (int parameterIndex = 0; parameterIndex < parameterCollection.getParametersCount(); ++parameterIndex) {
            builder.append(parameterCollection.getParameterName(parameterIndex, alias)).append(": ")
                    .append(IDEBslSupportUtils.formatTypeRefs(parameterCollection.getParameterTypes(parameterIndex),
                            alias, moduleInfo, typeProvider));
            final String defaultValue = BslModuleHelper.getDefaultValue(parameterCollection, parameterIndex,
                    moduleInfo, typeProvider, alias);
            if (defaultValue != null) {
                builder.append(" = ");
                builder.append(defaultValue);
            }
            // The separator is added after every entry except the last, so no trailing comma
            // precedes the closing parenthesis.
            if (parameterIndex != parameterCollection.getParametersCount() - 1) {
                builder.append(", ");
            }
        }
        builder.append(")");
        return builder.toString();
    }

}
