/*
 * Marker with no members; both localizable value metadata interfaces extend it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization.presentation;

public interface ILocalizableValueReference
{
}
