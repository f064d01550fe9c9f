/*
 * Supplies the content-assist parser for the BSL grammar by adapting Xtext's
 * AbstractContentAssistParser to this language. The nested NameMappings builds, once per injector,
 * an immutable table from grammar elements to rule-name strings, and the outer parser answers the
 * base class's getRuleName requests from that table. createParser hands the base class a fresh
 * InternalBslParser wired to the injected grammar access, and getInitialHiddenTokens names the
 * token rules the parser skips at start. Both collaborators are field-injected, so they are set
 * only after construction, and the setters let callers replace either one.
 */
package com.e1c.g5rt.xbsl.language.ide.contentassist.antlr;

import com.e1c.g5rt.xbsl.language.ide.contentassist.antlr.internal.InternalBslParser;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.common.collect.ImmutableMap;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.Map;

import org.eclipse.xtext.AbstractElement;
import org.eclipse.xtext.ide.editor.contentassist.antlr.AbstractContentAssistParser;

/**
 * Implements the three hooks AbstractContentAssistParser needs: a factory for the internal parser,
 * a grammar-element-to-rule-name lookup, and the initial hidden token names. The base class drives
 * the parse and consults these hooks, so this class holds no parsing logic of its own. The lookup
 * and the grammar access are separate injected objects, so one subclass instance depends on both
 * being set before the base class asks for a parser or a rule name.
 */
public class BslParser extends AbstractContentAssistParser {

	@Singleton
	public static final class NameMappings {
		
		/**
		 * Immutable lookup keyed by grammar element objects from BslGrammarAccess. Keys match by
		 * the equality of those element objects, so a lookup only succeeds with the element
		 * instances from the same grammar access that built the map. Values are rule-name strings
		 * in the forms built in init.
		 */
		private final Map<AbstractElement, String> mappings;
		
		/**
		 * Guice calls this constructor with the BslGrammarAccess bound in the injector, which
		 * makes the grammar access used for the keys the same one the parser's own injected field
		 * receives when both come from that injector. The map is assembled in a local builder and
		 * assigned once, so the final field is never seen half-filled. If any put fails,
		 * construction throws and no instance is created.
		 */
		@Inject
		public NameMappings(BslGrammarAccess grammarAccess) {
			// Guava's ImmutableMap.Builder collects pairs without checking for duplicates until
			// build is called; it also rejects a null key or value at put time with a
			// NullPointerException, so a grammar getter returning null would stop construction
			// here.
			ImmutableMap.Builder<AbstractElement, String> builder = ImmutableMap.builder();
			// init must run before build: the builder only freezes the pairs added so far, so any
			// entry added after build would not reach this instance's map.
			init(builder, grammarAccess);
			// build freezes the pairs into the map; if two put calls used the same grammar element
			// as key, Guava throws IllegalArgumentException here. Adding a second entry for an
			// element already listed therefore breaks construction of this singleton, not just one
			// lookup.
			this.mappings = builder.build();
		}
		
		/**
		 * Answers the outer parser's getRuleName by a plain map lookup with no fallback. An
		 * element that init did not register yields null, since ImmutableMap.get returns null for
		 * an absent key; a null argument likewise yields null, as ImmutableMap.get returns null
		 * for a null key.
		 */
		public String getRuleName(AbstractElement element) {
			// The lookup is constant-time and needs no locking because the map cannot change after
			// construction.
			return mappings.get(element);
		}
		
