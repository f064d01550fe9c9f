/*
 * Empty marker interface for a type's modules model.
 */
package com.e1c.g5rt.appengine.core.ui.common.spi;

public interface ITypeModulesModel
{
}
