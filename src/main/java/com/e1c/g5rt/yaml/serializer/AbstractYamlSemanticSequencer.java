/*
 * Turns YAML model objects back into grammar-ordered token streams for Xtext serialisation.
 * sequence checks that an object belongs to the YAML package, switches on its classifier id and,
 * for classes produced by several grammar rules, on the parser rule of the context, then calls one
 * per-rule method. Most per-rule methods pass the object to the inherited generic sequencer; the
 * rest report features flagged transient and feed their values into a SequenceFeeder in grammar
 * order. An object whose package, id or rule matches no branch is reported as an invalid context
 * or type.
 */
package com.e1c.g5rt.yaml.serializer;

import com.e1c.g5rt.yaml.services.YamlGrammarAccess;
import com.e1c.g5rt.yaml.yaml.Directive;
import com.e1c.g5rt.yaml.yaml.Document;
import com.e1c.g5rt.yaml.yaml.FlowMap;
import com.e1c.g5rt.yaml.yaml.FlowSequence;
import com.e1c.g5rt.yaml.yaml.GlobalTag;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Model;
import com.e1c.g5rt.yaml.yaml.MultilineString;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.TagDirective;
import com.e1c.g5rt.yaml.yaml.ValueTag;
import com.e1c.g5rt.yaml.yaml.YamlDirective;
import com.e1c.g5rt.yaml.yaml.YamlPackage;
import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.serializer.ISerializationContext;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService.ValueTransient;

/**
 * Every per-rule method is protected, so a subclass can change how one rule is written while
 * keeping this dispatch.
 */
