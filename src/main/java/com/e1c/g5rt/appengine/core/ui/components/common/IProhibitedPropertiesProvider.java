/*
 * Supplies a set of Term values as prohibited properties, under the ProcessScope annotation.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@ProcessScope
public interface IProhibitedPropertiesProvider
{
	Set<Term> getProhibitedProperties();

}
