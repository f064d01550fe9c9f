/*
 * Concrete semantic sequencer that inherits all behaviour from AbstractYamlSemanticSequencer
 * unchanged.
 */
package com.e1c.g5rt.yaml.serializer;

@SuppressWarnings("all")
public class YamlSemanticSequencer extends AbstractYamlSemanticSequencer {

}
