/*
 * Computes and edits import statements for a module in the xbsl language server, and looks up the
 * types, properties and methods visible from a module. To add one import, an anchor import is
 * chosen with NamespaceComparator so the new line keeps the sorted order. That anchor becomes an
 * offset and an insertion text, which either goes into a ReplaceRegion on a copied completion
 * proposal or into an LSP TextEdit. Organizing imports replaces the span from the first import to
 * the last with freshly generated text, built from the builder's diagnostics for this module. In
 * that rewrite, imports flagged as unused or unknown are dropped, and namespaces of types that
 * resolve uniquely are added. The lookups go through the IDE support manager's namespace context,
 * type provider and meta objects, all keyed by the module's relative path.
 */
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.builder.IBuilderExtension;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.util.UriUtils;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.IFullNamedElement;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;
import org.eclipse.xtext.util.ReplaceRegion;
import org.eclipse.xtext.validation.Issue;

/**
 * Provides functions for proposal module imports and text writer for module imports
 */
@Singleton
public final class ImportService {

    /**
     * Supplies the import keyword in each language and the WS and NL rules that mark leading
     * whitespace leaves.
     */
    private final BslGrammarAccess grammarAccess;
    /**
     * Gives the relative path of a module or AST node, and the BSL support object whose namespace
     * context, type provider and meta objects every lookup here uses.
     */
    private final IIdeSupportManager ideSupportManager;
    /**
     * Provides the build diagnostics per file URI, which organizeImports reads to decide which
     * imports to keep and which namespaces to add.
     */
    private final IBuilderExtension builderExtension;

    @Inject
    public ImportService(BslGrammarAccess grammarAccess,
                         IIdeSupportManager ideSupportManager,
                         IBuilderExtension builderExtension) {
        this.grammarAccess = grammarAccess;
        this.ideSupportManager = ideSupportManager;
        this.builderExtension = builderExtension;
    }

    /**
     * Check if namespace is not imported in the module in which the completion happens.
     * If namespace is not imported - add an import to which namespace should be added.
     *
     * @param proposal      proposal descriptor
     * @param qName         qualified name, which needs to be imported
     * @param langAlias     language that needs to be used to import, used when current context module namespace is being extracted
     * @param moduleContext context from which completion is being performed
     * @return changed proposal if needed
     */
    public BslProposalDescriptor addImportReplaceRegion(BslProposalDescriptor proposal, QNames qName, LangAlias langAlias,
                                                        BslModuleContext moduleContext) {
        // The namespace context is asked with the DEFAULT-alias form of the namespace, but the
        // text that gets inserted uses the namespace as BslModuleHelper renders it for langAlias.
        if (!moduleContext.getNamespaceContext().isNamespaceImported(qName.getNamespace(LangAlias.DEFAULT))) {
            Namespace namespace = BslModuleHelper.getNamespaceInContext(moduleContext.getModule(), qName.getNamespace(), langAlias);
            // A second check compares string forms against the import statements parsed from the
            // module, so a namespace already written there leaves the proposal unchanged.
            boolean hasImport = moduleContext.getModule().getImports().stream().anyMatch(namespaceName -> namespaceName.asNamespace().asString().equals(namespace.asString()));
            if (hasImport) {
                return proposal;
            }
            // The copy strips the first "namespace::" prefix from the inserted text, because the
            // added import makes the short name valid, and the new region inserts the import line
            // at its sorted place.
            BslProposalDescriptor changedProposal = copyProposal(proposal, qName.getNamespace(langAlias).asString());
            changedProposal.getReplacementRegions().add(createAddImportReplaceRegion(moduleContext.getModule(), namespace.asString(), langAlias));
            return changedProposal;
        }
        return proposal;
    }

    /**
     * Creates text edit for import
     *
     * @param namespace    namespace that needs to be imported
     * @param langAlias    language of import
     * @param module       module in which the import needs to be added
     * @return TextEdit with specified parameters
     */
    public TextEdit createAddImportTextEdit(String namespace, LangAlias langAlias, com.e1c.g5rt.xbsl.language.model.Module module) {
        // A null anchor means the module has no imports, and getInsertOffset then yields 0.
        NamespaceToInsertPositionPair namespaceToInsertPositionPair = getImportToInsertBefore(module, namespace, langAlias);
        String insertString = getInsertString(namespaceToInsertPositionPair, namespace, module, langAlias);
        int insertOffset = getInsertOffset(namespaceToInsertPositionPair);
        LineAndColumn lineAndColumn = insertOffset == 0 ? LineAndColumn.from(1, 1) :
            NodeModelUtils.getLineAndColumn(NodeModelUtils.findActualNodeFor(module), insertOffset);
        return new TextEdit(new Range(
            new Position(lineAndColumn.getLine() - 1, lineAndColumn.getColumn() - 1),
            new Position(lineAndColumn.getLine() - 1, lineAndColumn.getColumn() - 1)
        ), insertString);
    }

