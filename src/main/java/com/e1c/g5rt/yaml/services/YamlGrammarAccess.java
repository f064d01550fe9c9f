/*
 * Exposes the elements of the grammar named com.e1c.g5rt.yaml.Yaml as typed Java handles, so other
 * code can refer to a rule, keyword, assignment or rule call without searching the grammar model
 * itself. The constructor first resolves that grammar through the injected GrammarProvider, then
 * builds one finder object per parser rule. Each finder looks its rule up by qualified name, walks
 * the rule's contained elements by fixed position, and caches every node it reaches in a final
 * field. Terminal rules are looked up by name into plain fields. Every lookup happens once, during
 * construction; afterwards the getters only return cached references, and a grammar whose shape no
 * longer matches the positions fails with a cast or index exception while the object is being
 * built.
 */
package com.e1c.g5rt.yaml.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;

import org.eclipse.xtext.Action;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.service.AbstractElementFinder;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * Guice keeps one instance per injector, so the grammar walk in the constructor runs once and
 * every consumer shares the same element references; identity comparisons against these nodes rely
 * on that sharing.
 */
@Singleton
public class YamlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * Handles for the model rule: a directive assignment, then a choice between a bare document
	 * assignment and a document framed by the '---' and '...' keywords. Like every finder here it
	 * is a non-static inner class, so its field initializers call the outer getGrammar() and need
	 * the outer grammar field to be set before the finder is created.
	 */
	public class ModelElements extends AbstractParserRuleElementFinder {
		/**
		 * Looks the rule up by qualified name in the resolved grammar. It must stay the first
		 * field, because Java runs field initializers top to bottom and every field below
		 * navigates from rule.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.model");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * In a ParserRule's eContents() the return-type reference comes first and the body second,
		 * which is why the body is taken from index 1 here and in every other finder.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Position 0 of the top-level group is the directive part; the cast assumes that slot
		 * holds an Assignment and throws ClassCastException during construction if the rule is
		 * reshaped.
		 */
		private final Assignment cDirectiveAssignment_0 = (Assignment)cGroup.eContents().get(0);
		//Directive
		private final RuleCall cDirectiveDirectiveParserRuleCall_0_0 = (RuleCall)cDirectiveAssignment_0.eContents().get(0);
		/**
		 * Position 1 of the group holds the choice between the two ways a document can appear.
		 */
		private final Alternatives cAlternatives_1 = (Alternatives)cGroup.eContents().get(1);
		/**
		 * Branch 0 of the choice: a document assigned with no surrounding markers.
		 */
		private final Assignment cDocumentsAssignment_1_0 = (Assignment)cAlternatives_1.eContents().get(0);
		//Document
		private final RuleCall cDocumentsDocumentParserRuleCall_1_0_0 = (RuleCall)cDocumentsAssignment_1_0.eContents().get(0);
		/**
		 * Branch 1 of the choice: a group whose children, in order, are the '---' keyword, a
		 * document assignment and the '...' keyword, read below at indexes 0, 1 and 2.
		 */
		private final Group cGroup_1_1 = (Group)cAlternatives_1.eContents().get(1);
		//'---'
		private final Keyword cHyphenMinusHyphenMinusHyphenMinusKeyword_1_1_0 = (Keyword)cGroup_1_1.eContents().get(0);
		/**
		 * Index 1 of the framed group, between the two keywords; it is a different Assignment
		 * object from the one in branch 0, although both feed documents.
		 */
		private final Assignment cDocumentsAssignment_1_1_1 = (Assignment)cGroup_1_1.eContents().get(1);
		//Document
		private final RuleCall cDocumentsDocumentParserRuleCall_1_1_1_0 = (RuleCall)cDocumentsAssignment_1_1_1.eContents().get(0);
		//'...'
		private final Keyword cFullStopFullStopFullStopKeyword_1_1_2 = (Keyword)cGroup_1_1.eContents().get(2);
		
		/**
		 * Returns the sequence that forms the rule body, the same node getRule() contains at index
		 * 1 of its contents.
		 */
		public Group getGroup() {
			return cGroup;
		}
		
		/**
		 * Gives the assignment wrapping the Directive call; the call itself is reached through the
		 * next getter.
		 */
		public Assignment getDirectiveAssignment_0() {
			return cDirectiveAssignment_0;
		}
		
		//Directive
		public RuleCall getDirectiveDirectiveParserRuleCall_0_0() {
			return cDirectiveDirectiveParserRuleCall_0_0;
		}
		
		/**
		 * The choice node whose two children are the bare-document assignment and the framed
		 * group; callers can tell which branch was parsed by comparing against
		 * getDocumentsAssignment_1_0 or getGroup_1_1.
		 */
		public Alternatives getAlternatives_1() {
			return cAlternatives_1;
		}
		
		/**
		 * Document assignment of the unframed branch; code that must treat both document forms
		 * alike has to check this node and getDocumentsAssignment_1_1_1.
		 */
		public Assignment getDocumentsAssignment_1_0() {
			return cDocumentsAssignment_1_0;
		}
		
		//Document
		public RuleCall getDocumentsDocumentParserRuleCall_1_0_0() {
			return cDocumentsDocumentParserRuleCall_1_0_0;
		}
		
		/**
		 * Framed branch; its children carry the _1_1_ suffix, the unframed branch uses _1_0.
		 */
		public Group getGroup_1_1() {
			return cGroup_1_1;
		}
		
		//'---'
		public Keyword getHyphenMinusHyphenMinusHyphenMinusKeyword_1_1_0() {
			return cHyphenMinusHyphenMinusHyphenMinusKeyword_1_1_0;
		}
		
		/**
		 * Document assignment inside the framed branch, distinct from the unframed one above.
		 */
		public Assignment getDocumentsAssignment_1_1_1() {
			return cDocumentsAssignment_1_1_1;
		}
		
		//Document
		public RuleCall getDocumentsDocumentParserRuleCall_1_1_1_0() {
			return cDocumentsDocumentParserRuleCall_1_1_1_0;
		}
		
		//'...'
		public Keyword getFullStopFullStopFullStopKeyword_1_1_2() {
			return cFullStopFullStopFullStopKeyword_1_1_2;
		}
	}

	/**
	 * Handles for the directive rule: the C_DIRECTIVE terminal, unassigned, followed by a value
	 * assignment that picks either a YAML directive or a TAG directive.
	 */
	public class DirectiveElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.directive");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * The body sits at index 1 of the rule contents, as in every finder; the group has two
		 * children.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		//C_DIRECTIVE
		private final RuleCall cC_DIRECTIVETerminalRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		/**
		 * The value slot is an Assignment wrapping the alternatives, so the choice itself lies one
		 * level deeper, at index 0 of the assignment's contents.
		 */
		private final Assignment cValueAssignment_1 = (Assignment)cGroup.eContents().get(1);
		//(YamlDirective|TagDirective)
		private final Alternatives cValueAlternatives_1_0 = (Alternatives)cValueAssignment_1.eContents().get(0);
		//YamlDirective
		private final RuleCall cValueYamlDirectiveParserRuleCall_1_0_0 = (RuleCall)cValueAlternatives_1_0.eContents().get(0);
		//TagDirective
		private final RuleCall cValueTagDirectiveParserRuleCall_1_0_1 = (RuleCall)cValueAlternatives_1_0.eContents().get(1);
		
		/**
		 * Top-level sequence of this rule: terminal at 0, value assignment at 1.
		 */
		public Group getGroup() {
			return cGroup;
		}
		
		//C_DIRECTIVE
		public RuleCall getC_DIRECTIVETerminalRuleCall_0() {
			return cC_DIRECTIVETerminalRuleCall_0;
		}
		
		/**
		 * Use this node to find which feature receives the chosen directive; the two rule-call
		 * getters below tell which branch was taken.
		 */
		public Assignment getValueAssignment_1() {
			return cValueAssignment_1;
		}
		
		//(YamlDirective|TagDirective)
		public Alternatives getValueAlternatives_1_0() {
			return cValueAlternatives_1_0;
		}
		
		//YamlDirective
		public RuleCall getValueYamlDirectiveParserRuleCall_1_0_0() {
			return cValueYamlDirectiveParserRuleCall_1_0_0;
		}
		
		//TagDirective
		public RuleCall getValueTagDirectiveParserRuleCall_1_0_1() {
			return cValueTagDirectiveParserRuleCall_1_0_1;
		}
	}

	/**
	 * Handles for yamlDirective: the keyword 'YAML' at index 0, then a version assigned from the
	 * KEY terminal at index 1.
	 */
	public class YamlDirectiveElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.yamlDirective");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Two-child group; the keyword is matched but not stored, only the version is assigned.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		//'YAML'
		private final Keyword cYAMLKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * The version is read through the KEY terminal, so whatever KEY accepts is accepted as a
		 * version here.
		 */
		private final Assignment cVersionAssignment_1 = (Assignment)cGroup.eContents().get(1);
		//KEY
		private final RuleCall cVersionKEYTerminalRuleCall_1_0 = (RuleCall)cVersionAssignment_1.eContents().get(0);
		
		public Group getGroup() {
			return cGroup;
		}
		
		//'YAML'
		public Keyword getYAMLKeyword_0() {
			return cYAMLKeyword_0;
		}
		
		/**
		 * Assignment that stores the version; its only child is the KEY call returned below.
		 */
		public Assignment getVersionAssignment_1() {
			return cVersionAssignment_1;
		}
		
		//KEY
		public RuleCall getVersionKEYTerminalRuleCall_1_0() {
			return cVersionKEYTerminalRuleCall_1_0;
		}
	}

	/**
	 * Same two-step shape as yamlDirective, with the keyword 'TAG' and the tag taken from KEY; the
	 * two finders share no nodes, so a handle from one never equals one from the other.
	 */
	public class TagDirectiveElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.tagDirective");
		public ParserRule getRule() {
			return rule;
		}

		private final Group cGroup = (Group)rule.eContents().get(1);
		//'TAG'
		private final Keyword cTAGKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Index 1 of the group, after the keyword; the tag value comes from KEY, the same terminal
		 * that yamlDirective uses for its version.
		 */
		private final Assignment cTagAssignment_1 = (Assignment)cGroup.eContents().get(1);
		//KEY
		private final RuleCall cTagKEYTerminalRuleCall_1_0 = (RuleCall)cTagAssignment_1.eContents().get(0);
		
		public Group getGroup() {
			return cGroup;
		}
		
		//'TAG'
		public Keyword getTAGKeyword_0() {
			return cTAGKeyword_0;
		}
		
		/**
		 * Assignment that stores the tag; compare against this node, not the keyword, to find the
		 * stored value.
		 */
		public Assignment getTagAssignment_1() {
			return cTagAssignment_1;
		}
		
		//KEY
		public RuleCall getTagKEYTerminalRuleCall_1_0() {
			return cTagKEYTerminalRuleCall_1_0;
		}
	}

	/**
	 * Handles for globalTag: the keyword 'tag', a tag assigned from KEY, then a FOLDED terminal
	 * call at index 2 that is matched but assigned to no feature.
	 */
	public class GlobalTagElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.globalTag");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Three-child group; only the middle child writes to the model.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		//'tag'
		private final Keyword cTagKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * The assignment sits between the keyword and the FOLDED call, so its index is 1.
		 */
		private final Assignment cTagAssignment_1 = (Assignment)cGroup.eContents().get(1);
		//KEY
		private final RuleCall cTagKEYTerminalRuleCall_1_0 = (RuleCall)cTagAssignment_1.eContents().get(0);
		//FOLDED
		private final RuleCall cFOLDEDTerminalRuleCall_2 = (RuleCall)cGroup.eContents().get(2);
		
		/**
		 * Sequence of keyword, tag assignment and FOLDED call, at indexes 0, 1 and 2.
		 */
		public Group getGroup() {
			return cGroup;
		}
		
		//'tag'
		public Keyword getTagKeyword_0() {
			return cTagKeyword_0;
		}
		
		/**
		 * Assignment of the tag; its KEY call is the only element of this rule that reaches the
		 * model.
		 */
		public Assignment getTagAssignment_1() {
			return cTagAssignment_1;
		}
		
		//KEY
		public RuleCall getTagKEYTerminalRuleCall_1_0() {
			return cTagKEYTerminalRuleCall_1_0;
		}
		
		//FOLDED
		public RuleCall getFOLDEDTerminalRuleCall_2() {
			// This FOLDED call is a different node from the one in foldedString, where FOLDED is
			// assigned to type.
			return cFOLDEDTerminalRuleCall_2;
		}
	}

	/**
	 * Handles for document, a choice of two branches. Branch 0 is a global tag, a value tag, then
	 * an INDENT/DEDENT-framed collection; branch 1 is a bare collection. Both branches list the
	 * same six collection kinds, Mapping, Sequence, FlowSequence, FlowMap, LiteralString,
	 * FoldedString, in the same order, so indexes 0 to 5 mean the same kind in each branch.
	 */
	public class DocumentElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.document");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * The body of this rule is an Alternatives rather than a Group, so the two branches sit at
		 * indexes 0 and 1 of it.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Branch 0, a group of three parts: global tag assignment, value tag assignment and the
		 * indented collection group.
		 */
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		/**
		 * Index 0 of branch 0; it wraps a call to the GlobalTag rule.
		 */
		private final Assignment cGlobalTagAssignment_0_0 = (Assignment)cGroup_0.eContents().get(0);
		//GlobalTag
		private final RuleCall cGlobalTagGlobalTagParserRuleCall_0_0_0 = (RuleCall)cGlobalTagAssignment_0_0.eContents().get(0);
		/**
		 * Index 1 of branch 0; the value tag goes to its own feature, separate from the global tag
		 * at index 0.
		 */
		private final Assignment cTagAssignment_0_1 = (Assignment)cGroup_0.eContents().get(1);
		//ValueTag
		private final RuleCall cTagValueTagParserRuleCall_0_1_0 = (RuleCall)cTagAssignment_0_1.eContents().get(0);
		/**
		 * Index 2 of branch 0 is a nested group so that INDENT, the collection and DEDENT stay
		 * together as its children 0, 1 and 2.
		 */
		private final Group cGroup_0_2 = (Group)cGroup_0.eContents().get(2);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_0_2_0 = (RuleCall)cGroup_0_2.eContents().get(0);
		/**
		 * The collection assignment sits between INDENT at index 0 and DEDENT at index 2 of the
		 * nested group.
		 */
		private final Assignment cCollectionAssignment_0_2_1 = (Assignment)cGroup_0_2.eContents().get(1);
		//(Mapping|Sequence|FlowSequence|FlowMap|LiteralString|FoldedString)
		private final Alternatives cCollectionAlternatives_0_2_1_0 = (Alternatives)cCollectionAssignment_0_2_1.eContents().get(0);
		//Mapping
		private final RuleCall cCollectionMappingParserRuleCall_0_2_1_0_0 = (RuleCall)cCollectionAlternatives_0_2_1_0.eContents().get(0);
		//Sequence
		private final RuleCall cCollectionSequenceParserRuleCall_0_2_1_0_1 = (RuleCall)cCollectionAlternatives_0_2_1_0.eContents().get(1);
		//FlowSequence
		private final RuleCall cCollectionFlowSequenceParserRuleCall_0_2_1_0_2 = (RuleCall)cCollectionAlternatives_0_2_1_0.eContents().get(2);
		//FlowMap
		private final RuleCall cCollectionFlowMapParserRuleCall_0_2_1_0_3 = (RuleCall)cCollectionAlternatives_0_2_1_0.eContents().get(3);
		//LiteralString
		private final RuleCall cCollectionLiteralStringParserRuleCall_0_2_1_0_4 = (RuleCall)cCollectionAlternatives_0_2_1_0.eContents().get(4);
		//FoldedString
		private final RuleCall cCollectionFoldedStringParserRuleCall_0_2_1_0_5 = (RuleCall)cCollectionAlternatives_0_2_1_0.eContents().get(5);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_0_2_2 = (RuleCall)cGroup_0_2.eContents().get(2);
		/**
		 * Branch 1 has no group: the assignment is the direct second child of the alternatives, so
		 * this branch has no INDENT or DEDENT around its collection.
		 */
		private final Assignment cCollectionAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		//(Mapping|Sequence|FlowSequence|FlowMap|LiteralString|FoldedString)
		private final Alternatives cCollectionAlternatives_1_0 = (Alternatives)cCollectionAssignment_1.eContents().get(0);
		//Mapping
		private final RuleCall cCollectionMappingParserRuleCall_1_0_0 = (RuleCall)cCollectionAlternatives_1_0.eContents().get(0);
		//Sequence
		private final RuleCall cCollectionSequenceParserRuleCall_1_0_1 = (RuleCall)cCollectionAlternatives_1_0.eContents().get(1);
		//FlowSequence
		private final RuleCall cCollectionFlowSequenceParserRuleCall_1_0_2 = (RuleCall)cCollectionAlternatives_1_0.eContents().get(2);
		//FlowMap
		private final RuleCall cCollectionFlowMapParserRuleCall_1_0_3 = (RuleCall)cCollectionAlternatives_1_0.eContents().get(3);
		//LiteralString
		private final RuleCall cCollectionLiteralStringParserRuleCall_1_0_4 = (RuleCall)cCollectionAlternatives_1_0.eContents().get(4);
		//FoldedString
		private final RuleCall cCollectionFoldedStringParserRuleCall_1_0_5 = (RuleCall)cCollectionAlternatives_1_0.eContents().get(5);
		
		/**
		 * The two-branch choice; compare a parsed node with getGroup_0 or
		 * getCollectionAssignment_1 to learn which branch produced it.
		 */
		public Alternatives getAlternatives() {
			return cAlternatives;
		}
		
		/**
		 * Tagged branch; its nodes use the _0 suffix, the untagged branch uses _1.
		 */
		public Group getGroup_0() {
			return cGroup_0;
		}
		
		/**
		 * Assignment of the global tag, always the first element of the tagged branch.
		 */
		public Assignment getGlobalTagAssignment_0_0() {
			return cGlobalTagAssignment_0_0;
		}
		
		//GlobalTag
		public RuleCall getGlobalTagGlobalTagParserRuleCall_0_0_0() {
			return cGlobalTagGlobalTagParserRuleCall_0_0_0;
		}
		
		/**
		 * Value tag assignment of the tagged branch; keyValuePair and flowKeyValuePair have tag
		 * assignments of their own, which are different nodes.
		 */
		public Assignment getTagAssignment_0_1() {
			return cTagAssignment_0_1;
		}
		
		//ValueTag
		public RuleCall getTagValueTagParserRuleCall_0_1_0() {
			return cTagValueTagParserRuleCall_0_1_0;
		}
		
		/**
		 * Nested group of INDENT, collection and DEDENT inside the tagged branch.
		 */
		public Group getGroup_0_2() {
			return cGroup_0_2;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_0_2_0() {
			return cINDENTTerminalRuleCall_0_2_0;
		}
		
		/**
		 * Collection assignment of the tagged branch; the untagged branch has its own at
		 * getCollectionAssignment_1, so a check on one does not cover the other.
		 */
		public Assignment getCollectionAssignment_0_2_1() {
			return cCollectionAssignment_0_2_1;
		}
		
		//(Mapping|Sequence|FlowSequence|FlowMap|LiteralString|FoldedString)
		public Alternatives getCollectionAlternatives_0_2_1_0() {
			return cCollectionAlternatives_0_2_1_0;
		}
		
		//Mapping
		public RuleCall getCollectionMappingParserRuleCall_0_2_1_0_0() {
			return cCollectionMappingParserRuleCall_0_2_1_0_0;
		}
		
		//Sequence
		public RuleCall getCollectionSequenceParserRuleCall_0_2_1_0_1() {
			return cCollectionSequenceParserRuleCall_0_2_1_0_1;
		}
		
		//FlowSequence
		public RuleCall getCollectionFlowSequenceParserRuleCall_0_2_1_0_2() {
			return cCollectionFlowSequenceParserRuleCall_0_2_1_0_2;
		}
		
		//FlowMap
		public RuleCall getCollectionFlowMapParserRuleCall_0_2_1_0_3() {
			return cCollectionFlowMapParserRuleCall_0_2_1_0_3;
		}
		
		//LiteralString
		public RuleCall getCollectionLiteralStringParserRuleCall_0_2_1_0_4() {
			return cCollectionLiteralStringParserRuleCall_0_2_1_0_4;
		}
		
		//FoldedString
		public RuleCall getCollectionFoldedStringParserRuleCall_0_2_1_0_5() {
			return cCollectionFoldedStringParserRuleCall_0_2_1_0_5;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_0_2_2() {
			return cDEDENTTerminalRuleCall_0_2_2;
		}
		
		/**
		 * Collection assignment of the untagged branch; its six rule calls are separate objects
		 * from the six in the tagged branch, even though they call the same rules.
		 */
		public Assignment getCollectionAssignment_1() {
			return cCollectionAssignment_1;
		}
		
		//(Mapping|Sequence|FlowSequence|FlowMap|LiteralString|FoldedString)
		public Alternatives getCollectionAlternatives_1_0() {
			return cCollectionAlternatives_1_0;
		}
		
		//Mapping
		public RuleCall getCollectionMappingParserRuleCall_1_0_0() {
			return cCollectionMappingParserRuleCall_1_0_0;
		}
		
		//Sequence
		public RuleCall getCollectionSequenceParserRuleCall_1_0_1() {
			return cCollectionSequenceParserRuleCall_1_0_1;
		}
		
		//FlowSequence
		public RuleCall getCollectionFlowSequenceParserRuleCall_1_0_2() {
			return cCollectionFlowSequenceParserRuleCall_1_0_2;
		}
		
		//FlowMap
		public RuleCall getCollectionFlowMapParserRuleCall_1_0_3() {
			return cCollectionFlowMapParserRuleCall_1_0_3;
		}
		
		//LiteralString
		public RuleCall getCollectionLiteralStringParserRuleCall_1_0_4() {
			return cCollectionLiteralStringParserRuleCall_1_0_4;
		}
		
		//FoldedString
		public RuleCall getCollectionFoldedStringParserRuleCall_1_0_5() {
			return cCollectionFoldedStringParserRuleCall_1_0_5;
		}
	}

	/**
	 * Handles for mapping: a first element that must be a KeyValuePair, then a second element slot
	 * that accepts either a KeyValuePair or a WrongKeyValuePair. Both slots assign to elements,
	 * and WrongKeyValuePair appears only in the second slot, never as the first element.
	 */
	public class MappingElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.mapping");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Two-child group: first element assignment at 0, mixed-choice assignment at 1.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The first slot calls KeyValuePair directly, with no alternatives node between assignment
		 * and call.
		 */
		private final Assignment cElementsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		//KeyValuePair
		private final RuleCall cElementsKeyValuePairParserRuleCall_0_0 = (RuleCall)cElementsAssignment_0.eContents().get(0);
		/**
		 * The second slot wraps a two-way choice, so its rule calls sit one level deeper than in
		 * the first slot.
		 */
		private final Assignment cElementsAssignment_1 = (Assignment)cGroup.eContents().get(1);
		//(KeyValuePair|WrongKeyValuePair)
		private final Alternatives cElementsAlternatives_1_0 = (Alternatives)cElementsAssignment_1.eContents().get(0);
		//KeyValuePair
		private final RuleCall cElementsKeyValuePairParserRuleCall_1_0_0 = (RuleCall)cElementsAlternatives_1_0.eContents().get(0);
		//WrongKeyValuePair
		private final RuleCall cElementsWrongKeyValuePairParserRuleCall_1_0_1 = (RuleCall)cElementsAlternatives_1_0.eContents().get(1);
		
		public Group getGroup() {
			return cGroup;
		}
		
		/**
		 * Assignment of the first element; the matching KeyValuePair call is at index 0 of its
		 * contents.
		 */
		public Assignment getElementsAssignment_0() {
			return cElementsAssignment_0;
		}
		
		//KeyValuePair
		public RuleCall getElementsKeyValuePairParserRuleCall_0_0() {
			return cElementsKeyValuePairParserRuleCall_0_0;
		}
		
		/**
		 * The KeyValuePair call in this slot is a different node from the one in the first slot;
		 * finding every place a mapping parses a KeyValuePair needs both getters, plus the ones in
		 * SequenceMappingElements.
		 */
		public Assignment getElementsAssignment_1() {
			return cElementsAssignment_1;
		}
		
		//(KeyValuePair|WrongKeyValuePair)
		public Alternatives getElementsAlternatives_1_0() {
			return cElementsAlternatives_1_0;
		}
		
		//KeyValuePair
		public RuleCall getElementsKeyValuePairParserRuleCall_1_0_0() {
			return cElementsKeyValuePairParserRuleCall_1_0_0;
		}
		
		//WrongKeyValuePair
		public RuleCall getElementsWrongKeyValuePairParserRuleCall_1_0_1() {
			return cElementsWrongKeyValuePairParserRuleCall_1_0_1;
		}
	}

	/**
	 * Handles for keyValuePair: a Scalar key, the SPLITTER terminal, a ValueTag assigned to tag,
	 * then at index 3 a choice for the value. The first value branch wraps a RawValue in INDENT
	 * and DEDENT; the second takes one of six inline kinds with no indentation tokens.
	 */
	public class KeyValuePairElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.keyValuePair");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Four-child group: key, SPLITTER, tag, value choice.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Index 0 assigns the key from a Scalar, which accepts KEY or STRING tokens.
		 */
		private final Assignment cKeyAssignment_0 = (Assignment)cGroup.eContents().get(0);
		//Scalar
		private final RuleCall cKeyScalarParserRuleCall_0_0 = (RuleCall)cKeyAssignment_0.eContents().get(0);
		//SPLITTER
		private final RuleCall cSPLITTERTerminalRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		/**
		 * SPLITTER sits unassigned at index 1, so the tag assignment is at index 2, not 1.
		 */
		private final Assignment cTagAssignment_2 = (Assignment)cGroup.eContents().get(2);
		//ValueTag
		private final RuleCall cTagValueTagParserRuleCall_2_0 = (RuleCall)cTagAssignment_2.eContents().get(0);
		/**
		 * Index 3 chooses between an indented value and an inline one.
		 */
		private final Alternatives cAlternatives_3 = (Alternatives)cGroup.eContents().get(3);
		/**
		 * Indented branch: INDENT at 0, value assignment at 1, DEDENT at 2.
		 */
		private final Group cGroup_3_0 = (Group)cAlternatives_3.eContents().get(0);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_3_0_0 = (RuleCall)cGroup_3_0.eContents().get(0);
		/**
		 * Assigns a RawValue, which admits plain values and also block mappings and sequences, so
		 * nested block collections under a key go through this branch.
		 */
		private final Assignment cValueAssignment_3_0_1 = (Assignment)cGroup_3_0.eContents().get(1);
		//RawValue
		private final RuleCall cValueRawValueParserRuleCall_3_0_1_0 = (RuleCall)cValueAssignment_3_0_1.eContents().get(0);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_3_0_2 = (RuleCall)cGroup_3_0.eContents().get(2);
		/**
		 * Inline branch: the value is assigned directly; it offers SequenceCustom rather than
		 * Sequence and has no Mapping option, so a block mapping as a value needs the indented
		 * branch.
		 */
		private final Assignment cValueAssignment_3_1 = (Assignment)cAlternatives_3.eContents().get(1);
		//(Value|SequenceCustom|FlowMap|FlowSequence|LiteralString|FoldedString)
		private final Alternatives cValueAlternatives_3_1_0 = (Alternatives)cValueAssignment_3_1.eContents().get(0);
		//Value
		private final RuleCall cValueValueParserRuleCall_3_1_0_0 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(0);
		//SequenceCustom
		private final RuleCall cValueSequenceCustomParserRuleCall_3_1_0_1 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(1);
		//FlowMap
		private final RuleCall cValueFlowMapParserRuleCall_3_1_0_2 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(2);
		//FlowSequence
		private final RuleCall cValueFlowSequenceParserRuleCall_3_1_0_3 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(3);
		//LiteralString
		private final RuleCall cValueLiteralStringParserRuleCall_3_1_0_4 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(4);
		//FoldedString
		private final RuleCall cValueFoldedStringParserRuleCall_3_1_0_5 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(5);
		
		public Group getGroup() {
			return cGroup;
		}
		
		public Assignment getKeyAssignment_0() {
			return cKeyAssignment_0;
		}
		
		//Scalar
		public RuleCall getKeyScalarParserRuleCall_0_0() {
			return cKeyScalarParserRuleCall_0_0;
		}
		
		//SPLITTER
		public RuleCall getSPLITTERTerminalRuleCall_1() {
			return cSPLITTERTerminalRuleCall_1;
		}
		
		public Assignment getTagAssignment_2() {
			return cTagAssignment_2;
		}
		
		//ValueTag
		public RuleCall getTagValueTagParserRuleCall_2_0() {
			return cTagValueTagParserRuleCall_2_0;
		}
		
		/**
		 * The value choice; its branch 0 returns through getGroup_3_0 and branch 1 through
		 * getValueAssignment_3_1.
		 */
		public Alternatives getAlternatives_3() {
			return cAlternatives_3;
		}
		
		/**
		 * Indented value branch; the two value assignments of this rule are separate nodes that
		 * both write value.
		 */
		public Group getGroup_3_0() {
			return cGroup_3_0;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_3_0_0() {
			return cINDENTTerminalRuleCall_3_0_0;
		}
		
		/**
		 * Value assignment inside INDENT and DEDENT; its content is a RawValue call.
		 */
		public Assignment getValueAssignment_3_0_1() {
			return cValueAssignment_3_0_1;
		}
		
		//RawValue
		public RuleCall getValueRawValueParserRuleCall_3_0_1_0() {
			return cValueRawValueParserRuleCall_3_0_1_0;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_3_0_2() {
			return cDEDENTTerminalRuleCall_3_0_2;
		}
		
		/**
		 * Value assignment of the inline branch; its six rule calls are listed by the getters
		 * below at indexes 0 to 5.
		 */
		public Assignment getValueAssignment_3_1() {
			return cValueAssignment_3_1;
		}
		
		//(Value|SequenceCustom|FlowMap|FlowSequence|LiteralString|FoldedString)
		public Alternatives getValueAlternatives_3_1_0() {
			return cValueAlternatives_3_1_0;
		}
		
		//Value
		public RuleCall getValueValueParserRuleCall_3_1_0_0() {
			return cValueValueParserRuleCall_3_1_0_0;
		}
		
		//SequenceCustom
		public RuleCall getValueSequenceCustomParserRuleCall_3_1_0_1() {
			return cValueSequenceCustomParserRuleCall_3_1_0_1;
		}
		
		//FlowMap
		public RuleCall getValueFlowMapParserRuleCall_3_1_0_2() {
			return cValueFlowMapParserRuleCall_3_1_0_2;
		}
		
		//FlowSequence
		public RuleCall getValueFlowSequenceParserRuleCall_3_1_0_3() {
			return cValueFlowSequenceParserRuleCall_3_1_0_3;
		}
		
		//LiteralString
		public RuleCall getValueLiteralStringParserRuleCall_3_1_0_4() {
			return cValueLiteralStringParserRuleCall_3_1_0_4;
		}
		
		//FoldedString
		public RuleCall getValueFoldedStringParserRuleCall_3_1_0_5() {
			return cValueFoldedStringParserRuleCall_3_1_0_5;
		}
	}

	/**
	 * Handles for keyValuePairCustom, whose body has the same positions as keyValuePair: Scalar
	 * key, SPLITTER, tag, then an indented RawValue or one of six inline kinds. Only the rule name
	 * differs, so each node here is a separate object from its twin in KeyValuePairElements, and
	 * code matching one rule's nodes will not match the other's.
	 */
	public class KeyValuePairCustomElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.keyValuePairCustom");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Four-child group, indexed exactly as in keyValuePair.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cKeyAssignment_0 = (Assignment)cGroup.eContents().get(0);
		//Scalar
		private final RuleCall cKeyScalarParserRuleCall_0_0 = (RuleCall)cKeyAssignment_0.eContents().get(0);
		//SPLITTER
		private final RuleCall cSPLITTERTerminalRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Assignment cTagAssignment_2 = (Assignment)cGroup.eContents().get(2);
		//ValueTag
		private final RuleCall cTagValueTagParserRuleCall_2_0 = (RuleCall)cTagAssignment_2.eContents().get(0);
		/**
		 * Value choice at index 3, with the same two branches as keyValuePair.
		 */
		private final Alternatives cAlternatives_3 = (Alternatives)cGroup.eContents().get(3);
		/**
		 * Indented branch: INDENT, RawValue assignment, DEDENT at 0, 1 and 2.
		 */
		private final Group cGroup_3_0 = (Group)cAlternatives_3.eContents().get(0);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_3_0_0 = (RuleCall)cGroup_3_0.eContents().get(0);
		/**
		 * RawValue assignment of the indented branch of this rule.
		 */
		private final Assignment cValueAssignment_3_0_1 = (Assignment)cGroup_3_0.eContents().get(1);
		//RawValue
		private final RuleCall cValueRawValueParserRuleCall_3_0_1_0 = (RuleCall)cValueAssignment_3_0_1.eContents().get(0);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_3_0_2 = (RuleCall)cGroup_3_0.eContents().get(2);
		/**
		 * Inline branch; like keyValuePair it offers SequenceCustom and no Mapping.
		 */
		private final Assignment cValueAssignment_3_1 = (Assignment)cAlternatives_3.eContents().get(1);
		//(Value|SequenceCustom|FlowMap|FlowSequence|LiteralString|FoldedString)
		private final Alternatives cValueAlternatives_3_1_0 = (Alternatives)cValueAssignment_3_1.eContents().get(0);
		//Value
		private final RuleCall cValueValueParserRuleCall_3_1_0_0 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(0);
		//SequenceCustom
		private final RuleCall cValueSequenceCustomParserRuleCall_3_1_0_1 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(1);
		//FlowMap
		private final RuleCall cValueFlowMapParserRuleCall_3_1_0_2 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(2);
		//FlowSequence
		private final RuleCall cValueFlowSequenceParserRuleCall_3_1_0_3 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(3);
		//LiteralString
		private final RuleCall cValueLiteralStringParserRuleCall_3_1_0_4 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(4);
		//FoldedString
		private final RuleCall cValueFoldedStringParserRuleCall_3_1_0_5 = (RuleCall)cValueAlternatives_3_1_0.eContents().get(5);
		
		public Group getGroup() {
			return cGroup;
		}
		
		public Assignment getKeyAssignment_0() {
			return cKeyAssignment_0;
		}
		
		//Scalar
		public RuleCall getKeyScalarParserRuleCall_0_0() {
			return cKeyScalarParserRuleCall_0_0;
		}
		
		//SPLITTER
		public RuleCall getSPLITTERTerminalRuleCall_1() {
			return cSPLITTERTerminalRuleCall_1;
		}
		
		public Assignment getTagAssignment_2() {
			return cTagAssignment_2;
		}
		
		//ValueTag
		public RuleCall getTagValueTagParserRuleCall_2_0() {
			return cTagValueTagParserRuleCall_2_0;
		}
		
		/**
		 * The value choice of this rule; sequenceMapping uses this rule for the pair placed right
		 * after a sequence entry.
		 */
		public Alternatives getAlternatives_3() {
			return cAlternatives_3;
		}
		
		public Group getGroup_3_0() {
			return cGroup_3_0;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_3_0_0() {
			return cINDENTTerminalRuleCall_3_0_0;
		}
		
		public Assignment getValueAssignment_3_0_1() {
			return cValueAssignment_3_0_1;
		}
		
		//RawValue
		public RuleCall getValueRawValueParserRuleCall_3_0_1_0() {
			return cValueRawValueParserRuleCall_3_0_1_0;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_3_0_2() {
			return cDEDENTTerminalRuleCall_3_0_2;
		}
		
		/**
		 * Inline value assignment; distinct from getValueAssignment_3_1 in KeyValuePairElements
		 * although both sit at the same position.
		 */
		public Assignment getValueAssignment_3_1() {
			return cValueAssignment_3_1;
		}
		
		//(Value|SequenceCustom|FlowMap|FlowSequence|LiteralString|FoldedString)
		public Alternatives getValueAlternatives_3_1_0() {
			return cValueAlternatives_3_1_0;
		}
		
		//Value
		public RuleCall getValueValueParserRuleCall_3_1_0_0() {
			return cValueValueParserRuleCall_3_1_0_0;
		}
		
		//SequenceCustom
		public RuleCall getValueSequenceCustomParserRuleCall_3_1_0_1() {
			return cValueSequenceCustomParserRuleCall_3_1_0_1;
		}
		
		//FlowMap
		public RuleCall getValueFlowMapParserRuleCall_3_1_0_2() {
			return cValueFlowMapParserRuleCall_3_1_0_2;
		}
		
		//FlowSequence
		public RuleCall getValueFlowSequenceParserRuleCall_3_1_0_3() {
			return cValueFlowSequenceParserRuleCall_3_1_0_3;
		}
		
		//LiteralString
		public RuleCall getValueLiteralStringParserRuleCall_3_1_0_4() {
			return cValueLiteralStringParserRuleCall_3_1_0_4;
		}
		
		//FoldedString
		public RuleCall getValueFoldedStringParserRuleCall_3_1_0_5() {
			return cValueFoldedStringParserRuleCall_3_1_0_5;
		}
	}

	/**
	 * Handles for flowKeyValuePair: Scalar key, SPLITTER, tag, and a FlowRawValue at index 3 with
	 * no INDENT/DEDENT branch, so inside flow collections only values, flow maps and flow
	 * sequences can follow the splitter.
	 */
	public class FlowKeyValuePairElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.flowKeyValuePair");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Four-child group; the value is a single assignment rather than a choice of branches.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cKeyAssignment_0 = (Assignment)cGroup.eContents().get(0);
		//Scalar
		private final RuleCall cKeyScalarParserRuleCall_0_0 = (RuleCall)cKeyAssignment_0.eContents().get(0);
		//SPLITTER
		private final RuleCall cSPLITTERTerminalRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		/**
		 * Tag assignment at index 2, after the unassigned SPLITTER, as in the block key-value
		 * rules.
		 */
		private final Assignment cTagAssignment_2 = (Assignment)cGroup.eContents().get(2);
		//ValueTag
		private final RuleCall cTagValueTagParserRuleCall_2_0 = (RuleCall)cTagAssignment_2.eContents().get(0);
		/**
		 * Index 3 assigns the value from FlowRawValue directly, with no indentation tokens around
		 * it.
		 */
		private final Assignment cValueAssignment_3 = (Assignment)cGroup.eContents().get(3);
		//FlowRawValue
		private final RuleCall cValueFlowRawValueParserRuleCall_3_0 = (RuleCall)cValueAssignment_3.eContents().get(0);
		
		public Group getGroup() {
			return cGroup;
		}
		
		public Assignment getKeyAssignment_0() {
			return cKeyAssignment_0;
		}
		
		//Scalar
		public RuleCall getKeyScalarParserRuleCall_0_0() {
			return cKeyScalarParserRuleCall_0_0;
		}
		
		//SPLITTER
		public RuleCall getSPLITTERTerminalRuleCall_1() {
			return cSPLITTERTerminalRuleCall_1;
		}
		
		public Assignment getTagAssignment_2() {
			return cTagAssignment_2;
		}
		
		//ValueTag
		public RuleCall getTagValueTagParserRuleCall_2_0() {
			return cTagValueTagParserRuleCall_2_0;
		}
		
		/**
		 * The only value assignment of this rule; flowSequence and flowMap reach it through their
		 * FlowKeyValuePair calls.
		 */
		public Assignment getValueAssignment_3() {
			return cValueAssignment_3;
		}
		
		//FlowRawValue
		public RuleCall getValueFlowRawValueParserRuleCall_3_0() {
			return cValueFlowRawValueParserRuleCall_3_0;
		}
	}

	/**
	 * Handles for wrongKeyValuePair, whose whole body is one assignment of a Value to key, with no
	 * splitter and no value; mapping and sequenceMapping accept it after their first pair.
	 */
	public class WrongKeyValuePairElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.wrongKeyValuePair");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * The body is the assignment itself, so unlike most finders there is no group between the
		 * rule and the assignment.
		 */
		private final Assignment cKeyAssignment = (Assignment)rule.eContents().get(1);
		//Value
		private final RuleCall cKeyValueParserRuleCall_0 = (RuleCall)cKeyAssignment.eContents().get(0);
		
		/**
		 * Assignment of key, the only element of this rule.
		 */
		public Assignment getKeyAssignment() {
			return cKeyAssignment;
		}
		
		//Value
		public RuleCall getKeyValueParserRuleCall_0() {
			return cKeyValueParserRuleCall_0;
		}
	}

	/**
	 * Handles for scalar: a single value assignment taking KEY or STRING, at indexes 0 and 1 of
	 * the inner choice.
	 */
	public class ScalarElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.scalar");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * The body is the assignment; the KEY/STRING choice is its only child.
		 */
		private final Assignment cValueAssignment = (Assignment)rule.eContents().get(1);
		//(KEY|STRING)
		private final Alternatives cValueAlternatives_0 = (Alternatives)cValueAssignment.eContents().get(0);
		//KEY
		private final RuleCall cValueKEYTerminalRuleCall_0_0 = (RuleCall)cValueAlternatives_0.eContents().get(0);
		//STRING
		private final RuleCall cValueSTRINGTerminalRuleCall_0_1 = (RuleCall)cValueAlternatives_0.eContents().get(1);
		
		/**
		 * Assignment that stores the token text; the two terminal calls below tell which token
		 * kind matched.
		 */
		public Assignment getValueAssignment() {
			return cValueAssignment;
		}
		
		//(KEY|STRING)
		public Alternatives getValueAlternatives_0() {
			return cValueAlternatives_0;
		}
		
		//KEY
		public RuleCall getValueKEYTerminalRuleCall_0_0() {
			return cValueKEYTerminalRuleCall_0_0;
		}
		
		//STRING
		public RuleCall getValueSTRINGTerminalRuleCall_0_1() {
			return cValueSTRINGTerminalRuleCall_0_1;
		}
	}

	/**
	 * Handles for value: one assignment taking STRING or TVAL. Scalar and Value both accept
	 * STRING, so the STRING token alone does not tell which rule a node came from; compare against
	 * the rule-call getters instead.
	 */
	public class ValueElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.value");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * As in scalar, the body is the assignment and its child is the two-way choice.
		 */
		private final Assignment cValueAssignment = (Assignment)rule.eContents().get(1);
		//(STRING|TVAL)
		private final Alternatives cValueAlternatives_0 = (Alternatives)cValueAssignment.eContents().get(0);
		//STRING
		private final RuleCall cValueSTRINGTerminalRuleCall_0_0 = (RuleCall)cValueAlternatives_0.eContents().get(0);
		//TVAL
		private final RuleCall cValueTVALTerminalRuleCall_0_1 = (RuleCall)cValueAlternatives_0.eContents().get(1);
		
		/**
		 * Assignment of the token text; STRING sits at index 0 here but at index 1 in scalar.
		 */
		public Assignment getValueAssignment() {
			return cValueAssignment;
		}
		
		//(STRING|TVAL)
		public Alternatives getValueAlternatives_0() {
			return cValueAlternatives_0;
		}
		
		//STRING
		public RuleCall getValueSTRINGTerminalRuleCall_0_0() {
			return cValueSTRINGTerminalRuleCall_0_0;
		}
		
		//TVAL
		public RuleCall getValueTVALTerminalRuleCall_0_1() {
			return cValueTVALTerminalRuleCall_0_1;
		}
	}

	/**
	 * Handles for rawValue, a choice of seven rule calls with no assignment, so the object built
	 * by the chosen rule becomes the result of rawValue itself.
	 */
	public class RawValueElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.rawValue");
		public ParserRule getRule() {
			return rule;
		}

		//(Value|Mapping|Sequence|FlowMap|FlowSequence|LiteralString|FoldedString)
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		//Value
		private final RuleCall cValueParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		//Mapping
		private final RuleCall cMappingParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		//Sequence
		private final RuleCall cSequenceParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		//FlowMap
		private final RuleCall cFlowMapParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		//FlowSequence
		private final RuleCall cFlowSequenceParserRuleCall_4 = (RuleCall)cAlternatives.eContents().get(4);
		//LiteralString
		private final RuleCall cLiteralStringParserRuleCall_5 = (RuleCall)cAlternatives.eContents().get(5);
		//FoldedString
		private final RuleCall cFoldedStringParserRuleCall_6 = (RuleCall)cAlternatives.eContents().get(6);
		
		//(Value|Mapping|Sequence|FlowMap|FlowSequence|LiteralString|FoldedString)
		public Alternatives getAlternatives() {
			// Choice node of seven calls, indexes 0 to 6 in the order of the fields above.
			return cAlternatives;
		}
		
		//Value
		public RuleCall getValueParserRuleCall_0() {
			return cValueParserRuleCall_0;
		}
		
		//Mapping
		public RuleCall getMappingParserRuleCall_1() {
			return cMappingParserRuleCall_1;
		}
		
		//Sequence
		public RuleCall getSequenceParserRuleCall_2() {
			return cSequenceParserRuleCall_2;
		}
		
		//FlowMap
		public RuleCall getFlowMapParserRuleCall_3() {
			return cFlowMapParserRuleCall_3;
		}
		
		//FlowSequence
		public RuleCall getFlowSequenceParserRuleCall_4() {
			return cFlowSequenceParserRuleCall_4;
		}
		
		//LiteralString
		public RuleCall getLiteralStringParserRuleCall_5() {
			return cLiteralStringParserRuleCall_5;
		}
		
		//FoldedString
		public RuleCall getFoldedStringParserRuleCall_6() {
			return cFoldedStringParserRuleCall_6;
		}
	}

	/**
	 * Same kind of unassigned choice as rawValue but limited to Value, FlowMap and FlowSequence,
	 * at indexes 0 to 2.
	 */
	public class FlowRawValueElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.flowRawValue");
		public ParserRule getRule() {
			return rule;
		}

		//(Value|FlowMap|FlowSequence)
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		//Value
		private final RuleCall cValueParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		//FlowMap
		private final RuleCall cFlowMapParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		//FlowSequence
		private final RuleCall cFlowSequenceParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		
		//(Value|FlowMap|FlowSequence)
		public Alternatives getAlternatives() {
			// Three-way choice used by flowKeyValuePair for its value.
			return cAlternatives;
		}
		
		//Value
		public RuleCall getValueParserRuleCall_0() {
			return cValueParserRuleCall_0;
		}
		
		//FlowMap
		public RuleCall getFlowMapParserRuleCall_1() {
			return cFlowMapParserRuleCall_1;
		}
		
		//FlowSequence
		public RuleCall getFlowSequenceParserRuleCall_2() {
			return cFlowSequenceParserRuleCall_2;
		}
	}

	/**
	 * Handles for sequence: its whole body is one assignment of SequenceItem to elements.
	 */
	public class SequenceElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.sequence");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * The body is the assignment itself, with no group around it.
		 */
		private final Assignment cElementsAssignment = (Assignment)rule.eContents().get(1);
		//SequenceItem
		private final RuleCall cElementsSequenceItemParserRuleCall_0 = (RuleCall)cElementsAssignment.eContents().get(0);
		
		/**
		 * Assignment of elements; document and rawValue reach it through their Sequence calls.
		 */
		public Assignment getElementsAssignment() {
			return cElementsAssignment;
		}
		
		//SequenceItem
		public RuleCall getElementsSequenceItemParserRuleCall_0() {
			return cElementsSequenceItemParserRuleCall_0;
		}
	}

	/**
	 * Like sequence, but the elements are SequenceItemCustom; the inline value branches of
	 * keyValuePair and keyValuePairCustom call this rule, while document and rawValue call
	 * sequence.
	 */
	public class SequenceCustomElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.sequenceCustom");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Body is the single elements assignment, as in sequence.
		 */
		private final Assignment cElementsAssignment = (Assignment)rule.eContents().get(1);
		//SequenceItemCustom
		private final RuleCall cElementsSequenceItemCustomParserRuleCall_0 = (RuleCall)cElementsAssignment.eContents().get(0);
		
		public Assignment getElementsAssignment() {
			return cElementsAssignment;
		}
		
		//SequenceItemCustom
		public RuleCall getElementsSequenceItemCustomParserRuleCall_0() {
			return cElementsSequenceItemCustomParserRuleCall_0;
		}
	}

	/**
	 * Handles for sequenceItemCustom, a five-way unassigned choice; the first four calls name the
	 * same rules that sequenceItem calls, and only index 4 differs, EmptySequenceItemCustom
	 * instead of EmptySequenceItem.
	 */
	public class SequenceItemCustomElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.sequenceItemCustom");
		public ParserRule getRule() {
			return rule;
		}

		//SequenceMapping|SequenceScalar|SequenceFlowMap|SequenceFlowSequence|EmptySequenceItemCustom
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		//SequenceMapping
		private final RuleCall cSequenceMappingParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		//SequenceScalar
		private final RuleCall cSequenceScalarParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		//SequenceFlowMap
		private final RuleCall cSequenceFlowMapParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		//SequenceFlowSequence
		private final RuleCall cSequenceFlowSequenceParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		//EmptySequenceItemCustom
		private final RuleCall cEmptySequenceItemCustomParserRuleCall_4 = (RuleCall)cAlternatives.eContents().get(4);
		
		//SequenceMapping|SequenceScalar|SequenceFlowMap|SequenceFlowSequence|EmptySequenceItemCustom
		public Alternatives getAlternatives() {
			// Choice node whose last alternative, index 4, is the custom empty item.
			return cAlternatives;
		}
		
		//SequenceMapping
		public RuleCall getSequenceMappingParserRuleCall_0() {
			return cSequenceMappingParserRuleCall_0;
		}
		
		//SequenceScalar
		public RuleCall getSequenceScalarParserRuleCall_1() {
			return cSequenceScalarParserRuleCall_1;
		}
		
		//SequenceFlowMap
		public RuleCall getSequenceFlowMapParserRuleCall_2() {
			return cSequenceFlowMapParserRuleCall_2;
		}
		
		//SequenceFlowSequence
		public RuleCall getSequenceFlowSequenceParserRuleCall_3() {
			return cSequenceFlowSequenceParserRuleCall_3;
		}
		
		//EmptySequenceItemCustom
		public RuleCall getEmptySequenceItemCustomParserRuleCall_4() {
			return cEmptySequenceItemCustomParserRuleCall_4;
		}
	}

	/**
	 * Handles for sequenceItem, a five-way unassigned choice; whichever item rule matches supplies
	 * the object stored in sequence's elements.
	 */
	public class SequenceItemElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.sequenceItem");
		public ParserRule getRule() {
			return rule;
		}

		//SequenceMapping|SequenceScalar|SequenceFlowMap|SequenceFlowSequence|EmptySequenceItem
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		//SequenceMapping
		private final RuleCall cSequenceMappingParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		//SequenceScalar
		private final RuleCall cSequenceScalarParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		//SequenceFlowMap
		private final RuleCall cSequenceFlowMapParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		//SequenceFlowSequence
		private final RuleCall cSequenceFlowSequenceParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		//EmptySequenceItem
		private final RuleCall cEmptySequenceItemParserRuleCall_4 = (RuleCall)cAlternatives.eContents().get(4);
		
		//SequenceMapping|SequenceScalar|SequenceFlowMap|SequenceFlowSequence|EmptySequenceItem
		public Alternatives getAlternatives() {
			// Choice node; its first four calls are separate objects from those in
			// sequenceItemCustom although they call the same rules.
			return cAlternatives;
		}
		
		//SequenceMapping
		public RuleCall getSequenceMappingParserRuleCall_0() {
			return cSequenceMappingParserRuleCall_0;
		}
		
		//SequenceScalar
		public RuleCall getSequenceScalarParserRuleCall_1() {
			return cSequenceScalarParserRuleCall_1;
		}
		
		//SequenceFlowMap
		public RuleCall getSequenceFlowMapParserRuleCall_2() {
			return cSequenceFlowMapParserRuleCall_2;
		}
		
		//SequenceFlowSequence
		public RuleCall getSequenceFlowSequenceParserRuleCall_3() {
			return cSequenceFlowSequenceParserRuleCall_3;
		}
		
		//EmptySequenceItem
		public RuleCall getEmptySequenceItemParserRuleCall_4() {
			// The empty-item alternative sits last, at index 4.
			return cEmptySequenceItemParserRuleCall_4;
		}
	}

	/**
	 * Handles for emptySequenceItem: a SEQUENCE_ENTRY token followed by an action that creates a
	 * SequenceItem, so the empty item still yields a model object although nothing is assigned.
	 */
	public class EmptySequenceItemElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.emptySequenceItem");
		public ParserRule getRule() {
			return rule;
		}

		//SEQUENCE_ENTRY {SequenceItem}
		private final Group cGroup = (Group)rule.eContents().get(1);
		//SEQUENCE_ENTRY
		private final RuleCall cSEQUENCE_ENTRYTerminalRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		//{SequenceItem}
		private final Action cSequenceItemAction_1 = (Action)cGroup.eContents().get(1);
		
		//SEQUENCE_ENTRY {SequenceItem}
		public Group getGroup() {
			// Two-child group: the token at 0 and the action at 1.
			return cGroup;
		}
		
		//SEQUENCE_ENTRY
		public RuleCall getSEQUENCE_ENTRYTerminalRuleCall_0() {
			return cSEQUENCE_ENTRYTerminalRuleCall_0;
		}
		
		//{SequenceItem}
		public Action getSequenceItemAction_1() {
			// The action node; it creates the object after the entry token is consumed.
			return cSequenceItemAction_1;
		}
	}

	/**
	 * Same as emptySequenceItem but entered through SEQUENCE_ENTRY_CUSTOM; its action creates the
	 * same SequenceItem type, so the two empty forms cannot be told apart by the created type
	 * alone.
	 */
	public class EmptySequenceItemCustomElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.emptySequenceItemCustom");
		public ParserRule getRule() {
			return rule;
		}

		//SEQUENCE_ENTRY_CUSTOM {SequenceItem}
		private final Group cGroup = (Group)rule.eContents().get(1);
		//SEQUENCE_ENTRY_CUSTOM
		private final RuleCall cSEQUENCE_ENTRY_CUSTOMTerminalRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		//{SequenceItem}
		private final Action cSequenceItemAction_1 = (Action)cGroup.eContents().get(1);
		
		//SEQUENCE_ENTRY_CUSTOM {SequenceItem}
		public Group getGroup() {
			return cGroup;
		}
		
		//SEQUENCE_ENTRY_CUSTOM
		public RuleCall getSEQUENCE_ENTRY_CUSTOMTerminalRuleCall_0() {
			return cSEQUENCE_ENTRY_CUSTOMTerminalRuleCall_0;
		}
		
		//{SequenceItem}
		public Action getSequenceItemAction_1() {
			// The action here is a separate node from the one in EmptySequenceItemElements, so
			// comparing actions does tell the two forms apart.
			return cSequenceItemAction_1;
		}
	}

	/**
	 * Handles for sequenceMapping, two branches. Branch 0: SEQUENCE_ENTRY, INDENT, a first
	 * KeyValuePair, a further KeyValuePair or WrongKeyValuePair, DEDENT. Branch 1: SEQUENCE_ENTRY,
	 * a KeyValuePairCustom directly after the entry token, then a nested INDENT group of
	 * KeyValuePair or WrongKeyValuePair closed by DEDENT.
	 */
	public class SequenceMappingElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.sequenceMapping");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Body is an Alternatives; branch 0 and branch 1 are its children 0 and 1.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Branch 0 has five children: entry, INDENT, first pair, second pair slot, DEDENT.
		 */
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		//SEQUENCE_ENTRY
		private final RuleCall cSEQUENCE_ENTRYTerminalRuleCall_0_0 = (RuleCall)cGroup_0.eContents().get(0);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_0_1 = (RuleCall)cGroup_0.eContents().get(1);
		/**
		 * Index 2 of branch 0; the first pair calls KeyValuePair directly, as in mapping.
		 */
		private final Assignment cElementsAssignment_0_2 = (Assignment)cGroup_0.eContents().get(2);
		//KeyValuePair
		private final RuleCall cElementsKeyValuePairParserRuleCall_0_2_0 = (RuleCall)cElementsAssignment_0_2.eContents().get(0);
		/**
		 * Index 3 of branch 0; this slot wraps the KeyValuePair/WrongKeyValuePair choice.
		 */
		private final Assignment cElementsAssignment_0_3 = (Assignment)cGroup_0.eContents().get(3);
		//(KeyValuePair|WrongKeyValuePair)
		private final Alternatives cElementsAlternatives_0_3_0 = (Alternatives)cElementsAssignment_0_3.eContents().get(0);
		//KeyValuePair
		private final RuleCall cElementsKeyValuePairParserRuleCall_0_3_0_0 = (RuleCall)cElementsAlternatives_0_3_0.eContents().get(0);
		//WrongKeyValuePair
		private final RuleCall cElementsWrongKeyValuePairParserRuleCall_0_3_0_1 = (RuleCall)cElementsAlternatives_0_3_0.eContents().get(1);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_0_4 = (RuleCall)cGroup_0.eContents().get(4);
		/**
		 * Branch 1 has three children: entry at 0, custom pair at 1 and the indented group at 2.
		 */
		private final Group cGroup_1 = (Group)cAlternatives.eContents().get(1);
		//SEQUENCE_ENTRY
		private final RuleCall cSEQUENCE_ENTRYTerminalRuleCall_1_0 = (RuleCall)cGroup_1.eContents().get(0);
		/**
		 * The first pair of branch 1 comes from KeyValuePairCustom and is not inside INDENT and
		 * DEDENT.
		 */
		private final Assignment cElementsAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		//KeyValuePairCustom
		private final RuleCall cElementsKeyValuePairCustomParserRuleCall_1_1_0 = (RuleCall)cElementsAssignment_1_1.eContents().get(0);
		/**
		 * Nested group holding further pairs, with INDENT at 0, the pair slot at 1 and DEDENT at
		 * 2.
		 */
		private final Group cGroup_1_2 = (Group)cGroup_1.eContents().get(2);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_1_2_0 = (RuleCall)cGroup_1_2.eContents().get(0);
		/**
		 * Pair slot of the nested group, with the same two-way choice as mapping's second slot.
		 */
		private final Assignment cElementsAssignment_1_2_1 = (Assignment)cGroup_1_2.eContents().get(1);
		//(KeyValuePair|WrongKeyValuePair)
		private final Alternatives cElementsAlternatives_1_2_1_0 = (Alternatives)cElementsAssignment_1_2_1.eContents().get(0);
		//KeyValuePair
		private final RuleCall cElementsKeyValuePairParserRuleCall_1_2_1_0_0 = (RuleCall)cElementsAlternatives_1_2_1_0.eContents().get(0);
		//WrongKeyValuePair
		private final RuleCall cElementsWrongKeyValuePairParserRuleCall_1_2_1_0_1 = (RuleCall)cElementsAlternatives_1_2_1_0.eContents().get(1);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_1_2_2 = (RuleCall)cGroup_1_2.eContents().get(2);
		
		/**
		 * Two-branch choice; all four elements assignments of this rule write to elements.
		 */
		public Alternatives getAlternatives() {
			return cAlternatives;
		}
		
		/**
		 * Branch where every pair is indented under the entry.
		 */
		public Group getGroup_0() {
			return cGroup_0;
		}
		
		//SEQUENCE_ENTRY
		public RuleCall getSEQUENCE_ENTRYTerminalRuleCall_0_0() {
			return cSEQUENCE_ENTRYTerminalRuleCall_0_0;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_0_1() {
			return cINDENTTerminalRuleCall_0_1;
		}
		
		/**
		 * First pair assignment of branch 0, always a KeyValuePair.
		 */
		public Assignment getElementsAssignment_0_2() {
			return cElementsAssignment_0_2;
		}
		
		//KeyValuePair
		public RuleCall getElementsKeyValuePairParserRuleCall_0_2_0() {
			return cElementsKeyValuePairParserRuleCall_0_2_0;
		}
		
		/**
		 * Second pair slot of branch 0, the only one there that accepts WrongKeyValuePair.
		 */
		public Assignment getElementsAssignment_0_3() {
			return cElementsAssignment_0_3;
		}
		
		//(KeyValuePair|WrongKeyValuePair)
		public Alternatives getElementsAlternatives_0_3_0() {
			return cElementsAlternatives_0_3_0;
		}
		
		//KeyValuePair
		public RuleCall getElementsKeyValuePairParserRuleCall_0_3_0_0() {
			return cElementsKeyValuePairParserRuleCall_0_3_0_0;
		}
		
		//WrongKeyValuePair
		public RuleCall getElementsWrongKeyValuePairParserRuleCall_0_3_0_1() {
			return cElementsWrongKeyValuePairParserRuleCall_0_3_0_1;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_0_4() {
			return cDEDENTTerminalRuleCall_0_4;
		}
		
		/**
		 * Branch that starts with a custom pair right after the entry token.
		 */
		public Group getGroup_1() {
			return cGroup_1;
		}
		
		//SEQUENCE_ENTRY
		public RuleCall getSEQUENCE_ENTRYTerminalRuleCall_1_0() {
			return cSEQUENCE_ENTRYTerminalRuleCall_1_0;
		}
		
		/**
		 * Custom pair assignment; its call is the only use of KeyValuePairCustom in these finders.
		 */
		public Assignment getElementsAssignment_1_1() {
			return cElementsAssignment_1_1;
		}
		
		//KeyValuePairCustom
		public RuleCall getElementsKeyValuePairCustomParserRuleCall_1_1_0() {
			return cElementsKeyValuePairCustomParserRuleCall_1_1_0;
		}
		
		/**
		 * Indented continuation of branch 1.
		 */
		public Group getGroup_1_2() {
			return cGroup_1_2;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_1_2_0() {
			return cINDENTTerminalRuleCall_1_2_0;
		}
		
		/**
		 * Pair assignment inside the indented continuation.
		 */
		public Assignment getElementsAssignment_1_2_1() {
			return cElementsAssignment_1_2_1;
		}
		
		//(KeyValuePair|WrongKeyValuePair)
		public Alternatives getElementsAlternatives_1_2_1_0() {
			return cElementsAlternatives_1_2_1_0;
		}
		
		//KeyValuePair
		public RuleCall getElementsKeyValuePairParserRuleCall_1_2_1_0_0() {
			return cElementsKeyValuePairParserRuleCall_1_2_1_0_0;
		}
		
		//WrongKeyValuePair
		public RuleCall getElementsWrongKeyValuePairParserRuleCall_1_2_1_0_1() {
			return cElementsWrongKeyValuePairParserRuleCall_1_2_1_0_1;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_1_2_2() {
			return cDEDENTTerminalRuleCall_1_2_2;
		}
	}

	/**
	 * Handles for sequenceScalar: SEQUENCE_ENTRY followed either by Scalar or Value directly, or
	 * by the same choice between INDENT and DEDENT; no call is assigned, so the called rule's
	 * object becomes the result.
	 */
	public class SequenceScalarElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.sequenceScalar");
		public ParserRule getRule() {
			return rule;
		}

		//SEQUENCE_ENTRY ((Scalar|Value) | INDENT (Scalar|Value) DEDENT)
		private final Group cGroup = (Group)rule.eContents().get(1);
		//SEQUENCE_ENTRY
		private final RuleCall cSEQUENCE_ENTRYTerminalRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		//(Scalar|Value) | INDENT (Scalar|Value) DEDENT
		private final Alternatives cAlternatives_1 = (Alternatives)cGroup.eContents().get(1);
		//(Scalar|Value)
		private final Alternatives cAlternatives_1_0 = (Alternatives)cAlternatives_1.eContents().get(0);
		//Scalar
		private final RuleCall cScalarParserRuleCall_1_0_0 = (RuleCall)cAlternatives_1_0.eContents().get(0);
		//Value
		private final RuleCall cValueParserRuleCall_1_0_1 = (RuleCall)cAlternatives_1_0.eContents().get(1);
		//INDENT (Scalar|Value) DEDENT
		private final Group cGroup_1_1 = (Group)cAlternatives_1.eContents().get(1);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_1_1_0 = (RuleCall)cGroup_1_1.eContents().get(0);
		//(Scalar|Value)
		private final Alternatives cAlternatives_1_1_1 = (Alternatives)cGroup_1_1.eContents().get(1);
		//Scalar
		private final RuleCall cScalarParserRuleCall_1_1_1_0 = (RuleCall)cAlternatives_1_1_1.eContents().get(0);
		//Value
		private final RuleCall cValueParserRuleCall_1_1_1_1 = (RuleCall)cAlternatives_1_1_1.eContents().get(1);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_1_1_2 = (RuleCall)cGroup_1_1.eContents().get(2);
		
		//SEQUENCE_ENTRY ((Scalar|Value) | INDENT (Scalar|Value) DEDENT)
		public Group getGroup() {
			// Two-child group: entry token at 0, the inline-or-indented choice at 1.
			return cGroup;
		}
		
		//SEQUENCE_ENTRY
		public RuleCall getSEQUENCE_ENTRYTerminalRuleCall_0() {
			return cSEQUENCE_ENTRYTerminalRuleCall_0;
		}
		
		//(Scalar|Value) | INDENT (Scalar|Value) DEDENT
		public Alternatives getAlternatives_1() {
			// Index 0 is the inline choice, index 1 the indented group; each holds its own Scalar
			// and Value calls.
			return cAlternatives_1;
		}
		
		//(Scalar|Value)
		public Alternatives getAlternatives_1_0() {
			return cAlternatives_1_0;
		}
		
		//Scalar
		public RuleCall getScalarParserRuleCall_1_0_0() {
			return cScalarParserRuleCall_1_0_0;
		}
		
		//Value
		public RuleCall getValueParserRuleCall_1_0_1() {
			return cValueParserRuleCall_1_0_1;
		}
		
		//INDENT (Scalar|Value) DEDENT
		public Group getGroup_1_1() {
			// Indented form: INDENT at 0, the Scalar/Value choice at 1, DEDENT at 2.
			return cGroup_1_1;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_1_1_0() {
			return cINDENTTerminalRuleCall_1_1_0;
		}
		
		//(Scalar|Value)
		public Alternatives getAlternatives_1_1_1() {
			return cAlternatives_1_1_1;
		}
		
		//Scalar
		public RuleCall getScalarParserRuleCall_1_1_1_0() {
			return cScalarParserRuleCall_1_1_1_0;
		}
		
		//Value
		public RuleCall getValueParserRuleCall_1_1_1_1() {
			return cValueParserRuleCall_1_1_1_1;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_1_1_2() {
			return cDEDENTTerminalRuleCall_1_1_2;
		}
	}

	/**
	 * Handles for sequenceFlowMap; its two branches differ only by the INDENT/DEDENT pair around
	 * the FlowMap, so the FlowMap call is at index 1 in branch 0 and at index 2 in branch 1.
	 */
	public class SequenceFlowMapElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.sequenceFlowMap");
		public ParserRule getRule() {
			return rule;
		}

		//SEQUENCE_ENTRY FlowMap | SEQUENCE_ENTRY INDENT FlowMap DEDENT
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		//SEQUENCE_ENTRY FlowMap
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		//SEQUENCE_ENTRY
		private final RuleCall cSEQUENCE_ENTRYTerminalRuleCall_0_0 = (RuleCall)cGroup_0.eContents().get(0);
		//FlowMap
		private final RuleCall cFlowMapParserRuleCall_0_1 = (RuleCall)cGroup_0.eContents().get(1);
		//SEQUENCE_ENTRY INDENT FlowMap DEDENT
		private final Group cGroup_1 = (Group)cAlternatives.eContents().get(1);
		//SEQUENCE_ENTRY
		private final RuleCall cSEQUENCE_ENTRYTerminalRuleCall_1_0 = (RuleCall)cGroup_1.eContents().get(0);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_1_1 = (RuleCall)cGroup_1.eContents().get(1);
		//FlowMap
		private final RuleCall cFlowMapParserRuleCall_1_2 = (RuleCall)cGroup_1.eContents().get(2);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_1_3 = (RuleCall)cGroup_1.eContents().get(3);
		
		//SEQUENCE_ENTRY FlowMap | SEQUENCE_ENTRY INDENT FlowMap DEDENT
		public Alternatives getAlternatives() {
			// Choice node between the inline and the indented form.
			return cAlternatives;
		}
		
		//SEQUENCE_ENTRY FlowMap
		public Group getGroup_0() {
			return cGroup_0;
		}
		
		//SEQUENCE_ENTRY
		public RuleCall getSEQUENCE_ENTRYTerminalRuleCall_0_0() {
			return cSEQUENCE_ENTRYTerminalRuleCall_0_0;
		}
		
		//FlowMap
		public RuleCall getFlowMapParserRuleCall_0_1() {
			return cFlowMapParserRuleCall_0_1;
		}
		
		//SEQUENCE_ENTRY INDENT FlowMap DEDENT
		public Group getGroup_1() {
			// Indented form with four children: entry, INDENT, FlowMap, DEDENT.
			return cGroup_1;
		}
		
		//SEQUENCE_ENTRY
		public RuleCall getSEQUENCE_ENTRYTerminalRuleCall_1_0() {
			return cSEQUENCE_ENTRYTerminalRuleCall_1_0;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_1_1() {
			return cINDENTTerminalRuleCall_1_1;
		}
		
		//FlowMap
		public RuleCall getFlowMapParserRuleCall_1_2() {
			// FlowMap call at index 2, shifted by the INDENT at index 1.
			return cFlowMapParserRuleCall_1_2;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_1_3() {
			return cDEDENTTerminalRuleCall_1_3;
		}
	}

	/**
	 * Handles for sequenceFlowSequence, shaped like sequenceFlowMap with FlowSequence in place of
	 * FlowMap: index 1 in the inline branch, index 2 in the indented one.
	 */
	public class SequenceFlowSequenceElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.sequenceFlowSequence");
		public ParserRule getRule() {
			return rule;
		}

		//SEQUENCE_ENTRY FlowSequence | SEQUENCE_ENTRY INDENT FlowSequence DEDENT
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		//SEQUENCE_ENTRY FlowSequence
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		//SEQUENCE_ENTRY
		private final RuleCall cSEQUENCE_ENTRYTerminalRuleCall_0_0 = (RuleCall)cGroup_0.eContents().get(0);
		//FlowSequence
		private final RuleCall cFlowSequenceParserRuleCall_0_1 = (RuleCall)cGroup_0.eContents().get(1);
		//SEQUENCE_ENTRY INDENT FlowSequence DEDENT
		private final Group cGroup_1 = (Group)cAlternatives.eContents().get(1);
		//SEQUENCE_ENTRY
		private final RuleCall cSEQUENCE_ENTRYTerminalRuleCall_1_0 = (RuleCall)cGroup_1.eContents().get(0);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_1_1 = (RuleCall)cGroup_1.eContents().get(1);
		//FlowSequence
		private final RuleCall cFlowSequenceParserRuleCall_1_2 = (RuleCall)cGroup_1.eContents().get(2);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_1_3 = (RuleCall)cGroup_1.eContents().get(3);
		
		//SEQUENCE_ENTRY FlowSequence | SEQUENCE_ENTRY INDENT FlowSequence DEDENT
		public Alternatives getAlternatives() {
			// Choice node between the inline and the indented form.
			return cAlternatives;
		}
		
		//SEQUENCE_ENTRY FlowSequence
		public Group getGroup_0() {
			return cGroup_0;
		}
		
		//SEQUENCE_ENTRY
		public RuleCall getSEQUENCE_ENTRYTerminalRuleCall_0_0() {
			return cSEQUENCE_ENTRYTerminalRuleCall_0_0;
		}
		
		//FlowSequence
		public RuleCall getFlowSequenceParserRuleCall_0_1() {
			return cFlowSequenceParserRuleCall_0_1;
		}
		
		//SEQUENCE_ENTRY INDENT FlowSequence DEDENT
		public Group getGroup_1() {
			return cGroup_1;
		}
		
		//SEQUENCE_ENTRY
		public RuleCall getSEQUENCE_ENTRYTerminalRuleCall_1_0() {
			return cSEQUENCE_ENTRYTerminalRuleCall_1_0;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_1_1() {
			return cINDENTTerminalRuleCall_1_1;
		}
		
		//FlowSequence
		public RuleCall getFlowSequenceParserRuleCall_1_2() {
			// FlowSequence call at index 2 of the indented branch, after SEQUENCE_ENTRY and
			// INDENT.
			return cFlowSequenceParserRuleCall_1_2;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_1_3() {
			return cDEDENTTerminalRuleCall_1_3;
		}
	}

	/**
	 * Handles for flowSequence: the action at index 0 creates the FlowSequence object before any
	 * element assignment runs, then come SEQUENCE_START, an element group and SEQUENCE_END at
	 * index 3.
	 */
	public class FlowSequenceElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.flowSequence");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Four-child group: action, SEQUENCE_START, elements group, SEQUENCE_END.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		//{FlowSequence}
		private final Action cFlowSequenceAction_0 = (Action)cGroup.eContents().get(0);
		//SEQUENCE_START
		private final RuleCall cSEQUENCE_STARTTerminalRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		/**
		 * Index 2 is the elements group: a first element at 0, then at 1 a group of COLLECT_ENTRY
		 * followed by another element.
		 */
		private final Group cGroup_2 = (Group)cGroup.eContents().get(2);
		/**
		 * First element; each element may be a Scalar, a FlowKeyValuePair, a FlowSequence or a
		 * FlowMap, so flow sequences nest through this choice.
		 */
		private final Assignment cElementsAssignment_2_0 = (Assignment)cGroup_2.eContents().get(0);
		//(Scalar|FlowKeyValuePair|FlowSequence|FlowMap)
		private final Alternatives cElementsAlternatives_2_0_0 = (Alternatives)cElementsAssignment_2_0.eContents().get(0);
		//Scalar
		private final RuleCall cElementsScalarParserRuleCall_2_0_0_0 = (RuleCall)cElementsAlternatives_2_0_0.eContents().get(0);
		//FlowKeyValuePair
		private final RuleCall cElementsFlowKeyValuePairParserRuleCall_2_0_0_1 = (RuleCall)cElementsAlternatives_2_0_0.eContents().get(1);
		//FlowSequence
		private final RuleCall cElementsFlowSequenceParserRuleCall_2_0_0_2 = (RuleCall)cElementsAlternatives_2_0_0.eContents().get(2);
		//FlowMap
		private final RuleCall cElementsFlowMapParserRuleCall_2_0_0_3 = (RuleCall)cElementsAlternatives_2_0_0.eContents().get(3);
		/**
		 * Separator group: COLLECT_ENTRY at 0, element assignment at 1.
		 */
		private final Group cGroup_2_1 = (Group)cGroup_2.eContents().get(1);
		//COLLECT_ENTRY
		private final RuleCall cCOLLECT_ENTRYTerminalRuleCall_2_1_0 = (RuleCall)cGroup_2_1.eContents().get(0);
		/**
		 * Element after a COLLECT_ENTRY; it offers the same four kinds in the same order as the
		 * first element.
		 */
		private final Assignment cElementsAssignment_2_1_1 = (Assignment)cGroup_2_1.eContents().get(1);
		//(Scalar|FlowKeyValuePair|FlowSequence|FlowMap)
		private final Alternatives cElementsAlternatives_2_1_1_0 = (Alternatives)cElementsAssignment_2_1_1.eContents().get(0);
		//Scalar
		private final RuleCall cElementsScalarParserRuleCall_2_1_1_0_0 = (RuleCall)cElementsAlternatives_2_1_1_0.eContents().get(0);
		//FlowKeyValuePair
		private final RuleCall cElementsFlowKeyValuePairParserRuleCall_2_1_1_0_1 = (RuleCall)cElementsAlternatives_2_1_1_0.eContents().get(1);
		//FlowSequence
		private final RuleCall cElementsFlowSequenceParserRuleCall_2_1_1_0_2 = (RuleCall)cElementsAlternatives_2_1_1_0.eContents().get(2);
		//FlowMap
		private final RuleCall cElementsFlowMapParserRuleCall_2_1_1_0_3 = (RuleCall)cElementsAlternatives_2_1_1_0.eContents().get(3);
		//SEQUENCE_END
		private final RuleCall cSEQUENCE_ENDTerminalRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		
		/**
		 * Top-level sequence; SEQUENCE_END is its last child, at index 3.
		 */
		public Group getGroup() {
			return cGroup;
		}
		
		//{FlowSequence}
		public Action getFlowSequenceAction_0() {
			return cFlowSequenceAction_0;
		}
		
		//SEQUENCE_START
		public RuleCall getSEQUENCE_STARTTerminalRuleCall_1() {
			return cSEQUENCE_STARTTerminalRuleCall_1;
		}
		
		/**
		 * Elements group; the first element and the following ones are separate assignment nodes,
		 * both writing elements.
		 */
		public Group getGroup_2() {
			return cGroup_2;
		}
		
		public Assignment getElementsAssignment_2_0() {
			return cElementsAssignment_2_0;
		}
		
		//(Scalar|FlowKeyValuePair|FlowSequence|FlowMap)
		public Alternatives getElementsAlternatives_2_0_0() {
			return cElementsAlternatives_2_0_0;
		}
		
		//Scalar
		public RuleCall getElementsScalarParserRuleCall_2_0_0_0() {
			return cElementsScalarParserRuleCall_2_0_0_0;
		}
		
		//FlowKeyValuePair
		public RuleCall getElementsFlowKeyValuePairParserRuleCall_2_0_0_1() {
			return cElementsFlowKeyValuePairParserRuleCall_2_0_0_1;
		}
		
		//FlowSequence
		public RuleCall getElementsFlowSequenceParserRuleCall_2_0_0_2() {
			return cElementsFlowSequenceParserRuleCall_2_0_0_2;
		}
		
		//FlowMap
		public RuleCall getElementsFlowMapParserRuleCall_2_0_0_3() {
			return cElementsFlowMapParserRuleCall_2_0_0_3;
		}
		
		/**
		 * Separator group; the COLLECT_ENTRY token here is a different call node from the one in
		 * flowMap.
		 */
		public Group getGroup_2_1() {
			return cGroup_2_1;
		}
		
		//COLLECT_ENTRY
		public RuleCall getCOLLECT_ENTRYTerminalRuleCall_2_1_0() {
			return cCOLLECT_ENTRYTerminalRuleCall_2_1_0;
		}
		
		public Assignment getElementsAssignment_2_1_1() {
			return cElementsAssignment_2_1_1;
		}
		
		//(Scalar|FlowKeyValuePair|FlowSequence|FlowMap)
		public Alternatives getElementsAlternatives_2_1_1_0() {
			return cElementsAlternatives_2_1_1_0;
		}
		
		//Scalar
		public RuleCall getElementsScalarParserRuleCall_2_1_1_0_0() {
			return cElementsScalarParserRuleCall_2_1_1_0_0;
		}
		
		//FlowKeyValuePair
		public RuleCall getElementsFlowKeyValuePairParserRuleCall_2_1_1_0_1() {
			return cElementsFlowKeyValuePairParserRuleCall_2_1_1_0_1;
		}
		
		//FlowSequence
		public RuleCall getElementsFlowSequenceParserRuleCall_2_1_1_0_2() {
			return cElementsFlowSequenceParserRuleCall_2_1_1_0_2;
		}
		
		//FlowMap
		public RuleCall getElementsFlowMapParserRuleCall_2_1_1_0_3() {
			return cElementsFlowMapParserRuleCall_2_1_1_0_3;
		}
		
		//SEQUENCE_END
		public RuleCall getSEQUENCE_ENDTerminalRuleCall_3() {
			return cSEQUENCE_ENDTerminalRuleCall_3;
		}
	}

	/**
	 * Handles for flowMap, shaped like flowSequence: action, MAP_START, elements group, MAP_END,
	 * except that every element is a FlowKeyValuePair.
	 */
	public class FlowMapElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.flowMap");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Four-child group; the action at index 0 creates the FlowMap before any entry is read.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		//{FlowMap}
		private final Action cFlowMapAction_0 = (Action)cGroup.eContents().get(0);
		//MAP_START
		private final RuleCall cMAP_STARTTerminalRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		/**
		 * Elements group: first pair at 0, separator group at 1.
		 */
		private final Group cGroup_2 = (Group)cGroup.eContents().get(2);
		/**
		 * First entry, assigned directly from FlowKeyValuePair with no alternatives node.
		 */
		private final Assignment cElementsAssignment_2_0 = (Assignment)cGroup_2.eContents().get(0);
		//FlowKeyValuePair
		private final RuleCall cElementsFlowKeyValuePairParserRuleCall_2_0_0 = (RuleCall)cElementsAssignment_2_0.eContents().get(0);
		/**
		 * Separator group: COLLECT_ENTRY at 0, next pair assignment at 1.
		 */
		private final Group cGroup_2_1 = (Group)cGroup_2.eContents().get(1);
		//COLLECT_ENTRY
		private final RuleCall cCOLLECT_ENTRYTerminalRuleCall_2_1_0 = (RuleCall)cGroup_2_1.eContents().get(0);
		/**
		 * Entry after a COLLECT_ENTRY, again a FlowKeyValuePair.
		 */
		private final Assignment cElementsAssignment_2_1_1 = (Assignment)cGroup_2_1.eContents().get(1);
		//FlowKeyValuePair
		private final RuleCall cElementsFlowKeyValuePairParserRuleCall_2_1_1_0 = (RuleCall)cElementsAssignment_2_1_1.eContents().get(0);
		//MAP_END
		private final RuleCall cMAP_ENDTerminalRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		
		/**
		 * Top-level sequence; MAP_END is its last child, at index 3.
		 */
		public Group getGroup() {
			return cGroup;
		}
		
		//{FlowMap}
		public Action getFlowMapAction_0() {
			return cFlowMapAction_0;
		}
		
		//MAP_START
		public RuleCall getMAP_STARTTerminalRuleCall_1() {
			return cMAP_STARTTerminalRuleCall_1;
		}
		
		/**
		 * Elements group; its two assignments both write elements.
		 */
		public Group getGroup_2() {
			return cGroup_2;
		}
		
		public Assignment getElementsAssignment_2_0() {
			return cElementsAssignment_2_0;
		}
		
		//FlowKeyValuePair
		public RuleCall getElementsFlowKeyValuePairParserRuleCall_2_0_0() {
			return cElementsFlowKeyValuePairParserRuleCall_2_0_0;
		}
		
		public Group getGroup_2_1() {
			return cGroup_2_1;
		}
		
		//COLLECT_ENTRY
		public RuleCall getCOLLECT_ENTRYTerminalRuleCall_2_1_0() {
			return cCOLLECT_ENTRYTerminalRuleCall_2_1_0;
		}
		
		public Assignment getElementsAssignment_2_1_1() {
			return cElementsAssignment_2_1_1;
		}
		
		//FlowKeyValuePair
		public RuleCall getElementsFlowKeyValuePairParserRuleCall_2_1_1_0() {
			return cElementsFlowKeyValuePairParserRuleCall_2_1_1_0;
		}
		
		//MAP_END
		public RuleCall getMAP_ENDTerminalRuleCall_3() {
			return cMAP_ENDTerminalRuleCall_3;
		}
	}

	/**
	 * Handles for literalString: the LITERAL token is assigned to type, so the marker itself is
	 * kept in the model, then INDENT, the TVAL text assigned to value, and DEDENT.
	 */
	public class LiteralStringElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.literalString");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Four-child group; INDENT and DEDENT are matched but not stored.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Index 0 stores the marker token in type.
		 */
		private final Assignment cTypeAssignment_0 = (Assignment)cGroup.eContents().get(0);
		//LITERAL
		private final RuleCall cTypeLITERALTerminalRuleCall_0_0 = (RuleCall)cTypeAssignment_0.eContents().get(0);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		/**
		 * Index 2 stores the text from TVAL in value, between INDENT at 1 and DEDENT at 3.
		 */
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		//TVAL
		private final RuleCall cValueTVALTerminalRuleCall_2_0 = (RuleCall)cValueAssignment_2.eContents().get(0);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		
		public Group getGroup() {
			return cGroup;
		}
		
		/**
		 * Assignment of type; its only child is the LITERAL call.
		 */
		public Assignment getTypeAssignment_0() {
			return cTypeAssignment_0;
		}
		
		//LITERAL
		public RuleCall getTypeLITERALTerminalRuleCall_0_0() {
			return cTypeLITERALTerminalRuleCall_0_0;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_1() {
			return cINDENTTerminalRuleCall_1;
		}
		
		/**
		 * Assignment of value; its only child is the TVAL call, a different node from Value's TVAL
		 * call.
		 */
		public Assignment getValueAssignment_2() {
			return cValueAssignment_2;
		}
		
		//TVAL
		public RuleCall getValueTVALTerminalRuleCall_2_0() {
			return cValueTVALTerminalRuleCall_2_0;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_3() {
			return cDEDENTTerminalRuleCall_3;
		}
	}

	/**
	 * Handles for foldedString, with the same positions as literalString and FOLDED in place of
	 * LITERAL; the marker token is stored in type as there.
	 */
	public class FoldedStringElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.foldedString");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Four-child group: type, INDENT, value, DEDENT.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Index 0 stores the FOLDED token in type; globalTag also calls FOLDED but does not assign
		 * it.
		 */
		private final Assignment cTypeAssignment_0 = (Assignment)cGroup.eContents().get(0);
		//FOLDED
		private final RuleCall cTypeFOLDEDTerminalRuleCall_0_0 = (RuleCall)cTypeAssignment_0.eContents().get(0);
		//INDENT
		private final RuleCall cINDENTTerminalRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		//TVAL
		private final RuleCall cValueTVALTerminalRuleCall_2_0 = (RuleCall)cValueAssignment_2.eContents().get(0);
		//DEDENT
		private final RuleCall cDEDENTTerminalRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		
		public Group getGroup() {
			return cGroup;
		}
		
		/**
		 * Assignment of type for the folded form.
		 */
		public Assignment getTypeAssignment_0() {
			return cTypeAssignment_0;
		}
		
		//FOLDED
		public RuleCall getTypeFOLDEDTerminalRuleCall_0_0() {
			return cTypeFOLDEDTerminalRuleCall_0_0;
		}
		
		//INDENT
		public RuleCall getINDENTTerminalRuleCall_1() {
			return cINDENTTerminalRuleCall_1;
		}
		
		public Assignment getValueAssignment_2() {
			return cValueAssignment_2;
		}
		
		//TVAL
		public RuleCall getValueTVALTerminalRuleCall_2_0() {
			return cValueTVALTerminalRuleCall_2_0;
		}
		
		//DEDENT
		public RuleCall getDEDENTTerminalRuleCall_3() {
			return cDEDENTTerminalRuleCall_3;
		}
	}

	/**
	 * Handles for valueTag: the keyword '!!' at index 0 then a tag name from KEY at index 1.
	 */
	public class ValueTagElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.valueTag");
		public ParserRule getRule() {
			return rule;
		}

		/**
		 * Two-child group; only the tag name is stored.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		//'!!'
		private final Keyword cExclamationMarkExclamationMarkKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Tag name assignment; document, keyValuePair, keyValuePairCustom and flowKeyValuePair all
		 * reach it through their ValueTag calls.
		 */
		private final Assignment cTagAssignment_1 = (Assignment)cGroup.eContents().get(1);
		//KEY
		private final RuleCall cTagKEYTerminalRuleCall_1_0 = (RuleCall)cTagAssignment_1.eContents().get(0);
		
		public Group getGroup() {
			return cGroup;
		}
		
		//'!!'
		public Keyword getExclamationMarkExclamationMarkKeyword_0() {
			return cExclamationMarkExclamationMarkKeyword_0;
		}
		
		/**
		 * Assignment that stores the tag name.
		 */
		public Assignment getTagAssignment_1() {
			return cTagAssignment_1;
		}
		
		//KEY
		public RuleCall getTagKEYTerminalRuleCall_1_0() {
			return cTagKEYTerminalRuleCall_1_0;
		}
	}

	
	/**
	 * One finder per parser rule, created in the constructor and never replaced; the order of
	 * these declarations does not matter, since all of them are assigned in the constructor after
	 * the grammar.
	 */
	private final ModelElements pModel;
	private final DirectiveElements pDirective;
	private final YamlDirectiveElements pYamlDirective;
	private final TagDirectiveElements pTagDirective;
	private final GlobalTagElements pGlobalTag;
	private final DocumentElements pDocument;
	private final MappingElements pMapping;
	private final KeyValuePairElements pKeyValuePair;
	private final KeyValuePairCustomElements pKeyValuePairCustom;
	private final FlowKeyValuePairElements pFlowKeyValuePair;
	private final WrongKeyValuePairElements pWrongKeyValuePair;
	private final ScalarElements pScalar;
	private final ValueElements pValue;
	private final RawValueElements pRawValue;
	private final FlowRawValueElements pFlowRawValue;
	private final SequenceElements pSequence;
	private final SequenceCustomElements pSequenceCustom;
	private final SequenceItemCustomElements pSequenceItemCustom;
	private final SequenceItemElements pSequenceItem;
	private final EmptySequenceItemElements pEmptySequenceItem;
	private final EmptySequenceItemCustomElements pEmptySequenceItemCustom;
	private final SequenceMappingElements pSequenceMapping;
	private final SequenceScalarElements pSequenceScalar;
	private final SequenceFlowMapElements pSequenceFlowMap;
	private final SequenceFlowSequenceElements pSequenceFlowSequence;
	private final FlowSequenceElements pFlowSequence;
	private final FlowMapElements pFlowMap;
	private final LiteralStringElements pLiteralString;
	private final FoldedStringElements pFoldedString;
	private final ValueTagElements pValueTag;
	/**
	 * Terminal rules are kept as bare TerminalRule references found by qualified name, with no
	 * finder object, because only the rule itself is exposed.
	 */
	private final TerminalRule tINDENT;
	private final TerminalRule tDEDENT;
	private final TerminalRule tSL_COMMENT;
	private final TerminalRule tSTRING;
	private final TerminalRule tKEY;
	private final TerminalRule tTVAL;
	private final TerminalRule tALIAS_VALUE;
	private final TerminalRule tANCHOR_VALUE;
	private final TerminalRule tEXTRA;
	private final TerminalRule tSYMBOLS;
	private final TerminalRule tSPLITTER;
	private final TerminalRule tSEQUENCE_ENTRY;
	private final TerminalRule tSEQUENCE_ENTRY_CUSTOM;
	private final TerminalRule tMAPPING_KEY;
	private final TerminalRule tMAPPING_VALUE;
	private final TerminalRule tCOLLECT_ENTRY;
	private final TerminalRule tSEQUENCE_START;
	private final TerminalRule tSEQUENCE_END;
	private final TerminalRule tMAP_START;
	private final TerminalRule tMAP_END;
	private final TerminalRule tCOMMENT_START;
	private final TerminalRule tANCHOR;
	private final TerminalRule tALIAS;
	private final TerminalRule tTAG_START;
	private final TerminalRule tLITERAL;
	private final TerminalRule tFOLDED;
	private final TerminalRule tSINGLE_QUOTE;
	private final TerminalRule tDOUBLE_QUOTE;
	private final TerminalRule tRESERVED;
	private final TerminalRule tC_DIRECTIVE;
	private final TerminalRule tNEW_LINE;
	private final TerminalRule tWS;
	private final TerminalRule tTAB;
	private final TerminalRule tUTF8_BOM;
	
	/**
	 * The resolved Yaml grammar; every lookup in this class starts from it through getGrammar().
	 */
	private final Grammar grammar;

	/**
	 * Assigns grammar first because each finder's field initializers call getGrammar();
	 * constructing any finder before that line would run its name lookups against a null grammar.
	 * Finders are then built and terminal rules looked up; since each finder only reads the
	 * grammar, their relative order does not matter.
	 */
	@Inject
	public YamlGrammarAccess(GrammarProvider grammarProvider) {
		// If the provider's chain of grammars never reaches the Yaml grammar, this stores null and
		// every lookup below runs against null.
		this.grammar = internalFindGrammar(grammarProvider);
		this.pModel = new ModelElements();
		this.pDirective = new DirectiveElements();
		this.pYamlDirective = new YamlDirectiveElements();
		this.pTagDirective = new TagDirectiveElements();
		this.pGlobalTag = new GlobalTagElements();
		this.pDocument = new DocumentElements();
		this.pMapping = new MappingElements();
		this.pKeyValuePair = new KeyValuePairElements();
		this.pKeyValuePairCustom = new KeyValuePairCustomElements();
		this.pFlowKeyValuePair = new FlowKeyValuePairElements();
		this.pWrongKeyValuePair = new WrongKeyValuePairElements();
		this.pScalar = new ScalarElements();
		this.pValue = new ValueElements();
		this.pRawValue = new RawValueElements();
		this.pFlowRawValue = new FlowRawValueElements();
		this.pSequence = new SequenceElements();
		this.pSequenceCustom = new SequenceCustomElements();
		this.pSequenceItemCustom = new SequenceItemCustomElements();
		this.pSequenceItem = new SequenceItemElements();
		this.pEmptySequenceItem = new EmptySequenceItemElements();
		this.pEmptySequenceItemCustom = new EmptySequenceItemCustomElements();
		this.pSequenceMapping = new SequenceMappingElements();
		this.pSequenceScalar = new SequenceScalarElements();
		this.pSequenceFlowMap = new SequenceFlowMapElements();
		this.pSequenceFlowSequence = new SequenceFlowSequenceElements();
		this.pFlowSequence = new FlowSequenceElements();
		this.pFlowMap = new FlowMapElements();
		this.pLiteralString = new LiteralStringElements();
		this.pFoldedString = new FoldedStringElements();
		this.pValueTag = new ValueTagElements();
		// Terminal lookups use the same qualified-name scheme as parser rules, grammar name plus
		// rule name; the cast assumes each named rule is a terminal.
		this.tINDENT = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.INDENT");
		this.tDEDENT = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.DEDENT");
		this.tSL_COMMENT = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.SL_COMMENT");
		this.tSTRING = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.STRING");
		this.tKEY = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.KEY");
		this.tTVAL = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.TVAL");
		this.tALIAS_VALUE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.ALIAS_VALUE");
		this.tANCHOR_VALUE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.ANCHOR_VALUE");
		this.tEXTRA = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.EXTRA");
		this.tSYMBOLS = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.SYMBOLS");
		this.tSPLITTER = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.SPLITTER");
		this.tSEQUENCE_ENTRY = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.SEQUENCE_ENTRY");
		this.tSEQUENCE_ENTRY_CUSTOM = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.SEQUENCE_ENTRY_CUSTOM");
		this.tMAPPING_KEY = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.MAPPING_KEY");
		this.tMAPPING_VALUE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.MAPPING_VALUE");
		this.tCOLLECT_ENTRY = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.COLLECT_ENTRY");
		this.tSEQUENCE_START = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.SEQUENCE_START");
		this.tSEQUENCE_END = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.SEQUENCE_END");
		this.tMAP_START = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.MAP_START");
		this.tMAP_END = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.MAP_END");
		this.tCOMMENT_START = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.COMMENT_START");
		this.tANCHOR = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.ANCHOR");
		this.tALIAS = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.ALIAS");
		this.tTAG_START = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.TAG_START");
		this.tLITERAL = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.LITERAL");
		this.tFOLDED = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.FOLDED");
		this.tSINGLE_QUOTE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.SINGLE_QUOTE");
		this.tDOUBLE_QUOTE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.DOUBLE_QUOTE");
		this.tRESERVED = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.RESERVED");
		this.tC_DIRECTIVE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.C_DIRECTIVE");
		this.tNEW_LINE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.NEW_LINE");
		this.tWS = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.WS");
		this.tTAB = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.TAB");
		// Last lookup; after this the object holds no further mutable state.
		this.tUTF8_BOM = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.e1c.g5rt.yaml.Yaml.UTF8_BOM");
	}
	
	/**
	 * Starts from the grammar the provider returns for this object and follows only the first
	 * entry of getUsedGrammars() at each step, returning the first grammar named
	 * com.e1c.g5rt.yaml.Yaml. Example: a grammar using [Yaml, other] reaches Yaml in one step,
	 * while one using [other, Yaml] follows other instead and can end with null. Being protected,
	 * it can be overridden; the constructor calls it before any finder exists.
	 */
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		// Follows the first used grammar until the Yaml grammar is reached
		Grammar grammar = grammarProvider.getGrammar(this);
		// The loop ends when the provider returns null or a step finds no used grammar.
		while (grammar != null) {
			// Names are compared in full, so a grammar whose name only contains this one does not
			// match.
			if ("com.e1c.g5rt.yaml.Yaml".equals(grammar.getName())) {
				return grammar;
			}
			// Used grammars in declaration order; only the first is followed.
			List<Grammar> grammars = grammar.getUsedGrammars();
			if (!grammars.isEmpty()) {
				// Moves one level down the chain, discarding any other used grammars at this
				// level.
				grammar = grammars.iterator().next();
			} else {
				// A grammar with no used grammars ends the search with null, which the constructor
				// stores as is.
				return null;
			}
		}
		// Reached only when the loop condition fails, so the value returned here is always null.
		return grammar;
	}
	
	/**
	 * Returns the field set in the constructor; inner finders call it during their own
	 * construction, which is why the field must be set before them.
	 */
	@Override
	public Grammar getGrammar() {
		return grammar;
	}
	
	
	/**
	 * Each rule has a pair of accessors: getXAccess returns the cached finder, and getXRule
	 * delegates to that finder's rule, so both refer to the same ParserRule node.
	 */
	public ModelElements getModelAccess() {
		return pModel;
	}
	
	/**
	 * Delegates to the finder rather than doing a new lookup, so repeated calls cost nothing.
	 */
	public ParserRule getModelRule() {
		return getModelAccess().getRule();
	}
	
	public DirectiveElements getDirectiveAccess() {
		return pDirective;
	}
	
	public ParserRule getDirectiveRule() {
		return getDirectiveAccess().getRule();
	}
	
	public YamlDirectiveElements getYamlDirectiveAccess() {
		return pYamlDirective;
	}
	
	public ParserRule getYamlDirectiveRule() {
		return getYamlDirectiveAccess().getRule();
	}
	
	public TagDirectiveElements getTagDirectiveAccess() {
		return pTagDirective;
	}
	
	public ParserRule getTagDirectiveRule() {
		return getTagDirectiveAccess().getRule();
	}
	
	public GlobalTagElements getGlobalTagAccess() {
		return pGlobalTag;
	}
	
	public ParserRule getGlobalTagRule() {
		return getGlobalTagAccess().getRule();
	}
	
	/**
	 * Finder for document; its getters separate the tagged and untagged branches by the _0 and _1
	 * suffixes.
	 */
	public DocumentElements getDocumentAccess() {
		return pDocument;
	}
	
	/**
	 * The document rule node, reached through the cached finder like every other rule accessor.
	 */
	public ParserRule getDocumentRule() {
		return getDocumentAccess().getRule();
	}
	
	public MappingElements getMappingAccess() {
		return pMapping;
	}
	
	public ParserRule getMappingRule() {
		return getMappingAccess().getRule();
	}
	
	/**
	 * Finder for keyValuePair; keyValuePairCustom has its own finder with parallel getters.
	 */
	public KeyValuePairElements getKeyValuePairAccess() {
		return pKeyValuePair;
	}
	
	public ParserRule getKeyValuePairRule() {
		return getKeyValuePairAccess().getRule();
	}
	
	public KeyValuePairCustomElements getKeyValuePairCustomAccess() {
		return pKeyValuePairCustom;
	}
	
	public ParserRule getKeyValuePairCustomRule() {
		return getKeyValuePairCustomAccess().getRule();
	}
	
	public FlowKeyValuePairElements getFlowKeyValuePairAccess() {
		return pFlowKeyValuePair;
	}
	
	public ParserRule getFlowKeyValuePairRule() {
		return getFlowKeyValuePairAccess().getRule();
	}
	
	/**
	 * Finder for the key-only pair that mapping and sequenceMapping accept after their first pair.
	 */
	public WrongKeyValuePairElements getWrongKeyValuePairAccess() {
		return pWrongKeyValuePair;
	}
	
	public ParserRule getWrongKeyValuePairRule() {
		return getWrongKeyValuePairAccess().getRule();
	}
	
	public ScalarElements getScalarAccess() {
		return pScalar;
	}
	
	public ParserRule getScalarRule() {
		return getScalarAccess().getRule();
	}
	
	public ValueElements getValueAccess() {
		return pValue;
	}
	
	public ParserRule getValueRule() {
		return getValueAccess().getRule();
	}
	
	/**
	 * Finder for the unassigned seven-way value choice used by the indented value branches.
	 */
	public RawValueElements getRawValueAccess() {
		return pRawValue;
	}
	
	public ParserRule getRawValueRule() {
		return getRawValueAccess().getRule();
	}
	
	public FlowRawValueElements getFlowRawValueAccess() {
		return pFlowRawValue;
	}
	
	public ParserRule getFlowRawValueRule() {
		return getFlowRawValueAccess().getRule();
	}
	
	public SequenceElements getSequenceAccess() {
		return pSequence;
	}
	
	public ParserRule getSequenceRule() {
		return getSequenceAccess().getRule();
	}
	
	/**
	 * Finder for the sequence variant that the inline value branches of key-value pairs call.
	 */
	public SequenceCustomElements getSequenceCustomAccess() {
		return pSequenceCustom;
	}
	
	public ParserRule getSequenceCustomRule() {
		return getSequenceCustomAccess().getRule();
	}
	
	public SequenceItemCustomElements getSequenceItemCustomAccess() {
		return pSequenceItemCustom;
	}
	
	public ParserRule getSequenceItemCustomRule() {
		return getSequenceItemCustomAccess().getRule();
	}
	
	public SequenceItemElements getSequenceItemAccess() {
		return pSequenceItem;
	}
	
	public ParserRule getSequenceItemRule() {
		return getSequenceItemAccess().getRule();
	}
	
	/**
	 * Finder for the empty item entered through SEQUENCE_ENTRY.
	 */
	public EmptySequenceItemElements getEmptySequenceItemAccess() {
		return pEmptySequenceItem;
	}
	
	public ParserRule getEmptySequenceItemRule() {
		return getEmptySequenceItemAccess().getRule();
	}
	
	public EmptySequenceItemCustomElements getEmptySequenceItemCustomAccess() {
		return pEmptySequenceItemCustom;
	}
	
	public ParserRule getEmptySequenceItemCustomRule() {
		return getEmptySequenceItemCustomAccess().getRule();
	}
	
	/**
	 * Finder for sequenceMapping; its getters distinguish the fully indented branch from the
	 * custom-pair branch.
	 */
	public SequenceMappingElements getSequenceMappingAccess() {
		return pSequenceMapping;
	}
	
	public ParserRule getSequenceMappingRule() {
		return getSequenceMappingAccess().getRule();
	}
	
	public SequenceScalarElements getSequenceScalarAccess() {
		return pSequenceScalar;
	}
	
	public ParserRule getSequenceScalarRule() {
		return getSequenceScalarAccess().getRule();
	}
	
	public SequenceFlowMapElements getSequenceFlowMapAccess() {
		return pSequenceFlowMap;
	}
	
	public ParserRule getSequenceFlowMapRule() {
		return getSequenceFlowMapAccess().getRule();
	}
	
	public SequenceFlowSequenceElements getSequenceFlowSequenceAccess() {
		return pSequenceFlowSequence;
	}
	
	public ParserRule getSequenceFlowSequenceRule() {
		return getSequenceFlowSequenceAccess().getRule();
	}
	
	public FlowSequenceElements getFlowSequenceAccess() {
		return pFlowSequence;
	}
	
	public ParserRule getFlowSequenceRule() {
		return getFlowSequenceAccess().getRule();
	}
	
	public FlowMapElements getFlowMapAccess() {
		return pFlowMap;
	}
	
	public ParserRule getFlowMapRule() {
		return getFlowMapAccess().getRule();
	}
	
	public LiteralStringElements getLiteralStringAccess() {
		return pLiteralString;
	}
	
	public ParserRule getLiteralStringRule() {
		return getLiteralStringAccess().getRule();
	}
	
	public FoldedStringElements getFoldedStringAccess() {
		return pFoldedString;
	}
	
	public ParserRule getFoldedStringRule() {
		return getFoldedStringAccess().getRule();
	}
	
	public ValueTagElements getValueTagAccess() {
		return pValueTag;
	}
	
	public ParserRule getValueTagRule() {
		return getValueTagAccess().getRule();
	}
	
	/**
	 * INDENT appears as a rule call in many finders; this getter returns the TerminalRule those
	 * calls point to, not any one call site.
	 */
	public TerminalRule getINDENTRule() {
		return tINDENT;
	}
	
	public TerminalRule getDEDENTRule() {
		return tDEDENT;
	}
	
	public TerminalRule getSL_COMMENTRule() {
		return tSL_COMMENT;
	}
	
	public TerminalRule getSTRINGRule() {
		return tSTRING;
	}
	
	public TerminalRule getKEYRule() {
		return tKEY;
	}
	
	public TerminalRule getTVALRule() {
		return tTVAL;
	}
	
	public TerminalRule getALIAS_VALUERule() {
		return tALIAS_VALUE;
	}
	
	public TerminalRule getANCHOR_VALUERule() {
		return tANCHOR_VALUE;
	}
	
	public TerminalRule getEXTRARule() {
		return tEXTRA;
	}
	
	public TerminalRule getSYMBOLSRule() {
		return tSYMBOLS;
	}
	
	/**
	 * SPLITTER is called from keyValuePair, keyValuePairCustom and flowKeyValuePair, always
	 * unassigned at index 1.
	 */
	public TerminalRule getSPLITTERRule() {
		return tSPLITTER;
	}
	
	/**
	 * SEQUENCE_ENTRY starts emptySequenceItem, sequenceMapping, sequenceScalar, sequenceFlowMap
	 * and sequenceFlowSequence.
	 */
	public TerminalRule getSEQUENCE_ENTRYRule() {
		return tSEQUENCE_ENTRY;
	}
	
	/**
	 * SEQUENCE_ENTRY_CUSTOM is called only by emptySequenceItemCustom among these finders.
	 */
	public TerminalRule getSEQUENCE_ENTRY_CUSTOMRule() {
		return tSEQUENCE_ENTRY_CUSTOM;
	}
	
	public TerminalRule getMAPPING_KEYRule() {
		return tMAPPING_KEY;
	}
	
	public TerminalRule getMAPPING_VALUERule() {
		return tMAPPING_VALUE;
	}
	
	/**
	 * COLLECT_ENTRY separates elements in both flowSequence and flowMap.
	 */
	public TerminalRule getCOLLECT_ENTRYRule() {
		return tCOLLECT_ENTRY;
	}
	
	public TerminalRule getSEQUENCE_STARTRule() {
		return tSEQUENCE_START;
	}
	
	public TerminalRule getSEQUENCE_ENDRule() {
		return tSEQUENCE_END;
	}
	
	public TerminalRule getMAP_STARTRule() {
		return tMAP_START;
	}
	
	public TerminalRule getMAP_ENDRule() {
		return tMAP_END;
	}
	
	public TerminalRule getCOMMENT_STARTRule() {
		return tCOMMENT_START;
	}
	
	public TerminalRule getANCHORRule() {
		return tANCHOR;
	}
	
	public TerminalRule getALIASRule() {
		return tALIAS;
	}
	
	public TerminalRule getTAG_STARTRule() {
		return tTAG_START;
	}
	
	/**
	 * LITERAL is the marker that literalString stores in type.
	 */
	public TerminalRule getLITERALRule() {
		return tLITERAL;
	}
	
	/**
	 * FOLDED is stored in type by foldedString and matched without assignment by globalTag.
	 */
	public TerminalRule getFOLDEDRule() {
		return tFOLDED;
	}
	
	public TerminalRule getSINGLE_QUOTERule() {
		return tSINGLE_QUOTE;
	}
	
	public TerminalRule getDOUBLE_QUOTERule() {
		return tDOUBLE_QUOTE;
	}
	
	public TerminalRule getRESERVEDRule() {
		return tRESERVED;
	}
	
	/**
	 * C_DIRECTIVE opens the directive rule and is matched there without assignment.
	 */
	public TerminalRule getC_DIRECTIVERule() {
		return tC_DIRECTIVE;
	}
	
	public TerminalRule getNEW_LINERule() {
		return tNEW_LINE;
	}
	
	public TerminalRule getWSRule() {
		return tWS;
	}
	
	public TerminalRule getTABRule() {
		return tTAB;
	}
	
	public TerminalRule getUTF8_BOMRule() {
		return tUTF8_BOM;
	}
}
