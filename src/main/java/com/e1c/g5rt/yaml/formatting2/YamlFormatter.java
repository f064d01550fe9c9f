/*
 * Sets whitespace for YAML models through Xtext's formatter. Block mappings and sequences get one
 * entry per line with four-space indentation, while flow maps and sequences stay inline with
 * single spaces inside brackets and after commas. format dispatches by node type, and the block
 * handlers call document.format on children, which re-enters format. Flow collections instead go
 * through the formatFlow family, which sets spacing directly. initialize runs before formatting
 * and installs the four-space indentation default.
 */
package com.e1c.g5rt.yaml.formatting2;

import com.e1c.g5rt.yaml.services.YamlGrammarAccess;
import com.e1c.g5rt.yaml.yaml.Document;
import com.e1c.g5rt.yaml.yaml.FlowMap;
import com.e1c.g5rt.yaml.yaml.FlowSequence;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Model;
import com.e1c.g5rt.yaml.yaml.RawValue;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlNode;
import com.e1c.g5rt.yaml.yaml.YamlPackage;
import com.google.inject.Inject;

import java.util.List;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.formatting2.AbstractFormatter2;
import org.eclipse.xtext.formatting2.FormatterPreferenceKeys;
import org.eclipse.xtext.formatting2.FormatterRequest;
import org.eclipse.xtext.formatting2.IFormattableDocument;
import org.eclipse.xtext.formatting2.IHiddenRegionFormatter;
import org.eclipse.xtext.formatting2.regionaccess.ISemanticRegion;
import org.eclipse.xtext.preferences.StringKey;
import org.eclipse.xtext.resource.XtextResource;