    /**
     * Called to add and remove imports from the module
     *
     * @param module module to organize imports
     * @param langAlias language to organize with
     * @return null if there were no changes or textEdit if there were some changes
     */
    @Nullable
    public TextEdit organizeImports(com.e1c.g5rt.xbsl.language.model.Module module, LangAlias langAlias) {
        // Spans from the start of the first import to the end of the last, with empty text. When
        // there are no imports it is instead an empty range at 0,0 whose text is only the blank
        // lines that should follow a new import block.
        TextEdit textEdit = createRemoveExistingImportsTextEdit(module);

        String newImportsString = generateNewImportsString(module, langAlias);

        // Generated imports are prepended, so for a module without imports the text becomes the
        // import lines followed by the separator lines chosen earlier.
        textEdit.setNewText(newImportsString + textEdit.getNewText());
        // getCurrentImportText concatenates the source text of each import node with nothing in
        // between, and it is compared with the full replacement text.
        if (getCurrentImportText(module).equals(textEdit.getNewText())) {
            //no need for any changes - not modifying document
            return null;
        }

        // With no imports before and none generated, the edit would only insert blank lines at the
        // top of the file, so nothing is returned.
        if (module.getImports().isEmpty() && newImportsString.isEmpty()) {
            return null;
        }
        return textEdit;
    }

    /**
     * Gets the types visible from the module that match the given {@code name}
     *
     * @param currentModule the module for which we collecting the types
     * @param name name of type
     * @return collection of types matching {@code name}
     */
    public Collection<G5TypeSpec> getTypes(com.e1c.g5rt.xbsl.language.model.Module currentModule, IPName name) {
        // A null module yields an empty immutable list instead of a lookup.
        if (currentModule == null) {
            return List.of();
        }
        IIDEBslSupport bslSupport = ideSupportManager.getIdeBslSupport();
        String relativePath = ideSupportManager.getRelativePath(currentModule);
        INamespaceContext nsContext = bslSupport.getNamespaceContext(relativePath);
        // All types visible for the module's path are copied into a list and then filtered by
        // name.
        Collection<G5TypeSpec> types = Lists.newArrayList(bslSupport.getAllTypes(relativePath, null));
        // A PQName is resolved through the module's namespace context into a QName or a Name. Any
        // other IPName is cast to Name, so callers must pass either a PQName or a Name.
        IName resolvedName = name instanceof PQName ? nsContext.resolve(bslSupport.getNamespaceRegistry(), (PQName) name) : (Name) name;
        // A qualified result filters by namespace and name, a simple one by name only. Both use
        // the rule that gives every imported namespace the same priority and leaves std out.
        return  resolvedName instanceof QName ?
            NameLookup.filter(types, (QName)resolvedName, INamespaceContext.allImportedVisibleSamePriorityExceptStd()) :
            NameLookup.filter(types, (Name)resolvedName, INamespaceContext.allImportedVisibleSamePriorityExceptStd());
    }

