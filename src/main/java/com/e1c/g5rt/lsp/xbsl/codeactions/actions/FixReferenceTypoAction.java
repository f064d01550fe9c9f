/*
 * Offers code actions that replace a misspelled identifier with similar known names when the caret
 * is on a reference flagged as an unknown enum item, property, method, constant, parameter or
 * type. Each registered collector looks at the reference and proposes bilingual candidate terms,
 * each paired with the parse node that would be rewritten. Candidates are merged in collector
 * order, and each term keeps the first node seen for it. Each candidate is scored by
 * case-insensitive Levenshtein distance against the node's text and against that text retyped in
 * the other keyboard layout, using both its English and Russian spellings. Candidates more than
 * three edits away are dropped, and the closest three become text edits written in the project's
 * configured language.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.commons.g5.util.DiagnosticUtils;
import com.e1c.g5rt.lsp.xbsl.managers.UnknownReferenceManager;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.MethodHelper;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.Declaration;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.Reference;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.VariableAccess;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.text.similarity.LevenshteinDistance;
import org.apache.commons.text.similarity.SimilarityScore;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.impl.HiddenLeafNode;
import org.eclipse.xtext.nodemodel.impl.LeafNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * One shared instance serves every request and per-request data travels only through parameters.
 * The only mutable state is the collector list, which is filled during construction.
 */
@Singleton
public class FixReferenceTypoAction extends AbstractBslCodeActionCreator {

    protected final CodeActionHelper helper;
    protected final RangeExtractor rangeExtractor;
    protected final UnknownReferenceManager unknownReferenceManager;
    /**
     * Built with THRESHOLD, so it returns the edit count when that is at most 3 and -1 otherwise.
     * Every comparison against -1 in this class relies on that.
     */
    protected final SimilarityScore<Integer> similarityScore;
    /**
     * Each function maps a reference and the caret diagnostics to candidates. List order decides
     * which node a term keeps when several collectors produce it. Because the later sort is
     * stable, list order also breaks ties between equal distances.
     */
    protected final List<BiFunction<Reference, List<Diagnostic>, List<ReferenceIdentifierTermContext>>> collectorMethodsList = new ArrayList<>();

    private final IConfigurationManager configurationManager;
    /**
     * Largest edit distance still offered. For example, "Mesage" against "message" scores 1 and is
     * kept, while a name four edits away scores -1 and is discarded.
     */
    private static final int THRESHOLD = 3;
    /**
     * Upper bound on the number of actions returned for one diagnostic.
     */
    private static final int MAX_CODE_ACTIONS = 3;
    /**
     * Keys are Cyrillic letters and values are the Latin letters on the same physical key. As a
     * BiMap its inverse gives the Latin-to-Cyrillic direction, and put rejects a repeated value,
     * so each Latin letter appears once.
     */
    private static final BiMap<Character, Character> KEYBOARD_LAYOUT_MAP = HashBiMap.create();

