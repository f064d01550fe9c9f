/*
 * Root of the tree: one directive and an ordered list of documents, with its own toString.
 */
package com.e1c.g5rt.yaml.yaml;

import org.eclipse.emf.common.util.EList;

public interface Model extends YamlNode
{

	Directive getDirective();

	void setDirective(Directive value);

	EList<Document> getDocuments();

	String toString();

} // Model
