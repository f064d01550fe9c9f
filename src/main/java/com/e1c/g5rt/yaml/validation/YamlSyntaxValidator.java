/*
 * Finds errors in parsed YAML that the grammar itself lets through. validateYamlSyntax rejects a
 * result whose root is not a Model, then gathers parser syntax errors and appends whatever
 * validateYamlModel finds. validateYamlModel scans the whole model in a fixed order: wrong
 * sequence items, uneven or misplaced sequences, unquoted values containing ": ", pairs without
 * values, and finally tab characters. Indentation is measured from node-model text, and the
 * injected grammar access tells apart rule calls that build the same model type.
 */
package com.e1c.g5rt.yaml.validation;

import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.services.YamlGrammarAccess;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Model;
import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.WrongSequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.impl.HiddenLeafNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.parser.IParseResult;

public final class YamlSyntaxValidator implements IYamlSyntaxValidator {

	@Inject
	private YamlGrammarAccess access;

	@Override
	public IYamlParseResult validateYamlSyntax(IParseResult result) {
		List<YamlErrorMessage> errors = new ArrayList<>();
		if (!(result.getRootASTElement() instanceof Model)) {
			errors.add(
				new YamlErrorMessage(0, 1, 0, "syntaxError", IMessages.INSTANCE.cant_parse_yaml()));
			return new YamlParseResult(null, errors);
		}
		Model model = (Model) result.getRootASTElement();
		// Parser errors keep their node positions. The possibly partial model is still validated
		// afterwards.
		if (result.hasSyntaxErrors()) {
			for (INode err : result.getSyntaxErrors()) {
				errors.add(new YamlErrorMessage(err.getOffset(), err.getEndOffset(), err.getStartLine(), "syntaxError",
					err.getSyntaxErrorMessage().getMessage()));
			}
		}
		errors.addAll(validateYamlModel(model));
		return new YamlParseResult(model, errors);
	}

	@Override
	public List<YamlErrorMessage> validateYamlModel(Model model) {
		List<YamlErrorMessage> errors = new ArrayList<>();
		// Every WrongSequenceItem anywhere in the model is reported as bad indentation, with no
		// further check.
		List<WrongSequenceItem> wrongItems = EcoreUtil2.getAllContentsOfType(model, WrongSequenceItem.class);
		for (WrongSequenceItem wrongSequenceItem : wrongItems) {
			errors.add(new YamlErrorMessage(wrongSequenceItem, IMessages.INSTANCE.wrong_indentation()));
		}
		List<Sequence> sequences = EcoreUtil2.getAllContentsOfType(model, Sequence.class);
		for (Sequence sequence : sequences) {
			if (!sequence.getElements().isEmpty()) {
				// The first item's indent is the reference. For items indented 2, 2 and 4 spaces,
				// only the third is flagged.
				int startIndentation = getCurrentIndent(sequence.getElements().get(0));
				for (int i = 1; i < sequence.getElements().size(); i++) {
					SequenceItem sequenceItem = sequence.getElements().get(i);
					if (getCurrentIndent(sequenceItem) != startIndentation) {
						errors.add(new YamlErrorMessage(sequenceItem, IMessages.INSTANCE.wrong_indentation()));
					}
				}
				if (sequence.eContainer() instanceof KeyValuePair
					&& sequence.eContainingFeature() == YamlPackage.Literals.KEY_VALUE_PAIR__VALUE) {
					INode sequenceNode = NodeModelUtils.findActualNodeFor(sequence);
					if (sequenceNode.getGrammarElement() == access.getKeyValuePairAccess()
							.getValueSequenceCustomParserRuleCall_3_1_0_1()
						|| sequenceNode.getGrammarElement() == access.getKeyValuePairCustomAccess()
							.getValueSequenceCustomParserRuleCall_3_1_0_1()) {
						List<INode> nodes = NodeModelUtils.findNodesForFeature(sequence.eContainer(),
							YamlPackage.Literals.KEY_VALUE_PAIR__KEY);
						if (!nodes.isEmpty()) {
							if (NodeModelUtils.findActualNodeFor(sequence.getElements().get(0))
									.getStartLine() == nodes.get(0).getTotalEndLine()) {
								errors.add(new YamlErrorMessage(sequence, IMessages.INSTANCE.wrong_indentation()));
							}
						}
					}
				}
			}
		}
		List<Scalar> scalars = EcoreUtil2.getAllContentsOfType(model, Scalar.class);
		for (Scalar scalar : scalars) {
			// Only scalars held directly as a pair's value are checked. The unquoted text "b: c"
			// is flagged, while the same text in quotes passes.
			if (scalar.eContainmentFeature() == YamlPackage.Literals.KEY_VALUE_PAIR__VALUE) {
				if (scalar.getValue() != null && scalar.getValue().contains(": ")
					&& scalar.getQuotation() == QuotationKind.NONE) {
					errors.add(new YamlErrorMessage(scalar, IMessages.INSTANCE.not_contain_separator()));
				}
			}
		}
		List<KeyValuePair> pairs = EcoreUtil2.getAllContentsOfType(model, KeyValuePair.class);
		for (KeyValuePair pair : pairs) {
			// A pair without a value gets the scalar error only when its node came from one of the
			// three WrongKeyValuePair rule calls. Any other valueless pair is checked only against
			// the pair that follows it.
			if (pair.getValue() == null) {
				INode pairNode = NodeModelUtils.getNode(pair);
				EObject grammarElement = pairNode.getGrammarElement();
				RuleCall mappingKeyRule = access.getMappingAccess().getElementsWrongKeyValuePairParserRuleCall_1_0_1();
				RuleCall sequenceKeyRule1 = access.getSequenceMappingAccess()
						.getElementsWrongKeyValuePairParserRuleCall_0_3_0_1();
				RuleCall sequenceKeyRule2 = access.getSequenceMappingAccess()
						.getElementsWrongKeyValuePairParserRuleCall_1_2_1_0_1();
				if (!mappingKeyRule.equals(grammarElement)
					&& !sequenceKeyRule1.equals(grammarElement)
					&& !sequenceKeyRule2.equals(grammarElement)) {
					// If the next pair in the same mapping starts on the line where this pair
					// ends, that next pair is flagged. The last pair has no successor and is
					// skipped.
					if (pair.eContainer() instanceof Mapping) {
						Mapping mapping = (Mapping) pair.eContainer();
						int index = mapping.getElements().indexOf(pair);
						if (index + 1 < mapping.getElements().size()) {
							KeyValuePair nextKeyValuePair = mapping.getElements().get(index + 1);
							INode nextPairNode = NodeModelUtils.getNode(nextKeyValuePair);
							if (pairNode.getEndLine() == nextPairNode.getStartLine()) {
								errors.add(
									new YamlErrorMessage(nextKeyValuePair, IMessages.INSTANCE.wrong_indentation()));
							}
						}
					}
					continue;
				}
				errors.add(new YamlErrorMessage(pair, IMessages.INSTANCE.scalars_not_allowed()));
			}
		}
		errors.addAll(checkTabs(model));
		return errors;
	}

