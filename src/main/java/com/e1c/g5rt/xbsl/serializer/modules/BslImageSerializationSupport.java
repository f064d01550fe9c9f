/*
 * Registers xbsl serialization support with a G5Module.Builder. It adds named system types in two
 * domains for constants and the skipped-parameter marker, plus Java-class handlers for module
 * images and their parts. apply chains every registration on the one builder passed in and returns
 * nothing, and the class holds only static constants and cannot be instantiated. Each
 * SystemSerializationType combines a domain with a type name, and apply hands those pairs to the
 * builder alongside the Java class and its handler.
 */
package com.e1c.g5rt.xbsl.serializer.modules;

import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.serialization.SystemSerializationType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleFullInterface;
import com.e1c.g5rt.xbsl.engine.image.EnumImage;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.engine.image.TryBlockImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantIterable;
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantSingleton;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.EnumImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.ObjectFieldImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.ObjectImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.PositionTableSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.TryBlockImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.VariableImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants.ConstantCollectionSerializationSupport;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants.ConstantSingletonSerializationSupport;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants.MetaRefSerializationSupport;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants.NameConstSerializationSupport;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants.QNameConstSerializationSupport;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants.TypeSetConstSerializationSupport;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface.ModuleFullIfaceSerializer;

public final class BslImageSerializationSupport {

	/**
	 * Domain id for the name, qualified name, type set and meta reference constants; a
	 * SystemSerializationType is a domain plus a type name, so changing either string yields a
	 * different type.
	 */
	private static final String TYPE_DOMAIN_ID = "xbsl";
	public static final SerializationTypeDomain TYPE_DOMAIN = new SerializationTypeDomain(TYPE_DOMAIN_ID);

	private static final SystemSerializationType NAME_CONST_TYPE = new SystemSerializationType(TYPE_DOMAIN, "Name");
	private static final SystemSerializationType QNAME_CONST_TYPE = new SystemSerializationType(TYPE_DOMAIN, "QName");
	private static final SystemSerializationType TYPE_SET_CONST_TYPE = new SystemSerializationType(TYPE_DOMAIN, "TypeSet");
	private static final SystemSerializationType META_REF_CONST_TYPE = new SystemSerializationType(TYPE_DOMAIN, "MetaRef");

	/**
	 * A second domain, separate from xbsl, groups constant collections, constant singletons and
	 * the skipped-parameter marker.
	 */
	private static final String CONST_TYPE_DOMAIN_ID = "xbsl_const";

	public static final SerializationTypeDomain CONST_TYPE_DOMAIN = new SerializationTypeDomain(CONST_TYPE_DOMAIN_ID);

	private static final SystemSerializationType CONST_COLLECTION_TYPE = new SystemSerializationType(CONST_TYPE_DOMAIN,
			"Collection");
	private static final SystemSerializationType CONST_SINGLETON_TYPE = new SystemSerializationType(CONST_TYPE_DOMAIN,
			"Singleton");

	/**
	 * Skipped.INSTANCE is passed with this type to registerDummyType, so the type is tied to that
	 * one shared Skipped object rather than to a handler.
	 */
	private static final SystemSerializationType SKIPPED_PARAM_TYPE = new SystemSerializationType(CONST_TYPE_DOMAIN,
			"SkippedParam");

	/**
	 * The builder must be non-null; apply only adds registrations and builds nothing itself.
	 */
	public static void apply(G5Module.Builder builder) {
		// Registrations run in the written order on one builder. The first seven give each class a
		// named system type, whereas the registerSupportForJavaType calls register a handler by
		// Java class alone, with no type name. ConstantIterable and G5TypeSet go through
		// registerSupportForBaseType, while the other named types use registerSupportForType.
		builder.registerDummyType(SKIPPED_PARAM_TYPE, Skipped.class, Skipped.INSTANCE)
				.registerSupportForBaseType(CONST_COLLECTION_TYPE, ConstantIterable.class,
						ConstantCollectionSerializationSupport.INSTANCE)
				.registerSupportForType(CONST_SINGLETON_TYPE, ConstantSingleton.class,
						ConstantSingletonSerializationSupport.INSTANCE)
				.registerSupportForType(NAME_CONST_TYPE, Name.class, NameConstSerializationSupport.INSTANCE)
				.registerSupportForType(QNAME_CONST_TYPE, QName.class, QNameConstSerializationSupport.INSTANCE)
				.registerSupportForType(META_REF_CONST_TYPE, MetaRefBuilder.MetaRef.class, MetaRefSerializationSupport.INSTANCE)
				.registerSupportForBaseType(TYPE_SET_CONST_TYPE, G5TypeSet.class,
						TypeSetConstSerializationSupport.INSTANCE)
				.registerSupportForJavaType(ModuleImage.class, ModuleImageSerializer.INSTANCE)
				.registerSupportForJavaType(ObjectImage.ObjectFieldImage.class, ObjectFieldImageSerializer.INSTANCE)
				.registerSupportForJavaType(VariableImage.class, VariableImageSerializer.INSTANCE)
				.registerSupportForJavaType(PositionTable.class, PositionTableSerializer.INSTANCE)
				.registerSupportForJavaType(ObjectImage.class, ObjectImageSerializer.INSTANCE)
				.registerSupportForJavaType(TryBlockImage.class, TryBlockImageSerializer.INSTANCE)
				.registerSupportForJavaType(EnumImage.class, EnumImageSerializer.INSTANCE)
				.registerSupportForJavaType(ModuleFullInterface.class, ModuleFullIfaceSerializer.INSTANCE);
	}

	/**
	 * Private constructor; the class is used only through the static apply method and its public
	 * domains.
	 */
	private BslImageSerializationSupport() {
	}

}