    /**
     * Get all properties for the property AST node.
     *
     * @param propertyName the property for which we collecting the types
     * @return collection of meta property objects
     */
    public Collection<ICompileTimeMetaProperty> getProperties(IFullNamedElement propertyName) {
        com.e1c.g5rt.xbsl.language.model.Module module = EcoreUtil2.getContainerOfType(propertyName,
            com.e1c.g5rt.xbsl.language.model.Module.class);
        String moduleRelativePath = ideSupportManager.getRelativePath(module);

        // Properties are found only when the element sits inside a DynamicFeature, that is, an
        // access on a source expression; otherwise the result is an empty list.
        DynamicFeature dynamicFeature = EcoreUtil2.getContainerOfType(propertyName, DynamicFeature.class);
        ModuleItem moduleItem = EcoreUtil2.getContainerOfType(dynamicFeature, ModuleItem.class);
        if (dynamicFeature != null) {
            Expression source = dynamicFeature.getSource();

            TypeInfo typeInfo = source.getTypeInfo();
            // getTypeMetaObject returns null unless the source has a single type, or one type plus
            // Undefined, so a source typed as a wider union yields no properties.
            ICompileTimeMetaObject metaObject = getTypeMetaObject(moduleItem, moduleRelativePath, typeInfo);
            if (metaObject != null) {
                // Only permanent meta properties are searched, matched against the simple name of
                // the element.
                return IDEBslSupportUtils.filter(
                    metaObject.getPermanentMetaProperties(),
                    NamespaceUtils.getName(propertyName.asName()),
                    INamespaceContext.allImportedVisibleSamePriorityExceptStd());
            }
        }
        return List.of();
    }

    /**
     * Get all methods for the method AST node.
     *
     * @param methodName the method for which we collecting the types
     * @return collection of meta method objects
     */
    public Collection<ICompileTimeMetaMethod> getMethods(IFullNamedElement methodName) {
        // Unlike getProperties, every type of the source contributes, and nothing is filtered by
        // the method's name. All permanent and static methods of each type are returned, so the
        // same method can appear once per type.
        DynamicMethodInvocation dynamicMethodInvocation = EcoreUtil2.getContainerOfType(methodName, DynamicMethodInvocation.class);
        if (dynamicMethodInvocation != null && dynamicMethodInvocation.getSource().getTypeInfo() != null) {
            String path = ideSupportManager.getRelativePath(dynamicMethodInvocation);
            ModuleItem moduleItem = EcoreUtil2.getContainerOfType(dynamicMethodInvocation, ModuleItem.class);
            List<ICompileTimeMetaMethod> result = new ArrayList<ICompileTimeMetaMethod>();
            for (IG5Type type : dynamicMethodInvocation.getSource().getTypeInfo().getTypes()) {
                ICompileTimeMetaObject mo = ideSupportManager.getIdeBslSupport().getMetaObject(type.getSpec(), path, moduleItem);
                result.addAll(mo.getPermanentMetaMethods());
                result.addAll(mo.getStaticMetaMethods());
            }
            return result;
        }
        return List.of();
    }

    /**
     * Keeps the extra priority, documentation and earlier replacement regions. The label falls
     * back to the original proposal text, so the list still shows the qualified form while only
     * the short one is inserted. Example: proposal "a::b::T" with namespaceToRemove "a::b" inserts
     * "T" and is labelled "a::b::T".
     */
    private BslProposalDescriptor copyProposal(BslProposalDescriptor proposal, String namespaceToRemove) {
        BslProposalDescriptor proposalCopy = BslProposalDescriptor.createWithLabel(
            proposal.getProposal().replaceFirst(namespaceToRemove + "::", ""), proposal.getKind(), proposal.getTypes(),
            proposal.getLabel() != null ? proposal.getLabel() : proposal.getProposal());
        proposalCopy.setExtraPriority(proposal.getExtraPriority());
        proposalCopy.setDocumentation(proposal.getDocumentation());
        proposalCopy.getReplacementRegions().addAll(proposal.getReplacementRegions());
        return proposalCopy;
    }

    /**
     * A length of 0 makes the region insert text without replacing anything.
     */
    private ReplaceRegion createAddImportReplaceRegion(com.e1c.g5rt.xbsl.language.model.Module module,
                                                       String namespace, LangAlias langAlias) {
        NamespaceToInsertPositionPair namespaceToInsertPositionPair = getImportToInsertBefore(module, namespace, langAlias);
        return new ReplaceRegion(
            getInsertOffset(namespaceToInsertPositionPair),
            0,
            getInsertString(namespaceToInsertPositionPair, namespace, module, langAlias)
        );
    }

    /**
     * Returns the start of the anchor import when inserting before it, or its end when inserting
     * after the last import. It returns 0 when the module has no imports or the anchor has no
     * node.
     */
    private int getInsertOffset(NamespaceToInsertPositionPair namespaceToInsertPositionPair) {
        if (namespaceToInsertPositionPair == null) {
            //no imports yet
            return 0;
        }
        INode node = NodeModelUtils.findActualNodeFor(namespaceToInsertPositionPair.getNamespace());
        return node != null ? (namespaceToInsertPositionPair.isInsertBefore() ? node.getOffset() : node.getOffset() + node.getLength()) : 0;
    }

