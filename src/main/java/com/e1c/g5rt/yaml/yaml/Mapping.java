/*
 * A RawValue holding an ordered list of key-value pairs, which can also serve as a sequence
 * element.
 */
package com.e1c.g5rt.yaml.yaml;

import org.eclipse.emf.common.util.EList;

public interface Mapping extends RawValue, SequenceItem
{
	EList<KeyValuePair> getElements();

	String toString();

} // Mapping
