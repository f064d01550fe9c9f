/*
 * Declares one visit method for each value source type. accept on each source picks the method, so
 * adding a new source type means adding a method here.
 */
package com.e1c.g5rt.esb.api.metric.sources;

public interface IValueSourceVisitor<T> {

	T visit(MessageParameterValueSource source);

	T visit(ProcessParameterValueSource source);

	T visit(ConstantValueSource source);

	T visit(ElementNameValueSource source);

	T visit(FileExtensionValueSource source);
}
