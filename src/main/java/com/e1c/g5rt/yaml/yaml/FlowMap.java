/*
 * A Mapping subtype that adds only its own toString; its key-value elements come from Mapping.
 */
package com.e1c.g5rt.yaml.yaml;

public interface FlowMap extends Mapping
{
	String toString();

} // FlowMap
