/*
 * Round-trips a storable structure through BackgroundJobValuesParamsSerializer. The test builds a
 * local storable structural type and a layout with a string Customer field and a
 * string-or-undefined Note field. The serializer gets a type lookup that only recognises this
 * type's unique id, and a layout lookup that always answers the same layout. The value read back
 * must equal the original, and the field that was never set must read as null.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutEx;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.StorableStructureLayoutEx;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * A background job's parameter is stored as bytes and read back as the same value.
 */
class BackgroundJobValuesParamsSerializerTest
{
	/**
	 * A minimal storable structural type. Its unique id is the only one that the serializer's type
	 * lookup resolves.
	 */
	private static final class OrderType extends G5SimpleType implements IG5StorableStructuralType
	{
		private static final long serialVersionUID = 1L;

		@Override
		public QNames getQNames()
		{
			return QNames.inStd("Order"); //$NON-NLS-1$
		}

		@Override
		public String getUniqueId()
		{
			return "Test::Order"; //$NON-NLS-1$
		}

		@Override
		public IStorableStructureTypePack getStorableStructureTypePack()
		{
			// There is no type pack here, because the layout reaches the serializer through its
			// own lookup function instead.
			return null;
		}
	}

	@Test
	void aStructureWithAnUnsetUndefinedFieldIsStoredAndReadBack()
	{
		OrderType type = new OrderType();
		// Field ids are random on every run. That works because both writing and reading use this
		// one layout object.
		IStorableStructureLayoutEx layout = (IStorableStructureLayoutEx) StorableStructureLayoutEx.builder(type)
				.addField(UUID.randomUUID(), Term.term("Customer"), Set.of(StringG5Type.INSTANCE), false) //$NON-NLS-1$
				.addField(UUID.randomUUID(), Term.term("Note"), Set.of(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false) //$NON-NLS-1$
				.build();
		BackgroundJobValuesParamsSerializer serializer = new BackgroundJobValuesParamsSerializer(
				id -> id.equals(type.getUniqueId()) ? type : null, null, t -> layout);
		// Only Customer is set, so Note, whose type set allows undefined, stays unset.
		G5Structure order = G5Structure.builder(layout).setField("Customer", "Ann").build(); //$NON-NLS-1$ //$NON-NLS-2$

		G5Structure read = (G5Structure) serializer.deserialize(serializer.serialize(order));

		assertEquals("Ann", read.getFieldValue("Customer")); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(read.getFieldValue("Note")); //$NON-NLS-1$
		// Whole-structure equality also shows that no extra field value appears after reading.
		assertEquals(order, read);
	}
}
