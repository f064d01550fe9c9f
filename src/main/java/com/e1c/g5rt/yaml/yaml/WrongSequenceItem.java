/*
 * A SequenceItem that wraps one other SequenceItem, reached through getItem.
 */
package com.e1c.g5rt.yaml.yaml;

public interface WrongSequenceItem extends SequenceItem
{
	SequenceItem getItem();

	void setItem(SequenceItem value);

} // WrongSequenceItem
