/*
 * Decides which core types and runtime values may be stored. isStorableType accepts the built-in
 * scalar singletons (undefined, string, number, boolean, uuid, type, instant, date, time,
 * date-time, duration), reference types, storable structural types, and enum types that pass
 * isStorableEnum. isStorableValue checks values by their Java classes, for example BigDecimal,
 * UUID and the threeten date and time classes, plus enum items, references and structures.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.g5.datalayer.types.G5Reference;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslModuleType;

import java.math.BigDecimal;
import java.util.UUID;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Scoped with ProcessScope, so the component holding that scope reuses one instance; the class
 * keeps no state of its own.
 */
@ProcessScope
public class CoreStorableTypesProviderPart implements IStorableTypesProviderPart
{
	@Inject
	public CoreStorableTypesProviderPart()
	{
	}

	@Override
	public boolean isStorableType(G5TypeSpec type, G5CompatibilityMode cmptMode)
	{
		// Scalar types are matched by identity against their singleton INSTANCE objects, and a
		// null type fails every test and returns false.
		return type == UndefinedG5Type.INSTANCE
			   || type == StringG5Type.INSTANCE
			   || type == NumberG5Type.INSTANCE
			   || type == BooleanG5Type.INSTANCE
			   || type == UuidG5Type.INSTANCE
			   || type == TypeG5Type.INSTANCE
			   || type == InstantG5Type.INSTANCE
			   || type == DateG5Type.INSTANCE
			   || type == TimeG5Type.INSTANCE
			   || type == DateTimeG5Type.INSTANCE
			   || type == DurationG5Type.INSTANCE

			   || type instanceof G5EnumType && isStorableEnum((G5EnumType) type)
			   || type instanceof IReferenceType

			   || type instanceof IG5StorableStructuralType;
	}

	@Override
	public boolean isStorableValue(Object value)
	{
		// A null value fails every instanceof test and yields false; a G5Structure counts only
		// when its own type is a storable structural type.
		return value instanceof UndefinedG5Type.UndefinedValue
			   || value instanceof String
			   || value instanceof BigDecimal
			   || value instanceof Boolean
			   || value instanceof UUID
			   || value instanceof IG5Type
			   || value instanceof Instant
			   || value instanceof LocalDate
			   || value instanceof LocalTime
			   || value instanceof LocalDateTime
			   || value instanceof Duration
			   || value instanceof IG5EnumItem

			   || value instanceof G5Reference

			   || (value instanceof G5Structure && ((G5Structure) value).getG5Type() instanceof IG5StorableStructuralType);
	}

	private boolean isStorableEnum(G5EnumType type)
	{
		// Enums that are BSL module types, or that NamespaceUtils.isNestedInStd reports as nested,
		// are not storable.
		return !(type instanceof IBslModuleType) &&
			   !NamespaceUtils.isNestedInStd(type);
	}
}
