/*
 * Describes at compile time a revoked certificate entry that exposes three read-only properties
 * and declares no methods or constructors: a serial number as bytes, a revocation date as an
 * instant and a revocation reason. The property list is built once for the singleton INSTANCE, and
 * its indices 0 to 2 are exactly the cases RevokedCertificateRtMetaObject.getPropertyN switches
 * on.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationReasonG5Type;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class RevokedCertificateCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Declared before INSTANCE so that it is already set when the constructor builds the property
	 * list.
	 */
	public static final G5TypeSpec OWNER = RevokedCertificateG5Type.INSTANCE;
	public static final RevokedCertificateCtMetaObject INSTANCE = new RevokedCertificateCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private RevokedCertificateCtMetaObject()
	{
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(
			3
		);

		// Each index must stay unique and in step with the runtime switch; here it also equals the
		// entry's position in the list.
		properties.add(CtMetaPropBuilder
			.prop(
				OWNER,
				/*SerialNumber*/
				"SerialNumber",
				/*СерийныйНомер*/
				"СерийныйНомер",
				0
			)
			.types(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
			.readonly()
			.build()
		);

		properties.add(CtMetaPropBuilder
			.prop(
				OWNER,
				/*RevocationDate*/
				"RevocationDate",
				/*ДатаОтзыва*/
				"ДатаОтзыва",
				1
			)
			.types(InstantG5Type.typeSet())
			.readonly()
			.build()
		);

		properties.add(CtMetaPropBuilder
			.prop(
				OWNER,
				/*RevocationReason*/
				"RevocationReason",
				/*ПричинаОтзыва*/
				"ПричинаОтзыва",
				2
			)
			.types(G5TypeSet.typeSet(CertificateRevocationReasonG5Type.INSTANCE))
			.readonly()
			.build()
		);


		return properties.build();
	}

	@Override public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

	@Override public G5TypeSpec owner() { return OWNER; }

}
