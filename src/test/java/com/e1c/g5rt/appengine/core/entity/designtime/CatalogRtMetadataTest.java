/*
 * Checks how runtime metadata is built for a catalog. It covers the object layout made from
 * attribute models, the row layouts of a tabular section, the expression and index of the
 * permission-computed attribute, and the check on user-defined indexes. Each test builds the
 * catalog's types with catalogTypes, picks a type with single and makes attribute models with
 * attribute. The services the tested code calls are java.lang.reflect.Proxy stubs that answer by
 * method name. In two tests an unlisted method throws UnsupportedOperationException naming it. In
 * the last test an unlisted method returns a further proxy of its return type.
 */
package com.e1c.g5rt.appengine.core.entity.designtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping;
import com.e1c.g5.datalayer.typemirrors.g5.PrimitiveG5TypeMirrorRegistry;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.impl.TableIndexData;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticCollector;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.catalog.common.rtmetadata.TypeGenInfoForCatalogBuilder;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel.Attribute;
import com.e1c.g5rt.appengine.core.entity.designtime.model.PermissionComputeDataAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.junit.jupiter.api.Test;

class CatalogRtMetadataTest
{
	/**
	 * Names shared by the models and the assertions; each Term holds an English and a
	 * second-language name, and map lookups such as getTabularPartRowTypes use the English one.
	 */
	private static final Term CODE = Term.term("Code", "Код");
	private static final Term GOODS = Term.term("Goods", "Товары");
	private static final Term PRICE = Term.term("Price", "Цена");

	/** The types that the catalog's type factory makes for a catalog with RLS and one tabular section. */
	private static Collection<IG5ProjectType> catalogTypes()
	{
		// Describes one global catalog in the Shop namespace with RLS enabled; the tests rely on
		// the factory's output containing both an object type and a permissions compute data type.
		TypeGenInfoForCatalogBuilder info = TypeGenInfoForCatalogBuilder.create()
				.setUuid("6f1c5a3e-2b7d-4c1e-9a0f-1d2e3f4a5b6c")
				.setNamespace(StdBaseNs.STD.createInner("Shop"))
				.setCfgObjName(Term.term("Products", "Товары"))
				.setCfgObjectType("Catalog")
				.setScope(VisibilityScope.GLOBAL)
				.setRlsEnabled(true);
		// The tabular section added here is what the tests later find in getTabularPartRowTypes
		// under the key GOODS.en().
		info.addTabularSectionTypeGenInfo().setName(GOODS).setId(UUID.fromString("0c5e3c52-4d4b-4ab8-9a57-3b1c1b8f2e11"));
		// Both lookup lambdas answer null for every id and name, so nothing outside this catalog
		// is resolved; the compatibility mode is fixed at CMODE_7_0.
		return CatalogTypesFactory_Factory.newInstance().createTypes(info.build(), id -> null, name -> null,
				G5CompatibilityMode.CMODE_7_0);
	}

	private static <T> T single(Collection<IG5ProjectType> types, Class<T> cls)
	{
		// Takes the first type that is an instance of cls; orElseThrow turns a missing type into
		// NoSuchElementException instead of a null result.
		return cls.cast(types.stream().filter(cls::isInstance).findFirst().orElseThrow());
	}

	private static RegularAttributeProduceTimeModel attribute(CatalogObjectG5ProjectType type, Term name, IG5Type valueType)
	{
		// The id is derived from the English name with nameUUIDFromBytes, so one name gives the
		// same id on every call; the remaining arguments are empty lists, nulls and false.
		return new RegularAttributeProduceTimeModel(type, name, UUID.nameUUIDFromBytes(name.en().getBytes()),
				valueType.asTypeSet(), List.of(), List.of(), null, false, null, null, false, false);
	}

