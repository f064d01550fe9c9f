/*
 * Builds the YAML model in code, with one create method per model interface. getYamlPackage links
 * the factory to the package metadata that describes those types. The shared instance comes from
 * the implementation's init when this interface is first initialized.
 */
package com.e1c.g5rt.yaml.yaml;

import org.eclipse.emf.ecore.EFactory;

public interface YamlFactory
	extends EFactory
{
	/**
	 * Статическое поле, содержащее синглетон модуля.
	 */
	YamlFactory eINSTANCE = com.e1c.g5rt.yaml.yaml.impl.YamlFactoryImpl.init();

	Model createModel();

	Directive createDirective();

	YamlDirective createYamlDirective();

	TagDirective createTagDirective();

	GlobalTag createGlobalTag();

	Document createDocument();

	Mapping createMapping();

	KeyValuePair createKeyValuePair();

	Scalar createScalar();

	Sequence createSequence();

	/**
	 * SequenceItem can be created on its own as well as through its subtypes, such as KeyValuePair
	 * or Scalar.
	 */
	SequenceItem createSequenceItem();

	WrongSequenceItem createWrongSequenceItem();

	FlowSequence createFlowSequence();

	FlowMap createFlowMap();

	MultilineString createMultilineString();

	ValueTag createValueTag();

	YamlPackage getYamlPackage();

} // YamlFactory
