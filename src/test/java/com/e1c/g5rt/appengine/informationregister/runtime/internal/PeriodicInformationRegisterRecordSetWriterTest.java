/*
 * Sets up the full writing stack in the constructor. Register types come from the type factory
 * over a proxied generation info, and key and record layouts are built on them. The database is an
 * in-memory H2 migrated with the stored columns of Prices only. A SliceLast view is added, along
 * with tree SQL dependencies that map the computed record key, a connection and the writer. Each
 * test writes sets through write() and then reads the raw rows with stored() or the slice with
 * sliceLast(). Because the named database outlives connections, the constructor drops and
 * recreates it so every test instance starts empty, and close() releases the connection after each
 * test.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal;

import static com.e1c.g5.datalayer.views.construction.Views.field;
import static com.e1c.g5.datalayer.views.construction.Views.fields;
import static com.e1c.g5.datalayer.views.construction.Views.keyFields;
import static com.e1c.g5.datalayer.views.construction.Views.name;
import static com.e1c.g5.datalayer.views.construction.Views.nonObjectView;
import static com.e1c.g5.datalayer.views.construction.Views.number;
import static com.e1c.g5.datalayer.views.construction.Views.string;
import static com.e1c.g5.datalayer.views.construction.Views.type;
import static com.e1c.g5rt.appengine.core.entity.common.EntityConstants.PERIOD_END_ATTRIBUTE_NAME;
import static com.e1c.g5rt.appengine.core.entity.common.EntityConstants.PERIOD_FIELD_NAME;
import static com.e1c.g5rt.appengine.core.entity.common.EntityConstants.RECORD_KEY_ATTRIBUTE_NAME;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.appengine.core.datalayer.runtime.BaseValueComparator;
import com.e1c.appengine.core.datalayer.runtime.G5ValueDbComparator;
import com.e1c.g5.datalayer.G5DataLayerFactory;
import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.TreeSqlConnectionDerivativeDependencies;
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping;
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.ViewParameterDeclaration;
import com.e1c.g5.datalayer.views.construction.ExpressionFieldConstructorParameter;
import com.e1c.g5.datalayer.views.impl.FieldData;
import com.e1c.g5.datalayer.views.impl.VirtualView;
import com.e1c.g5.internal.datalayer.G5DataLayerKt;
import com.e1c.g5.treesql.TypeInfoContext;
import com.e1c.g5.treesql.ast.statements.RestrictionMode;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.cache.FakeTreeSqlCache;
import com.e1c.g5.treesql.lang.execution.AllAccess;
import com.e1c.g5.treesql.lang.execution.Facade;
import com.e1c.g5.treesql.parameters.EmptyHostParameterContainer;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.ISecurityContext;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer;
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil;
import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.ITypeGenInfoForInformationRegister;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata.Periodicity;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterSliceLastMetadata;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterSliceLastMetadataBuilder;
import com.e1c.g5rt.appengine.informationregister.common.types.IInformationRegisterTypePack;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterTypeFactory;
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterManager;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordKey;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSet;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.h2.H2DatasourceProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

/**
 * The periodic information register's record-set writer on embedded H2, with the register's types as
 * its type factory makes them: a set written without a period writes the whole timeline, each record
 * ending where the next one of its dimensions begins, and the register's slice of the last records
 * reads that timeline; a set written for one period splits the records in effect at it, ends each new
 * record where the next stored record of its dimensions begins and hands the end of a record it deletes
 * to the record before, finding the stored records by their computed record key.
 */
class PeriodicInformationRegisterRecordSetWriterTest {
	private static final NamespaceTerm SHOP = NamespaceTerm.create("Shop");
	private static final LocalDate JANUARY = LocalDate.of(2024, 1, 1);
	private static final LocalDate FEBRUARY = LocalDate.of(2024, 2, 1);
	private static final LocalDate MARCH = LocalDate.of(2024, 3, 1);
	/**
	 * The end that the writer gives the last record of an item, as every assertion on stored()
	 * shows.
	 */
	private static final LocalDate MAX = DateG5Type.MAX_VALUE;

	/**
	 * A structural type used only to build the main filter layout that records, keys and sets
	 * require.
	 */
	private static final class LayoutType extends G5SimpleType implements IG5StructuralType {
		private static final long serialVersionUID = 1L;

