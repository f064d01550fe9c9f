/*
 * Covers periodicity in two places. InformationRegisterUtilKt reads the Periodicity from a period
 * attribute found among an entity's properties, and reports NON_PERIODIC and not periodic when
 * there is none. PeriodicitySerializationTransformer restores a stored ordinal to a current
 * constant, and each constant carries a legacy value that maps it back to the older ordinal order.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer.IRestoreServices;
import com.e1c.g5rt.appengine.informationregister.common.internal.PeriodicitySerializationTransformer;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata.Periodicity;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadataBuilder;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

class InformationRegisterPeriodicityTest
{
	private static IEntityProperties propertiesOf(List<IAttributeMetadata> properties)
	{
		// Each IEntityProperties method returns the same wrapped list, so whichever accessor the
		// utility calls sees these attributes.
		return (IEntityProperties) Proxy.newProxyInstance(IEntityProperties.class.getClassLoader(),
				new Class<?>[] {IEntityProperties.class},
				(proxy, method, args) -> MdCollectionsBuilder.wrapList(properties));
	}

	@Test
	void periodicityIsReadFromThePeriodAttributeOfTheEntityMetadata()
	{
		// The builder needs only the periodicity and the main filter flag; its name and type set
		// follow from them, as the assertions below show.
		InformationRegisterPeriodMetadata period = InformationRegisterPeriodMetadataBuilder.create()
				.setPeriodicity(Periodicity.MONTH)
				.setUseInMainFilter(true)
				.build();
		IEntityProperties periodic = propertiesOf(List.of(period));
		assertEquals(Periodicity.MONTH, InformationRegisterUtilKt.getPeriodicity(periodic));
		assertTrue(InformationRegisterUtilKt.isPeriodic(periodic));
		// The period attribute is the Period field, typed by the periodicity: a date for a month.
		assertEquals(EntityConstants.PERIOD_FIELD_NAME, period.getNameTerm());
		// MONTH gives a date-only period type, while SECOND (checked at the end of the next test)
		// gives date and time.
		assertEquals(G5TypeSet.typeSet(DateG5Type.INSTANCE), period.getTypeSet());

		// With no properties there is no period attribute, so the utility falls back to
		// NON_PERIODIC.
		IEntityProperties plain = propertiesOf(List.of());
		assertEquals(Periodicity.NON_PERIODIC, InformationRegisterUtilKt.getPeriodicity(plain));
		assertFalse(InformationRegisterUtilKt.isPeriodic(plain));
	}

	@Test
	void storedOrdinalIsReadInTheOrderOfItsApplicationFormat()
	{
		PeriodicitySerializationTransformer transformer = new PeriodicitySerializationTransformer();
		// Every restore service returns null; restoring an ordinal does not depend on them here.
		IRestoreServices services = (IRestoreServices) Proxy.newProxyInstance(IRestoreServices.class.getClassLoader(),
				new Class<?>[] {IRestoreServices.class}, (proxy, method, args) -> null);
		// Current formats store INSTANT as 1 and DAY as 3.
		assertEquals(Periodicity.INSTANT, transformer.restore(1, services));
		assertEquals(Periodicity.DAY, transformer.restore(3, services));
		// Formats before 03.00.017 had no INSTANT: 1 was SECOND and 3 was MONTH.
		assertEquals(Periodicity.SECOND, transformer.restore(1, services).getLegacyValue());
		assertEquals(Periodicity.MONTH, transformer.restore(3, services).getLegacyValue());
		// Ordinal 0 is NON_PERIODIC in both orders.
		assertEquals(Periodicity.NON_PERIODIC, transformer.restore(0, services).getLegacyValue());
		// Both sides are wrapped as type sets so they compare like the MONTH check above.
		assertEquals(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE),
				G5TypeSet.typeSet(Periodicity.SECOND.getPeriodType()));
	}
}
