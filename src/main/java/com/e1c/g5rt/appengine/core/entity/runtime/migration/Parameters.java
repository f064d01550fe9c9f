package com.e1c.g5rt.appengine.core.entity.runtime.migration;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * Список параметров
 *
 */
public final class Parameters {

    /**
     * Параметр, указывающий перечисление
     */
    public static final NamedG5ParameterPointer<G5EnumType> ENUM_TYPE = NamedG5ParameterPointer.param("ENUM_TYPE_PARAM_NAME");
    /**
     * Параметр, указывающий порядок элементов перечисления
     */
    public static final NamedG5ParameterPointer<MdMap<UUID, Integer>> ENUM_ORDER_MAP = NamedG5ParameterPointer.param("ENUM_ORDER_MAP_PARAM_NAME");

    /**
     * Идентификатор объекта типовой конфигурации
     */
    public static final NamedG5ParameterPointer<String> VIEW_ID = NamedG5ParameterPointer.param("configurationObjectTypeId");

    /**
     * Старое имя вью, которое использовалось вместо системного имени, если новое отличается от того что использовалось.
     */
    public static final NamedG5ParameterPointer<QName> SYSTEM_VIEW_NAME = NamedG5ParameterPointer.param("systemViewName");

    /**
     * Если включен этот параметр, то для представления будет возмеждатся таблица типов.
     * Из данной таблицы генерируется таблица реквизитов объекта.
     * Это параметр нужен для таблиц у коих отсутствует id в типовой конфигурации
     */
    public static final NamedG5ParameterPointer<Void> PRIMITIVES_INCLUDED = NamedG5ParameterPointer.param("primitivesIncluded");

    /**
     * ID реквизита в типовой конфигурации
     */
    public static final NamedG5ParameterPointer<UUID> PROPERTY_ID = NamedG5ParameterPointer.param("propertyId");

    /**
     * QNames реквизитов из которых образовано вычисляемое поле
     */
    public static final NamedG5ParameterPointer<QNames> PROPERTY_QNAMES = NamedG5ParameterPointer.param("propertyQNames");

    /**
     * Признак обозначающий поле-ссылку на владельца табличной части
     */
    public static final NamedG5ParameterPointer<Void> OWNER_FIELD = NamedG5ParameterPointer.param("ownerField");

    /**
     * Признак, указывающий что поле используется в полнотекстовом поиске
     */
    public static final NamedG5ParameterPointer<Void> USED_IN_FULL_TEXT_SEARCH = NamedG5ParameterPointer.param("usedInFullTextSearch");

    /**
     * QNames свойств, которые очищаются при изменении поля
     */
    public static final NamedG5ParameterPointer<QNames> CLEAR_ON_CHANGE = NamedG5ParameterPointer.param("clearOnChange");

    /**
     * Системные имена поля, по которым оно ищется в источнике
     */
    public static final NamedG5ParameterPointer<MdSet<String>> SYSTEM_FIELD_NAME = NamedG5ParameterPointer.param("systemFieldName");

    /**
     * Признак того, что таблица принадлежит контракту
     */
    public static final NamedG5ParameterPointer<Void> CONTRACT_OWN_TABLE_PARAM = NamedG5ParameterPointer.param("contractOwnTable");

    /**
     * Коллекция типов-реализаций для типа-контракта
     */
    public static final NamedG5ParameterPointer<MdSet<IEntityType>> CONTRACT_IMPLEMENTATIONS_PARAM = NamedG5ParameterPointer.param("contractImplementations");

    /**
     * Тип контракта
     */
    public static final NamedG5ParameterPointer<G5EntityPermissionsComputeDataProjectType> CONTRACT_PERMISSIONS_COMPUTE_DATA_TYPE =
            NamedG5ParameterPointer.param("contractPermissionsComputeDataType");

    /**
     * Признак того, что реквизит находится в контракте
     */
    public static final NamedG5ParameterPointer<Void> PROPERTY_FROM_CONTRACT_PARAM = NamedG5ParameterPointer.param("propertyFromContract");

    /**
     * Имена полей таблицы-контракта -> порядок
     */
    public static final NamedG5ParameterPointer<MdMap<Term, Integer>> CONTRACT_FIELDS_FOR_ACCESS_PERMISSIONS_COMPUTE_NAMES_TO_ORDER =
            NamedG5ParameterPointer.param("contractFieldsForAccessPermissionsComputeNamesToOrder");

    /**
     * Коллекция типов-контрактов для табличной части
     */
    public static final NamedG5ParameterPointer<MdSet<IEntityType>> ENTITY_CONTRACTS_PARAM = NamedG5ParameterPointer.param("entityContracts");

    /**
     * Параметр, указывающий на то, что для типа сужение не делается
     */
    public static final NamedG5ParameterPointer<Void> SKIP_TYPE_NARROWING_PARAM = NamedG5ParameterPointer.param("skipTypeNarrowing");

    /**
     * Параметр, указывающий на то, что для типа не делается проверка удаления
     */
    public static final NamedG5ParameterPointer<Void> SKIP_TYPE_DELETE_CHECK_PARAM = NamedG5ParameterPointer.param("skipTypeDeleteCheck");

