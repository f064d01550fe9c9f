/*
 * Describes, for type checking of script code, the binary data properties type: one constructor
 * taking a string code, eight read-only properties and eight instance methods. Seven of the
 * methods take one value and are declared to return this same properties type, so calls can be
 * chained in script code. The eighth method overrides ToString from the base object type. All
 * three lists are immutable and built once inside the private constructor. INSTANCE is the only
 * object, and owner() and the list getters just return what it holds.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectConfidentialityG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectPropertiesG5Type;
import com.e1c.g5rt.appengine.core.binary.types.FullTextSearchInBinaryObjectUsageG5Type;
import com.e1c.g5rt.appengine.core.binary.types.ObjectStorageReliabilityG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаописание <code>СвойстваДвоичныхДанных</code>.
 */
public final class BinaryObjectPropertiesCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = BinaryObjectPropertiesG5Type.INSTANCE;

	private BinaryObjectPropertiesCtMetaObject() {
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(8);
		// Temporary, PersonalData and RareAccess take a Boolean that defaults to true. So a call
		// such as Temporary() with no argument is typed as Temporary(true).
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Temporary", "Временные", 0)
				.returns(G5TypeSet.typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
				.params(1)
				.p("Value", "Значение", BooleanG5Type.typeSet(), Boolean.TRUE)
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "PersonalData", "ПерсональныеДанные", 1)
				.returns(G5TypeSet.typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
				.params(1)
				.p("Value", "Значение", BooleanG5Type.typeSet(), Boolean.TRUE)
				.build());
		// Confidentiality, StorageReliability and FullTextSearchUsage each take a value of their
		// own dedicated type, and no default is given.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Confidentiality", "Конфиденциальность", 2)
				.returns(G5TypeSet.typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
				.params(1)
				.p("Value", "Значение", G5TypeSet.typeSet(BinaryObjectConfidentialityG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RareAccess", "РедкийДоступ", 3)
				.returns(G5TypeSet.typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
				.params(1)
				.p("Value", "Значение", BooleanG5Type.typeSet(), Boolean.TRUE)
				.build());
		// The property of the same name is Boolean, but this method takes a duration and gives no
		// default.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FrequentAccess", "ЧастыйДоступ", 4)
				.returns(G5TypeSet.typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
				.params(1)
				.p("Duration", "Длительность", DurationG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "StorageReliability", "НадежностьХранилища", 5)
				.returns(G5TypeSet.typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
				.params(1)
				.p("Value", "Значение", G5TypeSet.typeSet(ObjectStorageReliabilityG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FullTextSearchUsage", "ИспользованиеПолнотекстовогоПоиска", 6)
				.returns(G5TypeSet.typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
				.params(1)
				.p("Value", "Значение", G5TypeSet.typeSet(FullTextSearchInBinaryObjectUsageG5Type.INSTANCE))
				.build());
		// Declared as an override of the ToString method of the base object type. It takes no
		// parameters and returns a string.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 7)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The trailing numbers 0 to 7 follow the order in which the properties are added, and
		// every property is read-only. The expected size of 8 is only a capacity hint.
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(8);
		// Code is typed as a plain string, the same type the constructor below takes for its
		// single Code parameter.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Code", "Код", 0) //$NON-NLS-1$ //$NON-NLS-2$
				.types(StringG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "IsTemporary", "Временные", 1) //$NON-NLS-1$ //$NON-NLS-2$
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "IsPersonalData", "ПерсональныеДанные", 2) //$NON-NLS-1$ //$NON-NLS-2$
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Confidentiality", "Конфиденциальность", 3) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSet(BinaryObjectConfidentialityG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "FrequentAccess", "ЧастыйДоступ", 4) //$NON-NLS-1$ //$NON-NLS-2$
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build());
		// The only property in this list whose type set admits undefined, so readers must allow
		// for an absent duration.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "FrequentAccessDuration", "ДлительностьЧастогоДоступа", 5) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "StorageReliability", "НадежностьХранилища", 6) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSet(ObjectStorageReliabilityG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "FullTextSearchUsage", "ИспользованиеПолнотекстовогоПоиска", 7) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSet(FullTextSearchInBinaryObjectUsageG5Type.INSTANCE))
				.readonly()
				.build());
		return properties.build();
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
		// One constructor with index 0 and a single Code parameter. Here it is typed only as a
		// string.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(1)
				.p("Code", "Код", StringG5Type.typeSet())
				.build());
		return constructors.build();
	}

	/**
	 * Built in text order while the constructor runs. The three factory methods use only OWNER,
	 * which is already set by then.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	/**
	 * Declared after OWNER, so OWNER is non-null when this constructor runs and passes it to every
	 * builder.
	 */
	public static final BinaryObjectPropertiesCtMetaObject INSTANCE = new BinaryObjectPropertiesCtMetaObject();

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
