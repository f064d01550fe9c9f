/*
 * Contract for enum values that can render themselves as localized text.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

public interface ILocalizableEnum
{
	String toLocalizedString();
}
