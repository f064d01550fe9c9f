/*
 * Describes at compile time the methods that scripts can call on the delivered integration
 * messages type: their English and Russian names, parameter types, defaults and return types. The
 * descriptors are built once into an immutable list held by the shared INSTANCE and exposed
 * through getPermanentMetaMethods. The last argument of each meth call is the index that
 * DeliveredIntegrationMessagesRtMetaObject switches on to reach the implementation, so it must
 * equal the method's position in the list.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.SKIP;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.UNDEF;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.number;

import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessagesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessagesStorageSettingsG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessagesSelectionDirectionG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessagesSizeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliveredIntegrationMessagesCtMetaObject extends CompileMetaObjectBase {

	/** @see #owner() */
	public static final G5TypeSpec OWNER = DeliveredIntegrationMessagesG5Type.INSTANCE;

	/**
	 * Must stay below OWNER. Static fields initialise in textual order, and creating this instance
	 * runs createMethodsList, which reads OWNER; if this line came first, every descriptor would
	 * get a null owner.
	 */
	public static final DeliveredIntegrationMessagesCtMetaObject INSTANCE = new DeliveredIntegrationMessagesCtMetaObject();

	/**
	 * Filled once when INSTANCE is created and never changed afterwards, because the list is
	 * immutable.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private DeliveredIntegrationMessagesCtMetaObject() {
		super();
	}

	/**
	 * Adds nine descriptors in index order 0 to 8, which is why the builder expects nine. The
	 * count given to each params call matches the number of p calls after it. Overloads share a
	 * name and differ only in index and parameter list: Unload is 1 and 2, and CountSize is 3 and
	 * 4. SetupStorage gives Nodes the default SKIP rather than UNDEF and gives Settings no
	 * default.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList() {
		// In Find, six of the eight parameters default to UNDEF, which the runtime side turns into
		// null. SortByDate defaults to DESCENDING and Limit to the number 10, so a call with no
		// arguments passes no filters, descending date order and a limit of 10.
		ImmutableList.Builder<ITypeCtMetaMethod> r = ImmutableList.builderWithExpectedSize(9);
		//#region Методы
		//#region Найти
		r.add(meth(OWNER, "Find", "Найти", 0).returns(typeSet(ReadableArrayG5Type.of(typeSet(DeliveredIntegrationMessageG5Type.INSTANCE)))).params(8)
				.p("Node", "Узел", typeSetUndef(IntegrationSchemaNodeG5Type.INSTANCE), UNDEF)
				.p("Participant", "Участник", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
				.p("BeginDate", "ДатаНачала", typeSetUndef(InstantG5Type.INSTANCE), UNDEF)
				.p("EndDate", "ДатаКонца", typeSetUndef(InstantG5Type.INSTANCE), UNDEF)
				.p("MessageId", "ИдСообщения", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
				.p("Anchor", "Якорь", typeSetUndef(DeliveredIntegrationMessageG5Type.INSTANCE), UNDEF)
				.p("SortByDate", "СортировкаПоДате", typeSet(SortingDirectionG5Enum.ASCENDING.getG5Type()), SortingDirectionG5Enum.DESCENDING)
				.p("Limit", "Ограничить", NumberG5Type.typeSet(), number(10L)).build());
		//#endregion
		//#region Выгрузить
		r.add(meth(OWNER, "Unload", "Выгрузить", 1).params(6)
				.p("WritableStream", "ПотокЗаписи", typeSet(WritableStreamG5Type.INSTANCE))
				.p("Node", "Узел", typeSetUndef(IntegrationSchemaNodeG5Type.INSTANCE), UNDEF)
				.p("Participant", "Участник", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
				.p("BeginDate", "ДатаНачала", typeSetUndef(InstantG5Type.INSTANCE), UNDEF)
				.p("EndDate", "ДатаКонца", typeSetUndef(InstantG5Type.INSTANCE), UNDEF)
				.p("MessageId", "ИдСообщения", typeSetUndef(StringG5Type.INSTANCE), UNDEF).build());
		// Second Unload variant, index 2. It selects by an Anchor message and a SelectionDirection
		// instead of by the filter parameters and declares no defaults.
		r.add(meth(OWNER, "Unload", "Выгрузить", 2).params(3).p("WritableStream", "ПотокЗаписи", typeSet(WritableStreamG5Type.INSTANCE)).p("Anchor", "Якорь", typeSet(DeliveredIntegrationMessageG5Type.INSTANCE))
				.p("SelectionDirection", "НаправлениеВыбора", typeSet(IntegrationMessagesSelectionDirectionG5Type.INSTANCE)).build());
		//#endregion
		//#region ПосчитатьРазмер
		r.add(meth(OWNER, "CountSize", "ПосчитатьРазмер", 3).returns(typeSet(IntegrationMessagesSizeG5Type.INSTANCE)).params(5)
				.p("Node", "Узел", typeSetUndef(IntegrationSchemaNodeG5Type.INSTANCE), UNDEF)
				.p("Participant", "Участник", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
				.p("BeginDate", "ДатаНачала", typeSetUndef(InstantG5Type.INSTANCE), UNDEF)
				.p("EndDate", "ДатаКонца", typeSetUndef(InstantG5Type.INSTANCE), UNDEF)
				.p("MessageId", "ИдСообщения", typeSetUndef(StringG5Type.INSTANCE), UNDEF).build());
		// Anchor-based CountSize, index 4. Like Resend and Delete, which take the same two
		// parameters, it declares no defaults.
		r.add(meth(OWNER, "CountSize", "ПосчитатьРазмер", 4).returns(typeSet(IntegrationMessagesSizeG5Type.INSTANCE)).params(2).p("Anchor", "Якорь", typeSet(DeliveredIntegrationMessageG5Type.INSTANCE))
				.p("SelectionDirection", "НаправлениеВыбора", typeSet(IntegrationMessagesSelectionDirectionG5Type.INSTANCE)).build());
		//#endregion
		//#region ОтправитьПовторно
		//#region Вариант 0
		r.add(meth(OWNER, "Resend", "ОтправитьПовторно", 5).params(2).p("Anchor", "Якорь", typeSet(DeliveredIntegrationMessageG5Type.INSTANCE))
				.p("SelectionDirection", "НаправлениеВыбора", typeSet(IntegrationMessagesSelectionDirectionG5Type.INSTANCE)).build());
		//#endregion
		//#endregion
		//#region Удалить
		//#region Вариант 0
		r.add(meth(OWNER, "Delete", "Удалить", 6).params(2).p("Anchor", "Якорь", typeSet(DeliveredIntegrationMessageG5Type.INSTANCE))
				.p("SelectionDirection", "НаправлениеВыбора", typeSet(IntegrationMessagesSelectionDirectionG5Type.INSTANCE)).build());
		//#endregion
		//#endregion
		//#region НастроитьХранение
		//#region Вариант 0
		r.add(meth(OWNER, "SetupStorage", "НастроитьХранение", 7).params(2)
				.p("Nodes", "Узлы", typeSet(ReadableSetG5Type.of(typeSet(IntegrationSchemaNodeG5Type.INSTANCE))), SKIP)
				.p("Settings", "Настройки", typeSet(DeliveredIntegrationMessagesStorageSettingsG5Type.INSTANCE))
				.build());
		//#endregion
		//#endregion
		//#region ПолучитьНастройкиХранения
		r.add(
				meth(OWNER, "GetStorageSettings", "ПолучитьНастройкиХранения", 8).returns(
						typeSet(ReadableMapG5Type.of(typeSet(IntegrationSchemaNodeG5Type.INSTANCE), typeSet(DeliveredIntegrationMessagesStorageSettingsG5Type.INSTANCE)))
				).build()
		);
		//#endregion
		//#endregion
		return r.build();
	}

	/**
	 * The runtime meta object builds its own method list from the list returned here, so changing
	 * the order here changes the runtime indices too.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	/**
	 * Возвращает тип-владелец данного метаобъекта.
	 *
	 * @return Тип-владелец данного метаобъекта.
	 */
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
