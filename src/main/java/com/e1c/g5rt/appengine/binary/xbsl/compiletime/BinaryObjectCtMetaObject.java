/*
 * Describes, for type checking of script code, the members of the binary data type: three instance
 * methods and eight read-only properties. Each member is owned by OWNER and has an English and a
 * Russian name. Two method descriptors are public static fields that are also placed in the method
 * list. The lists are immutable and built once, when the private constructor runs for INSTANCE.
 * owner() and the two list getters only return what was built then.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectPropertiesG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаописание <code>ДвоичныеДанные</code>.
 */
public final class BinaryObjectCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = BinaryObjectG5Type.INSTANCE;

	/**
	 * From and To each accept a number or undefined and default to UNDEF, so the method can be
	 * called with no arguments. It is declared to return a readable stream.
	 */
	public static final ITypeCtMetaMethod OPENREADABLESTREAM_METH = CtMetaMethodBuilder.meth(OWNER, "OpenReadableStream", "ОткрытьПотокЧтения", 1)
			.returns(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
			.params(2)
			.p("From", "От", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.p("To", "До", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.build();

	/**
	 * Takes the same optional From and To as OpenReadableStream but is declared to return bytes.
	 * Its index 2 matches its position after Write and OpenReadableStream in the method list.
	 */
	public static final ITypeCtMetaMethod GETBYTES_METH = CtMetaMethodBuilder.meth(OWNER, "GetBytes", "ПолучитьБайты", 2)
			.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
			.params(2)
			.p("From", "От", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.p("To", "До", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.build();

	/**
	 * Private, so INSTANCE stays the only object of this class.
	 */
	private BinaryObjectCtMetaObject() {
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of 3 is only a capacity hint matching the three entries. ImmutableList
		// rejects null entries, so the two static descriptors added below must already be set when
		// this runs.
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(3);
		// Built inline, unlike the other two. It has no returns(...) call and takes one writable
		// stream argument with no default value.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 0)
				.params(1)
				.p("OutputStream", "ВыходнойПоток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(OPENREADABLESTREAM_METH);
		nonStaticMethods.add(GETBYTES_METH);
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The trailing numbers 0 to 7 follow the order in which the properties are added. Every
		// property is marked read-only.
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(8);
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Reference", "Ссылка", 0) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Size", "Размер", 1) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "ContentType", "ТипСодержимого", 2) //$NON-NLS-1$ //$NON-NLS-2$
				.types(StringG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "UploadedFromClient", "ЗагруженоСКлиента", 3) //$NON-NLS-1$ //$NON-NLS-2$
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "UploadInstant", "МоментЗагрузки", 4) //$NON-NLS-1$ //$NON-NLS-2$
				.types(InstantG5Type.typeSet())
				.readonly()
				.build());
		// Properties and ExpirationInstant are the only properties here whose type set admits
		// undefined. Code reading them must therefore handle an absent value.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Properties", "Свойства", 5) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSetUndef(BinaryObjectPropertiesG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "ExpirationInstant", "МоментУстаревания", 6) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Hash", "Хеш", 7) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.readonly()
				.build());
		return properties.build();
	}

	/**
	 * Instance field initializers run inside the constructor, so both lists are built when
	 * INSTANCE is created.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	/**
	 * Declared after OWNER and the two method descriptors. Static fields initialize in text order,
	 * so moving this line above them would build the method list with null entries and fail.
	 */
	public static final BinaryObjectCtMetaObject INSTANCE = new BinaryObjectCtMetaObject();

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