@Singleton
public class YamlFormatter
	extends AbstractFormatter2
{
	private final YamlGrammarAccess access;

	@Inject
	public YamlFormatter(YamlGrammarAccess access)
	{
		this.access = access;
	}

	@Override
	public void format(Object obj, IFormattableDocument document)
	{
		// The first matching branch wins, so a node of several listed types is handled by the
		// earliest. Other EObjects go to the inherited _format, and objects that are not EObjects
		// are ignored.
		if (obj instanceof FlowMap)
			formatFlowMap((FlowMap) obj, document);
		else if (obj instanceof FlowSequence)
			formatFlowSequence((FlowSequence) obj, document);
		else if (obj instanceof KeyValuePair)
			formatKeyValuePair((KeyValuePair) obj, document);
		else if (obj instanceof Mapping)
			formatMapping((Mapping) obj, document);
		else if (obj instanceof Scalar)
			formatScalar((Scalar) obj, document);
		else if (obj instanceof Sequence)
			formatSequence((Sequence) obj, document);
		else if (obj instanceof XtextResource)
			_format((XtextResource) obj, document);
		else if (obj instanceof Document)
			formatDocument((Document) obj, document);
		else if (obj instanceof Model)
			formatModel((Model) obj, document);
		else if (obj instanceof EObject)
			_format((EObject) obj, document);
	}

	@Override
	public void initialize(FormatterRequest request)
	{
		super.initialize(request);
		// Swaps the static indentation key for one with the same id and a four-space default.
		// Because the field is static, every later reader of that key sees the change, not only
		// this formatter.
		FormatterPreferenceKeys.indentation = new StringKey(FormatterPreferenceKeys.indentation.getId(), "    ");
	}

	private void formatModel(Model model, IFormattableDocument document)
	{
		// A newline after the separator keyword found for the model puts the following content on
		// its own line.
		final ISemanticRegion separatorKeywordRegion = textRegionExtensions.regionFor(model).keyword(access.getModelAccess().getHyphenMinusHyphenMinusHyphenMinusKeyword_1_1_0());
		document.append(separatorKeywordRegion, IHiddenRegionFormatter::newLine);

		for (final Document doc : model.getDocuments())
			formatDocument(doc, document);
	}

	private void formatDocument(Document doc, IFormattableDocument document)
	{
		if (doc.getCollection() != null)
		{
			format(doc.getCollection(), document);
		}
	}

	private void formatMapping(Mapping mapping, IFormattableDocument document)
	{
		// A mapping directly under a document is the root: it is not indented, and nothing is
		// forced before its first pair.
		if (mapping.eContainer() instanceof Document)
		{
			if (mapping.getElements() != null && !mapping.getElements().isEmpty())
			{
				document.format(mapping.getElements().get(0));
				// Example: with pairs a, b, c, a is formatted as is, and b and c each get a
				// newline first, giving one pair per line.
				for (int i = 1; i < mapping.getElements().size(); i++)
				{
					document.prepend(document.format(mapping.getElements().get(i)), IHiddenRegionFormatter::newLine);
				}
			}
		}
		else
		{
			// Nested mappings are indented one level through the hidden regions around them.
			document.surround(mapping, IHiddenRegionFormatter::indent);
			if (mapping.eContainer() instanceof KeyValuePair)
			{
				// Under a key, the nested mapping starts on the line after the key's colon.
				document.prepend(mapping, IHiddenRegionFormatter::newLine);
			}
			if (mapping.getElements() != null)
			{
				for (final KeyValuePair pair : mapping.getElements())
				{
					// Here every pair, including the first, starts a new line. document.format
					// returns the pair, so the newline can be chained.
					document.prepend(document.format(pair), IHiddenRegionFormatter::newLine);
				}
			}
		}
	}

	private void formatFlowSequence(FlowSequence seq, IFormattableDocument document)
	{
		formatFlowStyleFlowSequence(seq, document);
		document.append(seq, IHiddenRegionFormatter::newLine);
	}

	private void formatSequence(Sequence seq, IFormattableDocument document)
	{
		// The whole sequence ends with a newline, and its items are indented one level.
		document.append(seq, IHiddenRegionFormatter::newLine);
		document.surround(seq, IHiddenRegionFormatter::indent);
		if (seq.getElements() != null)
		{
			for (final SequenceItem item : seq.getElements())
			{
				formatSequenceItem(item, document);
			}
		}
	}

	private void formatSequenceItem(SequenceItem item, IFormattableDocument document)
	{
		ISemanticRegion keywordRegion;

		document.prepend(item, IHiddenRegionFormatter::newLine);
		if (item instanceof Mapping)
		{
			// For a mapping item, finding the dash puts a newline after it, so the pairs sit below
			// the dash. The request is also switched to format all hidden regions, not only
			// undefined ones, for the rest of the run.
			keywordRegion = textRegionExtensions.regionFor(item).ruleCall(access.getSequenceMappingAccess().getSEQUENCE_ENTRYTerminalRuleCall_1_0());
			if (keywordRegion != null)
			{
				document.append(keywordRegion, IHiddenRegionFormatter::newLine);
				document.getRequest().setFormatUndefinedHiddenRegionsOnly(false);
			}
			// Indents the item's interior so its pairs sit one level deeper than the dash.
			document.interior(item, IHiddenRegionFormatter::indent);

			final Mapping mapping = (Mapping) item;
			if (mapping.getElements() != null && mapping.getElements().size() > 0)
			{
				for (final KeyValuePair pair : mapping.getElements())
				{
					// Keys are formatted explicitly too, so each gets the newline that
					// formatScalar gives key scalars.
					document.format(pair);
					document.format(pair.getKey());
				}
			}
		}
		if (item instanceof Scalar)
		{
			// A scalar item's dash is indented and followed by exactly one space, e.g. '-   x'
			// becomes '- x', and the line ends after the value.
			keywordRegion = textRegionExtensions.regionFor(item).ruleCall(access.getSequenceScalarAccess().getSEQUENCE_ENTRYTerminalRuleCall_0());
			document.prepend(keywordRegion, IHiddenRegionFormatter::indent);
			document.append(keywordRegion, IHiddenRegionFormatter::oneSpace);
			document.append(item, IHiddenRegionFormatter::newLine);
		}
	}

	private void formatFlowMap(FlowMap flowMap, IFormattableDocument document)
	{
		formatFlowStyleFlowMap(flowMap, document);
		document.append(flowMap, IHiddenRegionFormatter::newLine);
	}

	private void formatKeyValuePair(KeyValuePair pair, IFormattableDocument document)
	{
		ISemanticRegion keywordRegion;

		// The splitter is looked up under both the KeyValuePair and the KeyValuePairCustom rules.
		// Whichever rule parsed the pair, the colon gets no space before it, e.g. 'key :' becomes
		// 'key:'.
		keywordRegion = textRegionExtensions.regionFor(pair).ruleCall(access.getKeyValuePairAccess().getSPLITTERTerminalRuleCall_1());
		document.prepend(keywordRegion, IHiddenRegionFormatter::noSpace);

		keywordRegion = textRegionExtensions.regionFor(pair).ruleCall(access.getKeyValuePairCustomAccess().getSPLITTERTerminalRuleCall_1());
		document.prepend(keywordRegion, IHiddenRegionFormatter::noSpace);

		// The value's type chooses the layout: a nested pair or a block mapping moves to the next
		// line, flow collections stay inline, and any other value is formatted and followed by a
		// newline.
		if (pair.getValue() instanceof KeyValuePair)
		{
			document.prepend(pair.getValue(), IHiddenRegionFormatter::newLine);
		}
		else if (pair.getValue() instanceof FlowMap || pair.getValue() instanceof FlowSequence)
		{
			formatFlow(pair.getValue(), document);
		}
		else if (pair.getValue() instanceof Mapping)
		{
			document.prepend(pair.getValue(), IHiddenRegionFormatter::newLine);
			document.format(pair.getValue());
		}
		else
		{
			// format returns the value, so the newline ends the pair's line after it.
			document.append(document.format(pair.getValue()), IHiddenRegionFormatter::newLine);
		}
	}

	private void formatScalar(Scalar scalar, IFormattableDocument document)
	{
		// Keys start a new line. This check comes first, so a key scalar never reaches the flow
		// branches below.
		if (scalar.eContainingFeature() == YamlPackage.Literals.KEY_VALUE_PAIR__KEY)
		{
			document.prepend(scalar, IHiddenRegionFormatter::newLine);
		}
		else if (scalar.eContainer().eContainer() instanceof FlowMap || scalar.eContainer().eContainer() instanceof FlowSequence)
		{
			// Inside a flow collection (the scalar's grandparent), no space is left after the
			// scalar, so a following comma touches it.
			document.append(scalar, IHiddenRegionFormatter::noSpace);
		}
		else
		{
			// Any other scalar loses its trailing space and ends its line.
			document.append(scalar, IHiddenRegionFormatter::noSpace);
			document.append(scalar, IHiddenRegionFormatter::newLine);
		}
	}

	private void formatFlowStyleFlowMap(FlowMap map, IFormattableDocument document)
	{
		ISemanticRegion keywordRegion;

		// The comma gets no space before and one after, '{' one space on each side, and '}' one
		// space before and none after. So '{a: 1,b: 2}' is laid out as '{ a: 1, b: 2 }', with one
		// space also before the '{'.
		keywordRegion = textRegionExtensions.regionFor(map).ruleCall(access.getFlowMapAccess().getCOLLECT_ENTRYTerminalRuleCall_2_1_0());
		document.prepend(keywordRegion, IHiddenRegionFormatter::noSpace);
		document.append(keywordRegion, IHiddenRegionFormatter::oneSpace);

		keywordRegion = textRegionExtensions.regionFor(map).ruleCall(access.getFlowMapAccess().getMAP_STARTTerminalRuleCall_1());
		document.prepend(keywordRegion, IHiddenRegionFormatter::oneSpace);
		document.append(keywordRegion, IHiddenRegionFormatter::oneSpace);

		keywordRegion = textRegionExtensions.regionFor(map).ruleCall(access.getFlowMapAccess().getMAP_ENDTerminalRuleCall_3());
		document.prepend(keywordRegion, IHiddenRegionFormatter::oneSpace);
		document.append(keywordRegion, IHiddenRegionFormatter::noSpace);

		for (final KeyValuePair pair : map.getElements())
		{
			formatFlowStyleKeyValuePair(pair, document);
		}
	}

	private void formatFlowStyleFlowSequence(FlowSequence seq, IFormattableDocument document)
	{
		ISemanticRegion keywordRegion;

		// The comma rule matches flow maps. '[' gets one space after it and ']' one space before
		// it, so '[a,b]' becomes '[ a, b ]'.
		keywordRegion = textRegionExtensions.regionFor(seq).ruleCall(access.getFlowSequenceAccess().getCOLLECT_ENTRYTerminalRuleCall_2_1_0());
		document.prepend(keywordRegion, IHiddenRegionFormatter::noSpace);
		document.append(keywordRegion, IHiddenRegionFormatter::oneSpace);

		keywordRegion = textRegionExtensions.regionFor(seq).ruleCall(access.getFlowSequenceAccess().getSEQUENCE_STARTTerminalRuleCall_1());
		document.append(keywordRegion, IHiddenRegionFormatter::oneSpace);

		keywordRegion = textRegionExtensions.regionFor(seq).ruleCall(access.getFlowSequenceAccess().getSEQUENCE_ENDTerminalRuleCall_3());
		document.prepend(keywordRegion, IHiddenRegionFormatter::oneSpace);

		for (int i = 0; i < seq.getElements().size(); i++)
		{
			final SequenceItem item = seq.getElements().get(i);
			formatFlow(item, document);
		}
	}

	private void formatFlowStyleScalarKey(Scalar scalar, IFormattableDocument document)
	{
		// One space goes before the key and none after it, matching the no-space rule before the
		// flow splitter, e.g. 'a :' becomes 'a:'.
		document.append(document.prepend(scalar, IHiddenRegionFormatter::oneSpace), IHiddenRegionFormatter::noSpace);
	}

	private void formatFlowStyleScalar(Scalar scalar, IFormattableDocument document)
	{
		document.prepend(scalar, IHiddenRegionFormatter::oneSpace);
		if (scalar.eContainer() instanceof KeyValuePair)
		{
			final KeyValuePair pair = (KeyValuePair) scalar.eContainer();
			if (pair.eContainer() instanceof Mapping)
			{
				final Mapping map = (Mapping) pair.eContainer();
				// getLast returns null for an empty list, so equals is false and the non-last
				// branch applies. The last value gets a space before the closing bracket; the
				// others get none, so the comma follows directly.
				if (pair.equals(getLast(map.getElements())))
				{
					document.prepend(scalar, IHiddenRegionFormatter::oneSpace);
					document.append(scalar, IHiddenRegionFormatter::oneSpace);
				}
				else
				{
					document.prepend(scalar, IHiddenRegionFormatter::oneSpace);
					document.append(scalar, IHiddenRegionFormatter::noSpace);
				}
			}
			else if (pair.eContainer() instanceof Mapping)
			{
				final Mapping map = (Mapping) pair.eContainer();
				if (pair.equals(getLast(map.getElements())))
				{
					document.prepend(scalar, IHiddenRegionFormatter::oneSpace);
					document.append(scalar, IHiddenRegionFormatter::oneSpace);
				}
				else
				{
					document.prepend(scalar, IHiddenRegionFormatter::oneSpace);
					document.append(scalar, IHiddenRegionFormatter::noSpace);
				}
			}
			else
			{
				document.prepend(scalar, IHiddenRegionFormatter::oneSpace);
				document.append(scalar, IHiddenRegionFormatter::noSpace);
			}
		}
		else if (scalar.eContainer() instanceof FlowSequence)
		{
			final FlowSequence sequence = (FlowSequence) scalar.eContainer();
			// Sequence items follow the same rule: in '[ a, b ]', a has no space before its comma
			// and b has one space before ']'.
			if (scalar.equals(getLast(sequence.getElements())))
			{
				document.prepend(scalar, IHiddenRegionFormatter::oneSpace);
				document.append(scalar, IHiddenRegionFormatter::oneSpace);
			}
			else
			{
				document.prepend(scalar, IHiddenRegionFormatter::oneSpace);
				document.append(scalar, IHiddenRegionFormatter::noSpace);
			}
		}
	}

	private void formatFlowStyleKeyValuePair(KeyValuePair pair, IFormattableDocument document)
	{
		ISemanticRegion keywordRegion;

		keywordRegion = textRegionExtensions.regionFor(pair).ruleCall(access.getFlowKeyValuePairAccess().getSPLITTERTerminalRuleCall_1());
		// The flow colon gets no space before it and one after, e.g. '{ a :1 }' becomes '{ a: 1
		// }'.
		document.prepend(keywordRegion, IHiddenRegionFormatter::noSpace);
		document.append(keywordRegion, IHiddenRegionFormatter::oneSpace);

		formatFlowStyleScalarKey(pair.getKey(), document);
		formatFlow(pair.getValue(), document);
	}

	private void formatFlow(RawValue scalar, IFormattableDocument document)
	{
		return;
	}

	public void formatFlow(YamlNode map, IFormattableDocument document)
	{
		// Public entry for flow-style layout, where the first matching type wins. The RawValue
		// cast selects the private no-op overload, and a node of none of these types, or null,
		// gets no formatting.
		if (map instanceof FlowMap)
			formatFlowStyleFlowMap((FlowMap) map, document);
		else if (map instanceof FlowSequence)
			formatFlowStyleFlowSequence((FlowSequence) map, document);
		else if (map instanceof KeyValuePair)
			formatFlowStyleKeyValuePair((KeyValuePair) map, document);
		else if (map instanceof Scalar)
			formatFlowStyleScalar((Scalar) map, document);
		else if (map instanceof RawValue)
			formatFlow((RawValue) map, document);
	}

	private <T> T getLast(List<T> elements)
	{
		if (elements.isEmpty())
			return null;
		return elements.get(elements.size() - 1);
	}
}
