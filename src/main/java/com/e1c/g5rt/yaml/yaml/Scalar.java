/*
 * A single string value with a quotation kind; it can serve as a raw value, a sequence element and
 * a mapping key.
 */
package com.e1c.g5rt.yaml.yaml;

public interface Scalar extends RawValue, SequenceItem
{

	String getValue();

	void setValue(String value);

	QuotationKind getQuotation();

	void setQuotation(QuotationKind value);

	String toString();

} // Scalar
