/*
 * Completes the syntactic sequencer by making INDENT and DEDENT tokens emit empty text.
 */
package com.e1c.g5rt.yaml.serializer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;

@SuppressWarnings("all")
public class YamlSyntacticSequencer extends AbstractYamlSyntacticSequencer {

	/**
	 * Ignores node, so even indentation that was parsed is never written back.
	 */
	@Override
	public String getINDENTToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		return "";
	}

	@Override
	public String getDEDENTToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		return "";
	}
}
