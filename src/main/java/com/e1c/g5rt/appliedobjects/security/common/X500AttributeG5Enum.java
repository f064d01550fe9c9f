/*
 * Enumerates X.500 name attribute types. Each one carries an English/Russian name term, a fixed
 * UUID identity and, for most entries, a dotted object identifier. Lookup maps are built once at
 * class initialization and find an attribute by its constant name (the keyword) or by its OID.
 * Constants built with the three-argument constructor have no OID, so only the keyword lookup can
 * find them. The items plug into the G5 enum type system through id, getG5Type, getNameTerm and
 * presentation.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * X500 attribute types, looked up by keyword or by object identifier.
 */
public enum X500AttributeG5Enum implements IG5PresentableEnumItem {

    //@formatter:off

    /**
     * Name.
     */
    CN("Name", "Имя", "78a7b269-189a-4164-bd50-712bda770465"),

    /**
     * Locality.
     */
    L("Locality", "НаселенныйПункт", "b440aed2-ff53-41c0-aff6-88c7a946f89a"),

    /**
     * State or Province.
     */
    ST("StateOrProvince", "ШтатИлиПровинция", "1283b5b0-cbbe-4be0-bef4-668e495f9a76"),

    /**
     * organizationName.
     */
    O("Organization", "Организация", "d051852f-8d74-4955-ad45-0360bcc93a28"),

    /**
     * organizationalUnitName.
     */
    OU("OrganizationalUnit", "Подразделение", "f9749aba-bd98-40ae-bb13-e0b567d91bfc"),

    /**
     * countryName.
     */
    C("Country", "Страна", "4239e7b1-54ab-426a-bbbc-804de8c744ec"),

    /**
     * STREET has no OID, so fromOid never returns it, while fromKeyword("STREET") does.
     */
    STREET("Street", "Улица", "aecdc9a6-643d-4b71-8363-ef5ed6a2fdb9"),

    /**
     * Domain component : ДоменныйКомпонент
     */
    DC("DomainComponent", "ДоменныйКомпонент", "346ea987-ec72-48bb-b7ce-ee00f5ef3734", "0.9.2342.19200300.100.1.25"),


    /**
     * The keyword is the constant name "UID", not the English name "UserId", so
     * fromKeyword("UserId") returns null.
     */
    UID("UserId", "ИдПользователя", "13cbae0a-4c6d-46ea-81d9-1e5e46fa2c61", "0.9.2342.19200300.100.1.1"),

    /**
     * Natural person surname : ФамилияФизическогоЛица
     */
    SURNAME("NaturalPersonSurname", "ФамилияФизическогоЛица", "2fc42737-f3c2-4c88-addc-5a483fe5f5ac", "2.5.4.4"),

    /**
     * Natural person name : ИмяФизическогоЛица
     */
    GIVENNAME("NaturalPersonName", "ИмяФизическогоЛица", "2541d36e-311f-4386-a196-08c176551de0", "2.5.4.42"),

    /**
     * Natural Person initials : ИнициалыФизическогоЛица
     */
    INITIALS("NaturalPersonInitials", "ИнициалыФизическогоЛица", "76be6969-a296-4850-86eb-317950abb937", "2.5.4.43"),

    /**
     * Each OID must differ from every other, because the OID map is built with toMap, which
     * rejects duplicate keys and would make class initialization fail.
     */
    INN("Inn", "Инн", "03533be2-3d8c-4eae-8a6a-40496ffa7866", "1.2.643.3.131.1.1"),
    /**
     * ИНН юридического лица
     */
    INNLE("LegalEntityInn", "ИннЮридическогоЛица", "63940bbb-3588-4d71-a44f-50cfc99bba71", "1.2.643.100.4"),