    /**
     * Минимальное значение атрибута типа число
     */
    public static final NamedG5ParameterPointer<BigDecimal> NUMBER_ATTRIBUTE_MIN_VALUE_PARAM = NamedG5ParameterPointer.param("numberAttrMinValue");

    /**
     * Максимальное значение атрибута типа число
     */
    public static final NamedG5ParameterPointer<BigDecimal> NUMBER_ATTRIBUTE_MAX_VALUE_PARAM = NamedG5ParameterPointer.param("numberAttrMaxValue");
    /**
     * Наименование представления для использование в сообщениях
     */
    public static final NamedG5ParameterPointer<String> NAME_FOR_MESSAGES_PARAM = NamedG5ParameterPointer.param("name_for_messages");

    /**
     * Указывает, что таблица представляет публичные каналы и является переподключаемой.
     */
    public static final NamedG5ParameterPointer<Void> ESB_PUBLIC_CHANNELS_TABLE_MARKER = NamedG5ParameterPointer.param("EsbPublicChannelsTableMarker");
    /**
     * Указывает, что старый тип таблицы Регистр каналов с измерениями-ссылками на участников
     */
    public static final NamedG5ParameterPointer<Void> PARTICIPANT_CHANNELS_TABLE_REFS_TO_PARTICIPANTS = NamedG5ParameterPointer.param("ParticipantChannelsTableRefsToParticipant");
    /**
     * Указывает, что в этой таблице был добавлен контракт, который участвует в вычислении прав
     */
    public static final NamedG5ParameterPointer<Void> ADDITIONAL_CONTRACT_ATTR_FOR_PERMISSIONS_COMPUTE_PARAM = NamedG5ParameterPointer.param("additionalContractAttrForPermissionsCompute");

    /**
     * Указывает, что поле является местом для хранения вычисляемых значений прав доступа
     */
    public static final NamedG5ParameterPointer<Void> PERMISSIONS_COMPUTE_DATA_FIELD = NamedG5ParameterPointer.param("permissionsComputeDataField");

    /**
     * Имя поля-контракта, который добавляется в имплы для вычисления прав доступа
     */
    public static final NamedG5ParameterPointer<MdMap<IEntityType, String>> CONTRACT_FIELD_FOR_ACCESS_PERMISSIONS_COMPUTE_IMPLS_PARAM =
            NamedG5ParameterPointer.param("contractFieldForAccessPermissionsComputeImpls");

    /**
     * Тип, от которого получены реквизиты источника контракта-наследника (для представлений контрактов-наследников)
     */
    public static final NamedG5ParameterPointer<IEntityType> CONTRACT_ROW_SOURCE_GOT_FROM_TYPE_PARAM =
            NamedG5ParameterPointer.param("contractRowSourceGotFromType");

    /**
     * Если указан, то при вычислении прав доступа учавствует.
     */
    public static final NamedG5ParameterPointer<Void> PARTICIPATE_IN_PERMISSIONS_COMPUTING_FOR_OBJECTS_PARAM =
            NamedG5ParameterPointer.param("participateInPermissionsComputingForObjects");
    /**
     * Проект к которому принадлежит таблица.
     */
    public static final NamedG5ParameterPointer<UUID> APP_PROJECT_ID =
            NamedG5ParameterPointer.param("appProjectId");

    /**
     * Признак того, что поля контракта изменены в реализации.
     */
    public static final NamedG5ParameterPointer<Void> CONTACT_FIELDS_CHANGED_PARAM =
            NamedG5ParameterPointer.param("contractFieldsChangedInImpl");

    /**
     * Указывает, что таблица представляет запись Регистра сведений с независимым измерением-ссылкой.
     */
    public static final NamedG5ParameterPointer<Void> RECORD_KEY_REFERENCE_TABLE_NAME =
            NamedG5ParameterPointer.param("recordKeyReferenceTableMarker");

    /**
     * Типы регистраторов.
     */
    public static final NamedG5ParameterPointer<MdSet<IG5Type>> RECORDER_FIELD_TYPES =
            NamedG5ParameterPointer.param("recorderTypes");


    /**
     * Void-typed pointers are markers, where only presence matters. The string given to param is
     * the parameter's name and can differ from the constant's name:
     * RECORD_KEY_REFERENCE_TABLE_NAME uses "recordKeyReferenceTableMarker" and
     * CONTACT_FIELDS_CHANGED_PARAM uses "contractFieldsChangedInImpl". Search by the string when
     * tracing where a parameter is set. Static holder only.
     */
    private Parameters() {
    }

    /**
     * Возвращает наименование представления для использование в сообщениях
     * @param context контекст
     * @param newField новое поле представления
     * @return наименование представления для использование в сообщениях
     */
    public static String nameViewForMessages(IG5MigrationComparisonContext context, INewFieldParametersHolder newField) {
        // Read from the context's row source, not from the field. When it is absent, the owner
        // view's full name is used, so getOwner must return non-null.
        return NAME_FOR_MESSAGES_PARAM.valueOrDefault(context, context.getRowSource(), newField.getOwner(context).getName().getFullName());
    }
}
