/*
 * Describes at compile time what scripts can see of the QR code generator type: twelve instance
 * methods, four read-only properties and one constructor. Each entry has an English name, a
 * Russian name, parameter types and, for some parameters, a default value. The three lists are
 * built once, by static factory methods, while the single INSTANCE is being constructed, and the
 * getters return them unchanged. The integer index given to each builder is the number
 * QrCodeGeneratorRtMetaObject switches on to dispatch calls, so the indexes here and the cases
 * there must stay in step.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormatG5Enum;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeG5Type;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeCorrectionLevelG5Enum;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.WifiSecurityProtocolG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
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
 * Compile time meta object for the QR code generator type.
 * 
 */
public final class QrCodeGeneratorCtMetaObject extends CompileMetaObjectBase
{

	/**
	 * Must stay declared before INSTANCE: Java runs static initializers in textual order, and
	 * constructing INSTANCE runs the field initializers below, which read OWNER; placed after
	 * INSTANCE, OWNER would still be null at that point.
	 */
	public static final G5TypeSpec OWNER = QrCodeGeneratorG5Type.INSTANCE;
	
	public static final QrCodeGeneratorCtMetaObject INSTANCE = new QrCodeGeneratorCtMetaObject();

	/**
	 * These initializers run inside the private constructor, so each list is built once for the
	 * singleton; being ImmutableList instances, they cannot be altered by callers of the getters.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private QrCodeGeneratorCtMetaObject()
	{
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{

		// The size hint 12 matches the number of methods added below. Indexes 0 to 4 return the
		// generator type itself, so calls can be chained; indexes 5 to 11 return bytes.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(12);

		// SetSize is registered twice under the same names. Index 0 takes width and height as
		// numbers, and index 1 takes one image size value; the runtime validates and converts the
		// numbers of index 0 to int.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetSize", "УстановитьРазмер", 0)
				.returns(G5TypeSet.typeSet(QrCodeGeneratorG5Type.INSTANCE))
				.params(2)
				.p("Width","Ширина",  NumberG5Type.typeSet())
				.p("Height","Высота",  NumberG5Type.typeSet())
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetSize", "УстановитьРазмер", 1)
				.returns(G5TypeSet.typeSet(QrCodeGeneratorG5Type.INSTANCE))
				.params(1)
				.p("Size","Размер",  G5TypeSet.typeSet(ImageSizeG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetCorrectionLevel", "УстановитьУровеньКоррекции", 2)
				.returns(G5TypeSet.typeSet(QrCodeGeneratorG5Type.INSTANCE))
				.params(1)
				.p("Correction","Коррекция",  G5TypeSet.typeSet(QrCodeCorrectionLevelG5Enum.LOW.getG5Type()))
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetExactSize", "УстановитьТочныйРазмер", 3)
				.returns(G5TypeSet.typeSet(QrCodeGeneratorG5Type.INSTANCE))
				.params(1)
				.p("ExactSize","ТочныйРазмер",  BooleanG5Type.typeSet())
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetFormat", "УстановитьФормат", 4)
				.returns(G5TypeSet.typeSet(QrCodeGeneratorG5Type.INSTANCE))
				.params(1)
				.p("Format","Формат",  G5TypeSet.typeSet(ImageFormatG5Enum.JPEG.getG5Type()))
				.build());
		// Email accepts either an email address object or a string. Only Name, Phone and Email
		// lack a default; Title through Note default to an empty string.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "EncodeVCard", "КодироватьВизитку", 5)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.params(8)
				.p("Name","Имя",  StringG5Type.typeSet())
				.p("Phone","Телефон",  StringG5Type.typeSet())
				.p("Email","Почта",  G5TypeSet.typeSet(EmailAddressG5Type.INSTANCE, StringG5Type.INSTANCE))
				.p("Title","Заголовок",  StringG5Type.typeSet(), "")
				.p("Company","Компания",  StringG5Type.typeSet(), "")
				.p("Address","Адрес",  StringG5Type.typeSet(), "")
				.p("Website","Сайт",  StringG5Type.typeSet(), "")
				.p("Note","Заметка",  StringG5Type.typeSet(), "")
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "EncodeEmail", "КодироватьПочту", 6)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.params(1)
				.p("Email","Почта",  G5TypeSet.typeSet(EmailAddressG5Type.INSTANCE, StringG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "EncodePhone", "КодироватьТелефон", 7)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.params(1)
				.p("Phone","Телефон",  StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "EncodeText", "КодироватьТекст", 8)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.params(1)
				.p("Text","Текст",  StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "EncodeUrl", "КодироватьUrl", 9)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.params(1)
				.p("Url","Url",  StringG5Type.typeSet())
				.build());
		// Only Ssid has no default. Password defaults to empty, SecurityProtocol to NO_PASS and
		// NetworkVisibility to true.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "EncodeWifiConnection", "КодироватьПодключениеWifi", 10)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.params(4)
				.p("Ssid","Ssid",  StringG5Type.typeSet())
				.p("Password","Пароль",  StringG5Type.typeSet(), "")
				.p("SecurityProtocol","ПротоколБезопасности",  G5TypeSet.typeSet(WifiSecurityProtocolG5Enum.NO_PASS.getG5Type()), WifiSecurityProtocolG5Enum.NO_PASS)
				.p("NetworkVisibility","ВидимостьСети",  BooleanG5Type.typeSet(), true)
				.build());
		// Begin and End are declared as instants, and the runtime casts them to threeten Instant.
		// Url and Description default to an empty string.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "EncodeEvent", "КодироватьСобытие", 11)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.params(6)
				.p("Name","Название",  StringG5Type.typeSet())
				.p("Begin","Начало",  InstantG5Type.typeSet())
				.p("End","Окончание",  InstantG5Type.typeSet())
				.p("Location","МестоПроведения",  StringG5Type.typeSet())
				.p("Url","Url",  StringG5Type.typeSet(), "")
				.p("Description","Описание",  StringG5Type.typeSet(), "")
				.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// Property indexes 0 to 3 must match the cases of getPropertyN in the runtime object.
		// Every property is marked readonly(), which matches setPropertyN there throwing for any
		// index.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);

		properties.add(CtMetaPropBuilder.prop(OWNER, "Correction", "Коррекция", 0)
		.types(G5TypeSet.typeSet(QrCodeCorrectionLevelG5Enum.LOW.getG5Type()))
		.readonly()
		.build());

		properties.add(CtMetaPropBuilder.prop(OWNER, "ExactSize", "ТочныйРазмер", 1)
		.types(BooleanG5Type.typeSet())
		.readonly()
		.build());

		properties.add(CtMetaPropBuilder.prop(OWNER, "Size", "Размер", 2)
		.types(G5TypeSet.typeSet(ImageSizeG5Type.INSTANCE))
		.readonly()
		.build());

		properties.add(CtMetaPropBuilder.prop(OWNER, "Format", "Формат", 3)
		.types(G5TypeSet.typeSet(ImageFormatG5Enum.JPEG.getG5Type()))
		.readonly()
		.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return this.ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

		// This single constructor has index 0. Width and Height are required, while Correction
		// defaults to LOW, Format to PNG and ExactSize to false. The parameter order matters
		// because the runtime reads them by position, params[0] to params[4].
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(5)
			.p("Width","Ширина", NumberG5Type.typeSet())
			.p("Height","Высота", NumberG5Type.typeSet())
			.p("Correction","Коррекция", G5TypeSet.typeSet(QrCodeCorrectionLevelG5Enum.LOW.getG5Type()), QrCodeCorrectionLevelG5Enum.LOW)
			.p("Format","Формат", G5TypeSet.typeSet(ImageFormatG5Enum.JPEG.getG5Type()), ImageFormatG5Enum.PNG)
			.p("ExactSize","ТочныйРазмер", BooleanG5Type.typeSet(), false)
			.build());

		return constructors.build();
	}
}