	@Test
	void aCatalogWithATabularSectionGetsItsFieldsInTheGivenOrderAndTheSectionAsAReadOnlyArray()
	{
		CatalogObjectG5ProjectType objectType = single(catalogTypes(), CatalogObjectG5ProjectType.class);
		IG5Type rowType = objectType.getTypePack().getTabularPartRowTypes().get(GOODS.en()).rowType;
		// Row attributes in this order: container reference, index, line number, then the regular
		// numeric Price field.
		List<Attribute> rowAttributes = List.of(
				new Attribute.Container(objectType.getTypePack().getReferenceType()),
				Attribute.Index.INSTANCE,
				Attribute.LineNumber.INSTANCE,
				new Attribute.Regular(PRICE, UUID.randomUUID(), NumberG5Type.typeSet(), List.of(), List.of(), null, null,
						false, false, null, false));
		// The section's value type is an array over the row type; the assertion on the first
		// field's types compares against this same array type.
		EntityCollectionAttributeProduceTimeModel goods = new EntityCollectionAttributeProduceTimeModel(GOODS,
				UUID.randomUUID(), true, rowAttributes, List.of(), ArrayG5Type.of(rowType.asTypeSet()), false, true, false);

		// The last argument fixes the field order: Goods comes first although the call passes the
		// plain attribute before the collection, so the name assertion checks that this list
		// decides the order.
		IStructureLayoutExRtMetadata layout = EntityStructureLayoutUtils.createObjectLayoutFromAttrsProduceTimeModel(
				objectType, List.of(attribute(objectType, CODE, StringG5Type.INSTANCE)), List.of(goods),
				List.of(GOODS.en(), CODE.en()));

		List<? extends IFieldExRtMetadata> fields = layout.fieldsMd();
		// Expected: field 0 is Goods and field 1 is Code, following the order list and not the
		// argument order.
		assertEquals(List.of(GOODS, CODE), List.of(fields.get(0).names(), fields.get(1).names()));
		assertEquals(ArrayG5Type.of(rowType.asTypeSet()).asTypeSet(), fields.get(0).types());
		// The collection field is read-only and has an initial value, while the plain Code field
		// is writable.
		assertTrue(fields.get(0).isReadOnly());
		assertTrue(fields.get(0).hasInitialValue());
		assertFalse(fields.get(1).isReadOnly());
		// A name that no attribute holds is an error, not a silent gap in the layout.
		assertThrows(IllegalArgumentException.class, () -> EntityStructureLayoutUtils
				.createObjectLayoutFromAttrsProduceTimeModel(objectType, List.of(), List.of(), List.of("Missing")));
	}