    /**
     * Before an anchor, the line is followed by a separator; after the last import, it is preceded
     * by one, so the existing line breaks stay in place.
     */
    private String getInsertString(NamespaceToInsertPositionPair namespaceToInsertPositionPair, String namespace,
                                   com.e1c.g5rt.xbsl.language.model.Module module, LangAlias langAlias) {
        String importLine = createImportLine(namespace, langAlias);
        if (namespaceToInsertPositionPair == null) {
            //no imports yet
            int extraLines = 2 - getNumberOfEmptyLines(module);
            extraLines = Math.max(extraLines, 0);
            return importLine + System.lineSeparator() + System.lineSeparator().repeat(extraLines);
        }
        return namespaceToInsertPositionPair.isInsertBefore()
            ? importLine + System.lineSeparator()
            : System.lineSeparator() + importLine;
    }

    /**
     * The keyword comes from the grammar's IMPORT_KW rule in the requested language, so the same
     * namespace produces a localized import line.
     */
    private String createImportLine(String namespace, LangAlias langAlias) {
        return KeywordReaderUtil.getAlias(grammarAccess.getIMPORT_KWRule(), langAlias) + " " + namespace;
    }

    /**
     * Walks the imports in source order and returns the first whose namespace sorts after the new
     * one, to insert before it; if none does, the new line goes after the last import. Example:
     * imports a::x and c::y with new b::z gives c::y with insertBefore true. With no imports the
     * result is null.
     */
    private NamespaceToInsertPositionPair getImportToInsertBefore(com.e1c.g5rt.xbsl.language.model.Module module,
                                                                 String namespace, LangAlias langAlias) {
        if (module.getImports().isEmpty()) {
            return null;
        }
        NamespaceComparator namespaceComparator = new NamespaceComparator(langAlias);
        for (NamespaceName importt : module.getImports()) {
            String importedNamespace = toNamespaceString(importt);
            if (namespaceComparator.compare(importedNamespace, namespace) > 0) {
                return new NamespaceToInsertPositionPair(importt, true);
            }
        }
        return new NamespaceToInsertPositionPair(
            module.getImports().get(module.getImports().size() - 1),
            false
        );
    }

    /**
     * Joins the parsed segments with "::" to get the namespace as written, not as resolved; this
     * string form is what gets compared and sorted.
     */
    private String toNamespaceString(NamespaceName importt) {
        return importt.getNamespace().stream().collect(Collectors.joining("::"));
    }

    /**
     * The range covers everything from the first import node to the end of the last, including any
     * comments or blank lines between imports.
     */
    private TextEdit createRemoveExistingImportsTextEdit(com.e1c.g5rt.xbsl.language.model.Module module) {
        if (module.getImports().isEmpty()) {
            return new TextEdit(new Range(new Position(0, 0), new Position(0, 0)), calculateAfterImportWhitespaces(module));
        }
        NamespaceName firstImport = module.getImports().get(0);
        INode firstImportNode = NodeModelUtils.findActualNodeFor(firstImport);
        LineAndColumn firstImportNodeStart = NodeModelUtils.getLineAndColumn(firstImportNode, firstImportNode.getOffset());

        NamespaceName lastImport = module.getImports().get(module.getImports().size() - 1);
        INode lastImportNode = NodeModelUtils.findActualNodeFor(lastImport);
        LineAndColumn lastImportNodeEnd = NodeModelUtils.getLineAndColumn(lastImportNode, lastImportNode.getEndOffset());
        return new TextEdit(new Range(
            new Position(firstImportNodeStart.getLine() - 1, firstImportNodeStart.getColumn() - 1),
            new Position(lastImportNodeEnd.getLine() - 1, lastImportNodeEnd.getColumn() - 1)
        ), "");
    }

    /**
     * Concatenates the source text of each import in order, with no separator; organizeImports
     * uses it only to detect that nothing changed.
     */
    private String getCurrentImportText(com.e1c.g5rt.xbsl.language.model.Module module) {
        StringBuilder importText = new StringBuilder();
        for (NamespaceName namespaceName : module.getImports()) {
            importText.append(NodeModelUtils.findActualNodeFor(namespaceName).getText());
        }
        return importText.toString();
    }

