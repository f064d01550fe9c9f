/*
 * Holds the decoration namespace, created once as an inner namespace of the standard one with an
 * English and a Russian name.
 */
package com.e1c.g5rt.appliedobjects.decoration.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Namespace of the decoration types: colors and fonts.
 */
public final class DecorationNamespace {

	public static final NamespaceTerm STD_DECORATION = StdBaseNs.STD.createInner("Decoration", "Оформление");

	private DecorationNamespace() {
	}
}