	private List<YamlErrorMessage> checkTabs(Model model) {
		List<YamlErrorMessage> errors = new ArrayList<>();
		// Every leaf of the model's node tree produced by the TAB terminal is reported with its
		// own offsets and line, under the INVALID_TAB code.
		ICompositeNode rootNode = NodeModelUtils.getNode(model);
		for (INode tabNode : rootNode.getLeafNodes()) {
			if (access.getTABRule().equals(tabNode.getGrammarElement())) {
				errors.add(new YamlErrorMessage(tabNode.getOffset(), tabNode.getEndOffset(), tabNode.getStartLine(),
					YamlValidator.INVALID_TAB, IMessages.INSTANCE.tabs_not_allowed()));
			}
		}
		return errors;
	}

	/**
	 * Walks back from the object's node through earlier siblings, climbing to parents when
	 * siblings run out, until it reaches a hidden leaf. That leaf's text is then measured. If no
	 * hidden leaf is found, the indent is 0.
	 */
	private int getCurrentIndent(EObject eObject) {
		INode pnode = NodeModelUtils.findActualNodeFor(eObject);
		INode mapNode = pnode.getPreviousSibling();
		if (mapNode == null) {
			mapNode = pnode.getParent();
		}
		while ((mapNode != null) && !(mapNode instanceof HiddenLeafNode)) {
			mapNode = mapNode.getPreviousSibling();
			if (mapNode == null) {
				mapNode = pnode.getParent();
				pnode = mapNode;
			}
		}
		// mapNode is an INode, so this calls the text-measuring overload, not this method again.
		return (mapNode == null) ? 0 : getCurrentIndent(mapNode);
	}

	private int getCurrentIndent(INode node) {
		// Counts the spaces after the last newline. For example, the text "\n    " gives 4, and
		// text without a newline gives 0. Only spaces count, so a tab ends the count.
		String text = node.getText();
		int endLineIndex = text.lastIndexOf("\n");
		if (endLineIndex == -1) {
			return 0;
		}
		text = text.substring(endLineIndex + 1, text.length());
		int count = 0;
		int pos = 0;
		while ((pos < text.length()) && (text.charAt(pos) == ' ')) {
			pos++;
			count++;
		}
		return count;
	}

}