    /**
     * Chooses how many line separators follow a new import block in a module without imports, from
     * the "\n" count in the run of whitespace and newline leaves at the file start. Two or more
     * newlines get one separator, one newline gets two, and none gets three; an empty file, with
     * no leaf at offset 0, also gets three. Example: a file beginning "\nfoo" gets two separators,
     * leaving two empty lines before foo.
     */
    private String calculateAfterImportWhitespaces(com.e1c.g5rt.xbsl.language.model.Module module) {
        INode moduleNode = NodeModelUtils.findActualNodeFor(module);
        INode currentNode = NodeModelUtils.findLeafNodeAtOffset(moduleNode, 0);
        if (currentNode == null) {
            //empty file
            return System.lineSeparator() + System.lineSeparator() + System.lineSeparator();
        }
        String whitespaces = "";
        // Follows siblings only and stops at the first node that is not a whitespace or newline
        // leaf.
        while (currentNode != null && currentNode instanceof ILeafNode && isWhitespace((ILeafNode) currentNode)) {
            whitespaces += currentNode.getText();
            currentNode = currentNode.getNextSibling();
        }
        // Only "\n" characters are counted, so a "\r\n" line ending counts once.
        int existingNewLines = whitespaces.length() - whitespaces.replaceAll("\n", "").length();
        if (existingNewLines >= 2) {
            //already contains at least two newLines - keeping as before
            return System.lineSeparator();
        }
        if (existingNewLines == 0) {
            //if there were no imports and no newlines after - adding 3 newlines
            return System.lineSeparator() + System.lineSeparator() + System.lineSeparator();
        }
        //otherwise adding two newLines
        return System.lineSeparator() + System.lineSeparator();
    }

    /**
     * Whitespace is recognised by which grammar rule produced the leaf, not by its text.
     */
    private boolean isWhitespace(ILeafNode node) {
        return node.getGrammarElement() == grammarAccess.getWSRule() ||
            node.getGrammarElement() == grammarAccess.getNLRule();
    }

    /**
     * Diagnostics are matched to this module by resource URI. The string set removes duplicates
     * between kept and added imports. Lines within a group are joined by one separator and groups
     * by two, leaving one empty line between the std group and the rest. With no imports at all
     * the result is "", since the only group is empty.
     */
    private String generateNewImportsString(com.e1c.g5rt.xbsl.language.model.Module module, LangAlias langAlias) {
        Set<String> newImports = new HashSet<>(module.getImports().size());

        IIDEBslSupport ideBslSupport = ideSupportManager.getIdeBslSupport();
        String moduleRelativePath = ideSupportManager.getRelativePath(module);

        List<Issue> issues = new ArrayList<>();
        builderExtension.getBuildDiagnostics().forEach((fileUri, fileIssues) -> {
            if (UriUtils.isEqual(module.eResource().getURI(), fileUri)) {
                issues.addAll(fileIssues);
            }
        });

        Collection<NamespaceName> usedImports = getUsedImports(module, issues);
        newImports.addAll(usedImports.stream().map(this::toNamespaceString).collect(Collectors.toList()));

        newImports.addAll(getImportsToAdd(issues, langAlias, ideBslSupport, module, moduleRelativePath, usedImports));

        String newImportsString = sortNamespaces(new ArrayList<>(newImports), langAlias).stream()
            .map(namespaces -> createImportLines(namespaces, langAlias))
            .collect(Collectors.joining(System.lineSeparator() + System.lineSeparator()));
        return newImportsString;
    }

    /**
     * Splits the namespaces by the std prefix of the language and sorts each part. The std group
     * comes first in the result. When both parts are empty, a single empty list is returned.
     */
    private List<List<String>> sortNamespaces(List<String> namespaces, LangAlias langAlias) {
        List<String> stdNamespaces = new ArrayList<>();
        List<String> nonStdNamespaces = new ArrayList<>();
        String stdNamespacePrefix = getStdNamespacePrefix(langAlias);
        for (String namespace : namespaces) {
            if (namespace.startsWith(stdNamespacePrefix)) {
                stdNamespaces.add(namespace);
            } else {
                nonStdNamespaces.add(namespace);
            }
        }
        NamespaceComparator namespaceComparator = new NamespaceComparator(langAlias);
        stdNamespaces.sort(namespaceComparator);
        nonStdNamespaces.sort(namespaceComparator);
        return stdNamespaces.isEmpty() ? List.of(nonStdNamespaces) :
            nonStdNamespaces.isEmpty() ? List.of(stdNamespaces) :
                List.of(stdNamespaces, nonStdNamespaces);
    }