    @Inject
    public FixReferenceTypoAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
            RangeExtractor rangeExtractor, UnknownReferenceManager unknownReferenceManager,
            IConfigurationManager configurationManager) {
        super(ideSupportManager);
        this.helper = helper;
        this.rangeExtractor = rangeExtractor;
        this.unknownReferenceManager = unknownReferenceManager;
        this.configurationManager = configurationManager;
        this.similarityScore = new LevenshteinDistance(THRESHOLD);
        // Called last, so the collectors are registered after the fields they use are set. An
        // override of initCollectorsList runs here, before any subclass field is assigned.
        this.initCollectorsList();
    }

    @Override
    public String getProducedActionKind() {
        // Declared with the QuickFix kind so clients list it next to the diagnostic it resolves.
        return CodeActionKind.QuickFix;
    }

    @Override
    public List<CodeAction> createCodeActions(CodeActionContext context) {

        // The caret model may be a token inside a reference, so the nearest enclosing Reference is
        // searched. Without one there is nothing to rename and the result is empty.
        Reference reference = EcoreUtil2.getContainerOfType(context.getCurrentModel(), Reference.class);
        if (reference == null) {
            return List.of();
        }

        // Only these unknown-name codes trigger the action. The diagnostic found here is attached
        // to every action produced.
        Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context, List.of(DiagnosticCode.UNKNOWN_ENUM_ITEM,
                DiagnosticCode.UNKNOWN_PROPERTY, DiagnosticCode.UNKNOWN_METHOD, DiagnosticCode.UNKNOWN_CONST,
                DiagnosticCode.UNKNOWN_PARAM, DiagnosticCode.UNKNOWN_TYPE));
        if (currentDiagnostic == null) {
            return List.of();
        }

        // Candidates carry both spellings. The ranking step turns them into plain strings in the
        // language configured for this resource's URI, keeping at most three.
        List<ReferenceIdentifierTermContext> possibleReferenceIdentifiers = collectAllPossibleReferenceIdentifiers(context, reference);
        List<ReferenceIdentifierStringContext> acceptableReferenceIdentifiers = calculateAcceptableReferenceIdentifiers(possibleReferenceIdentifiers,
                MAX_CODE_ACTIONS, configurationManager.getLangAlias(context.getResource().getURI()));

        // The ranked order is preserved, so the closest suggestion comes first.
        return acceptableReferenceIdentifiers.stream()
                .map(referenceToNode -> createCodeActionByReferenceContext(context, referenceToNode, currentDiagnostic))
                .collect(Collectors.toList());
    }

    /**
     * Registration order is priority: method locals first, then module declarations, module types,
     * global methods, named parameters, standard types, and finally methods of the receiver's
     * types.
     */
    protected void initCollectorsList() {
        this.collectorMethodsList.add(this::collectCurrentMethodReferenceIdentifiers);
        this.collectorMethodsList.add(this::collectCurrentModuleItemReferenceIdentifiers);
        this.collectorMethodsList.add(this::collectModuleReferenceIdentifiers);
        this.collectorMethodsList.add(this::collectGlobalContextMethodReferenceIdentifiers);
        this.collectorMethodsList.add(this::collectGlobalContextNamedParamsReferenceIdentifiers);
        this.collectorMethodsList.add(this::collectDefaultTypeReferenceIdentifiers);
        this.collectorMethodsList.add(this::collectDefaultMethodReferenceIdentifiers);
    }

    private CodeAction createCodeActionByReferenceContext(CodeActionContext context,
            ReferenceIdentifierStringContext referenceToNode, Diagnostic currentDiagnostic) {

        // The title shows the current trimmed node text and the proposed identifier.
        String title = IMessages.INSTANCE.change_identifier(getNodeText(referenceToNode.getNode()),
                referenceToNode.getIdentifier());
        // Replaces exactly the text range of the candidate's node. Only that token is rewritten,
        // not the whole reference.
        TextEdit textEdit = new TextEdit(rangeExtractor.getNodeRange(referenceToNode.getNode()), referenceToNode.getIdentifier());

        // The action is bound to the triggering diagnostic and to the URI of the edited document.
        return helper.createQuickFix(title, textEdit, currentDiagnostic, helper.getContextUri(context), false);
    }

    private List<ReferenceIdentifierTermContext> collectAllPossibleReferenceIdentifiers(CodeActionContext context,
            Reference reference) {
        // The caret diagnostics are passed to every collector; some collectors run only when a
        // particular unknown code is among them.
        var diagnostics = DiagnosticUtils.findAcceptableDiagnostic(context);
        //use LinkedHashMap to save ordering of datasource !!!
        var uniqueReferenceIdentifiers = new LinkedHashMap<Term, INode>();

        // putIfAbsent keeps the first node recorded for a term. A term found by several collectors
        // is therefore kept once, with the node from the earliest collector.
        this.collectorMethodsList.forEach(collectorMethod -> collectorMethod.apply(reference, diagnostics)
                .forEach(putIfAbsent(uniqueReferenceIdentifiers)));

        // Drops candidates for which Term.hasValue reports the node's current text, so the
        // spelling already written is never proposed.
        return uniqueReferenceIdentifiers.entrySet().stream()
                .filter(referenceToNode -> !referenceToNode.getKey().hasValue(getNodeText(referenceToNode.getValue())))
                .distinct()
                .map(entry -> new ReferenceIdentifierTermContext(entry.getKey(), entry.getValue()))
                .collect(Collectors.toList());
    }

    private List<ReferenceIdentifierTermContext> collectCurrentMethodReferenceIdentifiers(Reference reference,
            List<Diagnostic> diagnostics) {

        var node = BslModuleHelper.getReferenceIdentifierNode(reference);
        var method = EcoreUtil2.getContainerOfType(reference, Method.class);
        // Only plain variable accesses inside a method qualify. The candidates are the method's
        // parameter names and the names of VariableDeclaration entries in its statement list.
        if (node == null || method == null || !(reference instanceof StaticVariableAccess)) {
            return List.of();
        }

        var parametersStream = method.getParameters().stream()
                .map(parameter -> Term.term(parameter.getName()));
        var statementsStream = method.getStatements().stream()
                .filter(statement -> statement instanceof VariableDeclaration)
                .map(statement -> Term.term(((VariableDeclaration) statement).getName()));

        return Stream.concat(parametersStream, statementsStream)
                .map(referenceIdentifier -> new ReferenceIdentifierTermContext(referenceIdentifier, node))
                .collect(Collectors.toList());
    }

    private List<ReferenceIdentifierTermContext> collectCurrentModuleItemReferenceIdentifiers(Reference reference,
            List<Diagnostic> diagnostics) {

        var node = BslModuleHelper.getReferenceIdentifierNode(reference);
        // References that are DynamicFeature instances are not matched against module
        // declarations.
        if (node == null || reference instanceof DynamicFeature) {
            return List.of();
        }

        var moduleItem = EcoreUtil2.getContainerOfType(reference, ModuleItem.class);
        // Declarations are requested from the manager for the enclosing module, with the caret
        // diagnostics. Each declaration's name is then read reflectively through
        // getDeclarationName.
        var declarations = this.unknownReferenceManager.getDeclarationsInModule(moduleItem.getModule(),
                reference, diagnostics, false, true);

        return declarations.stream()
                .map(declaration -> {
                    var referenceIdentifier = Term.term(getDeclarationName(declaration));
                    return new ReferenceIdentifierTermContext(referenceIdentifier, node);
                })
                .collect(Collectors.toList());
    }

    private List<ReferenceIdentifierTermContext> collectModuleReferenceIdentifiers(Reference reference,
            List<Diagnostic> diagnostics) {

        // Uses the first visible leaf of the reference instead of its identifier node. For a
        // qualified reference, the edit therefore targets that leading token.
        var node = getModuleReferenceNode(reference);
        Iterable<G5TypeSpec> resourceSet = this.ideSupportManager.getIdeBslSupport()
                .getAllTypes(this.ideSupportManager.getRelativePath(reference), EcoreUtil2.getContainerOfType(reference, ModuleItem.class));
        // Only type names and static variable accesses are compared with the visible type specs.
        // Any other reference, or a missing node or type list, yields nothing.
        if (node == null || resourceSet == null || !(reference instanceof TypeName || reference instanceof StaticVariableAccess)) {
            return List.of();
        }

        return StreamSupport.stream(resourceSet.spliterator(), false)
                .map(module -> {
                    // Only the short name of each spec is offered, not its namespace.
                    var referenceIdentifier = module.getQNames().getName();
                    return new ReferenceIdentifierTermContext(referenceIdentifier, node);
                })
                .collect(Collectors.toList());
    }

    private List<ReferenceIdentifierTermContext> collectGlobalContextMethodReferenceIdentifiers(Reference reference,
            List<Diagnostic> diagnostics) {

        var node = BslModuleHelper.getReferenceIdentifierNode(reference);
        var method = EcoreUtil2.getContainerOfType(reference, Method.class);
        // Only static calls written inside a method qualify. The candidates are the names of the
        // global context's methods for this module.
        if (node == null || method == null || !(reference instanceof StaticMethodInvocation)) {
            return List.of();
        }

        var moduleItem = EcoreUtil2.getContainerOfType(reference, ModuleItem.class);
        IGcCtMetaObject metaObject = this.ideSupportManager.getIdeBslSupport()
                .getBslGlobalContext(this.ideSupportManager.getRelativePath(moduleItem.getModule()), moduleItem);

        // Null meta methods are skipped before their names are read.
        return metaObject.getGlobalMetaMethods().stream()
                .filter(Objects::nonNull)
                .map(meta -> {
                    var referenceIdentifier = meta.getQNames().getName();
                    return new ReferenceIdentifierTermContext(referenceIdentifier, node);
                })
                .collect(Collectors.toList());
    }

    private List<ReferenceIdentifierTermContext> collectGlobalContextNamedParamsReferenceIdentifiers(Reference reference,
            List<Diagnostic> diagnostics) {

        var node = BslModuleHelper.getReferenceIdentifierNode(reference);
        if (node == null || !(reference instanceof NamedParam)) {
            return List.of();
        }

        // The position MethodHelper reports for the argument selects the matching parameter of the
        // resolved method. Both its English and Russian names form a single bilingual term, so a
        // named argument is compared only with the parameter at that position.
        int position = MethodHelper.getNamedParamPosition((NamedParam) reference);
        StaticMethodInvocation methodInvocation = EcoreUtil2.getContainerOfType(reference, StaticMethodInvocation.class);
        // A named parameter outside a static call has no method to consult.
        if (methodInvocation == null) {
            return List.of();
        }

        ICompileTimeMetaMethod method = methodInvocation.getMethod();
        var enParamName = method.getParameterName(position, LangAlias.English);
        var ruParamName = method.getParameterName(position, LangAlias.Russian);

        var paramName = Term.term(enParamName, ruParamName);
        return List.of(new ReferenceIdentifierTermContext(paramName, node));
    }

    private List<ReferenceIdentifierTermContext> collectDefaultTypeReferenceIdentifiers(Reference reference,
            List<Diagnostic> diagnostics) {

        var node = BslModuleHelper.getReferenceIdentifierNode(reference);
        // Runs only when the caret diagnostics include UNKNOWN_TYPE and the reference's direct
        // container is not a VariableAccess.
        if (node == null || reference.eContainer() instanceof VariableAccess
                || diagnostics.stream().noneMatch(diagnostic -> DiagnosticUtils.getDiagnosticCode(diagnostic.getCode()) == DiagnosticCode.UNKNOWN_TYPE)) {
            return List.of();
        }

        var path = this.ideSupportManager.getRelativePath(reference);
        var moduleItem = EcoreUtil2.getContainerOfType(reference, ModuleItem.class);
        var allTypes = this.ideSupportManager.getIdeBslSupport().getAllTypes(path, moduleItem);

        // Keeps only specs whose English namespace contains the std segment, each paired with the
        // identifier node.
        var nameWithNodeStream = StreamSupport.stream(allTypes.spliterator(), false)
                .filter(FixReferenceTypoAction::isStdType)
                .map(term -> {
                    var referenceIdentifier = term.getQNames();
                    return Map.entry(referenceIdentifier, node);
                });

        // Annotations are narrowed further to the standard annotations namespace or namespaces
        // nested in it. Other references accept any standard type name.
        return reference instanceof Annotation
                ? nameWithNodeStream
                .filter(context -> context.getKey().getNamespace().isNestedOrEquals(StdBaseNs.STD_ANNOTATIONS.en()))
                .map(context -> new ReferenceIdentifierTermContext(context.getKey().getName(), context.getValue()))
                .collect(Collectors.toList())
                : nameWithNodeStream
                .map(context -> new ReferenceIdentifierTermContext(context.getKey().getName(), context.getValue()))
                .collect(Collectors.toList());
    }

    private List<ReferenceIdentifierTermContext> collectDefaultMethodReferenceIdentifiers(Reference reference,
            List<Diagnostic> diagnostics) {

        var node = BslModuleHelper.getReferenceIdentifierNode(reference);
        var methodInvocation = EcoreUtil2.getContainerOfType(reference, DynamicMethodInvocation.class);
        // Needs a dynamic call whose receiver has resolved type info, plus an UNKNOWN_METHOD
        // diagnostic at the caret.
        if (node == null || methodInvocation == null || methodInvocation.getSource().getTypeInfo() == null
                || diagnostics.stream().noneMatch(diagnostic -> DiagnosticUtils.getDiagnosticCode(diagnostic.getCode()) == DiagnosticCode.UNKNOWN_METHOD)) {
            return List.of();
        }

        var path = this.ideSupportManager.getRelativePath(reference);
        var moduleItem = EcoreUtil2.getContainerOfType(reference, ModuleItem.class);

        var result = new ArrayList<ReferenceIdentifierTermContext>();
        // A receiver can have several possible types, and the permanent methods of each are added.
        // A name shared by two types appears twice here until putIfAbsent merges it.
        for (IG5Type type : methodInvocation.getSource().getTypeInfo().getTypes()) {
            ICompileTimeMetaObject mo = this.ideSupportManager.getIdeBslSupport().getMetaObject(type.getSpec(), path, moduleItem);
            for (ICompileTimeMetaMethod meth : mo.getPermanentMetaMethods()) {
                // getNameTerm supplies both spellings of the method name.
                var referenceIdentifier = meth.getNameTerm();
                result.add(new ReferenceIdentifierTermContext(referenceIdentifier, node));
            }
        }

        return result;
    }

    /**
     * Первые несколько значений, которые прошли проверку на similarity score ~ distance
     */
    private List<ReferenceIdentifierStringContext> calculateAcceptableReferenceIdentifiers(
            List<ReferenceIdentifierTermContext> referenceIdentifierContexts,
            int limit, LangAlias langAlias) {

        // Drops incomplete contexts, expands each into its best identifier and distance, and
        // discards out-of-threshold scores. It then sorts ascending by distance, removes duplicate
        // identifiers and cuts to the limit. The sort is stable, so collector order breaks ties,
        // and distinct keeps the smallest distance of a repeated string. For example, distances 2,
        // 1, 1, 3 yield the two 1s in collector order, then the 2.
        var referenceIdentifiers = referenceIdentifierContexts.stream()
                .filter(ReferenceIdentifierTermContext::isContextCorrect)
                .flatMap(context -> getReferenceIdentifiersWithDistances(context, langAlias))
                .filter(entry -> entry.getValue() != -1) // -1 means the distance exceeds the threshold
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .distinct()
                .limit(limit)
                .collect(Collectors.toList());

        return referenceIdentifiers;
    }

    private Stream<Map.Entry<ReferenceIdentifierStringContext, Integer>> getReferenceIdentifiersWithDistances(
            ReferenceIdentifierTermContext referenceIdentifierContext, LangAlias langAlias) {

        // The replacement text is the candidate in the configured language, even when the match
        // came from its other-language spelling.
        String typoFixSuppose = referenceIdentifierContext.getIdentifier().inLang(langAlias);
        var typoSupposeToNode = new ReferenceIdentifierStringContext(typoFixSuppose, referenceIdentifierContext.getNode());

        String currentNodeIdentifier = getNodeText(referenceIdentifierContext.getNode());
        // The node text retyped as if the other keyboard layout were active. For example, "ghbdtn"
        // becomes "привет", so a word typed in the wrong layout can still match.
        String switchedCurrentNodeIdentifier = switchKeyboardLayout(getNodeText(referenceIdentifierContext.getNode()));

        Collection<Map.Entry<ReferenceIdentifierStringContext, Integer>> referenceIdentifiersWithDistances = new ArrayList<>();
        referenceIdentifiersWithDistances.addAll(
                getBilingualReferenceIdentifiersWithDistances(typoSupposeToNode, referenceIdentifierContext, currentNodeIdentifier));
        referenceIdentifiersWithDistances.addAll(
                getBilingualReferenceIdentifiersWithDistances(typoSupposeToNode, referenceIdentifierContext, switchedCurrentNodeIdentifier));

        // All entries share the same key, so the map holds at most one entry. That entry carries
        // the smallest of up to four distances: two spellings, each against the original and the
        // switched text.
        var uniqueIdentifiers = referenceIdentifiersWithDistances.stream()
                .filter(entry -> entry.getValue() != -1)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, Math::min)); //has unique keys + min value for them

        return uniqueIdentifiers.entrySet().stream();
    }

    private Collection<Map.Entry<ReferenceIdentifierStringContext, Integer>> getBilingualReferenceIdentifiersWithDistances(
            ReferenceIdentifierStringContext acceptableIdentifierContext,
            ReferenceIdentifierTermContext bilingualIdentifierContext,
            String currentReferenceIdentifier) {

        // Distance to the English spelling is always computed; distance to the Russian one only
        // when the term has two languages.
        var enEntry = Map.entry(acceptableIdentifierContext,
                getSimilarityScoreIgnoreCase(currentReferenceIdentifier, bilingualIdentifierContext.getIdentifier().en()));

        if (bilingualIdentifierContext.getIdentifier().isSingleLanguage()) {
            return List.of(enEntry);
        }

        var ruEntry = Map.entry(acceptableIdentifierContext,
                getSimilarityScoreIgnoreCase(currentReferenceIdentifier, bilingualIdentifierContext.getIdentifier().ru()));

        return List.of(enEntry, ruEntry);
    }

    private int getSimilarityScoreIgnoreCase(String first, String second) {
        // Both sides are lowercased, so case differences alone never count as edits.
        return similarityScore.apply(first.toLowerCase(), second.toLowerCase());
    }

    @Nullable
    protected static String getDeclarationName(Declaration declaration) {
        // Looks for an EMF attribute called "name" among all attributes of the declaration's
        // class, so any declaration kind with that attribute works. Returns null when there is
        // none.
        final EAttribute nameEAtr = declaration.eClass().getEAllAttributes().stream()
                .filter(eAttribute -> eAttribute.getName().equals("name"))
                .findFirst()
                .orElse(null);

        return nameEAtr == null ? null : (String) declaration.eGet(nameEAtr);
    }

    private static INode getModuleReferenceNode(Reference reference) {
        // Walks the reference's node tree in document order and returns the first leaf that is not
        // hidden, which skips whitespace and comments. Returns null if there is no such leaf.
        return StreamSupport.stream(NodeModelUtils.getNode(reference).getAsTreeIterable().spliterator(), false)
                .filter(node -> node instanceof LeafNode && !(node instanceof HiddenLeafNode))
                .findFirst()
                .orElse(null);
    }

    private static String switchKeyboardLayout(String text) {

        // Lowercasing first means only lowercase letters need mapping. Characters found in neither
        // direction, such as digits or underscores, are dropped, so the result can be shorter than
        // the input.
        String lowerText = text.toLowerCase();
        var builder = new StringBuilder();

        // Keys are Cyrillic and values Latin, so at most one of the two lookups succeeds for each
        // character.
        for (int i = 0; i < lowerText.length(); i++) {
            //ru -> en
            Optional.ofNullable(KEYBOARD_LAYOUT_MAP.get(lowerText.charAt(i)))
                    .ifPresent(builder::append);
            //en -> ru
            Optional.ofNullable(KEYBOARD_LAYOUT_MAP.inverse().get(lowerText.charAt(i)))
                    .ifPresent(builder::append);
        }

        return builder.toString();
    }

    private static String getNodeText(INode node) {
        // Surrounding whitespace is removed before the text is compared or shown in a title.
        return node.getText().strip();
    }

    private static boolean isStdType(G5TypeSpec type) {
        // Checks the English namespace segments for the std segment, so namespaces containing it
        // at any level pass.
        return type.getQNames().getNamespace(LangAlias.English).asStrings().contains(StdBaseNs.STD.en().asString());
    }

    private static Consumer<ReferenceIdentifierTermContext> putIfAbsent(Map<Term, INode> identifiers) {
        // The first writer wins; later collectors cannot replace the node recorded for a term.
        return entry -> identifiers.putIfAbsent(entry.getIdentifier(), entry.getNode());
    }

    private static void initKeyboardLayoutMap() {
        // Each pair links a key of the Russian layout to the Latin letter on the same key. Any
        // added pair needs a distinct value, because the BiMap rejects duplicates.
        KEYBOARD_LAYOUT_MAP.put('й', 'q');
        KEYBOARD_LAYOUT_MAP.put('ц', 'w');
        KEYBOARD_LAYOUT_MAP.put('у', 'e');
        KEYBOARD_LAYOUT_MAP.put('к', 'r');
        KEYBOARD_LAYOUT_MAP.put('е', 't');
        KEYBOARD_LAYOUT_MAP.put('н', 'y');
        KEYBOARD_LAYOUT_MAP.put('г', 'u');
        KEYBOARD_LAYOUT_MAP.put('ш', 'i');
        KEYBOARD_LAYOUT_MAP.put('щ', 'o');
        KEYBOARD_LAYOUT_MAP.put('з', 'p');
        KEYBOARD_LAYOUT_MAP.put('ф', 'a');
        KEYBOARD_LAYOUT_MAP.put('ы', 's');
        KEYBOARD_LAYOUT_MAP.put('в', 'd');
        KEYBOARD_LAYOUT_MAP.put('а', 'f');
        KEYBOARD_LAYOUT_MAP.put('п', 'g');
        KEYBOARD_LAYOUT_MAP.put('р', 'h');
        KEYBOARD_LAYOUT_MAP.put('о', 'j');
        KEYBOARD_LAYOUT_MAP.put('л', 'k');
        KEYBOARD_LAYOUT_MAP.put('д', 'l');
        KEYBOARD_LAYOUT_MAP.put('я', 'z');
        KEYBOARD_LAYOUT_MAP.put('ч', 'x');
        KEYBOARD_LAYOUT_MAP.put('с', 'c');
        KEYBOARD_LAYOUT_MAP.put('м', 'v');
        KEYBOARD_LAYOUT_MAP.put('и', 'b');
        KEYBOARD_LAYOUT_MAP.put('т', 'n');
        KEYBOARD_LAYOUT_MAP.put('ь', 'm');
    }

    static {
        // Runs after the map field above is created, because static initializers execute in
        // textual order.
        initKeyboardLayoutMap();
    }

    /**
     * Pairs a bilingual candidate term with the node it would replace. Equality covers both
     * fields, which the stream distinct step relies on.
     */
    protected static class ReferenceIdentifierTermContext {

        private final Term identifier;
        private final INode node;

        public ReferenceIdentifierTermContext(Term identifier, INode node) {
            this.identifier = identifier;
            this.node = node;
        }

        public Term getIdentifier() {
            return identifier;
        }

        public INode getNode() {
            return node;
        }

        /**
         * Requires both language spellings and node text; contexts that fail are dropped before
         * scoring.
         */
        public boolean isContextCorrect() {
            return identifier != null && identifier.en() != null && identifier.ru() != null && node != null
                    && node.getText() != null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ReferenceIdentifierTermContext that = (ReferenceIdentifierTermContext) o;

            if (!Objects.equals(identifier, that.identifier)) {
                return false;
            }
            return Objects.equals(node, that.node);
        }

        @Override
        public int hashCode() {
            // Hash combines both fields consistently with equals, so contexts behave correctly as
            // hash keys.
            int result = identifier != null ? identifier.hashCode() : 0;
            result = 31 * result + (node != null ? node.hashCode() : 0);
            return result;
        }
    }

    /**
     * The same pairing after a term has been resolved to one string. It is used as a map key and
     * in distinct, so two candidates with the same text for the same node collapse into one.
     */
    protected static class ReferenceIdentifierStringContext {

        private final String identifier;
        private final INode node;

        public ReferenceIdentifierStringContext(String identifier, INode node) {
            this.identifier = identifier;
            this.node = node;
        }

        public String getIdentifier() {
            return identifier;
        }

        public INode getNode() {
            return node;
        }

        public boolean isContextCorrect() {
            return identifier != null && node != null && node.getText() != null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ReferenceIdentifierStringContext that = (ReferenceIdentifierStringContext) o;

            if (!Objects.equals(identifier, that.identifier)) {
                return false;
            }
            return Objects.equals(node, that.node);
        }

        @Override
        public int hashCode() {
            // Mirrors equals over identifier and node, which the toMap merge in
            // getReferenceIdentifiersWithDistances depends on.
            int result = identifier != null ? identifier.hashCode() : 0;
            result = 31 * result + (node != null ? node.hashCode() : 0);
            return result;
        }
    }
}
