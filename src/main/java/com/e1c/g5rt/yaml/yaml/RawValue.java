/*
 * Marker supertype with no members, shared by Scalar, Mapping and Sequence.
 */
package com.e1c.g5rt.yaml.yaml;

public interface RawValue extends YamlNode
{
} // RawValue