@SuppressWarnings("all")
public abstract class AbstractYamlSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Rule checks compare by identity against the rule objects this accessor returns, and the
	 * feeding methods take their grammar elements from it.
	 */
	@Inject
	private YamlGrammarAccess grammarAccess;
	
	// Dispatches by the object's classifier id and the parser rule of the context
	@Override
	public void sequence(ISerializationContext context, EObject semanticObject) {
		// Classifier ids are only unique within one package, so the package is checked before the
		// switch reads them.
		EPackage epackage = semanticObject.eClass().getEPackage();
		// The parser rule picks the per-rule method for classes that several grammar rules
		// produce.
		ParserRule rule = context.getParserRule();
		context.getAssignedAction();
		context.getEnabledBooleanParameters();
		// Objects from other packages skip the switch and go straight to the diagnostic at the
		// end.
		if (epackage == YamlPackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			// Each case number has to equal the classifier id of the class it casts to; a mismatch
			// would throw ClassCastException.
			case 2:
				sequence_directive(context, (Directive) semanticObject); 
				return; 
			case 7:
				sequence_document(context, (Document) semanticObject); 
				return; 
			// One method serves both empty-item rules, as its joined name shows.
			case 13:
				sequence_emptySequenceItem_emptySequenceItemCustom(context, (SequenceItem) semanticObject); 
				return; 
			case 16:
				sequence_flowMap(context, (FlowMap) semanticObject); 
				return; 
			case 15:
				sequence_flowSequence(context, (FlowSequence) semanticObject); 
				return; 
			case 6:
				sequence_globalTag(context, (GlobalTag) semanticObject); 
				return; 
			// Key-value pairs come from four rules; for example, a pair met in a FlowKeyValuePair
			// context goes to sequence_flowKeyValuePair.
			case 9:
				if (rule == grammarAccess.getFlowKeyValuePairRule()) {
					sequence_flowKeyValuePair(context, (KeyValuePair) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getKeyValuePairCustomRule()) {
					sequence_keyValuePairCustom(context, (KeyValuePair) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getKeyValuePairRule()) {
					sequence_keyValuePair(context, (KeyValuePair) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getWrongKeyValuePairRule()) {
					sequence_wrongKeyValuePair(context, (KeyValuePair) semanticObject); 
					return; 
				}
				else break;
			// Mappings under the three sequence-item rules are written by
			// sequence_sequenceMapping, the Mapping and RawValue rules by sequence_mapping.
			case 8:
				if (rule == grammarAccess.getMappingRule()
						|| rule == grammarAccess.getRawValueRule()) {
					sequence_mapping(context, (Mapping) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getSequenceItemCustomRule()
						|| rule == grammarAccess.getSequenceItemRule()
						|| rule == grammarAccess.getSequenceMappingRule()) {
					sequence_sequenceMapping(context, (Mapping) semanticObject); 
					return; 
				}
				else break;
			case 1:
				sequence_model(context, (Model) semanticObject); 
				return; 
			// A RawValue context does not say whether the string is folded or literal, so a
			// combined method leaves that choice to the generic sequencer.
			case 17:
				if (rule == grammarAccess.getFoldedStringRule()) {
					sequence_foldedString(context, (MultilineString) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getRawValueRule()) {
					sequence_foldedString_literalString(context, (MultilineString) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getLiteralStringRule()) {
					sequence_literalString(context, (MultilineString) semanticObject); 
					return; 
				}
				else break;
			// Scalars split three ways: the Scalar rule, the sequence-item rules, and the value
			// rules including FlowRawValue.
			case 10:
				if (rule == grammarAccess.getScalarRule()) {
					sequence_scalar(context, (Scalar) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getSequenceItemCustomRule()
						|| rule == grammarAccess.getSequenceItemRule()
						|| rule == grammarAccess.getSequenceScalarRule()) {
					sequence_scalar_value(context, (Scalar) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getValueRule()
						|| rule == grammarAccess.getRawValueRule()
						|| rule == grammarAccess.getFlowRawValueRule()) {
					sequence_value(context, (Scalar) semanticObject); 
					return; 
				}
				else break;
			// SequenceCustom is tested first; RawValue and Sequence share sequence_sequence.
			case 12:
				if (rule == grammarAccess.getSequenceCustomRule()) {
					sequence_sequenceCustom(context, (Sequence) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getRawValueRule()
						|| rule == grammarAccess.getSequenceRule()) {
					sequence_sequence(context, (Sequence) semanticObject); 
					return; 
				}
				else break;
			// Tag directives, value tags and YAML directives each have one rule, so no rule test
			// is needed.
			case 5:
				sequence_tagDirective(context, (TagDirective) semanticObject); 
				return; 
			case 18:
				sequence_valueTag(context, (ValueTag) semanticObject); 
				return; 
			case 4:
				sequence_yamlDirective(context, (YamlDirective) semanticObject); 
				return; 
			}
		// Without an acceptor, an unmatched object is neither written nor reported.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * The generic sequencer works out the token order from the grammar's constraints for this
	 * object's assigned features.
	 */
	protected void sequence_directive(ISerializationContext context, Directive semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_document(ISerializationContext context, Document semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_emptySequenceItem_emptySequenceItemCustom(ISerializationContext context, SequenceItem semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Flow pairs go to the generic sequencer like the other key-value rules except
	 * wrongKeyValuePair.
	 */
	protected void sequence_flowKeyValuePair(ISerializationContext context, KeyValuePair semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_flowMap(ISerializationContext context, FlowMap semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_flowSequence(ISerializationContext context, FlowSequence semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * This rule's two assigned terminals are fed directly rather than worked out by the generic
	 * sequencer.
	 */
	protected void sequence_foldedString(ISerializationContext context, MultilineString semanticObject) {
		// Missing features are only reported, and only when an acceptor is present; feeding below
		// runs either way.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, YamlPackage.Literals.MULTILINE_STRING__TYPE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, YamlPackage.Literals.MULTILINE_STRING__TYPE));
			if (transientValues.isValueTransient(semanticObject, YamlPackage.Literals.SCALAR__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, YamlPackage.Literals.SCALAR__VALUE));
		}
		// Values must be fed in grammar order, the FOLDED type before the TVAL value, and finish
		// completes the sequence.
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getFoldedStringAccess().getTypeFOLDEDTerminalRuleCall_0_0(), semanticObject.getType());
		feeder.accept(grammarAccess.getFoldedStringAccess().getValueTVALTerminalRuleCall_2_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Used only for the RawValue context, where either string form may apply.
	 */
	protected void sequence_foldedString_literalString(ISerializationContext context, MultilineString semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * A global tag feeds its one tag value through the KEY terminal call.
	 */
	protected void sequence_globalTag(ISerializationContext context, GlobalTag semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, YamlPackage.Literals.GLOBAL_TAG__TAG) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, YamlPackage.Literals.GLOBAL_TAG__TAG));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getGlobalTagAccess().getTagKEYTerminalRuleCall_1_0(), semanticObject.getTag());
		feeder.finish();
	}
	
	
	protected void sequence_keyValuePairCustom(ISerializationContext context, KeyValuePair semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_keyValuePair(ISerializationContext context, KeyValuePair semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Same steps as sequence_foldedString, but the type goes through the LITERAL terminal call
	 * instead of FOLDED.
	 */
	protected void sequence_literalString(ISerializationContext context, MultilineString semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, YamlPackage.Literals.MULTILINE_STRING__TYPE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, YamlPackage.Literals.MULTILINE_STRING__TYPE));
			if (transientValues.isValueTransient(semanticObject, YamlPackage.Literals.SCALAR__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, YamlPackage.Literals.SCALAR__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getLiteralStringAccess().getTypeLITERALTerminalRuleCall_0_0(), semanticObject.getType());
		feeder.accept(grammarAccess.getLiteralStringAccess().getValueTVALTerminalRuleCall_2_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Reached for Mapping and RawValue contexts; sequence-item contexts use
	 * sequence_sequenceMapping.
	 */
	protected void sequence_mapping(ISerializationContext context, Mapping semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The root Model object is handed whole to the generic sequencer.
	 */
	protected void sequence_model(ISerializationContext context, Model semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_scalar(ISerializationContext context, Scalar semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Serves Scalar objects in the three sequence-item contexts.
	 */
	protected void sequence_scalar_value(ISerializationContext context, Scalar semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_sequenceCustom(ISerializationContext context, Sequence semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_sequenceMapping(ISerializationContext context, Mapping semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_sequence(ISerializationContext context, Sequence semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Same single-tag shape as sequence_globalTag, reading the tag from the tag directive rule's
	 * KEY call.
	 */
	protected void sequence_tagDirective(ISerializationContext context, TagDirective semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, YamlPackage.Literals.TAG_DIRECTIVE__TAG) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, YamlPackage.Literals.TAG_DIRECTIVE__TAG));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getTagDirectiveAccess().getTagKEYTerminalRuleCall_1_0(), semanticObject.getTag());
		feeder.finish();
	}
	
	
	/**
	 * Value tags follow the same one-feature pattern through the ValueTag rule's KEY call.
	 */
	protected void sequence_valueTag(ISerializationContext context, ValueTag semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, YamlPackage.Literals.VALUE_TAG__TAG) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, YamlPackage.Literals.VALUE_TAG__TAG));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getValueTagAccess().getTagKEYTerminalRuleCall_1_0(), semanticObject.getTag());
		feeder.finish();
	}
	
	
	/**
	 * Covers Value, RawValue and FlowRawValue contexts for scalars.
	 */
	protected void sequence_value(ISerializationContext context, Scalar semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Only the key is checked and fed, and it goes through the Value parser rule call rather than
	 * a terminal.
	 */
	protected void sequence_wrongKeyValuePair(ISerializationContext context, KeyValuePair semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, YamlPackage.Literals.KEY_VALUE_PAIR__KEY) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, YamlPackage.Literals.KEY_VALUE_PAIR__KEY));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getWrongKeyValuePairAccess().getKeyValueParserRuleCall_0(), semanticObject.getKey());
		feeder.finish();
	}
	
	
	/**
	 * The YAML version is fed through a KEY terminal call, like the tag rules.
	 */
	protected void sequence_yamlDirective(ISerializationContext context, YamlDirective semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, YamlPackage.Literals.YAML_DIRECTIVE__VERSION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, YamlPackage.Literals.YAML_DIRECTIVE__VERSION));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getYamlDirectiveAccess().getVersionKEYTerminalRuleCall_1_0(), semanticObject.getVersion());
		feeder.finish();
	}
}
