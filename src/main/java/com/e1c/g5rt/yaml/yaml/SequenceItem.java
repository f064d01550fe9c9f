/*
 * Supertype of anything allowed in a Sequence's element list; it declares only toString.
 */
package com.e1c.g5rt.yaml.yaml;

public interface SequenceItem extends YamlNode
{
	String toString();

} // SequenceItem