	@Test
	void theRowsOfATabularSectionAndTheirDataGetTheAllFieldsConstructorWhenOneIsAskedFor()
	{
		CatalogObjectG5ProjectType objectType = single(catalogTypes(), CatalogObjectG5ProjectType.class);
		IEntityTypePackBase.RowTypes rowTypes = objectType.getTypePack().getTabularPartRowTypes().get(GOODS.en());
		EntityCollectionAttributeProduceTimeModel goods = new EntityCollectionAttributeProduceTimeModel(GOODS,
				UUID.randomUUID(), true, List.of(new Attribute.Regular(PRICE, UUID.randomUUID(), NumberG5Type.typeSet(), List.of(),
						List.of(), null, null, false, false, null, false)),
				List.of(), ArrayG5Type.of(rowTypes.rowType.asTypeSet()), false, true, false);
		// Collects every item the helper passes to the collector stub, keyed by path, so both row
		// layouts can be looked up after the call.
		Map<RtMetadataPath, IRtMetadata> produced = new LinkedHashMap<>();
		IProduceTimeServices services = (IProduceTimeServices) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IProduceTimeServices.class }, (proxy, method, args) -> switch (method.getName())
				{
					case "langAlias" -> LangAlias.English;
					// The collector is a proxy for whatever type metadataCollector returns; every
					// call on it, whatever its name, is taken as (path, metadata) and stored.
					case "metadataCollector" -> Proxy.newProxyInstance(getClass().getClassLoader(),
							new Class<?>[] { method.getReturnType() }, (collector, set, values) -> produced.put(
									(RtMetadataPath) values[0], (IRtMetadata) values[1]));
					default -> throw new UnsupportedOperationException(method.getName());
				});

		// The flag passed here is true; the loop below expects exactly one constructor on each
		// produced layout.
		TabularSectionRtMetadataHelper.produceTabularSectionRowLayouts(objectType, List.of(goods), true, services);

		// Both the row type and its row data type must have a layout at the path built from their
		// QNames.
		for (IG5Type type : List.of(rowTypes.rowType, rowTypes.rowDataType))
		{
			IStructureLayoutExRtMetadata layout = (IStructureLayoutExRtMetadata) produced.get(
					IStructureLayoutExRtMetadata.path(type.getSpec().getQNames()));
			// type.toString() is the failure message, so a failure shows which of the two types
			// lacks the constructor.
			assertEquals(1, layout.ctorsMd().size(), type.toString());
			// One constructor argument, matching the section's single attribute, Price.
			assertEquals(1, layout.ctorsMd().get(0).args().size());
		}
	}

	@Test
	void thePermissionComputedAttributeNamesItsTypeAndTheAttributesItIsComputedFrom()
	{
		Collection<IG5ProjectType> types = catalogTypes();
		CatalogObjectG5ProjectType objectType = single(types, CatalogObjectG5ProjectType.class);
		CatalogPermissionsComputeDataG5ProjectType dataType = single(types, CatalogPermissionsComputeDataG5ProjectType.class);
		// The second attribute's name contains a space, so it is not a plain identifier.
		List<EntityAttributeProduceTimeModel> computedBy = new ArrayList<>(List.of(
				attribute(objectType, CODE, StringG5Type.INSTANCE), attribute(objectType, Term.term("Two words"), NumberG5Type.INSTANCE)));

		// The model receives only the English names of the source attributes, in list order.
		PermissionComputeDataAttributeProduceTimeModel model = new PermissionComputeDataAttributeProduceTimeModel(
				objectType, dataType, computedBy.stream().map(m -> m.getName().en()).toList());

		// A name that is not an identifier is quoted.
		assertEquals(dataType.getQNames().en().getFullName() + "(Code, `Two words`)", model.getExpression());
	}

	@Test
	void thePermissionComputedAttributesGetOneIndexOverTheirColumnsUnlessTheyAreTooMany()
	{
		CatalogObjectG5ProjectType objectType = single(catalogTypes(), CatalogObjectG5ProjectType.class);
		DiagnosticCollector collector = new DiagnosticCollector();
		ProjectElementDiagnosticsReporter reporter = new ProjectElementDiagnosticsReporter(collector, LangAlias.English);
		// The stub answers only the four methods the index check calls; getNsContext answers null.
		IProduceTimeServices services = (IProduceTimeServices) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IProduceTimeServices.class }, (proxy, method, args) -> switch (method.getName())
				{
					case "getNsContext" -> null;
					case "getTypeMirrorRegistry" -> PrimitiveG5TypeMirrorRegistry.INSTANCE;
					case "typesMapping" -> G5TypesMapping.STANDALONE;
					case "diagnosticsReporter" -> reporter;
					default -> throw new UnsupportedOperationException(method.getName());
				});
		// Every method of this descriptor proxy returns null.
		NativeProjectElementDescriptor catalog = (NativeProjectElementDescriptor) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { NativeProjectElementDescriptor.class }, (proxy, method, args) -> null);
		List<EObject> declared = List.of(EcoreFactory.eINSTANCE.createEObject());
		// Maps each attribute model to its field metadata with a database type domain.
		// validateAndProduceIndex reads the columns from here, but the column order comes from the
		// list it is given: passing price before code gives [Price, Code].
		Map<EntityAttributeProduceTimeModel, FieldMetadata> fields = new LinkedHashMap<>();
		RegularAttributeProduceTimeModel code = attribute(objectType, CODE, StringG5Type.INSTANCE);
		RegularAttributeProduceTimeModel price = attribute(objectType, PRICE, NumberG5Type.INSTANCE);
		fields.put(code, new FieldMetadata(CODE, TypeDomain.string(10)));
		fields.put(price, new FieldMetadata(PRICE, TypeDomain.number(10, 2)));

		TableIndexData index = PermissionComputeAttributesProcessor.validateAndProduceIndex(catalog, List.of(price, code),
				declared, fields, services);
		assertEquals(List.of(PRICE.en(), CODE.en()), index.getFieldNames());
		// The index built for the computed attributes is not unique, and building it reported no
		// error.
		assertFalse(index.isUnique());
		assertTrue(collector.getErrors().isEmpty());

		// More columns than an index may have: no index, and one error on the first declaration.
		List<EntityAttributeProduceTimeModel> many = new ArrayList<>();
		// Adds twenty numeric attributes, F0 to F19, to the same map; Code and Price stay in the
		// map but are not in the list passed below.
		for (int i = 0; i < 20; i++)
		{
			RegularAttributeProduceTimeModel model = attribute(objectType, Term.term("F" + i), NumberG5Type.INSTANCE);
			many.add(model);
			fields.put(model, new FieldMetadata(model.getName(), TypeDomain.number(5, 0)));
		}
		assertNull(PermissionComputeAttributesProcessor.validateAndProduceIndex(catalog, many, declared, fields, services));
		// The first call left no errors, so the single error counted here comes from this call.
		assertEquals(1, collector.getErrors().size());
	}

	@Test
	void anIndexOverAnUnlimitedStringInARussianProjectIsReportedAndLeftOut()
	{
		DiagnosticCollector collector = new DiagnosticCollector();
		// Both the reporter and the services use the Russian alias, so the expected message below
		// is in that language.
		ProjectElementDiagnosticsReporter reporter = new ProjectElementDiagnosticsReporter(collector, LangAlias.Russian);
		// An anonymous class is used instead of a lambda because the default branch passes this,
		// the handler itself, to each nested proxy; inside a lambda, this would be the test
		// instance.
		InvocationHandler handler = new InvocationHandler()
		{
			@Override
			public Object invoke(Object proxy, Method method, Object[] args)
			{
				return switch (method.getName())
				{
					case "getTypeMirrorRegistry" -> PrimitiveG5TypeMirrorRegistry.INSTANCE;
					case "typesMapping" -> G5TypesMapping.STANDALONE;
					case "diagnosticsReporter" -> reporter;
					case "langAlias" -> LangAlias.Russian;
					// The text returned for typePres appears in quotes at the end of the expected
					// message.
					case "typePres" -> "Строка";
					case "getNsContext", "findByQName" -> null;
					// Any unlisted method returns a new proxy of its return type that uses the
					// same handler, so chained calls on service results keep working without
					// listing each method.
					default -> Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { method.getReturnType() }, this);
				};
			}
		};
		IProduceTimeServices services = (IProduceTimeServices) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IProduceTimeServices.class }, handler);
		ProjectElementDescriptor catalog = (ProjectElementDescriptor) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ProjectElementDescriptor.class }, (proxy, method, args) -> null);
		// A view of the catalog with a UUID key field Id and one string field Description declared
		// with ViewsMd.string(0), which the test name treats as an unlimited string.
		var view = ViewsMd.nonObjectView(QNames.create(StdBaseNs.STD.createInner("Shop"), Term.term("Products", "Товары")),
				VisibilityScope.GLOBAL, ViewsMd.keyFields(ViewsMd.field(ViewsMd.name("Id"), ViewsMd.type(UuidG5Type.INSTANCE))),
				ViewsMd.fields(ViewsMd.field(ViewsMd.name(Term.term("Description", "Описание")), ViewsMd.type(StringG5Type.INSTANCE), ViewsMd.string(0))));
		// A user-defined index over Description, with the index and field named in the project's
		// second language.
		IndexDescriptor index = ProjectFactory.eINSTANCE.createIndexDescriptor();
		index.setName("ПоОписанию");
		AttributeName field = ProjectFactory.eINSTANCE.createAttributeName();
		field.setName("Описание");
		index.getFields().add(field);

		// Only the user-defined index list is filled; every other list passed is empty.
		List<TableIndexData> indices = new UserDefinedIndexesProducer(services, catalog)
				.produceIndexes(List.of(), List.of(index), view, List.of(), List.of());

		// The index is left out of the result, and exactly one error is reported naming the index,
		// the field and the type presentation.
		assertTrue(indices.isEmpty());
		assertEquals(List.of("Индекс \"ПоОписанию\" включает поле \"Описание\" неподдерживаемого типа ('Строка')"),
				collector.getErrors().stream().map(IDiagnostic::getMessage).toList());
	}
}