    /**
     * Because of the trailing "::", matching with startsWith places only namespaces below std into
     * the std group, not the bare std namespace itself.
     */
    private String getStdNamespacePrefix(LangAlias langAlias) {
        return StdBaseNs.STD.inLang(langAlias) + "::";
    }

    private String createImportLines(List<String> namespaces, LangAlias langAlias) {
        return namespaces.stream()
            .map(namespace -> createImportLine(namespace, langAlias))
            .collect(Collectors.joining(System.lineSeparator()));
    }

    /**
     * Collected into a set, so the source order is lost; sortNamespaces restores an order later.
     */
    private Collection<NamespaceName> getUsedImports(com.e1c.g5rt.xbsl.language.model.Module module, List<Issue> issues) {
        return module.getImports().stream()
            .filter(importt -> isInUse(module, importt, issues))
            .collect(Collectors.toSet());
    }

    /**
     * Only error-severity issues count, so warnings never add imports. A namespace is proposed
     * only when the type provider finds exactly one type with the element's simple name, so
     * ambiguous or unknown names are skipped. Namespaces already covered by a kept import are
     * removed, and the rest are rendered as BslModuleHelper gives them for the module and
     * language.
     */
    private Collection<String> getImportsToAdd(List<Issue> issues, LangAlias langAlias, IIDEBslSupport ideBslSupport,
                                               com.e1c.g5rt.xbsl.language.model.Module module, String moduleRelativePath,
                                               Collection<NamespaceName> usedImports) {
        List<Issue> errors = issues.stream()
            .filter(issue -> issue.getSeverity() == Severity.ERROR)
            .collect(Collectors.toList());

        if (errors.isEmpty()) {
            return List.of();
        }

        Set<NamespaceTerm> importNamespacesToAdd = new HashSet<>();

        ITypeSpecByNameProvider typeProvider = ideBslSupport.getTypeProvider(moduleRelativePath, null);
        for (Issue issue : errors) {
            AstNode astNode = getAstNode(issue, module);

            // Both invisible-type and invisible-property errors are handled, using the AST node
            // under the issue's start offset.
            if (astNode != null && (sameCode(issue, DiagnosticCode.INVISIBLE_TYPE) || sameCode(issue, DiagnosticCode.INVISIBLE_PROPERTY))) {
                if (astNode instanceof IFullNamedElement) {
                    Collection<G5TypeSpec> types = typeProvider.findByName(new Name(getTypeSimpleName((IFullNamedElement) astNode)));

                    if (types.size() == 1) {
                        importNamespacesToAdd.add(types.iterator().next().getQNames().getNamespace());
                    }
                }
            }
        }

        Set<Namespace> usedNamespaces = usedImports.stream()
            .map(NamespaceName::getResolvedNamespace)
            .collect(Collectors.toSet());

        // hasValue compares each proposed namespace term with the resolved namespace of every kept
        // import.
        importNamespacesToAdd.removeIf(importNamespace -> usedNamespaces.stream().anyMatch(importNamespace::hasValue));

        return importNamespacesToAdd.stream()
            .map(namespaceTerm -> BslModuleHelper.getNamespaceInContext(module, namespaceTerm, langAlias).asString())
            .collect(Collectors.toList());
    }

    /**
     * Trims the name and removes each "<...>" part, so "List<T>" is looked up as "List".
     */
    private String getTypeSimpleName(IFullNamedElement fullNamedElement) {
        return fullNamedElement.getName().trim().replaceAll("<.*?>", "");
    }

    /**
     * An import of the module's own namespace is always dropped. Any other import is kept unless
     * an issue at its node carries UNUSED_IMPORT or UNKNOWN_NAMESPACE, whatever that issue's
     * severity. A null resolved namespace skips the own-namespace test.
     */
    private boolean isInUse(com.e1c.g5rt.xbsl.language.model.Module module, NamespaceName importt, List<Issue> issues) {
        Namespace namespace = importt.getResolvedNamespace();
        if (namespace != null && module.getName().namespace.hasValue(namespace)) {
            //imported namespace is current module's namespace so import is not needed
            return false;
        }
        return issues.stream().noneMatch(issue ->
            sameNode(issue, module, importt) && errorIssue(issue));
    }

