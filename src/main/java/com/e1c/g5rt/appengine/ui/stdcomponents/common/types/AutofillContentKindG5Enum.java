/*
 * Lists the autofill content kinds as enum constants, each pairing an English and a Russian name
 * in a Term with a UUID parsed once when the class initializes. By name, the constants fall into
 * general, personal name, credential, organization and address, contact, payment instrument, birth
 * and gender entries. AutofillContentKindG5Type exposes them through cachedValues, and each
 * constant returns that type's INSTANCE from getG5Type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum AutofillContentKindG5Enum implements IG5PresentableEnumItem {
	
	/**
	 * Declaration order fixes each item's index in cachedValues(): UNCATEGORIZED is 0 and OFF is
	 * 1. The last entry, GENDER, is index 38 of 39 items.
	 */
	UNCATEGORIZED("Uncategorized", 
			"БезКатегории", 
			FastUUID.parseUUID("2ec8503d-0f38-47bc-a218-fe79e3504671")),
	
	/**
	 * The constant is OFF, but its name Term holds Disabled and Выключено, not OFF.
	 */
	OFF("Disabled", 
			"Выключено", 
			FastUUID.parseUUID("5736f3e1-adf6-47ba-8997-5bd8a6c1083a")),
	
	FULLNAME("FullName", 
			"Фио", 
			FastUUID.parseUUID("1add8291-ee6a-40c6-adbc-c2d7c111df2c")),
	
	/**
	 * The Java name and the stored English name differ here as well: TITLE carries
	 * HonorificPrefix.
	 */
	TITLE("HonorificPrefix", 
			"ПочтительноеОбращение", 
			FastUUID.parseUUID("1b5a0af5-a07f-4b4c-8da4-5452bd4228b7")),
	
	NAME("Name", 
			"Имя", 
			FastUUID.parseUUID("c453836c-f328-4b40-9283-fe1c3e380cf3")),
	
	PATRONYMIC("Patronymic", 
			"Отчество", 
			FastUUID.parseUUID("d091c745-3aa2-44d3-bea4-13ac6e3e0613")),
	
	SURNAME("Surname", 
			"Фамилия", 
			FastUUID.parseUUID("e6d07a83-b8bc-4a80-b997-3efd964264d2")),
	
	NICKNAME("Nickname", 
			"Псевдоним", 
			FastUUID.parseUUID("7711389c-310b-49cd-8f1e-1e33661d7fc9")),
	
	POST("Post", 
			"Должность", 
			FastUUID.parseUUID("eedfefc4-5a42-4ed8-8722-83d5962aacd0")),
	
	/**
	 * USERNAME through ONE_TIME_CODE sit at indexes 9 to 12, with PASSWORD at 11. Inserting a
	 * constant above them shifts every later index by one.
	 */
	USERNAME("Username", 
			"ИмяПользователя", 
			FastUUID.parseUUID("16aa99ef-ccbd-4d8b-9fa1-9352dd482984")),
	
	NEW_PASSWORD("NewPassword", 
			"НовыйПароль", 
			FastUUID.parseUUID("250d87a0-e65a-4ee6-af39-a806aa48c678")),
	
	PASSWORD("Password", 
			"Пароль", 
			FastUUID.parseUUID("cc73afb6-4a49-479c-9031-3c76e7f9a6ef")),
	
	ONE_TIME_CODE("OneTimeCode", 
			"ОдноразовыйКод", 
			FastUUID.parseUUID("5592b629-46da-4311-b4da-b62a3e3829e1")),
	
	ORGANIZATION("Organization", 
			"Организация", 
			FastUUID.parseUUID("b7b453df-29e1-416b-abd1-568a1cb304fd")),
	
	/**
	 * The full address entry at index 14 is followed by three numbered part entries at indexes 15
	 * to 17, each with its own UUID.
	 */
	PHYSICAL_POSTAL_ADDRESS("PhysicalPostalAddress", 
			"ФизическийПочтовыйАдрес", 
			FastUUID.parseUUID("a732b371-f513-461d-b7b8-6266acda36f4")),
	
	PHYSICAL_POSTAL_ADDRESS_PART_1("PhysicalPostalAddressPart1", 
			"ФизическийПочтовыйАдресЧасть1", 
			FastUUID.parseUUID("bc9eb4a4-a7f1-4c6f-8c85-3544d5a3fbd4")),
	
	PHYSICAL_POSTAL_ADDRESS_PART_2("PhysicalPostalAddressPart2", 
			"ФизическийПочтовыйАдресЧасть2", 
			FastUUID.parseUUID("8efd21a7-e7a0-4e6b-9d6e-f32535bd5ecc")),
	
	PHYSICAL_POSTAL_ADDRESS_PART_3("PhysicalPostalAddressPart3", 
			"ФизическийПочтовыйАдресЧасть3", 
			FastUUID.parseUUID("05f8b814-367f-43a6-a4b9-61c77009d323")),
	
	COUNTRY("Country", 
			"Страна", 
			FastUUID.parseUUID("57d4ef90-89f5-424f-b4eb-8cfacf6642cb")),
	
	POSTAL_CODE("PostalCode", 
			"ПочтовыйИндекс", 
			FastUUID.parseUUID("6daabd0a-0d30-4e28-9531-fcd625a9df93")),
	
	EMAIL_ADDRESS("EmailAddress", 
			"АдресЭлектроннойПочты", 
			FastUUID.parseUUID("7a839cba-b149-4c3e-96ed-bfd0066ce72a")),
	
	PHONE_NUMBER("PhoneNumber", 
			"НомерТелефона", 
			FastUUID.parseUUID("6f1f1bf1-e383-446c-ae87-55aae0957c43")),
	
	PHONE_COUNTRY_CODE("PhoneCountryCode", 
			"ТелефонныйКодСтраны", 
			FastUUID.parseUUID("57ee0e4d-543f-4fdd-87b2-9d67292670f2")),
	
	PHONE_NUMBER_WITHOUT_COUNTRY_CODE("PhoneNumberWithoutCountryCode", 
			"НомерТелефонаБезКодаСтраны", 
			FastUUID.parseUUID("3c7d79d6-759b-4a54-96f1-6e30ac7c3fd3")),
	
	PHONE_AREA_CODE("PhoneAreaCode", 
			"КодТелефоннойЗоны", 
			FastUUID.parseUUID("9d01ce1c-ae06-497f-8f8d-84eab6338c86")),
	
	/**
	 * The payment instrument entries run from index 25 to 33. Their owner name parts mirror the
	 * personal name parts above, but they have separate UUIDs and names, so they are distinct
	 * items.
	 */
	PAYMENT_INSTRUMENT_OWNER_FULLNAME("PaymentInstrumentOwnerFullName", 
			"ФиоВладельцаПлатежногоСредства", 
			FastUUID.parseUUID("9393562f-caff-438e-8457-3a04bbfb9209")),
	
	PAYMENT_INSTRUMENT_OWNER_NAME("PaymentInstrumentOwnerName", 
			"ИмяВладельцаПлатежногоСредства", 
			FastUUID.parseUUID("8fa6cf0f-a433-42d2-89d3-a98175b76123")),
	
	PAYMENT_INSTRUMENT_OWNER_PATRONYMIC("PaymentInstrumentOwnerPatronymic", 
			"ОтчествоВладельцаПлатежногоСредства", 
			FastUUID.parseUUID("618d8308-c8d5-4a3c-a0d2-017723e43493")),
	
	PAYMENT_INSTRUMENT_OWNER_SURNAME("PaymentInstrumentOwnerSurname", 
			"ФамилияВладельцаПлатежногоСредства", 
			FastUUID.parseUUID("a0ac9976-0ff8-4bf1-b6a0-8496d9762d30")),
	
	PAYMENT_INSTRUMENT_NUMBER("PaymentInstrumentNumber", 
			"НомерПлатежногоСредства", 
			FastUUID.parseUUID("1ee471d6-9934-4f94-a67f-044b00446f26")),
	
	PAYMENT_INSTRUMENT_EXPIRY_DATE("PaymentInstrumentExpiryDate", 
			"ДатаИстеченияДействияПлатежногоСредства", 
			FastUUID.parseUUID("e8a16236-821e-4dfd-8d3d-66dd03130637")),
	
	PAYMENT_INSTRUMENT_EXPIRY_MONTH("PaymentInstrumentExpiryMonth", 
			"МесяцИстеченияДействияПлатежногоСредства", 
			FastUUID.parseUUID("8f791539-5de0-408d-9343-c512a2cd54d3")),
	
	PAYMENT_INSTRUMENT_EXPIRY_YEAR("PaymentInstrumentExpiryYear", 
			"ГодИстеченияДействияПлатежногоСредства", 
			FastUUID.parseUUID("b57dfc58-96eb-4a0b-90b2-47d057af65a1")),
	
	PAYMENT_INSTRUMENT_SECURITY_CODE("PaymentInstrumentSecurityCode", 
			"КодБезопасностиПлатежногоСредства", 
			FastUUID.parseUUID("189eadb0-eeb5-4cb6-80d2-297c610f5d24")),
	
	/**
	 * The birth entries occupy indexes 34 to 37, just before GENDER at 38.
	 */
	BIRTH_DATE("BirthDate", 
			"ДатаРождения", 
			FastUUID.parseUUID("fa87c5dc-e86e-404a-b7e5-7eb3e71b320a")),
	
	BIRTH_YEAR("BirthYear", 
			"ГодРождения", 
			FastUUID.parseUUID("debf2359-8e09-4c5f-bc87-bf9f6bc30d0d")),
	
	BIRTH_MONTH("BirthMonth", 
			"МесяцРождения", 
			FastUUID.parseUUID("1aa03e1d-27a6-42ff-9b4c-b06760db0313")),
	
	BIRTH_DAY("BirthDay", 
			"ДеньРождения", 
			FastUUID.parseUUID("258fd6fa-b013-489a-a1b3-ff915181b66d")),
	
	GENDER("Gender", 
			"Пол", 
			FastUUID.parseUUID("7cf2bbc9-9591-4f01-8145-838eae2eacd6"));
	
	/**
	 * Java runs this after all constants are constructed, because enum constants come first in
	 * static initialization. values() yields a fresh array, and Arrays.asList wraps it in one
	 * fixed-size list that every caller shares.
	 */
	private final static List<AutofillContentKindG5Enum> ITEMS = Arrays.asList(values());
	
	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}
	
    private final Term name;
	private final UUID id;

	/**
	 * Stores the parsed UUID and builds the name Term from the first two arguments in English,
	 * Russian order. Swapping those arguments in a constant would swap its two languages.
	 */
	AutofillContentKindG5Enum(String name_en_US, String name_ru_RU, UUID id) {
		this.id = id;
		name = Term.term(name_en_US, name_ru_RU);
	}

	@Override
	public Term getNameTerm() {
        return name;
	}

	@Override
	public String presentation() {
        // Delegates to IEnumMessageList, passing this constant, instead of returning the name Term
        // directly.
        return IEnumMessageList.presentationOf(this);
	}
	
	@Override
	public UUID id() {
		return id;
	}

    @Override
    public G5EnumType getG5Type() {
        return AutofillContentKindG5Type.INSTANCE;
    }
    
}
