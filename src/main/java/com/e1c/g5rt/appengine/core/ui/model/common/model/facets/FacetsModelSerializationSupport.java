/*
 * Registers the six facet model classes of this package with the G5 serialization module, each
 * under its own system serialization type. All six types share one domain built from
 * TYPE_DOMAIN_ID, and each type name equals the simple name of the class it is paired with.
 * registerPart chains the registrations on the builder it is given. A new facet model therefore
 * needs a new type constant here and one more call in the chain.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.serialization.SystemSerializationType;

public final class FacetsModelSerializationSupport implements IProcessClientServerSupportPart {

	/**
	 * Public; the single domain built from it below is shared by every type constant in this
	 * class.
	 */
	public static final String TYPE_DOMAIN_ID = "facets"; //$NON-NLS-1$

	private static final SerializationTypeDomain TYPE_DOMAIN = new SerializationTypeDomain(TYPE_DOMAIN_ID);

	private static final SystemSerializationType STRING_FACET_MODEL = new SystemSerializationType(TYPE_DOMAIN,
			"StringFacetModel"); //$NON-NLS-1$

	private static final SystemSerializationType NUMBER_FACET_MODEL = new SystemSerializationType(TYPE_DOMAIN,
			"NumberFacetModel"); //$NON-NLS-1$

	private static final SystemSerializationType DATE_TIME_FACET_MODEL = new SystemSerializationType(TYPE_DOMAIN,
			"DateTimeFacetModel"); //$NON-NLS-1$

	private static final SystemSerializationType DATE_FACET_MODEL = new SystemSerializationType(TYPE_DOMAIN,
			"DateFacetModel"); //$NON-NLS-1$

	private static final SystemSerializationType RESTRICT_VALUE_FACET_MODEL = new SystemSerializationType(TYPE_DOMAIN,
			"RestrictValueFacetModel"); //$NON-NLS-1$

	private static final SystemSerializationType RESTRICT_DEFAULT_VALUE_FACET_MODEL = new SystemSerializationType(
			TYPE_DOMAIN,
			"RestrictDefaultValueFacetModel"); //$NON-NLS-1$

	@Override
	public void registerPart(G5Module.Builder builder) {
		// Each registration is chained on the result of the previous call. Nothing here checks
		// that a type name matches its class, so each pair must be kept aligned by hand.
		builder
				.registerSupportForPojoType(STRING_FACET_MODEL, StringFacetModel.class)
				.registerSupportForPojoType(NUMBER_FACET_MODEL, NumberFacetModel.class)
				.registerSupportForPojoType(DATE_TIME_FACET_MODEL, DateTimeFacetModel.class)
				.registerSupportForPojoType(DATE_FACET_MODEL, DateFacetModel.class)
				.registerSupportForPojoType(RESTRICT_VALUE_FACET_MODEL, RestrictValueFacetModel.class)
				.registerSupportForPojoType(RESTRICT_DEFAULT_VALUE_FACET_MODEL, RestrictDefaultValueFacetModel.class);
	}
}