    private boolean errorIssue(Issue issue) {
        return sameCode(issue, DiagnosticCode.UNUSED_IMPORT) ||
            sameCode(issue, DiagnosticCode.UNKNOWN_NAMESPACE);
    }

    /**
     * Matches when the semantic element of the leaf at the issue's offset equals the given node.
     */
    private boolean sameNode(Issue issue, com.e1c.g5rt.xbsl.language.model.Module module, AstNode astNode) {
        return astNode.equals(getAstNode(issue, module));
    }

    /**
     * The enum's toString is compared with the issue's code string.
     */
    private boolean sameCode(Issue issue, DiagnosticCode diagnosticCode) {
        return diagnosticCode.toString().equals(issue.getCode());
    }

    /**
     * Returns null when the module has no node, no leaf exists at the offset, or the leaf's
     * semantic element is not an AstNode.
     */
    private AstNode getAstNode(Issue issue, com.e1c.g5rt.xbsl.language.model.Module module) {
        ICompositeNode actualNode = NodeModelUtils.findActualNodeFor(module);
        if (actualNode == null) {
            return null;
        }
        ILeafNode leafNode = NodeModelUtils.findLeafNodeAtOffset(actualNode, issue.getOffset());
        return leafNode != null && leafNode.getSemanticElement() instanceof AstNode ? (AstNode) leafNode.getSemanticElement() : null;
    }

    /**
     * Handles a single type, or exactly two types where one is Undefined; for example {T,
     * Undefined} resolves to T's meta object. Any other shape, or null type info, gives null.
     */
    private ICompileTimeMetaObject getTypeMetaObject(ModuleItem moduleItem,
        String moduleRelativePath, TypeInfo type) {
        if (type != null) {
            if (type.isSingle()) {
                return ideSupportManager.getIdeBslSupport().getMetaObject(type.getSingleType().getSpec(), moduleRelativePath, moduleItem);
            } else if (type.hasUndef() && type.getTypes().size() == 2) {
                return type.getTypes().stream()
                    .filter(t -> !UndefinedG5Type.INSTANCE.equals(t))
                    .map(t -> ideSupportManager.getIdeBslSupport().getMetaObject(t.getSpec(), moduleRelativePath, moduleItem))
                    .findFirst()
                    .get();
            }
        }
        return null;
    }

    private int getNumberOfEmptyLines(com.e1c.g5rt.xbsl.language.model.Module module) {
        EList<EObject> rootContent = module.eContents();
        if (rootContent.isEmpty()) {
            return 0;
        }
        ICompositeNode node = NodeModelUtils.getNode(rootContent.get(0));
        return node.getStartLine() - 1;
    }

    /**
     * Orders namespaces so that namespaces not starting with std come before namespaces starting with std;
     * namespaces within the same group are compared alphabetically.
     */
    private class NamespaceComparator implements Comparator<String> {

        /**
         * The std prefix in the comparator's language, computed once when the comparator is
         * created.
         */
        private final String stdNamespacePrefix;

        protected NamespaceComparator(LangAlias langAlias) {
            this.stdNamespacePrefix = getStdNamespacePrefix(langAlias);
        }

        /**
         * Within a group, String.compareTo orders by UTF-16 code unit, so uppercase letters sort
         * before lowercase ones.
         */
        @Override
        public int compare(String namespace, String otherNamespace) {
            if (namespace.startsWith(stdNamespacePrefix) && !otherNamespace.startsWith(stdNamespacePrefix)) {
                return 1;
            }
            if (!namespace.startsWith(stdNamespacePrefix) && otherNamespace.startsWith(stdNamespacePrefix)) {
                return -1;
            }
            return namespace.compareTo(otherNamespace);
        }
    }

    /**
     * Anchor for a single-import insertion: the existing import to place the new line relative to,
     * and whether the line goes before it (true) or after it (false, used only with the last
     * import).
     */
    private static class NamespaceToInsertPositionPair {

        private final NamespaceName namespace;
        private final boolean insertBefore;

        protected NamespaceToInsertPositionPair(NamespaceName namespace, boolean insertBefore) {
            this.namespace = namespace;
            this.insertBefore = insertBefore;
        }

        public NamespaceName getNamespace() {
            return namespace;
        }

        public boolean isInsertBefore() {
            return insertBefore;
        }
    }
}
