package com.e1c.g5rt.appengine.core.entity.designtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.catalog.common.rtmetadata.TypeGenInfoForCatalogBuilder;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel.Attribute;
import com.e1c.g5rt.appengine.core.entity.designtime.model.PermissionComputeDataAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class CatalogRtMetadataTest
{
	private static final Term CODE = Term.term("Code", "Код");
	private static final Term GOODS = Term.term("Goods", "Товары");
	private static final Term PRICE = Term.term("Price", "Цена");

	/** The types that the catalog's type factory makes for a catalog with RLS and one tabular section. */
	private static Collection<IG5ProjectType> catalogTypes()
	{
		TypeGenInfoForCatalogBuilder info = TypeGenInfoForCatalogBuilder.create()
				.setUuid("6f1c5a3e-2b7d-4c1e-9a0f-1d2e3f4a5b6c")
				.setNamespace(StdBaseNs.STD.createInner("Shop"))
				.setCfgObjName(Term.term("Products", "Товары"))
				.setCfgObjectType("Catalog")
				.setScope(VisibilityScope.GLOBAL)
				.setRlsEnabled(true);
		info.addTabularSectionTypeGenInfo().setName(GOODS).setId(UUID.fromString("0c5e3c52-4d4b-4ab8-9a57-3b1c1b8f2e11"));
		return CatalogTypesFactory_Factory.newInstance().createTypes(info.build(), id -> null, name -> null,
				G5CompatibilityMode.CMODE_7_0);
	}

	private static <T> T single(Collection<IG5ProjectType> types, Class<T> cls)
	{
		return cls.cast(types.stream().filter(cls::isInstance).findFirst().orElseThrow());
	}

	private static RegularAttributeProduceTimeModel attribute(CatalogObjectG5ProjectType type, Term name, IG5Type valueType)
	{
		return new RegularAttributeProduceTimeModel(type, name, UUID.nameUUIDFromBytes(name.en().getBytes()),
				valueType.asTypeSet(), List.of(), List.of(), null, false, null, null, false, false);
	}

	@Test
	void aCatalogWithATabularSectionGetsItsFieldsInTheGivenOrderAndTheSectionAsAReadOnlyArray()
	{
		CatalogObjectG5ProjectType objectType = single(catalogTypes(), CatalogObjectG5ProjectType.class);
		IG5Type rowType = objectType.getTypePack().getTabularPartRowTypes().get(GOODS.en()).rowType;
		List<Attribute> rowAttributes = List.of(
				new Attribute.Container(objectType.getTypePack().getReferenceType()),
				Attribute.Index.INSTANCE,
				Attribute.LineNumber.INSTANCE,
				new Attribute.Regular(PRICE, UUID.randomUUID(), NumberG5Type.typeSet(), List.of(), List.of(), null, null,
						false, false, null, false));
		EntityCollectionAttributeProduceTimeModel goods = new EntityCollectionAttributeProduceTimeModel(GOODS,
				UUID.randomUUID(), true, rowAttributes, List.of(), ArrayG5Type.of(rowType.asTypeSet()), false, true, false);

		IStructureLayoutExRtMetadata layout = EntityStructureLayoutUtils.createObjectLayoutFromAttrsProduceTimeModel(
				objectType, List.of(attribute(objectType, CODE, StringG5Type.INSTANCE)), List.of(goods),
				List.of(GOODS.en(), CODE.en()));

		List<? extends IFieldExRtMetadata> fields = layout.fieldsMd();
		assertEquals(List.of(GOODS, CODE), List.of(fields.get(0).names(), fields.get(1).names()));
		assertEquals(ArrayG5Type.of(rowType.asTypeSet()).asTypeSet(), fields.get(0).types());
		assertTrue(fields.get(0).isReadOnly());
		assertTrue(fields.get(0).hasInitialValue());
		assertFalse(fields.get(1).isReadOnly());
		// A name that no attribute holds is an error, not a silent gap in the layout.
		assertThrows(IllegalArgumentException.class, () -> EntityStructureLayoutUtils
				.createObjectLayoutFromAttrsProduceTimeModel(objectType, List.of(), List.of(), List.of("Missing")));
	}

	@Test
	void thePermissionComputedAttributeNamesItsTypeAndTheAttributesItIsComputedFrom()
	{
		Collection<IG5ProjectType> types = catalogTypes();
		CatalogObjectG5ProjectType objectType = single(types, CatalogObjectG5ProjectType.class);
		CatalogPermissionsComputeDataG5ProjectType dataType = single(types, CatalogPermissionsComputeDataG5ProjectType.class);
		List<EntityAttributeProduceTimeModel> computedBy = new ArrayList<>(List.of(
				attribute(objectType, CODE, StringG5Type.INSTANCE), attribute(objectType, Term.term("Two words"), NumberG5Type.INSTANCE)));

		PermissionComputeDataAttributeProduceTimeModel model = new PermissionComputeDataAttributeProduceTimeModel(
				objectType, dataType, computedBy.stream().map(m -> m.getName().en()).toList());

		assertEquals(EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME, model.getName());
		assertEquals(dataType.asTypeSet(), model.getTypeSet());
		assertEquals(dataType.getQNames().en().getFullName() + "(Code, `Two words`)", model.getExpression());
		assertTrue(objectType.isRlsEnabled());
	}
}