		@Override
		public QNames getQNames() {
			return QNames.inStd("MainFilter");
		}

		@Override
		public String getUniqueId() {
			return "Test::MainFilter"; //$NON-NLS-1$
		}
	}

	/** A service of the run time: its methods do nothing, those of the type of {@code answer} give {@code answer}. */
	@SuppressWarnings("unchecked")
	private static <T> T service(Class<T> type, Object answer) {
		// The proxy returns answer from any method whose return type accepts it, and null from all
		// others. Nesting one proxy inside another, as for the access control service, lets a call
		// that returns ISecurityContext get a proxy too.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
				(proxy, method, args) -> method.getReturnType().isInstance(answer) ? answer : null);
	}

	/** The generation info of a periodic register Shop::Prices without access restrictions. */
	private static ITypeGenInfoForInformationRegister typeGenInfo() {
		// The answers are keyed by method name. isPeriodic true makes the factory produce periodic
		// register types.
		Map<String, Object> answers = Map.of("cfgObjectType", "InformationRegister", "namespace", SHOP,
				"scope", VisibilityScope.GLOBAL, "uuid", "4d0f2a8e-6c3b-4e55-9b1a-2f7d8c9e0a11",
				"cfgObjName", Term.term("Prices"), "isPeriodic", true, "isRlsEnabled", false);
		// Default methods run their own bodies; any other unnamed method returns an empty MdList,
		// so list-valued parts of the register, such as dimensions, come back empty.
		return (ITypeGenInfoForInformationRegister) Proxy.newProxyInstance(
				ITypeGenInfoForInformationRegister.class.getClassLoader(), new Class<?>[] {ITypeGenInfoForInformationRegister.class},
				(proxy, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args)
						: answers.containsKey(method.getName()) ? answers.get(method.getName()) : MdList.empty());
	}

	/**
	 * createTypes returns several types; the type pack of the first IEntityType supplies the
	 * reference, entity and record set types. Both resolvers return null.
	 */
	private final IInformationRegisterTypePack types = (IInformationRegisterTypePack) ((IEntityType) new InformationRegisterTypeFactory()
			.createTypes(typeGenInfo(), id -> null, name -> null, G5CompatibilityMode.CMODE_7_0).stream()
			.filter(IEntityType.class::isInstance).findFirst().orElseThrow()).getTypePack();
	private final IStructureLayoutEx mainFilterLayout = StructureLayoutEx.builder(new LayoutType()).build();
	/**
	 * Key values are built as InformationRegisterRecordKey over Period and Item, in the same order
	 * as the table's key fields and the mirror blueprint in the constructor.
	 */
	private final IStructureLayoutEx keyLayout = StructureLayoutEx.builder(types.getReferenceType(),
			(layout, values) -> new InformationRegisterRecordKey(layout, mainFilterLayout, values,
					service(IValueDigestComputer.class, null)))
			.addField(PERIOD_FIELD_NAME, DateG5Type.typeSet(), false, false)
			.addField(Term.term("Item"), StringG5Type.typeSet(), false, false)
			.build();
	/**
	 * Field order Period, Item, Price, PeriodEnd is the order of the values array in record().
	 */
	private final IStructureLayoutEx recordLayout = StructureLayoutEx.builder(types.getEntityType())
			.addField(PERIOD_FIELD_NAME, DateG5Type.typeSet(), false, false)
			.addField(Term.term("Item"), StringG5Type.typeSet(), false, false)
			.addField(Term.term("Price"), NumberG5Type.typeSet(), false, false)
			.addField(PERIOD_END_ATTRIBUTE_NAME, DateG5Type.typeSet(), false, false)
			.build();
	/** The register's table; its record key is computed from the period and the dimensions, so it is stored without it. */
	private static ITableView prices(FieldData... computed) {
		// Called with no fields, it gives the plain table that the database is migrated with, so
		// the record key exists only in the view used for queries.
		return nonObjectView(SHOP, Term.term("Prices"),
				keyFields(field(name("Period"), type(DateG5Type.INSTANCE)), field(name("Item"), string(50))),
				fields(List.of(field(name("Price"), number(10)), field(name(PERIOD_END_ATTRIBUTE_NAME), type(DateG5Type.INSTANCE))),
						computed));
	}

	/**
	 * The record key is an expression that calls the reference type, by its full English name, on
	 * the row's Period and Item, so each row's key is rebuilt from its key fields.
	 */
	private final ITableView prices = prices(field(name(RECORD_KEY_ATTRIBUTE_NAME), type(types.getReferenceType()),
			new ExpressionFieldConstructorParameter(types.getReferenceType().getSpec().getQNames().getFullNameEn() + "(Period, Item)")));

	/** The register's slice of the last records, as its view is declared: one Period parameter, Undefined by default. */
	private final INamedView sliceLast = new VirtualView(QNames.create(SHOP, InformationRegisterConstants.getSliceLastTerm(Term.term("Prices"))),
			VisibilityScope.GLOBAL, prices.getFields().stream().map(it -> new FieldData(it.getNameTerm(), it.getTypeDomain()))
					.toList(), List.of("Period", "Item"),
			List.of(new ViewParameterDeclaration.Value(InformationRegisterConstants.PERIOD_PARAMETER_TERM,
					new TypeDomain(Set.of(DateG5Type.INSTANCE, UndefinedG5Type.INSTANCE), List.of()), List.of(), false,
					() -> UndefinedG5Type.VALUE_INSTANCE)));

	private final ITreeSqlConnection connection;
	private final G5ValueDbComparator comparator;
	private final PeriodicInformationRegisterRecordSetWriter writer;

	PeriodicInformationRegisterRecordSetWriterTest() throws Exception {
		DatabaseConnectionsManager databases = new DatabaseConnectionsManager(new H2DatasourceProvider());
		IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(databases);
		IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo("jdbc:h2:mem:irprices;DB_CLOSE_DELAY=-1");
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so it is
		// dropped first to clear rows left by an earlier test instance.
		databases.dropDatabase(database);
		databases.createDatabase(database);
		// Only the stored columns are created; the computed record key is never a column.
		dataLayer.simpleMigrate(database, List.of(), List.of(prices()));
		// Binds the slice view to its main view Prices and to a date period type; the processing
		// provider below uses this metadata to expand queries on SliceLast.
		InformationRegisterSliceLastMetadata sliceLastMetadata = InformationRegisterSliceLastMetadataBuilder.create()
				.setQNames(sliceLast.getQNames()).setMainViewName(prices.getQNames().en()).setPeriodType(DateG5Type.INSTANCE).build();
		List<INamedView> schema = List.of(prices, sliceLast);
		// The schema holds both views, but the storage mapping covers only the table. The mirror
		// registry describes the reference type as a structure of Period and Item, so the computed
		// key field can be mapped; every other type gets null.
		TreeSqlConnectionDerivativeDependencies dependencies = G5DataLayerKt.doCreateDerivativeDependencies(G5TypesMapping.STANDALONE,
				schema, G5DataLayerKt.createMappingFromSchema(List.of(prices)),
				new G5TypeMirrorRegistry(type -> type == types.getReferenceType() ? new StructuralTypeMirrorBlueprint(type, List.of(
						new StructuralTypeMirrorBlueprint.Field(PERIOD_FIELD_NAME, prices.getField("Period").getTypeDomain(), List.of(), null),
						new StructuralTypeMirrorBlueprint.Field(Term.term("Item"), prices.getField("Item").getTypeDomain(), List.of(), null)),
						null, List.of()) : null, IDescendantTypeProvider.Empty.INSTANCE, Facade.typesFromViewsG5(schema)),
				List.of(), new InformationRegisterSliceLastProcessingProvider(List.of(new RtMetadataObject<>(
						InformationRegisterSliceLastMetadata.MD_KEY.getPath(), sliceLastMetadata)), Set.copyOf(schema)), true);
		// The converter and comparator use the registries of these dependencies, so values compare
		// the way the database stores them.
		comparator = new G5ValueDbComparator(
				G5BaseValueConverter.create(IStructureLayoutExProvider.DUMMY, dependencies.getTypeMirrorRegistry(),
						G5BaseValueConverter.DATALAYER_BUILTIN_PROVIDER),
				new BaseValueComparator(dependencies.getTypeMirrorRegistry(), dependencies.getDbTypeRegistry()));
		// The layout provider returns keyLayout for the reference type, so key values read back
		// become InformationRegisterRecordKey; any other structural type gets no layout.
		connection = dataLayer.createConnection(database, AllAccess.INSTANCE, G5TypesMapping.STANDALONE, dependencies, List.of(),
				FakeTreeSqlCache.INSTANCE, type -> type == types.getReferenceType() ? keyLayout : null, false, DayOfWeek.MONDAY,
				LangAlias.DEFAULT, ZoneOffset.UTC, TypeInfoContext.Unavailable.INSTANCE);
		// The same connection serves both connection parameters. All services are inert proxies
		// except access control, which hands out a security context proxy. The periodicity is DAY.
		writer = new PeriodicInformationRegisterRecordSetWriter(service(IInformationRegisterManager.class, null),
				comparator, connection, connection, service(IAccessControlService.class, service(ISecurityContext.class, null)),
				service(IEventBus.class, null), prices, keyLayout, recordLayout, Periodicity.DAY, mainFilterLayout);
	}

	@AfterEach
	void close() {
		connection.close();
	}

	private InformationRegisterRecord record(LocalDate period, String item) {
		// Records built by this overload all carry a price of one.
		return record(period, item, BigDecimal.ONE);
	}

	private InformationRegisterRecord record(LocalDate period, String item, BigDecimal price) {
		// PeriodEnd starts at DateG5Type.MIN_VALUE; the stored results show the writer sets it
		// from the timeline, not from this value.
		return new InformationRegisterRecord(recordLayout, keyLayout, null, null, mainFilterLayout,
				new Object[] {period, item, price, DateG5Type.MIN_VALUE},
				service(IEntityProperties.class, MdList.empty()), service(IValueDigestComputer.class, null));
	}

	/**
	 * Writes the records as a set filtered by the field given alone, or by none: without the period it replaces the
	 * records of the item given or of all items, with it those of the period.
	 */
	private void write(String filterField, Object value, InformationRegisterRecord... records) {
		InformationRegisterRecordSet recordSet = new InformationRegisterRecordSet(types.getRecordSetType(), keyLayout, mainFilterLayout);
		// Every filter item is switched off first, so with no filter field the set covers the
		// whole register.
		recordSet.getFilter().getItems().forEach(filterItem -> filterItem.setUse(false));
		if (filterField != null) {
			recordSet.getFilter().setValue(filterField, value);
		}
		recordSet.getRecords().addAll(List.of(records));
		writer.write(recordSet, true);
	}

	/** The stored rows as "Item Period" to PeriodEnd. */
	private Map<String, LocalDate> stored() {
		// The key "Item Period" is unique per row because Period and Item form the table key.
		Map<String, LocalDate> result = new TreeMap<>();
		// No condition, order or limit is given, so every stored row is read; the period is taken
		// from index 0 and the end from index 3 of each row.
		try (ITreeSqlRowSet rows = connection.executeQuery(NonObjectEntityUtil.createSimpleSelect(prices,
				NonObjectEntityUtil.getRecordSelectItems(prices), null, null, null, null, null, null, false, RestrictionMode.ALLOWED),
				EmptyHostParameterContainer.INSTANCE)) {
			for (ITreeSqlRow row : rows) {
				result.put(row.getString("Item") + " " + row.get(0), (LocalDate) row.get(3));
			}
		}
		return result;
	}

	/** Item to Price of the register's slice at the period given, or of its last records. */
	private Map<String, Object> sliceLast(LocalDate period) {
		Map<String, Object> result = new TreeMap<>();
		// With no period the view is called without an argument, so its Undefined default applies;
		// otherwise the period is bound as the host parameter Period.
		String parameter = period == null ? "" : "&Period";
		// The query names the view by its user-level name, resolved with the user namespace
		// context and a registry that treats every namespace as existing.
		try (ITreeSqlRowSet rows = connection.executeQuery("SELECT S.Item AS Item, S.Price AS Price FROM Prices.SliceLast("
				+ parameter + ") AS S", period == null ? EmptyHostParameterContainer.INSTANCE
						: HostParameterContainer.from(Map.of("Period", period)),
				UserNamespaceContext.INSTANCE, INamespaceRegistry.ALL_EXISTS, null)) {
			for (ITreeSqlRow row : rows) {
				result.put(row.getString("Item"), row.get(1));
			}
		}
		return result;
	}

	@Test
	void setWrittenWithoutPeriodReplacesTheTimelineOfItsFilterAndChainsThePeriodsOfEachItem() {
		// This single record is lost at the next write, because a set with no filter replaces the
		// whole register.
		write(null, null, record(JANUARY, "Milk"));

		// The records are given out of order and are chained per item by period. Tea JANUARY ends
		// at MARCH, where the next Tea begins, and Tea MARCH and Coffee FEBRUARY, each the last of
		// its item, end at MAX.
		write(null, null, record(MARCH, "Tea"), record(FEBRUARY, "Coffee"), record(JANUARY, "Tea"));

		assertEquals(Map.of("Coffee " + FEBRUARY, MAX, "Tea " + JANUARY, MARCH, "Tea " + MARCH, MAX), stored());

		// Only Tea's records are replaced: both old Tea rows go, Tea FEBRUARY ends at MAX, and
		// Coffee is untouched.
		write("Item", "Tea", record(FEBRUARY, "Tea"));
		assertEquals(Map.of("Coffee " + FEBRUARY, MAX, "Tea " + FEBRUARY, MAX), stored());
	}

	@Test
	void sliceLastHoldsTheRecordOfEachItemInEffectAtThePeriodOrTheLastOneWithoutIt() {
		write(null, null, record(JANUARY, "Tea", BigDecimal.valueOf(1)), record(MARCH, "Tea", BigDecimal.valueOf(3)),
				record(FEBRUARY, "Coffee", BigDecimal.valueOf(2)));

		// At JANUARY Coffee has no record yet, as its first begins in FEBRUARY.
		assertEquals(Map.of("Tea", BigDecimal.valueOf(1)), sliceLast(JANUARY));
		// Tea JANUARY is still in effect at FEBRUARY because the next Tea begins in MARCH.
		assertEquals(Map.of("Coffee", BigDecimal.valueOf(2), "Tea", BigDecimal.valueOf(1)), sliceLast(FEBRUARY));
		assertEquals(Map.of("Coffee", BigDecimal.valueOf(2), "Tea", BigDecimal.valueOf(3)), sliceLast(MARCH));
		// Without a period the slice gives each item's last record, the same as at MARCH, where no
		// later record exists.
		assertEquals(Map.of("Coffee", BigDecimal.valueOf(2), "Tea", BigDecimal.valueOf(3)), sliceLast(null));
	}

	@Test
	void setWrittenForAPeriodSplitsTheRecordsInEffectAndEndsNewOnesAtTheNextStoredPeriod() {
		write(null, null, record(JANUARY, "Tea"), record(MARCH, "Tea"), record(JANUARY, "Coffee"), record(FEBRUARY, "Coffee"),
				record(MARCH, "Milk"));

		// Tea JANUARY, which spans FEBRUARY, is split there, and the new Tea ends at MARCH, where
		// the stored Tea begins. Milk FEBRUARY likewise ends at the stored Milk MARCH. Coffee
		// FEBRUARY is deleted because the set holds no Coffee for that period, and its end MAX
		// passes to Coffee JANUARY.
		write("Period", FEBRUARY, record(FEBRUARY, "Tea"), record(FEBRUARY, "Milk"));

		assertEquals(Map.of("Coffee " + JANUARY, MAX, "Milk " + FEBRUARY, MARCH, "Milk " + MARCH, MAX, "Tea " + JANUARY, FEBRUARY,
				"Tea " + FEBRUARY, MARCH, "Tea " + MARCH, MAX), stored());
	}

	@Test
	void setWrittenForAPeriodWithoutARecordOfAnItemLeavesTheRecordSpanningThatPeriodAsItIs() {
		write(null, null, record(JANUARY, "Tea"), record(MARCH, "Tea"));

		// Tea JANUARY spans FEBRUARY, but the set has no Tea, so it keeps its end at MARCH; Milk
		// has no later record, so it ends at MAX.
		write("Period", FEBRUARY, record(FEBRUARY, "Milk"));

		assertEquals(Map.of("Milk " + FEBRUARY, MAX, "Tea " + JANUARY, MARCH, "Tea " + MARCH, MAX), stored());
	}
}
