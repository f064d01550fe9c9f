/*
 * Holds the bilingual names of the two external navigation link methods and builds their
 * MethodSymbol signatures for a given entity type pack. The two signatures mirror each other: one
 * maps the pack's reference type to a link, and the other maps a link back to that reference type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

public final class ExternalNavigationLinksConstants {

	public static final Term COMPUTE_EXTERNAL_NAV_LINK =
		Term.term("ComputeExternalNavigationLink", "ВычислитьВнешнююНавигационнуюСсылку"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final Term COMPUTE_REF_BY_EXTERNAL_NAV_LINK = Term.term("ComputeReferenceByExternalNavigationLink", //$NON-NLS-1$
		"ВычислитьСсылкуПоВнешнейНавигационнойСсылке"); //$NON-NLS-1$

	private static final Term REFERENCE_PARAM_TERM = Term.term("Reference", "Ссылка"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term NAV_LINK_PARAM_TERM =
		Term.term("NavigationLink", "НавигационнаяСсылка"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Declares one Reference parameter typed by the pack's reference type. The return type is the
	 * set typeSetUndef builds from the link type. A new MethodSymbol is built on every call.
	 */
	public static MethodSymbol computeExternalNavigationLinkMethod(IEntityTypePackBase entityTypePackBase) {
		return MethodSymbol.builder(COMPUTE_EXTERNAL_NAV_LINK)
			.addParameter(REFERENCE_PARAM_TERM, entityTypePackBase.getReferenceType().asTypeSet())
			.setReturnType(G5TypeSet.typeSetUndef(ExternalNavigationLinkG5Type.INSTANCE))
			.build();
	}

	/**
	 * Declares one NavigationLink parameter of the link type. The return type is the set
	 * typeSetUndef builds from the pack's reference type, so the pack must supply a reference
	 * type.
	 */
	public static MethodSymbol computeReferenceByExternalNavigationLinkMethod(IEntityTypePackBase entityTypePackBase) {
		return MethodSymbol.builder(COMPUTE_REF_BY_EXTERNAL_NAV_LINK)
			.addParameter(NAV_LINK_PARAM_TERM, ExternalNavigationLinkG5Type.INSTANCE.asTypeSet())
			.setReturnType(G5TypeSet.typeSetUndef(entityTypePackBase.getReferenceType()))
			.build();
	}

	private ExternalNavigationLinksConstants() {
	}
}