    /**
     * These three differ only in OID and names, and fromOid("1.2.643.100.3") resolves to SNILS.
     */
    SNILS("Snils", "Снилс", "067bdb70-1861-4ae3-b71c-7f8b995a0d1d", "1.2.643.100.3"),
    OGRN("Ogrn", "Огрн", "e9b30887-91a2-454a-b33e-ad1f4fb1e0e9", "1.2.643.100.1"),
    OGRNIP("Ogrnip", "Огрнип", "7cc1cfc4-2260-496f-ad7f-2c68c769327c", "1.2.643.100.5"),

    /**
     * Post : Должность
     */
    T("Post", "Должность", "af059860-023f-487b-8ed9-33a3d43afd9a", "2.5.4.12"),

    /**
     * Phone number : НомерТелефона
     */
    TELEPHONENUMBER("PhoneNumber", "НомерТелефона", "3ff2acd9-f3d0-419a-a1bd-9967b17080d0", "2.5.4.20"),

    /**
     * Post address : ФизическийПочтовыйАдрес
     */
    POSTALADDRESS("PhysicalPostalAddress", "ФизическийПочтовыйАдрес", "d952ef59-5aaa-40b6-9780-994f8012fd80", "2.5.4.16"),

    /**
     * Description : Описание
     */
    DESCRIPTION("Description", "Описание", "3f3a2bf9-815a-477c-b7b9-8cf47dd43fb2", "2.5.4.13"),

    /**
     * Serial number : СерийныйНомер
     */
    SN("SerialNumber", "СерийныйНомер", "b0df1fac-a955-4e60-a9d6-030944cb13a3", "2.5.4.5"),

    /**
     * The keyword here is "E", so a lookup by "EmailAddress" finds nothing.
     */
    E("EmailAddress", "АдресПочты", "9a82e91a-a3cf-47d4-a0be-051fa979389e", "1.2.840.113549.1.9.1"),

    /**
     * Country of citizenship: СтранаГражданства
     */
    COUNTRYOFCITIZENSHIP("CountryOfCitizenship", "СтранаГражданства", "01c7dc68-d567-4370-8cd8-005e9e353dab", "1.3.6.1.5.5.7.9.4"),

    /**
     * Country of residence: СтранаПроживания
     */
    COUNTRYOFRESIDENCE("CountryOfResidence", "СтранаПроживания", "a09ccbcb-49f5-46de-865a-3c3666d1d3dd", "1.3.6.1.5.5.7.9.5"),

    /**
     * Gender: Пол
     */
    GENDER("Gender", "Пол", "77ea49c8-4335-462d-89c1-700a52d9854e", "1.3.6.1.5.5.7.9.3"),

    /**
     * Place of birth: МестоРождения
     */
    PLACEOFBIRTH("PlaceOfBirth", "МестоРождения", "030d3d2e-10c3-4ccd-b460-75518291f786", "1.3.6.1.5.5.7.9.2"),

    /**
     * Post code: ПочтовыйИндекс
     */
    POSTALCODE("PostalCode", "ПочтовыйИндекс", "2ad38018-a9a7-4681-8f1e-b1249c020192", "2.5.4.17"),

    /**
     * Business Category: КатегорияБизнеса
     */
    BUSINESSCATEGORY("BusinessCategory", "КатегорияБизнеса", "b11b42bc-9e90-40fb-8a34-dd9fa2041261", "2.5.4.15"),

    /**
     * Unique Identifier: УникальныйИдентификатор
     */
    UNIQUEIDENTIFIER("UniqueIdentifier", "УникальныйИдентификатор", "9e2aec46-c743-451e-aba4-22eba6309040", "2.5.4.45"),

    /**
     * Organization Identifier: ИдентификаторОрганизации
     */
    ORGANIZATIONIDENTIFIER("OrganizationIdentifier", "ИдентификаторОрганизации", "0a004a2f-7c1d-421d-a3e4-8808cd33e3f4", "2.5.4.97"),

