/*
 * Empty abstract base whose scoping all comes from Xtext's DelegatingScopeProvider.
 */
package com.e1c.g5rt.yaml.scoping;

import org.eclipse.xtext.scoping.impl.DelegatingScopeProvider;

public abstract class AbstractYamlScopeProvider extends DelegatingScopeProvider {

}
