/*
 * Common root of every node interface in the package; it adds nothing to EObject, so every node is
 * an EMF object.
 */
package com.e1c.g5rt.yaml.yaml;

import org.eclipse.emf.ecore.EObject;

public interface YamlNode extends EObject
{
} // YamlNode
