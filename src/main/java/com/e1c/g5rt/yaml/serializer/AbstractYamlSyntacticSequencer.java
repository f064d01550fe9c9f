/*
 * Supplies the token text and ambiguity handling that the Xtext serializer needs for the YAML
 * grammar's unassigned tokens. init runs on injection and builds the alias objects from
 * YamlGrammarAccess; emitUnassignedTokens later matches against them by equality, so init must run
 * before any serialization. getUnassignedRuleCallToken maps each terminal rule to a getter that
 * reuses parsed token text when a node exists and otherwise writes a fixed default. INDENT and
 * DEDENT text is left to subclasses, and each ambiguous syntax goes to an overridable emit hook.
 */
package com.e1c.g5rt.yaml.serializer;

import com.e1c.g5rt.yaml.services.YamlGrammarAccess;
import com.google.inject.Inject;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AbstractElementAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AlternativeAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.GroupAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.TokenAlias;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynNavigable;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynTransition;
import org.eclipse.xtext.serializer.sequencer.AbstractSyntacticSequencer;

@SuppressWarnings("all")
public abstract class AbstractYamlSyntacticSequencer extends AbstractSyntacticSequencer {

	/**
	 * Set only in init, so it is null until injection has run; the rule identity checks in
	 * getUnassignedRuleCallToken read it.
	 */
	protected YamlGrammarAccess grammarAccess;

	/**
	 * Each match field describes one optional or alternative token run that the grammar leaves
	 * ambiguous, and emitUnassignedTokens recognizes a transition's syntax by equals against these
	 * fields.
	 */
	protected AbstractElementAlias match_document___INDENTTerminalRuleCall_0_2_0_DEDENTTerminalRuleCall_0_2_2__q;
	protected AbstractElementAlias match_model_FullStopFullStopFullStopKeyword_1_1_2_q;
	protected AbstractElementAlias match_sequenceFlowMap_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__;
	protected AbstractElementAlias match_sequenceFlowSequence_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__;
	protected AbstractElementAlias match_sequenceScalar_INDENTTerminalRuleCall_1_1_0_q;

	/**
	 * The injected IGrammarAccess is cast to YamlGrammarAccess, so binding any other grammar
	 * access here fails with ClassCastException.
	 */
	@Inject
	protected void init(IGrammarAccess access) {
		grammarAccess = (YamlGrammarAccess) access;
		// In the alias constructors the two flags are many and optional, so (false, true) wraps
		// INDENT followed by DEDENT as one optional group, matching (INDENT DEDENT)?.
		match_document___INDENTTerminalRuleCall_0_2_0_DEDENTTerminalRuleCall_0_2_2__q = new GroupAlias(false, true, new TokenAlias(false, false, grammarAccess.getDocumentAccess().getINDENTTerminalRuleCall_0_2_0()), new TokenAlias(false, false, grammarAccess.getDocumentAccess().getDEDENTTerminalRuleCall_0_2_2()));
		match_model_FullStopFullStopFullStopKeyword_1_1_2_q = new TokenAlias(false, true, grammarAccess.getModelAccess().getFullStopFullStopFullStopKeyword_1_1_2());
		// AlternativeAlias(false, false, ...) is a required choice between the group
		// SEQUENCE_ENTRY INDENT and a lone SEQUENCE_ENTRY; the next field has the same shape for
		// flow sequences.
		match_sequenceFlowMap_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__ = new AlternativeAlias(false, false, new GroupAlias(false, false, new TokenAlias(false, false, grammarAccess.getSequenceFlowMapAccess().getSEQUENCE_ENTRYTerminalRuleCall_1_0()), new TokenAlias(false, false, grammarAccess.getSequenceFlowMapAccess().getINDENTTerminalRuleCall_1_1())), new TokenAlias(false, false, grammarAccess.getSequenceFlowMapAccess().getSEQUENCE_ENTRYTerminalRuleCall_0_0()));
		match_sequenceFlowSequence_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__ = new AlternativeAlias(false, false, new GroupAlias(false, false, new TokenAlias(false, false, grammarAccess.getSequenceFlowSequenceAccess().getSEQUENCE_ENTRYTerminalRuleCall_1_0()), new TokenAlias(false, false, grammarAccess.getSequenceFlowSequenceAccess().getINDENTTerminalRuleCall_1_1())), new TokenAlias(false, false, grammarAccess.getSequenceFlowSequenceAccess().getSEQUENCE_ENTRYTerminalRuleCall_0_0()));
		match_sequenceScalar_INDENTTerminalRuleCall_1_1_0_q = new TokenAlias(false, true, grammarAccess.getSequenceScalarAccess().getINDENTTerminalRuleCall_1_1_0());
	}