    /**
     * Generation Qualifier: КвалификаторПоколения
     */
    GENERATION("GenerationQualifier", "КвалификаторПоколения", "efd7f588-17a6-44d3-968c-344fd01e670f", "2.5.4.44"),

    /**
     * Ambiguity Qualifier: КвалификаторНеоднозначности
     */
    DN("AmbiguityQualifier", "КвалификаторНеоднозначности", "3a3a6780-1da5-473f-b2ee-536a53a94c85", "2.5.4.46")

    //@formatter:on
    ;

    /**
     * Enum constants are created before static fields, and static fields are initialized in
     * textual order, so VALUES must stay above the two maps that stream from it. Caching avoids
     * the fresh array that values() allocates on each call.
     */
    private static final List<X500AttributeG5Enum> VALUES = ImmutableList.copyOf(values());

    /**
     * Keys are constant names, which the language keeps unique, so this toMap cannot meet a
     * duplicate, and lookups are case-sensitive ("cn" finds nothing).
     */
    private static final Map<String, X500AttributeG5Enum> VALUES_BY_KEYWORD = StreamSupport.stream(VALUES)
        .collect(Collectors.toMap(X500AttributeG5Enum::getKeyword, attr -> attr));

    /**
     * The filter is needed because the seven constants without an OID would otherwise all map to
     * the same null key and collide in toMap.
     */
    private static final Map<String, X500AttributeG5Enum> VALUES_BY_OID = StreamSupport.stream(VALUES)
        .filter(it -> it.getOid() != null)
        .collect(Collectors.toMap(X500AttributeG5Enum::getOid, attr -> attr));

    private final Term term;
    private final UUID uuid;
    /**
     * Null for constants created through the three-argument constructor.
     */
    private final String oid;

    /**
     * Returns null when no constant has that name, e.g. fromKeyword("CN") gives CN but
     * fromKeyword("Name") gives null.
     */
    @Nullable
    public static X500AttributeG5Enum fromKeyword(String keyword) {
        return VALUES_BY_KEYWORD.get(keyword);
    }

    public static X500AttributeG5Enum fromOid(String oid) {
        return VALUES_BY_OID.get(oid);
    }

    /**
     * Constructor
     *
     * @param enName the english name
     * @param ruName the russian name
     * @param uuid   the enum id
     */
    X500AttributeG5Enum(String enName, String ruName, String uuid) {
        // A malformed UUID string would throw here and abort initialization of the whole enum.
        this.term = Term.term(enName, ruName);
        this.uuid = FastUUID.parseUUID(uuid);
        // Marks the attribute as having no OID, which keeps it out of the OID map.
        this.oid = null;
    }

    /**
     * Constructor
     *
     * @param enName the english name
     * @param ruName the russian name
     * @param uuid   the enum id
     * @param oid    the object identifier
     */
    X500AttributeG5Enum(String enName, String ruName, String uuid, String oid) {
        this.term = Term.term(enName, ruName);
        this.uuid = FastUUID.parseUUID(uuid);
        this.oid = oid;
    }

    /**
     * The UUID gives an identity that does not change when constants are reordered, unlike the
     * ordinal.
     */
    @Override
    public UUID id() {
        return uuid;
    }

    @Override
    @Nonnull
    public G5EnumType getG5Type() {
        // Every constant reports the same shared type instance.
        return X500AttributeG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return term;
    }

    @Override
    public String presentation() {
        // The text comes from IEnumMessageList rather than from the term held here.
        return IEnumMessageList.presentationOf(this);
    }

    /**
     * @return an unmodifiable list of values in type. The list is immutable.
     */
    public static List<X500AttributeG5Enum> getValues() {
        // The same immutable list instance is returned on each call, in declaration order.
        return VALUES;
    }


    public String getKeyword() {
        // Renaming a constant changes its keyword and so changes what fromKeyword accepts.
        return name();
    }

    /**
     * Returns null for CN, L, ST, O, OU, C and STREET.
     */
    public String getOid() {
        return oid;
    }
}
