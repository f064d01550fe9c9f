/*
 * Declares, at compile time, the shape of the secure-connection-parameters type: four numbered
 * properties and two numbered constructors, each with an English and a Russian name. The single
 * INSTANCE builds both immutable lists once, when the class initializes, and the getters hand back
 * those same lists. The property and constructor numbers are the keys
 * SecureConnectionParametersRtMetaObject switches on at runtime, so the two classes must change
 * together.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CertificateStoreG5Type;
import com.e1c.g5rt.appliedobjects.security.common.KeyStoreG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SecureConnectionParametersCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = SecureConnectionParametersG5Type.INSTANCE;
	/**
	 * OWNER must be declared above INSTANCE because static fields initialize in text order. The
	 * instance field initializers pass OWNER to every builder, which would otherwise receive null.
	 */
	public static final SecureConnectionParametersCtMetaObject INSTANCE = new SecureConnectionParametersCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private SecureConnectionParametersCtMetaObject()
	{
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);

		// Indices 0 to 2 are read-only. Only index 3, WithoutCertificateCheck, can be assigned,
		// which matches the single case in the runtime setter.
		properties.add(CtMetaPropBuilder.prop(OWNER, "CertificateStore", "ХранилищеСертификатов", 0)
			.types(G5TypeSet.typeSet(CertificateStoreG5Type.INSTANCE)).readonly().build());
		// typeSetUndef lets KeyStore also hold undefined, which the runtime getter produces from a
		// null key store.
		properties.add(CtMetaPropBuilder.prop(OWNER, "KeyStore", "ХранилищеКлючей", 1)
			.types(G5TypeSet.typeSetUndef(KeyStoreG5Type.INSTANCE)).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "KeyStorePassword", "ПарольХранилищаКлючей", 2)
			.types(StringG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "WithoutCertificateCheck", "БезПроверкиСертификатов", 3)
			.types(BooleanG5Type.typeSet()).build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);

		{
			// Constructor 0 takes three parameters. KeyStore and KeyStorePassword carry defaults,
			// so a script may pass only the certificate store.
			CtMetaCtorBuilder ctor = CtMetaCtorBuilder.ctor(OWNER, 0).params(3);
			ctor.p("CertificateStore", "ХранилищеСертификатов",
				G5TypeSet.typeSet(CertificateStoreG5Type.INSTANCE));
			ctor.p("KeyStore", "ХранилищеКлючей", G5TypeSet.typeSetUndef(KeyStoreG5Type.INSTANCE),
				MetaUtilsCt.UNDEF);
			ctor.p("KeyStorePassword", "ПарольХранилищаКлючей", StringG5Type.typeSet(), "");
			constructors.add(ctor.build());
		}

		{
			// Constructor 1 declares no parameters and maps to the runtime's no-argument ctor
			// call.
			CtMetaCtorBuilder ctor = CtMetaCtorBuilder.ctor(OWNER, 1);
			constructors.add(ctor.build());
		}

		return constructors.build();
	}
}