	/**
	 * Called for rule calls whose value is not stored in the model. It compares the called rule by
	 * identity against each terminal rule and delegates to that rule's getter.
	 */
	@Override
	protected String getUnassignedRuleCallToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if(ruleCall.getRule() == grammarAccess.getCOLLECT_ENTRYRule()) {
			return getCOLLECT_ENTRYToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getC_DIRECTIVERule()) {
			return getC_DIRECTIVEToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getDEDENTRule()) {
			return getDEDENTToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getFOLDEDRule()) {
			return getFOLDEDToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getINDENTRule()) {
			return getINDENTToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getMAP_ENDRule()) {
			return getMAP_ENDToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getMAP_STARTRule()) {
			return getMAP_STARTToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getSEQUENCE_ENDRule()) {
			return getSEQUENCE_ENDToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getSEQUENCE_ENTRYRule()) {
			return getSEQUENCE_ENTRYToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getSEQUENCE_ENTRY_CUSTOMRule()) {
			return getSEQUENCE_ENTRY_CUSTOMToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getSEQUENCE_STARTRule()) {
			return getSEQUENCE_STARTToken(semanticObject, ruleCall, node);
		}
		else if(ruleCall.getRule() == grammarAccess.getSPLITTERRule()) {
			return getSPLITTERToken(semanticObject, ruleCall, node);
		}
		// Any other rule contributes no text, so an unrecognized unassigned rule call vanishes
		// from the output.
		return "";
	}
	
	/**
	 * Each getter below follows one pattern: with a node, the text parsed from source is kept
	 * verbatim; with a null node, as for an element built in code, a fixed default is written,
	 * here a comma.
	 */
	protected String getCOLLECT_ENTRYToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return ",";
	}
	
	protected String getC_DIRECTIVEToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "%";
	}
	
	/**
	 * Abstract together with getINDENTToken, so a concrete sequencer must decide what indentation
	 * tokens print.
	 */
	protected abstract String getDEDENTToken(EObject semanticObject, RuleCall ruleCall, INode node);
	
	protected String getFOLDEDToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return ">";
	}
	
	protected abstract String getINDENTToken(EObject semanticObject, RuleCall ruleCall, INode node);
	
	protected String getMAP_ENDToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "}";
	}
	
	protected String getMAP_STARTToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "{";
	}
	
	protected String getSEQUENCE_ENDToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "]";
	}
	
	protected String getSEQUENCE_ENTRYToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "-";
	}
	
	protected String getSEQUENCE_ENTRY_CUSTOMToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		// The default puts a CRLF line break before the dash, so a synthesized custom entry starts
		// on a new line instead of after the preceding text.
		return "\r\n-";
	}
	
	protected String getSEQUENCE_STARTToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "[";
	}
	
	protected String getSPLITTERToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return ":";
	}

	/**
	 * When the transition has ambiguous syntaxes, the nodes between fromNode and toNode are
	 * collected once, and for each syntax the subset belonging to it goes to the matching emit
	 * hook.
	 */
	@Override
	protected void emitUnassignedTokens(EObject semanticObject, ISynTransition transition, INode fromNode, INode toNode) {
		if (transition.getAmbiguousSyntaxes().isEmpty()) return;
		List<INode> transitionNodes = collectNodes(fromNode, toNode);
		for (AbstractElementAlias syntax : transition.getAmbiguousSyntaxes()) {
			// getNodesFor keeps only the collected nodes that fit this alias, so each hook sees
			// just its own tokens.
			List<INode> syntaxNodes = getNodesFor(transitionNodes, syntax);
			// Aliases are matched by equals in declaration order; an ambiguity not listed falls
			// through to acceptNodes, the same call every hook makes.
			if(match_document___INDENTTerminalRuleCall_0_2_0_DEDENTTerminalRuleCall_0_2_2__q.equals(syntax))
				emit_document___INDENTTerminalRuleCall_0_2_0_DEDENTTerminalRuleCall_0_2_2__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_model_FullStopFullStopFullStopKeyword_1_1_2_q.equals(syntax))
				emit_model_FullStopFullStopFullStopKeyword_1_1_2_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_sequenceFlowMap_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__.equals(syntax))
				emit_sequenceFlowMap_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_sequenceFlowSequence_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__.equals(syntax))
				emit_sequenceFlowSequence_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_sequenceScalar_INDENTTerminalRuleCall_1_1_0_q.equals(syntax))
				emit_sequenceScalar_INDENTTerminalRuleCall_1_1_0_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else acceptNodes(getLastNavigableState(), syntaxNodes);
		}
	}

	/**
	 * Syntax:
	 *     (INDENT DEDENT)?
	 */
	protected void emit_document___INDENTTerminalRuleCall_0_2_0_DEDENTTerminalRuleCall_0_2_2__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		// Hook for the optional INDENT DEDENT pair; re-emitting the parsed nodes keeps the
		// source's choice, and a subclass can override this to force one form.
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Syntax:
	 *     '...'?
	 */
	protected void emit_model_FullStopFullStopFullStopKeyword_1_1_2_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		// Passes the parsed nodes through, so the optional '...' marker follows what was parsed.
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Ambiguous syntax:
	 *     SEQUENCE_ENTRY | (SEQUENCE_ENTRY INDENT)
	 */
	protected void emit_sequenceFlowMap_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		// Both alternatives begin with SEQUENCE_ENTRY; passing the parsed nodes through lets the
		// source decide whether an INDENT follows.
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Ambiguous syntax:
	 *     SEQUENCE_ENTRY | (SEQUENCE_ENTRY INDENT)
	 */
	protected void emit_sequenceFlowSequence_SEQUENCE_ENTRYTerminalRuleCall_0_0_or___SEQUENCE_ENTRYTerminalRuleCall_1_0_INDENTTerminalRuleCall_1_1__(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Syntax:
	 *     INDENT?
	 */
	protected void emit_sequenceScalar_INDENTTerminalRuleCall_1_1_0_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
}