		/**
		 * Fills the builder in three blocks: first Alternatives elements, then Group elements,
		 * then Assignment elements. Each put pairs the element returned by a grammar access getter
		 * with a string that starts with "rule__", followed by the rule name from the getter's
		 * Access object, two underscores, and the element's own name. Order inside the builder
		 * does not affect lookups; it only fixes the map's iteration order. The method is static
		 * and touches no instance state, so it only reads grammarAccess and writes the builder it
		 * is given.
		 */
		private static void init(ImmutableMap.Builder<AbstractElement, String> builder, BslGrammarAccess grammarAccess) {
			// Start of the Alternatives block. Worked example of the naming pattern:
			// getModuleAccess() supplies the rule name Module and getAlternatives_3() supplies the
			// element name Alternatives_3, so the string is "rule__" + "Module" + "__" +
			// "Alternatives_3" = "rule__Module__Alternatives_3". Entries in this block map to that
			// form with no further suffix.
			builder.put(grammarAccess.getModuleAccess().getAlternatives_3(), "rule__Module__Alternatives_3");
			// When the getter has no index suffix, as getAlternatives() here, the element name is
			// just Alternatives and the string is "rule__Annotation__Alternatives".
			builder.put(grammarAccess.getAnnotationAccess().getAlternatives(), "rule__Annotation__Alternatives");
			// Alternatives reached through a feature keep the feature name in front:
			// getNameAlternatives_0_2_0() becomes the element name NameAlternatives_0_2_0, giving
			// "rule__Annotation__NameAlternatives_0_2_0". The next line uses the same rule name
			// with a different element and so is a separate key.
			builder.put(grammarAccess.getAnnotationAccess().getNameAlternatives_0_2_0(), "rule__Annotation__NameAlternatives_0_2_0");
			builder.put(grammarAccess.getBslStructureAccess().getAlternatives_3(), "rule__BslStructure__Alternatives_3");
			builder.put(grammarAccess.getBslExceptionAccess().getAlternatives_3(), "rule__BslException__Alternatives_3");
			builder.put(grammarAccess.getObjectFieldAccess().getAlternatives_2(), "rule__ObjectField__Alternatives_2");
			builder.put(grammarAccess.getBslEnumItemAccess().getDefaultAlternatives_2_0(), "rule__BslEnumItem__DefaultAlternatives_2_0");
			builder.put(grammarAccess.getModuleConstAccess().getAlternatives_1(), "rule__ModuleConst__Alternatives_1");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getAlternatives(), "rule__DeclareVariableStatement__Alternatives");
			builder.put(grammarAccess.getDeclarationKindAccess().getAlternatives(), "rule__DeclarationKind__Alternatives");
			// The element name may carry a longer feature prefix;
			// getHasStaticModifierAlternatives_1_0() maps to
			// "rule__Method__HasStaticModifierAlternatives_1_0", still following the prefix, rule
			// name, double underscore, element name order.
			builder.put(grammarAccess.getMethodAccess().getHasStaticModifierAlternatives_1_0(), "rule__Method__HasStaticModifierAlternatives_1_0");
			// Method and AbstractMethod each register their own Alternatives_7_1; the two strings
			// differ only in the rule-name part, so they are distinct keys and distinct values.
			builder.put(grammarAccess.getMethodAccess().getAlternatives_7_1(), "rule__Method__Alternatives_7_1");
			builder.put(grammarAccess.getAbstractMethodAccess().getAlternatives_7_1(), "rule__AbstractMethod__Alternatives_7_1");
			builder.put(grammarAccess.getStatementAccess().getAlternatives(), "rule__Statement__Alternatives");
			builder.put(grammarAccess.getWhenExpressionAccess().getAlternatives(), "rule__WhenExpression__Alternatives");
			builder.put(grammarAccess.getForStatementAccess().getAlternatives(), "rule__ForStatement__Alternatives");
			builder.put(grammarAccess.getExpressionAccess().getAlternatives_1_1(), "rule__Expression__Alternatives_1_1");
			builder.put(grammarAccess.getLogTermAccess().getAlternatives_1_1(), "rule__LogTerm__Alternatives_1_1");
			builder.put(grammarAccess.getLogFactAccess().getAlternatives_0(), "rule__LogFact__Alternatives_0");
			// A rule can contribute several Alternatives entries at different index paths; LogFact
			// has Alternatives_0, Alternatives_1_0 and Alternatives_1_0_0_3 here, each mapped
			// under its own string.
			builder.put(grammarAccess.getLogFactAccess().getAlternatives_1_0(), "rule__LogFact__Alternatives_1_0");
			builder.put(grammarAccess.getLogFactAccess().getAlternatives_1_0_0_3(), "rule__LogFact__Alternatives_1_0_0_3");
			builder.put(grammarAccess.getCompOpAccess().getAlternatives(), "rule__CompOp__Alternatives");
			builder.put(grammarAccess.getMulOpAccess().getAlternatives(), "rule__MulOp__Alternatives");
			builder.put(grammarAccess.getFactAccess().getAlternatives(), "rule__Fact__Alternatives");
			builder.put(grammarAccess.getPrimaryAccess().getAlternatives(), "rule__Primary__Alternatives");
			builder.put(grammarAccess.getPrimaryAccess().getAlternatives_0_0(), "rule__Primary__Alternatives_0_0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getAlternatives_2(), "rule__FeatureResolving__Alternatives_2");
			builder.put(grammarAccess.getFeatureResolvingAccess().getAlternatives_2_0_2(), "rule__FeatureResolving__Alternatives_2_0_2");
			builder.put(grammarAccess.getNamedParamAccess().getAlternatives(), "rule__NamedParam__Alternatives");
			builder.put(grammarAccess.getNamedParamOrEmptyAccess().getAlternatives(), "rule__NamedParamOrEmpty__Alternatives");
			builder.put(grammarAccess.getNamedParamWithAnnAccess().getAlternatives(), "rule__NamedParamWithAnn__Alternatives");
			builder.put(grammarAccess.getNamedParamWithAnnAccess().getValueAlternatives_0_2_0(), "rule__NamedParamWithAnn__ValueAlternatives_0_2_0");
			builder.put(grammarAccess.getNamedParamWithAnnAccess().getValueAlternatives_1_0(), "rule__NamedParamWithAnn__ValueAlternatives_1_0");
			builder.put(grammarAccess.getNamedParamOrEmptyWithAnnAccess().getAlternatives(), "rule__NamedParamOrEmptyWithAnn__Alternatives");
			builder.put(grammarAccess.getNamedParamOrEmptyWithAnnAccess().getValueAlternatives_1_1_0(), "rule__NamedParamOrEmptyWithAnn__ValueAlternatives_1_1_0");
			builder.put(grammarAccess.getGlobalAccessAccess().getAlternatives_1(), "rule__GlobalAccess__Alternatives_1");
			builder.put(grammarAccess.getStaticFeatureResolvingAccess().getAlternatives(), "rule__StaticFeatureResolving__Alternatives");
			builder.put(grammarAccess.getLambdaAccess().getAlternatives(), "rule__Lambda__Alternatives");
			builder.put(grammarAccess.getLambdaShortAccess().getAlternatives_0(), "rule__LambdaShort__Alternatives_0");
			builder.put(grammarAccess.getLambdaShortAccess().getAlternatives_0_1_1(), "rule__LambdaShort__Alternatives_0_1_1");
			builder.put(grammarAccess.getMethodRefAccess().getAlternatives_1(), "rule__MethodRef__Alternatives_1");
			builder.put(grammarAccess.getMethodRefAccess().getAlternatives_1_0_1_0_1(), "rule__MethodRef__Alternatives_1_0_1_0_1");
			// Long index paths are copied verbatim: getSegmentsAlternatives_1_0_1_0_1_1_0_0()
			// gives the element name SegmentsAlternatives_1_0_1_0_1_1_0_0 and the string
			// "rule__MethodRef__SegmentsAlternatives_1_0_1_0_1_1_0_0". A single mistyped digit in
			// either the getter or the string would pair the element with the wrong name.
			builder.put(grammarAccess.getMethodRefAccess().getSegmentsAlternatives_1_0_1_0_1_1_0_0(), "rule__MethodRef__SegmentsAlternatives_1_0_1_0_1_1_0_0");
			builder.put(grammarAccess.getMethodRefAccess().getAlternatives_1_0_1_0_1_1_1_0(), "rule__MethodRef__Alternatives_1_0_1_0_1_1_1_0");
			builder.put(grammarAccess.getMethodRefAccess().getAlternatives_1_1_0_0(), "rule__MethodRef__Alternatives_1_1_0_0");
			builder.put(grammarAccess.getMethodRefAccess().getExplicitGlobalCtxAlternatives_1_1_0_0_0_0(), "rule__MethodRef__ExplicitGlobalCtxAlternatives_1_1_0_0_0_0");
			builder.put(grammarAccess.getMethodRefAccess().getExplicitGenParamsAlternatives_1_1_3_0_0(), "rule__MethodRef__ExplicitGenParamsAlternatives_1_1_3_0_0");
			builder.put(grammarAccess.getMethodRefAccess().getAlternatives_1_1_4_0_1(), "rule__MethodRef__Alternatives_1_1_4_0_1");
			builder.put(grammarAccess.getMethodRefAccess().getSegmentsAlternatives_1_1_4_0_1_1_0_0(), "rule__MethodRef__SegmentsAlternatives_1_1_4_0_1_1_0_0");
			builder.put(grammarAccess.getMethodRefAccess().getAlternatives_1_1_4_0_1_1_1_0(), "rule__MethodRef__Alternatives_1_1_4_0_1_1_1_0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getAlternatives_1_0(), "rule__CollectionInitializer__Alternatives_1_0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getAlternatives_2(), "rule__CollectionInitializer__Alternatives_2");
			builder.put(grammarAccess.getCollectionInitializerAccess().getAlternatives_2_0_1(), "rule__CollectionInitializer__Alternatives_2_0_1");
			builder.put(grammarAccess.getCollectionInitializerAccess().getAlternatives_2_1_1(), "rule__CollectionInitializer__Alternatives_2_1_1");
			builder.put(grammarAccess.getCollectionInitializerAccess().getAlternatives_2_1_1_2_1(), "rule__CollectionInitializer__Alternatives_2_1_1_2_1");
			builder.put(grammarAccess.getLiteralAccess().getAlternatives(), "rule__Literal__Alternatives");
			builder.put(grammarAccess.getResolvableLiteralAccess().getAlternatives(), "rule__ResolvableLiteral__Alternatives");
			builder.put(grammarAccess.getQueryLiteralAccess().getAlternatives_3_1(), "rule__QueryLiteral__Alternatives_3_1");
			builder.put(grammarAccess.getQueryLiteralAccess().getExpressionsAlternatives_3_1_1_1_0(), "rule__QueryLiteral__ExpressionsAlternatives_3_1_1_1_0");
			builder.put(grammarAccess.getTypeLiteralAccess().getAlternatives_1(), "rule__TypeLiteral__Alternatives_1");
			builder.put(grammarAccess.getBooleanLiteralAccess().getAlternatives_1(), "rule__BooleanLiteral__Alternatives_1");
			builder.put(grammarAccess.getRichStringAccess().getAlternatives_3_0(), "rule__RichString__Alternatives_3_0");
			builder.put(grammarAccess.getRichStringAccess().getAlternatives_3_1(), "rule__RichString__Alternatives_3_1");
			builder.put(grammarAccess.getRichStringAccess().getLiteralsAlternatives_4_0(), "rule__RichString__LiteralsAlternatives_4_0");
			builder.put(grammarAccess.getInterpolationPresentationExpressionAccess().getAlternatives(), "rule__InterpolationPresentationExpression__Alternatives");
			builder.put(grammarAccess.getDirectiveAccess().getNameAlternatives_1_0(), "rule__Directive__NameAlternatives_1_0");
			builder.put(grammarAccess.getTypeNameAccess().getAlternatives(), "rule__TypeName__Alternatives");
			builder.put(grammarAccess.getTypeNameAccess().getAlternatives_0_3_1(), "rule__TypeName__Alternatives_0_3_1");
			builder.put(grammarAccess.getGenTypeParamAccess().getAlternatives(), "rule__GenTypeParam__Alternatives");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getAlternatives(), "rule__CompoundTypeName__Alternatives");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getTypeNamesAlternatives_3_0_0(), "rule__CompoundTypeName__TypeNamesAlternatives_3_0_0");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getTypeNamesAlternatives_3_2_1_0(), "rule__CompoundTypeName__TypeNamesAlternatives_3_2_1_0");
			// The rule-name part keeps underscores from the rule name itself:
			// getCompoundTypeName_no_undefAccess() contributes CompoundTypeName_no_undef, so the
			// string is "rule__CompoundTypeName_no_undef__Alternatives".
			builder.put(grammarAccess.getCompoundTypeName_no_undefAccess().getAlternatives(), "rule__CompoundTypeName_no_undef__Alternatives");
			builder.put(grammarAccess.getIdentAccess().getAlternatives(), "rule__Ident__Alternatives");
			builder.put(grammarAccess.getNameAccess().getAlternatives(), "rule__Name__Alternatives");
			builder.put(grammarAccess.getTypeNameSegmentAccess().getAlternatives(), "rule__TypeNameSegment__Alternatives");
			// From here to the end of the Alternatives block, each rule contributes one element
			// via getAlternatives(), and the rule-name part keeps the upper-case spelling of its
			// Access getter, for example getIFAccess() gives "rule__IF__Alternatives".
			builder.put(grammarAccess.getIFAccess().getAlternatives(), "rule__IF__Alternatives");
			builder.put(grammarAccess.getFORAccess().getAlternatives(), "rule__FOR__Alternatives");
			builder.put(grammarAccess.getTOAccess().getAlternatives(), "rule__TO__Alternatives");
			builder.put(grammarAccess.getSTEPAccess().getAlternatives(), "rule__STEP__Alternatives");
			builder.put(grammarAccess.getINAccess().getAlternatives(), "rule__IN__Alternatives");
			builder.put(grammarAccess.getWHILEAccess().getAlternatives(), "rule__WHILE__Alternatives");
			// A rule name that itself starts with an underscore produces three underscores in a
			// row: getting "_METHOD" from get_METHODAccess() yields "rule__" + "_METHOD" +
			// "__Alternatives" = "rule___METHOD__Alternatives".
			builder.put(grammarAccess.get_METHODAccess().getAlternatives(), "rule___METHOD__Alternatives");
			builder.put(grammarAccess.getSTATICAccess().getAlternatives(), "rule__STATIC__Alternatives");
			// Same pattern as the _METHOD entry: the leading underscore of _ABSTRACT yields
			// "rule___ABSTRACT__Alternatives" with three underscores after "rule".
			builder.put(grammarAccess.get_ABSTRACTAccess().getAlternatives(), "rule___ABSTRACT__Alternatives");
			builder.put(grammarAccess.getCONSTAccess().getAlternatives(), "rule__CONST__Alternatives");
			builder.put(grammarAccess.getANDAccess().getAlternatives(), "rule__AND__Alternatives");
			builder.put(grammarAccess.getORAccess().getAlternatives(), "rule__OR__Alternatives");
			builder.put(grammarAccess.getTRYAccess().getAlternatives(), "rule__TRY__Alternatives");
			builder.put(grammarAccess.getCATCHAccess().getAlternatives(), "rule__CATCH__Alternatives");
			builder.put(grammarAccess.getCASEAccess().getAlternatives(), "rule__CASE__Alternatives");
			builder.put(grammarAccess.getWHENAccess().getAlternatives(), "rule__WHEN__Alternatives");
			builder.put(grammarAccess.getSTRUCTUREAccess().getAlternatives(), "rule__STRUCTURE__Alternatives");
			builder.put(grammarAccess.getCONSTRUCTORAccess().getAlternatives(), "rule__CONSTRUCTOR__Alternatives");
			builder.put(grammarAccess.getEXCEPTIONAccess().getAlternatives(), "rule__EXCEPTION__Alternatives");
			builder.put(grammarAccess.getENUMERATIONAccess().getAlternatives(), "rule__ENUMERATION__Alternatives");
			builder.put(grammarAccess.getIMPORTAccess().getAlternatives(), "rule__IMPORT__Alternatives");
			builder.put(grammarAccess.getDEFAULTAccess().getAlternatives(), "rule__DEFAULT__Alternatives");
			builder.put(grammarAccess.getAssignOpAccess().getAlternatives(), "rule__AssignOp__Alternatives");
			builder.put(grammarAccess.getAddOpAccess().getAlternatives(), "rule__AddOp__Alternatives");
			// Last Alternatives entry; the block below starts the Group elements, whose names use
			// a different suffix.
			builder.put(grammarAccess.getSignAccess().getAlternatives(), "rule__Sign__Alternatives");
			// Start of the Group block. Here the string gains a trailing "__0" after the element
			// name: getModuleAccess().getGroup() maps to "rule__Module__Group" + "__0" =
			// "rule__Module__Group__0". Each entry in this block maps to a name ending in "__0",
			// so a group element is keyed to the first of its numbered parts rather than to a name
			// without a part number.
			builder.put(grammarAccess.getModuleAccess().getGroup(), "rule__Module__Group__0");
			// Indexed groups follow the same rule: getGroup_0() under Annotation gives
			// "rule__Annotation__Group_0__0", and the next lines give
			// "rule__Annotation__Group_0_1__0" and "rule__Annotation__Group_0_1_2__0" for the
			// nested groups.
			builder.put(grammarAccess.getAnnotationAccess().getGroup_0(), "rule__Annotation__Group_0__0");
			builder.put(grammarAccess.getAnnotationAccess().getGroup_0_1(), "rule__Annotation__Group_0_1__0");
			builder.put(grammarAccess.getAnnotationAccess().getGroup_0_1_2(), "rule__Annotation__Group_0_1_2__0");
			builder.put(grammarAccess.getAnnotationAccess().getGroup_1(), "rule__Annotation__Group_1__0");
			builder.put(grammarAccess.getBslStructureAccess().getGroup(), "rule__BslStructure__Group__0");
			builder.put(grammarAccess.getBslExceptionAccess().getGroup(), "rule__BslException__Group__0");
			builder.put(grammarAccess.getObjectConstructorAccess().getGroup(), "rule__ObjectConstructor__Group__0");
			builder.put(grammarAccess.getObjectFieldAccess().getGroup(), "rule__ObjectField__Group__0");
			builder.put(grammarAccess.getObjectFieldAccess().getGroup_5(), "rule__ObjectField__Group_5__0");
			builder.put(grammarAccess.getObjectFieldAccess().getGroup_6(), "rule__ObjectField__Group_6__0");
			builder.put(grammarAccess.getBslEnumAccess().getGroup(), "rule__BslEnum__Group__0");
			builder.put(grammarAccess.getBslEnumAccess().getGroup_3(), "rule__BslEnum__Group_3__0");
			builder.put(grammarAccess.getBslEnumAccess().getGroup_3_1(), "rule__BslEnum__Group_3_1__0");
			builder.put(grammarAccess.getBslEnumItemAccess().getGroup(), "rule__BslEnumItem__Group__0");
			builder.put(grammarAccess.getModuleConstAccess().getGroup(), "rule__ModuleConst__Group__0");
			builder.put(grammarAccess.getModuleConstAccess().getGroup_3(), "rule__ModuleConst__Group_3__0");
			builder.put(grammarAccess.getModuleConstAccess().getGroup_4(), "rule__ModuleConst__Group_4__0");
			// DeclareVariableStatement registers several groups at different index paths (Group_0,
			// Group_0_2, Group_0_3, Group_1, Group_1_4, Group_2); each is its own key with its own
			// "__0" name, so removing one line leaves the others unaffected but leaves that group
			// without a name.
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getGroup_0(), "rule__DeclareVariableStatement__Group_0__0");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getGroup_0_2(), "rule__DeclareVariableStatement__Group_0_2__0");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getGroup_0_3(), "rule__DeclareVariableStatement__Group_0_3__0");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getGroup_1(), "rule__DeclareVariableStatement__Group_1__0");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getGroup_1_4(), "rule__DeclareVariableStatement__Group_1_4__0");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getGroup_2(), "rule__DeclareVariableStatement__Group_2__0");
			builder.put(grammarAccess.getUseStatementAccess().getGroup(), "rule__UseStatement__Group__0");
			builder.put(grammarAccess.getMethodAccess().getGroup(), "rule__Method__Group__0");
			builder.put(grammarAccess.getMethodAccess().getGroup_5(), "rule__Method__Group_5__0");
			builder.put(grammarAccess.getMethodAccess().getGroup_5_1(), "rule__Method__Group_5_1__0");
			builder.put(grammarAccess.getMethodAccess().getGroup_7(), "rule__Method__Group_7__0");
			builder.put(grammarAccess.getAbstractMethodAccess().getGroup(), "rule__AbstractMethod__Group__0");
			builder.put(grammarAccess.getAbstractMethodAccess().getGroup_5(), "rule__AbstractMethod__Group_5__0");
			builder.put(grammarAccess.getAbstractMethodAccess().getGroup_5_1(), "rule__AbstractMethod__Group_5_1__0");
			builder.put(grammarAccess.getAbstractMethodAccess().getGroup_7(), "rule__AbstractMethod__Group_7__0");
			builder.put(grammarAccess.getParameterAccess().getGroup(), "rule__Parameter__Group__0");
			builder.put(grammarAccess.getParameterAccess().getGroup_2(), "rule__Parameter__Group_2__0");
			builder.put(grammarAccess.getParameterAccess().getGroup_3(), "rule__Parameter__Group_3__0");
			builder.put(grammarAccess.getScopeStatementAccess().getGroup(), "rule__ScopeStatement__Group__0");
			builder.put(grammarAccess.getIfStatementAccess().getGroup(), "rule__IfStatement__Group__0");
			builder.put(grammarAccess.getIfStatementAccess().getGroup_2(), "rule__IfStatement__Group_2__0");
			builder.put(grammarAccess.getIfStatementAccess().getGroup_3(), "rule__IfStatement__Group_3__0");
			builder.put(grammarAccess.getElsePartStatementAccess().getGroup(), "rule__ElsePartStatement__Group__0");
			builder.put(grammarAccess.getConditionalAccess().getGroup(), "rule__Conditional__Group__0");
			builder.put(grammarAccess.getCaseStatementAccess().getGroup(), "rule__CaseStatement__Group__0");
			builder.put(grammarAccess.getCaseStatementAccess().getGroup_4(), "rule__CaseStatement__Group_4__0");
			builder.put(grammarAccess.getWhenPartStatementAccess().getGroup(), "rule__WhenPartStatement__Group__0");
			builder.put(grammarAccess.getWhenPartStatementAccess().getGroup_3(), "rule__WhenPartStatement__Group_3__0");
			builder.put(grammarAccess.getWhenExpressionAccess().getGroup_1(), "rule__WhenExpression__Group_1__0");
			builder.put(grammarAccess.getWhenExpressionAccess().getGroup_2(), "rule__WhenExpression__Group_2__0");
			builder.put(grammarAccess.getWhileStatementAccess().getGroup(), "rule__WhileStatement__Group__0");
			builder.put(grammarAccess.getForEachStatementAccess().getGroup(), "rule__ForEachStatement__Group__0");
			builder.put(grammarAccess.getForToStatementAccess().getGroup(), "rule__ForToStatement__Group__0");
			builder.put(grammarAccess.getForToStatementAccess().getGroup_7(), "rule__ForToStatement__Group_7__0");
			builder.put(grammarAccess.getLoopBodyStatementsAccess().getGroup(), "rule__LoopBodyStatements__Group__0");
			builder.put(grammarAccess.getTryStatementAccess().getGroup(), "rule__TryStatement__Group__0");
			builder.put(grammarAccess.getTrySectionAccess().getGroup(), "rule__TrySection__Group__0");
			builder.put(grammarAccess.getCatchSectionAccess().getGroup(), "rule__CatchSection__Group__0");
			builder.put(grammarAccess.getCatchVariableDeclarationAccess().getGroup(), "rule__CatchVariableDeclaration__Group__0");
			builder.put(grammarAccess.getFinallySectionAccess().getGroup(), "rule__FinallySection__Group__0");
			builder.put(grammarAccess.getBreakStatementAccess().getGroup(), "rule__BreakStatement__Group__0");
			builder.put(grammarAccess.getContinueStatementAccess().getGroup(), "rule__ContinueStatement__Group__0");
			builder.put(grammarAccess.getReturnStatementAccess().getGroup(), "rule__ReturnStatement__Group__0");
			builder.put(grammarAccess.getThrowExpressionAccess().getGroup(), "rule__ThrowExpression__Group__0");
			builder.put(grammarAccess.getExpressionAccess().getGroup(), "rule__Expression__Group__0");
			builder.put(grammarAccess.getExpressionAccess().getGroup_1(), "rule__Expression__Group_1__0");
			builder.put(grammarAccess.getExpressionAccess().getGroup_1_1_0(), "rule__Expression__Group_1_1_0__0");
			builder.put(grammarAccess.getExpressionAccess().getGroup_1_1_1(), "rule__Expression__Group_1_1_1__0");
			builder.put(grammarAccess.getExpressionAccess().getGroup_2(), "rule__Expression__Group_2__0");
			builder.put(grammarAccess.getExpressionAccess().getGroup_3(), "rule__Expression__Group_3__0");
			builder.put(grammarAccess.getExpressionAccess().getGroup_3_0(), "rule__Expression__Group_3_0__0");
			builder.put(grammarAccess.getExpressionAccess().getGroup_4(), "rule__Expression__Group_4__0");
			builder.put(grammarAccess.getExpressionWithAssignAccess().getGroup(), "rule__ExpressionWithAssign__Group__0");
			builder.put(grammarAccess.getExpressionWithAssignAccess().getGroup_1(), "rule__ExpressionWithAssign__Group_1__0");
			builder.put(grammarAccess.getLogTermAccess().getGroup(), "rule__LogTerm__Group__0");
			builder.put(grammarAccess.getLogTermAccess().getGroup_1(), "rule__LogTerm__Group_1__0");
			builder.put(grammarAccess.getLogTermAccess().getGroup_1_1_0(), "rule__LogTerm__Group_1_1_0__0");
			builder.put(grammarAccess.getLogTermAccess().getGroup_1_1_1(), "rule__LogTerm__Group_1_1_1__0");
			builder.put(grammarAccess.getLogFactAccess().getGroup(), "rule__LogFact__Group__0");
			builder.put(grammarAccess.getLogFactAccess().getGroup_0_0(), "rule__LogFact__Group_0_0__0");
			builder.put(grammarAccess.getLogFactAccess().getGroup_1(), "rule__LogFact__Group_1__0");
			builder.put(grammarAccess.getLogFactAccess().getGroup_1_0_0(), "rule__LogFact__Group_1_0_0__0");
			builder.put(grammarAccess.getLogFactAccess().getGroup_1_0_0_3_0(), "rule__LogFact__Group_1_0_0_3_0__0");
			builder.put(grammarAccess.getLogFactAccess().getGroup_1_0_1(), "rule__LogFact__Group_1_0_1__0");
			builder.put(grammarAccess.getLogPrimaryAccess().getGroup(), "rule__LogPrimary__Group__0");
			builder.put(grammarAccess.getLogPrimaryAccess().getGroup_1(), "rule__LogPrimary__Group_1__0");
			builder.put(grammarAccess.getSimpleExpressionAccess().getGroup(), "rule__SimpleExpression__Group__0");
			builder.put(grammarAccess.getSimpleExpressionAccess().getGroup_1(), "rule__SimpleExpression__Group_1__0");
			builder.put(grammarAccess.getTermAccess().getGroup(), "rule__Term__Group__0");
			builder.put(grammarAccess.getTermAccess().getGroup_1(), "rule__Term__Group_1__0");
			builder.put(grammarAccess.getExpAccess().getGroup(), "rule__Exp__Group__0");
			builder.put(grammarAccess.getExpAccess().getGroup_1(), "rule__Exp__Group_1__0");
			builder.put(grammarAccess.getFactAccess().getGroup_0(), "rule__Fact__Group_0__0");
			builder.put(grammarAccess.getPrimaryAccess().getGroup_0(), "rule__Primary__Group_0__0");
			builder.put(grammarAccess.getFeatureNameAccess().getGroup(), "rule__FeatureName__Group__0");
			builder.put(grammarAccess.getFeatureNameAccess().getGroup_0(), "rule__FeatureName__Group_0__0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup(), "rule__FeatureResolving__Group__0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup_1(), "rule__FeatureResolving__Group_1__0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup_2_0(), "rule__FeatureResolving__Group_2_0__0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup_2_0_3(), "rule__FeatureResolving__Group_2_0_3__0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup_2_0_3_1(), "rule__FeatureResolving__Group_2_0_3_1__0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup_2_0_3_1_1(), "rule__FeatureResolving__Group_2_0_3_1_1__0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup_2_0_3_1_1_1(), "rule__FeatureResolving__Group_2_0_3_1_1_1__0");
			// Deep paths keep every index: getGroup_2_0_3_1_1_1_1() gives
			// "rule__FeatureResolving__Group_2_0_3_1_1_1_1__0", the group path followed by the
			// "__0" part suffix.
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup_2_0_3_1_1_1_1(), "rule__FeatureResolving__Group_2_0_3_1_1_1_1__0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup_2_1(), "rule__FeatureResolving__Group_2_1__0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGroup_2_2(), "rule__FeatureResolving__Group_2_2__0");
			builder.put(grammarAccess.getParamsAccess().getGroup(), "rule__Params__Group__0");
			builder.put(grammarAccess.getParamsAccess().getGroup_3(), "rule__Params__Group_3__0");
			builder.put(grammarAccess.getParamsAccess().getGroup_3_1(), "rule__Params__Group_3_1__0");
			builder.put(grammarAccess.getParamsAccess().getGroup_4(), "rule__Params__Group_4__0");
			builder.put(grammarAccess.getNamedParamAccess().getGroup_0(), "rule__NamedParam__Group_0__0");
			builder.put(grammarAccess.getNamedParamOrEmptyAccess().getGroup_1(), "rule__NamedParamOrEmpty__Group_1__0");
			builder.put(grammarAccess.getParamsWithAnnAccess().getGroup(), "rule__ParamsWithAnn__Group__0");
			builder.put(grammarAccess.getParamsWithAnnAccess().getGroup_2(), "rule__ParamsWithAnn__Group_2__0");
			builder.put(grammarAccess.getParamsWithAnnAccess().getGroup_2_1(), "rule__ParamsWithAnn__Group_2_1__0");
			builder.put(grammarAccess.getNamedParamWithAnnAccess().getGroup_0(), "rule__NamedParamWithAnn__Group_0__0");
			builder.put(grammarAccess.getNamedParamOrEmptyWithAnnAccess().getGroup_1(), "rule__NamedParamOrEmptyWithAnn__Group_1__0");
			builder.put(grammarAccess.getThisAccessAccess().getGroup(), "rule__ThisAccess__Group__0");
			builder.put(grammarAccess.getGlobalAccessAccess().getGroup(), "rule__GlobalAccess__Group__0");
			builder.put(grammarAccess.getStaticVariableAccessAccess().getGroup(), "rule__StaticVariableAccess__Group__0");
			builder.put(grammarAccess.getStaticVariableAccessAccess().getGroup_1(), "rule__StaticVariableAccess__Group_1__0");
			builder.put(grammarAccess.getStaticFeatureAccess().getGroup(), "rule__StaticFeature__Group__0");
			builder.put(grammarAccess.getStaticFeatureAccess().getGroup_1(), "rule__StaticFeature__Group_1__0");
			builder.put(grammarAccess.getStaticFeatureAccess().getGroup_1_1(), "rule__StaticFeature__Group_1_1__0");
			builder.put(grammarAccess.getStaticFeatureAccess().getGroup_1_1_1(), "rule__StaticFeature__Group_1_1_1__0");
			builder.put(grammarAccess.getStaticFeatureAccess().getGroup_1_1_1_1(), "rule__StaticFeature__Group_1_1_1_1__0");
			builder.put(grammarAccess.getLambdaParameterAccess().getGroup(), "rule__LambdaParameter__Group__0");
			builder.put(grammarAccess.getLambdaParameterAccess().getGroup_1(), "rule__LambdaParameter__Group_1__0");
			builder.put(grammarAccess.getLambdaShortAccess().getGroup(), "rule__LambdaShort__Group__0");
			builder.put(grammarAccess.getLambdaShortAccess().getGroup_0_0(), "rule__LambdaShort__Group_0_0__0");
			builder.put(grammarAccess.getLambdaShortAccess().getGroup_0_1(), "rule__LambdaShort__Group_0_1__0");
			builder.put(grammarAccess.getLambdaShortAccess().getGroup_0_1_2(), "rule__LambdaShort__Group_0_1_2__0");
			builder.put(grammarAccess.getLambdaShortAccess().getGroup_0_1_2_1(), "rule__LambdaShort__Group_0_1_2_1__0");
			builder.put(grammarAccess.getLambdaFullAccess().getGroup(), "rule__LambdaFull__Group__0");
			builder.put(grammarAccess.getLambdaFullAccess().getGroup_3(), "rule__LambdaFull__Group_3__0");
			builder.put(grammarAccess.getLambdaFullAccess().getGroup_3_1(), "rule__LambdaFull__Group_3_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup(), "rule__MethodRef__Group__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_0(), "rule__MethodRef__Group_1_0__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_0_1(), "rule__MethodRef__Group_1_0_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_0_1_0(), "rule__MethodRef__Group_1_0_1_0__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_0_1_0_1_1(), "rule__MethodRef__Group_1_0_1_0_1_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_0_1_0_1_1_1(), "rule__MethodRef__Group_1_0_1_0_1_1_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_0_1_0_1_1_1_1(), "rule__MethodRef__Group_1_0_1_0_1_1_1_1__0");
			// One of the longest names in the table: the element Group_1_0_1_0_1_1_1_1_1 under
			// MethodRef becomes "rule__MethodRef__Group_1_0_1_0_1_1_1_1_1__0", with the "__0" part
			// suffix appended after the full index path.
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_0_1_0_1_1_1_1_1(), "rule__MethodRef__Group_1_0_1_0_1_1_1_1_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1(), "rule__MethodRef__Group_1_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_0(), "rule__MethodRef__Group_1_1_0__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_2(), "rule__MethodRef__Group_1_1_2__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_3(), "rule__MethodRef__Group_1_1_3__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_3_1(), "rule__MethodRef__Group_1_1_3_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_3_1_1(), "rule__MethodRef__Group_1_1_3_1_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_4(), "rule__MethodRef__Group_1_1_4__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_4_0(), "rule__MethodRef__Group_1_1_4_0__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_4_0_1_1(), "rule__MethodRef__Group_1_1_4_0_1_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_4_0_1_1_1(), "rule__MethodRef__Group_1_1_4_0_1_1_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_4_0_1_1_1_1(), "rule__MethodRef__Group_1_1_4_0_1_1_1_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_1_1_4_0_1_1_1_1_1(), "rule__MethodRef__Group_1_1_4_0_1_1_1_1_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_2(), "rule__MethodRef__Group_2__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_2_1(), "rule__MethodRef__Group_2_1__0");
			builder.put(grammarAccess.getMethodRefAccess().getGroup_2_1_1(), "rule__MethodRef__Group_2_1_1__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup(), "rule__CollectionInitializer__Group__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_1(), "rule__CollectionInitializer__Group_1__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_1_1(), "rule__CollectionInitializer__Group_1_1__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_1_1_1(), "rule__CollectionInitializer__Group_1_1_1__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_0(), "rule__CollectionInitializer__Group_2_0__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_0_1_1(), "rule__CollectionInitializer__Group_2_0_1_1__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_0_1_1_1(), "rule__CollectionInitializer__Group_2_0_1_1_1__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_1(), "rule__CollectionInitializer__Group_2_1__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_1_1_1(), "rule__CollectionInitializer__Group_2_1_1_1__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_1_1_2(), "rule__CollectionInitializer__Group_2_1_1_2__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_1_1_2_1_0(), "rule__CollectionInitializer__Group_2_1_1_2_1_0__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_1_1_2_1_0_2(), "rule__CollectionInitializer__Group_2_1_1_2_1_0_2__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_1_1_2_1_1(), "rule__CollectionInitializer__Group_2_1_1_2_1_1__0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGroup_2_1_1_2_1_1_0(), "rule__CollectionInitializer__Group_2_1_1_2_1_1_0__0");
			builder.put(grammarAccess.getCreatorAccess().getGroup(), "rule__Creator__Group__0");
			builder.put(grammarAccess.getResolvableLiteralAccess().getGroup_3(), "rule__ResolvableLiteral__Group_3__0");
			builder.put(grammarAccess.getQueryLiteralAccess().getGroup(), "rule__QueryLiteral__Group__0");
			builder.put(grammarAccess.getQueryLiteralAccess().getGroup_3(), "rule__QueryLiteral__Group_3__0");
			builder.put(grammarAccess.getQueryLiteralAccess().getGroup_3_1_1(), "rule__QueryLiteral__Group_3_1_1__0");
			builder.put(grammarAccess.getPatternLiteralAccess().getGroup(), "rule__PatternLiteral__Group__0");
			builder.put(grammarAccess.getTypeLiteralAccess().getGroup(), "rule__TypeLiteral__Group__0");
			builder.put(grammarAccess.getUndefinedLiteralAccess().getGroup(), "rule__UndefinedLiteral__Group__0");
			builder.put(grammarAccess.getBooleanLiteralAccess().getGroup(), "rule__BooleanLiteral__Group__0");
			builder.put(grammarAccess.getRichStringAccess().getGroup(), "rule__RichString__Group__0");
			builder.put(grammarAccess.getRichStringAccess().getGroup_3(), "rule__RichString__Group_3__0");
			builder.put(grammarAccess.getRichStringAccess().getGroup_3_1_1(), "rule__RichString__Group_3_1_1__0");
			builder.put(grammarAccess.getInterpolationPresentationExpressionAccess().getGroup_0(), "rule__InterpolationPresentationExpression__Group_0__0");
			builder.put(grammarAccess.getInterpolationPresentationExpressionAccess().getGroup_0_1(), "rule__InterpolationPresentationExpression__Group_0_1__0");
			builder.put(grammarAccess.getDirectiveAccess().getGroup(), "rule__Directive__Group__0");
			builder.put(grammarAccess.getNamespaceImportAccess().getGroup(), "rule__NamespaceImport__Group__0");
			builder.put(grammarAccess.getNamespaceImportAccess().getGroup_2(), "rule__NamespaceImport__Group_2__0");
			builder.put(grammarAccess.getTypeNameAccess().getGroup_0(), "rule__TypeName__Group_0__0");
			builder.put(grammarAccess.getTypeNameAccess().getGroup_0_1(), "rule__TypeName__Group_0_1__0");
			builder.put(grammarAccess.getTypeNameAccess().getGroup_0_3(), "rule__TypeName__Group_0_3__0");
			builder.put(grammarAccess.getTypeNameAccess().getGroup_0_3_2(), "rule__TypeName__Group_0_3_2__0");
			builder.put(grammarAccess.getTypeNameAccess().getGroup_0_3_2_1(), "rule__TypeName__Group_0_3_2_1__0");
			builder.put(grammarAccess.getTypeNameAccess().getGroup_2(), "rule__TypeName__Group_2__0");
			builder.put(grammarAccess.getGenTypeParamAccess().getGroup_0(), "rule__GenTypeParam__Group_0__0");
			builder.put(grammarAccess.getFuncTypeNameAccess().getGroup(), "rule__FuncTypeName__Group__0");
			builder.put(grammarAccess.getFuncTypeNameAccess().getGroup_2(), "rule__FuncTypeName__Group_2__0");
			builder.put(grammarAccess.getFuncTypeNameAccess().getGroup_2_1(), "rule__FuncTypeName__Group_2_1__0");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getGroup_0(), "rule__CompoundTypeName__Group_0__0");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getGroup_3(), "rule__CompoundTypeName__Group_3__0");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getGroup_3_2(), "rule__CompoundTypeName__Group_3_2__0");
			builder.put(grammarAccess.getCompoundTypeName_no_undefAccess().getGroup_0(), "rule__CompoundTypeName_no_undef__Group_0__0");
			builder.put(grammarAccess.getCompoundTypeName_no_undefAccess().getGroup_3(), "rule__CompoundTypeName_no_undef__Group_3__0");
			builder.put(grammarAccess.getCompoundTypeName_no_undefAccess().getGroup_3_1(), "rule__CompoundTypeName_no_undef__Group_3_1__0");
			builder.put(grammarAccess.getNameSegmentedAccess().getGroup(), "rule__NameSegmented__Group__0");
			// Last Group entry; the block below switches to Assignment elements, which again carry
			// no "__0" suffix.
			builder.put(grammarAccess.getNameSegmentedAccess().getGroup_1(), "rule__NameSegmented__Group_1__0");
			// Start of the Assignment block. Names here follow the Alternatives form with no part
			// suffix: getDirectivesAssignment_1() under Module gives
			// "rule__Module__DirectivesAssignment_1". The feature name comes first in the element
			// name, so Directives, Imports and Methods assignments of the same rule map to
			// different strings.
			builder.put(grammarAccess.getModuleAccess().getDirectivesAssignment_1(), "rule__Module__DirectivesAssignment_1");
			builder.put(grammarAccess.getModuleAccess().getImportsAssignment_2(), "rule__Module__ImportsAssignment_2");
			builder.put(grammarAccess.getModuleAccess().getMethodsAssignment_3_0(), "rule__Module__MethodsAssignment_3_0");
			// Two assignments of the same feature at different positions are separate keys:
			// ObjectsAssignment_3_1 and ObjectsAssignment_3_2 map to
			// "rule__Module__ObjectsAssignment_3_1" and "rule__Module__ObjectsAssignment_3_2".
			builder.put(grammarAccess.getModuleAccess().getObjectsAssignment_3_1(), "rule__Module__ObjectsAssignment_3_1");
			builder.put(grammarAccess.getModuleAccess().getObjectsAssignment_3_2(), "rule__Module__ObjectsAssignment_3_2");
			builder.put(grammarAccess.getModuleAccess().getEnumsAssignment_3_3(), "rule__Module__EnumsAssignment_3_3");
			builder.put(grammarAccess.getModuleAccess().getConstsAssignment_3_4(), "rule__Module__ConstsAssignment_3_4");
			builder.put(grammarAccess.getModuleAccess().getAbstractMethodsAssignment_3_5(), "rule__Module__AbstractMethodsAssignment_3_5");
			builder.put(grammarAccess.getAnnotationAccess().getNamespaceAssignment_0_1_0(), "rule__Annotation__NamespaceAssignment_0_1_0");
			builder.put(grammarAccess.getAnnotationAccess().getNamespaceAssignment_0_1_2_0(), "rule__Annotation__NamespaceAssignment_0_1_2_0");
			builder.put(grammarAccess.getAnnotationAccess().getNameAssignment_0_2(), "rule__Annotation__NameAssignment_0_2");
			builder.put(grammarAccess.getAnnotationAccess().getParamsAssignment_0_3(), "rule__Annotation__ParamsAssignment_0_3");
			builder.put(grammarAccess.getBslStructureAccess().getAnnotationsAssignment_0(), "rule__BslStructure__AnnotationsAssignment_0");
			builder.put(grammarAccess.getBslStructureAccess().getNameAssignment_2(), "rule__BslStructure__NameAssignment_2");
			builder.put(grammarAccess.getBslStructureAccess().getFieldsAssignment_3_0(), "rule__BslStructure__FieldsAssignment_3_0");
			builder.put(grammarAccess.getBslStructureAccess().getCtorsAssignment_3_1(), "rule__BslStructure__CtorsAssignment_3_1");
			builder.put(grammarAccess.getBslStructureAccess().getMethodsAssignment_3_2(), "rule__BslStructure__MethodsAssignment_3_2");
			builder.put(grammarAccess.getBslExceptionAccess().getAnnotationsAssignment_0(), "rule__BslException__AnnotationsAssignment_0");
			builder.put(grammarAccess.getBslExceptionAccess().getNameAssignment_2(), "rule__BslException__NameAssignment_2");
			builder.put(grammarAccess.getBslExceptionAccess().getFieldsAssignment_3_0(), "rule__BslException__FieldsAssignment_3_0");
			builder.put(grammarAccess.getBslExceptionAccess().getCtorsAssignment_3_1(), "rule__BslException__CtorsAssignment_3_1");
			builder.put(grammarAccess.getBslExceptionAccess().getMethodsAssignment_3_2(), "rule__BslException__MethodsAssignment_3_2");
			builder.put(grammarAccess.getObjectConstructorAccess().getAnnotationsAssignment_1(), "rule__ObjectConstructor__AnnotationsAssignment_1");
			builder.put(grammarAccess.getObjectFieldAccess().getAnnotationsAssignment_0(), "rule__ObjectField__AnnotationsAssignment_0");
			// As with Objects above, ObjectField has RequiredAssignment_1 here and
			// RequiredAssignment_3 two lines below; each is its own grammar element and so needs
			// its own entry.
			builder.put(grammarAccess.getObjectFieldAccess().getRequiredAssignment_1(), "rule__ObjectField__RequiredAssignment_1");
			builder.put(grammarAccess.getObjectFieldAccess().getReadonlyAssignment_2_0(), "rule__ObjectField__ReadonlyAssignment_2_0");
			builder.put(grammarAccess.getObjectFieldAccess().getRequiredAssignment_3(), "rule__ObjectField__RequiredAssignment_3");
			builder.put(grammarAccess.getObjectFieldAccess().getNameAssignment_4(), "rule__ObjectField__NameAssignment_4");
			builder.put(grammarAccess.getObjectFieldAccess().getTypesAssignment_5_1(), "rule__ObjectField__TypesAssignment_5_1");
			builder.put(grammarAccess.getObjectFieldAccess().getInitializerAssignment_6_1(), "rule__ObjectField__InitializerAssignment_6_1");
			builder.put(grammarAccess.getBslEnumAccess().getAnnotationsAssignment_0(), "rule__BslEnum__AnnotationsAssignment_0");
			builder.put(grammarAccess.getBslEnumAccess().getNameAssignment_2(), "rule__BslEnum__NameAssignment_2");
			builder.put(grammarAccess.getBslEnumAccess().getItemsAssignment_3_0(), "rule__BslEnum__ItemsAssignment_3_0");
			builder.put(grammarAccess.getBslEnumAccess().getItemsAssignment_3_1_1(), "rule__BslEnum__ItemsAssignment_3_1_1");
			builder.put(grammarAccess.getBslEnumAccess().getMethodsAssignment_4(), "rule__BslEnum__MethodsAssignment_4");
			builder.put(grammarAccess.getBslEnumItemAccess().getAnnotationsAssignment_0(), "rule__BslEnumItem__AnnotationsAssignment_0");
			builder.put(grammarAccess.getBslEnumItemAccess().getNameAssignment_1(), "rule__BslEnumItem__NameAssignment_1");
			builder.put(grammarAccess.getBslEnumItemAccess().getDefaultAssignment_2(), "rule__BslEnumItem__DefaultAssignment_2");
			builder.put(grammarAccess.getModuleConstAccess().getAnnotationsAssignment_0(), "rule__ModuleConst__AnnotationsAssignment_0");
			builder.put(grammarAccess.getModuleConstAccess().getNameAssignment_2(), "rule__ModuleConst__NameAssignment_2");
			builder.put(grammarAccess.getModuleConstAccess().getTypesAssignment_3_1(), "rule__ModuleConst__TypesAssignment_3_1");
			builder.put(grammarAccess.getModuleConstAccess().getInitializerAssignment_4_1(), "rule__ModuleConst__InitializerAssignment_4_1");
			// DeclareVariableStatement repeats Kind, Name and Initializer assignments under index
			// paths 0, 1 and 2; each repetition is its own element, so the Kind feature alone
			// accounts for KindAssignment_0_0, KindAssignment_1_0 and KindAssignment_2_0.
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getKindAssignment_0_0(), "rule__DeclareVariableStatement__KindAssignment_0_0");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getNameAssignment_0_1(), "rule__DeclareVariableStatement__NameAssignment_0_1");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getTypesAssignment_0_2_1(), "rule__DeclareVariableStatement__TypesAssignment_0_2_1");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getInitializerAssignment_0_3_1(), "rule__DeclareVariableStatement__InitializerAssignment_0_3_1");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getKindAssignment_1_0(), "rule__DeclareVariableStatement__KindAssignment_1_0");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getNameAssignment_1_1(), "rule__DeclareVariableStatement__NameAssignment_1_1");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getTypesAssignment_1_3(), "rule__DeclareVariableStatement__TypesAssignment_1_3");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getInitializerAssignment_1_4_1(), "rule__DeclareVariableStatement__InitializerAssignment_1_4_1");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getKindAssignment_2_0(), "rule__DeclareVariableStatement__KindAssignment_2_0");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getNameAssignment_2_1(), "rule__DeclareVariableStatement__NameAssignment_2_1");
			builder.put(grammarAccess.getDeclareVariableStatementAccess().getInitializerAssignment_2_3(), "rule__DeclareVariableStatement__InitializerAssignment_2_3");
			builder.put(grammarAccess.getUseStatementAccess().getExpressionAssignment_1(), "rule__UseStatement__ExpressionAssignment_1");
			builder.put(grammarAccess.getMethodAccess().getAnnotationsAssignment_0(), "rule__Method__AnnotationsAssignment_0");
			builder.put(grammarAccess.getMethodAccess().getHasStaticModifierAssignment_1(), "rule__Method__HasStaticModifierAssignment_1");
			builder.put(grammarAccess.getMethodAccess().getNameAssignment_3(), "rule__Method__NameAssignment_3");
			builder.put(grammarAccess.getMethodAccess().getParametersAssignment_5_0(), "rule__Method__ParametersAssignment_5_0");
			builder.put(grammarAccess.getMethodAccess().getParametersAssignment_5_1_1(), "rule__Method__ParametersAssignment_5_1_1");
			builder.put(grammarAccess.getMethodAccess().getHasReturnTypeAssignment_7_0(), "rule__Method__HasReturnTypeAssignment_7_0");
			builder.put(grammarAccess.getMethodAccess().getReturnVoidAssignment_7_1_0(), "rule__Method__ReturnVoidAssignment_7_1_0");
			builder.put(grammarAccess.getMethodAccess().getReturnTypesAssignment_7_1_1(), "rule__Method__ReturnTypesAssignment_7_1_1");
			builder.put(grammarAccess.getMethodAccess().getStatementsAssignment_8(), "rule__Method__StatementsAssignment_8");
			builder.put(grammarAccess.getAbstractMethodAccess().getAnnotationsAssignment_0(), "rule__AbstractMethod__AnnotationsAssignment_0");
			builder.put(grammarAccess.getAbstractMethodAccess().getNameAssignment_3(), "rule__AbstractMethod__NameAssignment_3");
			builder.put(grammarAccess.getAbstractMethodAccess().getParametersAssignment_5_0(), "rule__AbstractMethod__ParametersAssignment_5_0");
			builder.put(grammarAccess.getAbstractMethodAccess().getParametersAssignment_5_1_1(), "rule__AbstractMethod__ParametersAssignment_5_1_1");
			builder.put(grammarAccess.getAbstractMethodAccess().getHasReturnTypeAssignment_7_0(), "rule__AbstractMethod__HasReturnTypeAssignment_7_0");
			builder.put(grammarAccess.getAbstractMethodAccess().getReturnVoidAssignment_7_1_0(), "rule__AbstractMethod__ReturnVoidAssignment_7_1_0");
			builder.put(grammarAccess.getAbstractMethodAccess().getReturnTypesAssignment_7_1_1(), "rule__AbstractMethod__ReturnTypesAssignment_7_1_1");
			builder.put(grammarAccess.getParameterAccess().getAnnotationsAssignment_0(), "rule__Parameter__AnnotationsAssignment_0");
			builder.put(grammarAccess.getParameterAccess().getNameAssignment_1(), "rule__Parameter__NameAssignment_1");
			builder.put(grammarAccess.getParameterAccess().getTypesAssignment_2_1(), "rule__Parameter__TypesAssignment_2_1");
			builder.put(grammarAccess.getParameterAccess().getInitializerAssignment_3_1(), "rule__Parameter__InitializerAssignment_3_1");
			// An assignment getter with no index suffix yields an element name with none either:
			// getExpressionAssignment() under LiteralInitializer maps to
			// "rule__LiteralInitializer__ExpressionAssignment".
			builder.put(grammarAccess.getLiteralInitializerAccess().getExpressionAssignment(), "rule__LiteralInitializer__ExpressionAssignment");
			builder.put(grammarAccess.getScopeStatementAccess().getStatementsAssignment_2(), "rule__ScopeStatement__StatementsAssignment_2");
			builder.put(grammarAccess.getIfStatementAccess().getIfPartAssignment_1(), "rule__IfStatement__IfPartAssignment_1");
			builder.put(grammarAccess.getIfStatementAccess().getElsIfPartsAssignment_2_2(), "rule__IfStatement__ElsIfPartsAssignment_2_2");
			builder.put(grammarAccess.getIfStatementAccess().getElsePartAssignment_3_2(), "rule__IfStatement__ElsePartAssignment_3_2");
			builder.put(grammarAccess.getIfPartStatementAccess().getConditionalAssignment(), "rule__IfPartStatement__ConditionalAssignment");
			builder.put(grammarAccess.getElsIfPartStatementAccess().getConditionalAssignment(), "rule__ElsIfPartStatement__ConditionalAssignment");
			builder.put(grammarAccess.getElsePartStatementAccess().getStatementsAssignment_1(), "rule__ElsePartStatement__StatementsAssignment_1");
			builder.put(grammarAccess.getConditionalAccess().getPredicateAssignment_0(), "rule__Conditional__PredicateAssignment_0");
			builder.put(grammarAccess.getConditionalAccess().getStatementsAssignment_1(), "rule__Conditional__StatementsAssignment_1");
			builder.put(grammarAccess.getCaseStatementAccess().getSourceAssignment_2(), "rule__CaseStatement__SourceAssignment_2");
			builder.put(grammarAccess.getCaseStatementAccess().getWhenPartsAssignment_3(), "rule__CaseStatement__WhenPartsAssignment_3");
			builder.put(grammarAccess.getCaseStatementAccess().getElsePartAssignment_4_1(), "rule__CaseStatement__ElsePartAssignment_4_1");
			builder.put(grammarAccess.getWhenPartStatementAccess().getExpressionsAssignment_2(), "rule__WhenPartStatement__ExpressionsAssignment_2");
			builder.put(grammarAccess.getWhenPartStatementAccess().getExpressionsAssignment_3_1(), "rule__WhenPartStatement__ExpressionsAssignment_3_1");
			builder.put(grammarAccess.getWhenPartStatementAccess().getStatementsAssignment_4(), "rule__WhenPartStatement__StatementsAssignment_4");
			builder.put(grammarAccess.getWhenExpressionAccess().getNegationAssignment_1_2(), "rule__WhenExpression__NegationAssignment_1_2");
			builder.put(grammarAccess.getWhenExpressionAccess().getTypesAssignment_1_3(), "rule__WhenExpression__TypesAssignment_1_3");
			builder.put(grammarAccess.getWhenExpressionAccess().getOperationAssignment_2_1(), "rule__WhenExpression__OperationAssignment_2_1");
			builder.put(grammarAccess.getWhenExpressionAccess().getRightAssignment_2_2(), "rule__WhenExpression__RightAssignment_2_2");
			builder.put(grammarAccess.getWhileStatementAccess().getPredicateAssignment_2(), "rule__WhileStatement__PredicateAssignment_2");
			builder.put(grammarAccess.getWhileStatementAccess().getBodyStatementsAssignment_3(), "rule__WhileStatement__BodyStatementsAssignment_3");
			builder.put(grammarAccess.getForEachStatementAccess().getVariableDeclarationAssignment_1(), "rule__ForEachStatement__VariableDeclarationAssignment_1");
			builder.put(grammarAccess.getForEachStatementAccess().getCollectionAssignment_3(), "rule__ForEachStatement__CollectionAssignment_3");
			builder.put(grammarAccess.getForEachStatementAccess().getBodyStatementsAssignment_4(), "rule__ForEachStatement__BodyStatementsAssignment_4");
			// Same unindexed form as LiteralInitializer: getNameAssignment() under
			// ForVariableDeclaration gives "rule__ForVariableDeclaration__NameAssignment".
			builder.put(grammarAccess.getForVariableDeclarationAccess().getNameAssignment(), "rule__ForVariableDeclaration__NameAssignment");
			builder.put(grammarAccess.getForToStatementAccess().getVariableDeclarationAssignment_1(), "rule__ForToStatement__VariableDeclarationAssignment_1");
			builder.put(grammarAccess.getForToStatementAccess().getInitializerAssignment_3(), "rule__ForToStatement__InitializerAssignment_3");
			builder.put(grammarAccess.getForToStatementAccess().getDownToAssignment_4(), "rule__ForToStatement__DownToAssignment_4");
			builder.put(grammarAccess.getForToStatementAccess().getBoundAssignment_6(), "rule__ForToStatement__BoundAssignment_6");
			builder.put(grammarAccess.getForToStatementAccess().getStepAssignment_7_1(), "rule__ForToStatement__StepAssignment_7_1");
			builder.put(grammarAccess.getForToStatementAccess().getBodyStatementsAssignment_8(), "rule__ForToStatement__BodyStatementsAssignment_8");
			builder.put(grammarAccess.getLoopBodyStatementsAccess().getStatementsAssignment_1(), "rule__LoopBodyStatements__StatementsAssignment_1");
			builder.put(grammarAccess.getTryStatementAccess().getTrySectionAssignment_0(), "rule__TryStatement__TrySectionAssignment_0");
			builder.put(grammarAccess.getTryStatementAccess().getCatchSectionsAssignment_1(), "rule__TryStatement__CatchSectionsAssignment_1");
			builder.put(grammarAccess.getTryStatementAccess().getFinallySectionAssignment_2(), "rule__TryStatement__FinallySectionAssignment_2");
			builder.put(grammarAccess.getTrySectionAccess().getStatementsAssignment_2(), "rule__TrySection__StatementsAssignment_2");
			builder.put(grammarAccess.getCatchSectionAccess().getVariableAssignment_1(), "rule__CatchSection__VariableAssignment_1");
			builder.put(grammarAccess.getCatchSectionAccess().getStatementsAssignment_2(), "rule__CatchSection__StatementsAssignment_2");
			builder.put(grammarAccess.getCatchVariableDeclarationAccess().getNameAssignment_0(), "rule__CatchVariableDeclaration__NameAssignment_0");
			builder.put(grammarAccess.getCatchVariableDeclarationAccess().getTypesAssignment_2(), "rule__CatchVariableDeclaration__TypesAssignment_2");
			builder.put(grammarAccess.getFinallySectionAccess().getStatementsAssignment_2(), "rule__FinallySection__StatementsAssignment_2");
			builder.put(grammarAccess.getReturnStatementAccess().getExpressionAssignment_2(), "rule__ReturnStatement__ExpressionAssignment_2");
			builder.put(grammarAccess.getThrowExpressionAccess().getExpressionAssignment_2(), "rule__ThrowExpression__ExpressionAssignment_2");
			// Expression has two Operation and two Right assignments at paths 1_1_0 and 1_1_1; the
			// strings keep both paths, so each operation and right operand resolves to a different
			// name.
			builder.put(grammarAccess.getExpressionAccess().getOperationAssignment_1_1_0_0(), "rule__Expression__OperationAssignment_1_1_0_0");
			builder.put(grammarAccess.getExpressionAccess().getRightAssignment_1_1_0_1(), "rule__Expression__RightAssignment_1_1_0_1");
			builder.put(grammarAccess.getExpressionAccess().getOperationAssignment_1_1_1_0(), "rule__Expression__OperationAssignment_1_1_1_0");
			builder.put(grammarAccess.getExpressionAccess().getRightAssignment_1_1_1_1(), "rule__Expression__RightAssignment_1_1_1_1");
			builder.put(grammarAccess.getExpressionAccess().getDefaultAssignment_3_0_2(), "rule__Expression__DefaultAssignment_3_0_2");
			builder.put(grammarAccess.getExpressionAccess().getTrueExpressionAssignment_4_2(), "rule__Expression__TrueExpressionAssignment_4_2");
			builder.put(grammarAccess.getExpressionAccess().getFalseExpressionAssignment_4_4(), "rule__Expression__FalseExpressionAssignment_4_4");
			builder.put(grammarAccess.getExpressionWithAssignAccess().getOperationAssignment_1_1(), "rule__ExpressionWithAssign__OperationAssignment_1_1");
			builder.put(grammarAccess.getExpressionWithAssignAccess().getRightAssignment_1_2(), "rule__ExpressionWithAssign__RightAssignment_1_2");
			builder.put(grammarAccess.getLogTermAccess().getOperationAssignment_1_1_0_0(), "rule__LogTerm__OperationAssignment_1_1_0_0");
			builder.put(grammarAccess.getLogTermAccess().getRightAssignment_1_1_0_1(), "rule__LogTerm__RightAssignment_1_1_0_1");
			builder.put(grammarAccess.getLogTermAccess().getOperationAssignment_1_1_1_0(), "rule__LogTerm__OperationAssignment_1_1_1_0");
			builder.put(grammarAccess.getLogTermAccess().getRightAssignment_1_1_1_1(), "rule__LogTerm__RightAssignment_1_1_1_1");
			builder.put(grammarAccess.getLogFactAccess().getOperationAssignment_0_0_1(), "rule__LogFact__OperationAssignment_0_0_1");
			builder.put(grammarAccess.getLogFactAccess().getOperandAssignment_0_0_2(), "rule__LogFact__OperandAssignment_0_0_2");
			builder.put(grammarAccess.getLogFactAccess().getNegationAssignment_1_0_0_2(), "rule__LogFact__NegationAssignment_1_0_0_2");
			builder.put(grammarAccess.getLogFactAccess().getTypesAssignment_1_0_0_3_0_0(), "rule__LogFact__TypesAssignment_1_0_0_3_0_0");
			builder.put(grammarAccess.getLogFactAccess().getTrueExpressionAssignment_1_0_0_3_0_3(), "rule__LogFact__TrueExpressionAssignment_1_0_0_3_0_3");
			builder.put(grammarAccess.getLogFactAccess().getFalseExpressionAssignment_1_0_0_3_0_5(), "rule__LogFact__FalseExpressionAssignment_1_0_0_3_0_5");
			builder.put(grammarAccess.getLogFactAccess().getTypesAssignment_1_0_0_3_1(), "rule__LogFact__TypesAssignment_1_0_0_3_1");
			builder.put(grammarAccess.getLogFactAccess().getTypesAssignment_1_0_1_2(), "rule__LogFact__TypesAssignment_1_0_1_2");
			builder.put(grammarAccess.getLogPrimaryAccess().getOperationAssignment_1_1(), "rule__LogPrimary__OperationAssignment_1_1");
			builder.put(grammarAccess.getLogPrimaryAccess().getRightAssignment_1_2(), "rule__LogPrimary__RightAssignment_1_2");
			builder.put(grammarAccess.getSimpleExpressionAccess().getOperationAssignment_1_1(), "rule__SimpleExpression__OperationAssignment_1_1");
			builder.put(grammarAccess.getSimpleExpressionAccess().getRightAssignment_1_2(), "rule__SimpleExpression__RightAssignment_1_2");
			builder.put(grammarAccess.getTermAccess().getOperationAssignment_1_1(), "rule__Term__OperationAssignment_1_1");
			builder.put(grammarAccess.getTermAccess().getRightAssignment_1_2(), "rule__Term__RightAssignment_1_2");
			builder.put(grammarAccess.getExpAccess().getOperationAssignment_1_1(), "rule__Exp__OperationAssignment_1_1");
			builder.put(grammarAccess.getExpAccess().getRightAssignment_1_2(), "rule__Exp__RightAssignment_1_2");
			builder.put(grammarAccess.getFactAccess().getOperationAssignment_0_1(), "rule__Fact__OperationAssignment_0_1");
			builder.put(grammarAccess.getFactAccess().getOperandAssignment_0_2(), "rule__Fact__OperandAssignment_0_2");
			builder.put(grammarAccess.getFeatureNameAccess().getNamespaceAssignment_0_0(), "rule__FeatureName__NamespaceAssignment_0_0");
			builder.put(grammarAccess.getFeatureNameAccess().getNameAssignment_1(), "rule__FeatureName__NameAssignment_1");
			builder.put(grammarAccess.getFeatureResolvingAccess().getSafeAssignment_2_0_2_1(), "rule__FeatureResolving__SafeAssignment_2_0_2_1");
			builder.put(grammarAccess.getFeatureResolvingAccess().getNameAssignment_2_0_3_0(), "rule__FeatureResolving__NameAssignment_2_0_3_0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGenParamsAssignment_2_0_3_1_1_1_0(), "rule__FeatureResolving__GenParamsAssignment_2_0_3_1_1_1_0");
			builder.put(grammarAccess.getFeatureResolvingAccess().getGenParamsAssignment_2_0_3_1_1_1_1_1(), "rule__FeatureResolving__GenParamsAssignment_2_0_3_1_1_1_1_1");
			builder.put(grammarAccess.getFeatureResolvingAccess().getParamsAssignment_2_0_3_1_2(), "rule__FeatureResolving__ParamsAssignment_2_0_3_1_2");
			builder.put(grammarAccess.getFeatureResolvingAccess().getIndexAssignment_2_1_2(), "rule__FeatureResolving__IndexAssignment_2_1_2");
			builder.put(grammarAccess.getParamsAccess().getParamsAssignment_3_0(), "rule__Params__ParamsAssignment_3_0");
			builder.put(grammarAccess.getParamsAccess().getParamsAssignment_3_1_3(), "rule__Params__ParamsAssignment_3_1_3");
			builder.put(grammarAccess.getNamedParamAccess().getNameAssignment_0_0(), "rule__NamedParam__NameAssignment_0_0");
			builder.put(grammarAccess.getNamedParamAccess().getValueAssignment_0_2(), "rule__NamedParam__ValueAssignment_0_2");
			builder.put(grammarAccess.getNamedParamAccess().getValueAssignment_1(), "rule__NamedParam__ValueAssignment_1");
			builder.put(grammarAccess.getNamedParamOrEmptyAccess().getValueAssignment_1_1(), "rule__NamedParamOrEmpty__ValueAssignment_1_1");
			builder.put(grammarAccess.getParamsWithAnnAccess().getParamsAssignment_2_0(), "rule__ParamsWithAnn__ParamsAssignment_2_0");
			builder.put(grammarAccess.getParamsWithAnnAccess().getParamsAssignment_2_1_1(), "rule__ParamsWithAnn__ParamsAssignment_2_1_1");
			builder.put(grammarAccess.getNamedParamWithAnnAccess().getNameAssignment_0_0(), "rule__NamedParamWithAnn__NameAssignment_0_0");
			builder.put(grammarAccess.getNamedParamWithAnnAccess().getValueAssignment_0_2(), "rule__NamedParamWithAnn__ValueAssignment_0_2");
			builder.put(grammarAccess.getNamedParamWithAnnAccess().getValueAssignment_1(), "rule__NamedParamWithAnn__ValueAssignment_1");
			builder.put(grammarAccess.getNamedParamOrEmptyWithAnnAccess().getValueAssignment_1_1(), "rule__NamedParamOrEmptyWithAnn__ValueAssignment_1_1");
			builder.put(grammarAccess.getStaticVariableAccessAccess().getNamespaceAssignment_1_0(), "rule__StaticVariableAccess__NamespaceAssignment_1_0");
			builder.put(grammarAccess.getStaticVariableAccessAccess().getNameAssignment_2(), "rule__StaticVariableAccess__NameAssignment_2");
			builder.put(grammarAccess.getStaticFeatureAccess().getGenParamsAssignment_1_1_1_0(), "rule__StaticFeature__GenParamsAssignment_1_1_1_0");
			builder.put(grammarAccess.getStaticFeatureAccess().getGenParamsAssignment_1_1_1_1_1(), "rule__StaticFeature__GenParamsAssignment_1_1_1_1_1");
			builder.put(grammarAccess.getStaticFeatureAccess().getParamsAssignment_1_2(), "rule__StaticFeature__ParamsAssignment_1_2");
			builder.put(grammarAccess.getLambdaParameterAccess().getNameAssignment_0(), "rule__LambdaParameter__NameAssignment_0");
			builder.put(grammarAccess.getLambdaParameterAccess().getTypesAssignment_1_1(), "rule__LambdaParameter__TypesAssignment_1_1");
			builder.put(grammarAccess.getLambdaParameterNoTypeAccess().getNameAssignment(), "rule__LambdaParameterNoType__NameAssignment");
			builder.put(grammarAccess.getLambdaSimpleBodyAccess().getExpressionAssignment(), "rule__LambdaSimpleBody__ExpressionAssignment");
			builder.put(grammarAccess.getLambdaShortAccess().getParametersAssignment_0_0_1(), "rule__LambdaShort__ParametersAssignment_0_0_1");
			builder.put(grammarAccess.getLambdaShortAccess().getParametersAssignment_0_1_2_0(), "rule__LambdaShort__ParametersAssignment_0_1_2_0");
			builder.put(grammarAccess.getLambdaShortAccess().getParametersAssignment_0_1_2_1_1(), "rule__LambdaShort__ParametersAssignment_0_1_2_1_1");
			builder.put(grammarAccess.getLambdaShortAccess().getStatementsAssignment_2(), "rule__LambdaShort__StatementsAssignment_2");
			builder.put(grammarAccess.getLambdaFullAccess().getParametersAssignment_3_0(), "rule__LambdaFull__ParametersAssignment_3_0");
			builder.put(grammarAccess.getLambdaFullAccess().getParametersAssignment_3_1_1(), "rule__LambdaFull__ParametersAssignment_3_1_1");
			builder.put(grammarAccess.getLambdaFullAccess().getStatementsAssignment_6(), "rule__LambdaFull__StatementsAssignment_6");
			builder.put(grammarAccess.getMethodRefAccess().getTypeLiteralAssignment_1_0_0(), "rule__MethodRef__TypeLiteralAssignment_1_0_0");
			builder.put(grammarAccess.getMethodRefAccess().getCtorAssignment_1_0_1_0_1_0(), "rule__MethodRef__CtorAssignment_1_0_1_0_1_0");
			builder.put(grammarAccess.getMethodRefAccess().getSegmentsAssignment_1_0_1_0_1_1_0(), "rule__MethodRef__SegmentsAssignment_1_0_1_0_1_1_0");
			builder.put(grammarAccess.getMethodRefAccess().getMethGenParamsAssignment_1_0_1_0_1_1_1_1_0(), "rule__MethodRef__MethGenParamsAssignment_1_0_1_0_1_1_1_1_0");
			builder.put(grammarAccess.getMethodRefAccess().getMethGenParamsAssignment_1_0_1_0_1_1_1_1_1_1(), "rule__MethodRef__MethGenParamsAssignment_1_0_1_0_1_1_1_1_1_1");
			builder.put(grammarAccess.getMethodRefAccess().getExplicitGlobalCtxAssignment_1_1_0_0_0(), "rule__MethodRef__ExplicitGlobalCtxAssignment_1_1_0_0_0");
			builder.put(grammarAccess.getMethodRefAccess().getExplicitObjectCtxAssignment_1_1_0_0_1(), "rule__MethodRef__ExplicitObjectCtxAssignment_1_1_0_0_1");
			builder.put(grammarAccess.getMethodRefAccess().getFirstAssignment_1_1_1(), "rule__MethodRef__FirstAssignment_1_1_1");
			builder.put(grammarAccess.getMethodRefAccess().getSegmentsAssignment_1_1_2_1(), "rule__MethodRef__SegmentsAssignment_1_1_2_1");
			builder.put(grammarAccess.getMethodRefAccess().getExplicitGenParamsAssignment_1_1_3_0(), "rule__MethodRef__ExplicitGenParamsAssignment_1_1_3_0");
			builder.put(grammarAccess.getMethodRefAccess().getGenParamsAssignment_1_1_3_1_0(), "rule__MethodRef__GenParamsAssignment_1_1_3_1_0");
			builder.put(grammarAccess.getMethodRefAccess().getGenParamsAssignment_1_1_3_1_1_1(), "rule__MethodRef__GenParamsAssignment_1_1_3_1_1_1");
			builder.put(grammarAccess.getMethodRefAccess().getDotAfterGenAssignment_1_1_4_0_0(), "rule__MethodRef__DotAfterGenAssignment_1_1_4_0_0");
			builder.put(grammarAccess.getMethodRefAccess().getCtorAssignment_1_1_4_0_1_0(), "rule__MethodRef__CtorAssignment_1_1_4_0_1_0");
			builder.put(grammarAccess.getMethodRefAccess().getSegmentsAssignment_1_1_4_0_1_1_0(), "rule__MethodRef__SegmentsAssignment_1_1_4_0_1_1_0");
			builder.put(grammarAccess.getMethodRefAccess().getMethGenParamsAssignment_1_1_4_0_1_1_1_1_0(), "rule__MethodRef__MethGenParamsAssignment_1_1_4_0_1_1_1_1_0");
			builder.put(grammarAccess.getMethodRefAccess().getMethGenParamsAssignment_1_1_4_0_1_1_1_1_1_1(), "rule__MethodRef__MethGenParamsAssignment_1_1_4_0_1_1_1_1_1_1");
			builder.put(grammarAccess.getMethodRefAccess().getExplicitMethodParamsAssignment_2_0(), "rule__MethodRef__ExplicitMethodParamsAssignment_2_0");
			builder.put(grammarAccess.getMethodRefAccess().getMethodParamsAssignment_2_1_0(), "rule__MethodRef__MethodParamsAssignment_2_1_0");
			builder.put(grammarAccess.getMethodRefAccess().getMethodParamsAssignment_2_1_1_1(), "rule__MethodRef__MethodParamsAssignment_2_1_1_1");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGenArgsAssignment_1_1_0(), "rule__CollectionInitializer__GenArgsAssignment_1_1_0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getGenArgsAssignment_1_1_1_1(), "rule__CollectionInitializer__GenArgsAssignment_1_1_1_1");
			builder.put(grammarAccess.getCollectionInitializerAccess().getKindAssignment_2_0_0(), "rule__CollectionInitializer__KindAssignment_2_0_0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getParamsAssignment_2_0_1_1_0(), "rule__CollectionInitializer__ParamsAssignment_2_0_1_1_0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getParamsAssignment_2_0_1_1_1_1(), "rule__CollectionInitializer__ParamsAssignment_2_0_1_1_1_1");
			builder.put(grammarAccess.getCollectionInitializerAccess().getKindAssignment_2_1_1_0(), "rule__CollectionInitializer__KindAssignment_2_1_1_0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getKindAssignment_2_1_1_1_0(), "rule__CollectionInitializer__KindAssignment_2_1_1_1_0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getParamsAssignment_2_1_1_2_0(), "rule__CollectionInitializer__ParamsAssignment_2_1_1_2_0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getKindAssignment_2_1_1_2_1_0_0(), "rule__CollectionInitializer__KindAssignment_2_1_1_2_1_0_0");
			builder.put(grammarAccess.getCollectionInitializerAccess().getParamsAssignment_2_1_1_2_1_0_1(), "rule__CollectionInitializer__ParamsAssignment_2_1_1_2_1_0_1");
			builder.put(grammarAccess.getCollectionInitializerAccess().getParamsAssignment_2_1_1_2_1_0_2_1(), "rule__CollectionInitializer__ParamsAssignment_2_1_1_2_1_0_2_1");
			builder.put(grammarAccess.getCollectionInitializerAccess().getParamsAssignment_2_1_1_2_1_0_2_3(), "rule__CollectionInitializer__ParamsAssignment_2_1_1_2_1_0_2_3");
			builder.put(grammarAccess.getCollectionInitializerAccess().getParamsAssignment_2_1_1_2_1_1_0_1(), "rule__CollectionInitializer__ParamsAssignment_2_1_1_2_1_1_0_1");
			builder.put(grammarAccess.getCollectionInitializerAccess().getKindAssignment_2_1_1_2_1_1_2(), "rule__CollectionInitializer__KindAssignment_2_1_1_2_1_1_2");
			builder.put(grammarAccess.getCreatorAccess().getTypeNameAssignment_2(), "rule__Creator__TypeNameAssignment_2");
			builder.put(grammarAccess.getCreatorAccess().getParamsAssignment_3(), "rule__Creator__ParamsAssignment_3");
			builder.put(grammarAccess.getResolvableLiteralAccess().getPrefixAssignment_3_1(), "rule__ResolvableLiteral__PrefixAssignment_3_1");
			builder.put(grammarAccess.getResolvableLiteralAccess().getContentAssignment_3_3(), "rule__ResolvableLiteral__ContentAssignment_3_3");
			builder.put(grammarAccess.getQueryLiteralAccess().getLiteralsAssignment_2(), "rule__QueryLiteral__LiteralsAssignment_2");
			builder.put(grammarAccess.getQueryLiteralAccess().getLiteralsAssignment_3_0(), "rule__QueryLiteral__LiteralsAssignment_3_0");
			builder.put(grammarAccess.getQueryLiteralAccess().getExpressionsAssignment_3_1_0(), "rule__QueryLiteral__ExpressionsAssignment_3_1_0");
			builder.put(grammarAccess.getQueryLiteralAccess().getExpressionsAssignment_3_1_1_1(), "rule__QueryLiteral__ExpressionsAssignment_3_1_1_1");
			builder.put(grammarAccess.getQueryLiteralAccess().getLiteralsAssignment_3_2(), "rule__QueryLiteral__LiteralsAssignment_3_2");
			builder.put(grammarAccess.getPatternLiteralAccess().getContentAssignment_1(), "rule__PatternLiteral__ContentAssignment_1");
			builder.put(grammarAccess.getTypeLiteralAccess().getTypeAssignment_3(), "rule__TypeLiteral__TypeAssignment_3");
			builder.put(grammarAccess.getBooleanLiteralAccess().getIsTrueAssignment_1_1(), "rule__BooleanLiteral__IsTrueAssignment_1_1");
			// Unindexed assignment again: getValueAssignment() under LiteralWithNumberParts maps
			// to "rule__LiteralWithNumberParts__ValueAssignment".
			builder.put(grammarAccess.getLiteralWithNumberPartsAccess().getValueAssignment(), "rule__LiteralWithNumberParts__ValueAssignment");
			builder.put(grammarAccess.getRichStringAccess().getLiteralsAssignment_2(), "rule__RichString__LiteralsAssignment_2");
			builder.put(grammarAccess.getRichStringAccess().getLiteralsAssignment_3_0_0(), "rule__RichString__LiteralsAssignment_3_0_0");
			builder.put(grammarAccess.getRichStringAccess().getLiteralsAssignment_3_0_1(), "rule__RichString__LiteralsAssignment_3_0_1");
			builder.put(grammarAccess.getRichStringAccess().getExpressionsAssignment_3_1_0(), "rule__RichString__ExpressionsAssignment_3_1_0");
			builder.put(grammarAccess.getRichStringAccess().getExpressionsAssignment_3_1_1_1(), "rule__RichString__ExpressionsAssignment_3_1_1_1");
			builder.put(grammarAccess.getRichStringAccess().getLiteralsAssignment_3_2(), "rule__RichString__LiteralsAssignment_3_2");
			builder.put(grammarAccess.getRichStringAccess().getLiteralsAssignment_4(), "rule__RichString__LiteralsAssignment_4");
			builder.put(grammarAccess.getInterpolationPresentationExpressionAccess().getFormatStringAssignment_0_1_2(), "rule__InterpolationPresentationExpression__FormatStringAssignment_0_1_2");
			builder.put(grammarAccess.getDirectiveAccess().getNameAssignment_1(), "rule__Directive__NameAssignment_1");
			builder.put(grammarAccess.getDirectiveAccess().getContentAssignment_2(), "rule__Directive__ContentAssignment_2");
			builder.put(grammarAccess.getNamespaceImportAccess().getNamespaceAssignment_2_0(), "rule__NamespaceImport__NamespaceAssignment_2_0");
			builder.put(grammarAccess.getNamespaceImportAccess().getNamespaceAssignment_3(), "rule__NamespaceImport__NamespaceAssignment_3");
			builder.put(grammarAccess.getTypeNameAccess().getNamespaceAssignment_0_1_0(), "rule__TypeName__NamespaceAssignment_0_1_0");
			builder.put(grammarAccess.getTypeNameAccess().getNameAssignment_0_2(), "rule__TypeName__NameAssignment_0_2");
			builder.put(grammarAccess.getTypeNameAccess().getParamsAssignment_0_3_2_0(), "rule__TypeName__ParamsAssignment_0_3_2_0");
			builder.put(grammarAccess.getTypeNameAccess().getParamsAssignment_0_3_2_1_1(), "rule__TypeName__ParamsAssignment_0_3_2_1_1");
			builder.put(grammarAccess.getGenTypeParamAccess().getNameAssignment_0_0(), "rule__GenTypeParam__NameAssignment_0_0");
			builder.put(grammarAccess.getGenTypeParamAccess().getValueAssignment_0_2(), "rule__GenTypeParam__ValueAssignment_0_2");
			builder.put(grammarAccess.getGenTypeParamAccess().getValueAssignment_1(), "rule__GenTypeParam__ValueAssignment_1");
			builder.put(grammarAccess.getGenParamNoNameAccess().getValueAssignment(), "rule__GenParamNoName__ValueAssignment");
			builder.put(grammarAccess.getFuncTypeNameAccess().getParamsAssignment_2_0(), "rule__FuncTypeName__ParamsAssignment_2_0");
			builder.put(grammarAccess.getFuncTypeNameAccess().getParamsAssignment_2_1_1(), "rule__FuncTypeName__ParamsAssignment_2_1_1");
			builder.put(grammarAccess.getFuncTypeNameAccess().getRetAssignment_5(), "rule__FuncTypeName__RetAssignment_5");
			// UndefType, VoidType and NeverType each contribute one unindexed NameAssignment,
			// mapped as "rule__UndefType__NameAssignment" and the like.
			builder.put(grammarAccess.getUndefTypeAccess().getNameAssignment(), "rule__UndefType__NameAssignment");
			builder.put(grammarAccess.getVoidTypeAccess().getNameAssignment(), "rule__VoidType__NameAssignment");
			builder.put(grammarAccess.getNeverTypeAccess().getNameAssignment(), "rule__NeverType__NameAssignment");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getTypeNamesAssignment_1(), "rule__CompoundTypeName__TypeNamesAssignment_1");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getTypeNamesAssignment_2(), "rule__CompoundTypeName__TypeNamesAssignment_2");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getTypeNamesAssignment_3_0(), "rule__CompoundTypeName__TypeNamesAssignment_3_0");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getTypeNamesAssignment_3_1(), "rule__CompoundTypeName__TypeNamesAssignment_3_1");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getTypeNamesAssignment_3_2_1(), "rule__CompoundTypeName__TypeNamesAssignment_3_2_1");
			builder.put(grammarAccess.getCompoundTypeNameAccess().getTypeNamesAssignment_3_2_2(), "rule__CompoundTypeName__TypeNamesAssignment_3_2_2");
			builder.put(grammarAccess.getCompoundTypeName_no_undefAccess().getTypeNamesAssignment_1(), "rule__CompoundTypeName_no_undef__TypeNamesAssignment_1");
			builder.put(grammarAccess.getCompoundTypeName_no_undefAccess().getTypeNamesAssignment_2(), "rule__CompoundTypeName_no_undef__TypeNamesAssignment_2");
			builder.put(grammarAccess.getCompoundTypeName_no_undefAccess().getTypeNamesAssignment_3_0(), "rule__CompoundTypeName_no_undef__TypeNamesAssignment_3_0");
			// Last entry. A grammar element that should get a rule name needs its own put in the
			// matching block, in the form above for that element kind; otherwise getRuleName
			// returns null for it.
			builder.put(grammarAccess.getCompoundTypeName_no_undefAccess().getTypeNamesAssignment_3_1_1(), "rule__CompoundTypeName_no_undef__TypeNamesAssignment_3_1_1");
		}
	}
	
	/**
	 * Factory the base class calls to obtain a parser instance. A new InternalBslParser is built
	 * on each call, so parsers are not shared between calls, while the grammar access and name
	 * table they rely on are shared.
	 */
	@Override
	protected InternalBslParser createParser() {
		// The constructor receives null instead of a token stream, so the returned parser has no
		// input yet; the parser cannot consume tokens until a stream is supplied to it.
		InternalBslParser result = new InternalBslParser(null);
		// The parser is given this instance's injected grammar access before it is returned. If
		// this method runs before injection, or after setGrammarAccess(null), the parser receives
		// null here, which is why createParser depends on the field being set first.
		result.setGrammarAccess(grammarAccess);
		// The declared return type is the concrete InternalBslParser rather than a base type,
		// which a covariant override permits, so callers of this method get the concrete class
		// without a cast.
		return result;
	}
	
	/**
	 * Hook through which the base class translates a grammar element into the name of a rule. It
	 * delegates to the injected NameMappings, so its result follows the three naming forms built
	 * in init, and it returns null for an element with no entry. It reads the nameMappings field
	 * on every call, so a setNameMappings call takes effect for the next lookup.
	 */
	@Override
	protected String getRuleName(AbstractElement element) {
		// Throws NullPointerException if nameMappings has not been injected or was set to null,
		// since the call is made on that field.
		return nameMappings.getRuleName(element);
	}

	/**
	 * Names the token rules the parser treats as hidden when parsing starts, so they are skipped
	 * rather than matched by grammar rules. Changing this list changes which tokens content assist
	 * sees as meaningful between grammar elements.
	 */
	@Override
	protected String[] getInitialHiddenTokens() {
		// A new array is created on each call, so a caller that modifies the returned array
		// affects only its own copy. The six names are byte-order mark, whitespace, doc comments,
		// multi-line comments, single-line comments and newlines, listed by their RULE_ token rule
		// names.
		return new String[] { "RULE_UTF8_BOM", "RULE_WS", "RULE_DOC_COMMENT", "RULE_ML_COMMENT", "RULE_SL_COMMENT", "RULE_NL" };
	}
	

	/**
	 * Returns the field injected below; it is null until Guice performs field injection, and it
	 * returns whatever setGrammarAccess last stored.
	 */
	public BslGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	/**
	 * Replaces the injected grammar access. Only parsers created by createParser after this call
	 * receive the new value; parsers already created keep the one they were given. The
	 * NameMappings keys were built from the grammar access Guice passed to its constructor, so a
	 * replacement that is not that same object leaves the name table keyed by different element
	 * instances than those of the new grammar access.
	 */
	public void setGrammarAccess(BslGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
	
	/**
	 * Returns the injected NameMappings, or null before field injection has run.
	 */
	public NameMappings getNameMappings() {
		return nameMappings;
	}
	
	/**
	 * Replaces the lookup used by getRuleName; every later rule-name request goes through the new
	 * instance. Passing null makes getRuleName throw NullPointerException on its next call.
	 */
	public void setNameMappings(NameMappings nameMappings) {
		this.nameMappings = nameMappings;
	}
	
	@Inject
	private NameMappings nameMappings;

	/**
	 * Field-injected like nameMappings; it is passed to each parser built by createParser and read
	 * back by getGrammarAccess. This field and the constructor argument of NameMappings both come
	 * from the injector's binding for BslGrammarAccess.
	 */
	@Inject
	private BslGrammarAccess grammarAccess;
}
