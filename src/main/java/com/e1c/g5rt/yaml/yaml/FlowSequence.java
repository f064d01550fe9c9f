/*
 * Both a Sequence and a SequenceItem, so it can sit inside another sequence's element list.
 */
package com.e1c.g5rt.yaml.yaml;

public interface FlowSequence extends Sequence, SequenceItem
{
	String toString();

} // FlowSequence
