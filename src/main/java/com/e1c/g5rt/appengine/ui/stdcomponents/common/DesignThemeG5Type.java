/*
 * Defines the runtime type of DesignTheme values as a singleton whose structure is a fixed layout
 * of twelve fields. The layout is built once during static initialisation; it gives each field a
 * set of accepted types and a supplier for its default, and turns the collected field values into
 * a DesignTheme object. getQNames, getUniqueId and getLayout only return static constants, so the
 * type's identity and shape are fixed once the class has loaded.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSchemaG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.math.BigDecimal;
import java.util.Set;

/**
 * The annotation ties this type to the value class, type value and package names written in it as
 * plain strings.
 */
@TSTypeMap(tsValueClass = "MddDesignTheme", tsTypeValue = "designThemeG5Type",
		tsValueClassPackage = "Structures/MddDesignTheme", tsTypeValuePackage = "Autogen/components/DesignThemeG5Type")
public final class DesignThemeG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {
	/**
	 * Fixed version number for Java serialization of this type object, so serialized forms keep
	 * matching when the class changes.
	 */
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "DesignTheme";
	public static final String TYPE_NAME_RU = "ТемаОформления";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(DesignThemeConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::DesignTheme";

	/**
	 * Must stay above LAYOUT: static fields initialise in textual order, so the builder below
	 * receives this instance, whereas if it were moved beneath LAYOUT the builder would receive
	 * null.
	 */
	public static final DesignThemeG5Type INSTANCE = new DesignThemeG5Type();

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	/**
	 * The factory ignores its layout argument and builds a DesignTheme straight from the field
	 * values. Colour-scheme and colour fields accept their own type or Auto and default to the
	 * Auto value; logo and background image accept a binary object reference or Undefined and
	 * default to Undefined; the blur level defaults to the number 90 and the blur flag to true.
	 * The three login-page texts default to whatever the StringG5Type type set reports as its
	 * default value, asked afresh on each supplier call.
	 */
	private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(DesignThemeG5Type.INSTANCE,
					(layout, fieldValues) -> new DesignTheme(fieldValues))

					.addField(DesignThemeConstants.COLORSCHEMA_PROPERTY_TERM,
							G5TypeSet.typeSet(ColorSchemaG5Type.INSTANCE, AutoG5Type.INSTANCE),
							false,
							false,
							() -> AutoG5Type.VALUE_INSTANCE)

					.addField(DesignThemeConstants.ALLOWEDCOLORSCHEMAS_PROPERTY_TERM,
							G5TypeSet.typeSet(SetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ColorSchemaG5Type.INSTANCE)),
									AutoG5Type.INSTANCE),
							false,
							false,
							() -> AutoG5Type.VALUE_INSTANCE)

					.addField(DesignThemeConstants.ACCENTPRIMARYCOLOR_PROPERTY_TERM,
							G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
							false,
							false,
							() -> AutoG5Type.VALUE_INSTANCE)

					.addField(DesignThemeConstants.ACCENTSECONDARYCOLOR_PROPERTY_TERM,
							G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
							false,
							false,
							() -> AutoG5Type.VALUE_INSTANCE)

					.addField(DesignThemeConstants.LINKSCOLOR_PROPERTY_TERM,
							G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
							false,
							false,
							() -> AutoG5Type.VALUE_INSTANCE)

					.addField(DesignThemeConstants.LOGO_PROPERTY_TERM,
							G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							false,
							false,
							() -> UndefinedG5Type.VALUE_INSTANCE)

					.addField(DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM,
							G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							false,
							false,
							() -> UndefinedG5Type.VALUE_INSTANCE)

					.addField(DesignThemeConstants.BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM,
							G5TypeSet.typeSet(NumberG5Type.INSTANCE),
							false,
							false,
							() -> new BigDecimal("90"))

					.addField(DesignThemeConstants.BACKGROUNDIMAGEBLUR_PROPERTY_TERM,
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
							false,
							false,
							() -> true)

					.addField(DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM,
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
							false,
							false,
							() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())

					.addField(DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM,
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
							false,
							false,
							() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())

					.addField(DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM,
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
							false,
							false,
							() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())

					.addAllArgsConstructor(true)
					.build();

	/**
	 * Private, so INSTANCE remains the only object of this type.
	 */
	private DesignThemeG5Type() {
		super();

	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		// The stable id is a fixed string independent of TYPE_QNAMES, so renaming the English or
		// Russian names leaves it unchanged.
		return TYPE_STABLE_ID;
	}

	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}

}
