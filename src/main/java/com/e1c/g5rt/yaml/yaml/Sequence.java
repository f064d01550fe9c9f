/*
 * A RawValue holding an ordered list of SequenceItem elements; Sequence itself is not a
 * SequenceItem, though FlowSequence is.
 */
package com.e1c.g5rt.yaml.yaml;

import org.eclipse.emf.common.util.EList;

public interface Sequence extends RawValue
{
	EList<SequenceItem> getElements();

	String toString();

} // Sequence
