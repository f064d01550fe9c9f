/*
 * Lists the fixed set of project element kinds as enum constants, each carrying a UUID and a
 * bilingual name term. The constructor parses the id and builds the term once per constant when
 * the enum class initializes, and id() and getNameTerm() then just return those values. Every
 * constant reports ProjectElementKindG5Type.INSTANCE as its type, and presentation() hands the
 * constant to IEnumMessageList to produce its display text.
 */
package com.e1c.g5rt.appengine.core.reflection.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

/** @see ProjectElementKindG5Type */
public enum ProjectElementKindG5Enum implements IG5PresentableEnumItem {
	/**
	 * Arguments are the English name, the Russian name, then the id text, matching the
	 * constructor's order. Declaration order fixes ordinal() and values() order, so moving a
	 * constant changes those while its id stays the same.
	 */
	ACCESSKEY("AccessKey", "КлючДоступа", "9A7DE487-2921-4636-B1A7-3630C58D97DB"),
	CATALOG("Catalog", "Справочник", "C57550EB-38BB-42D9-8537-3D010B6D0CFC"),
	COMMANDINTERFACEFRAGMENT("CommandInterfaceFragment", "ФрагментКомандногоИнтерфейса", "B649FC8C-92FB-4F05-A680-C77E5DEFEA13"),
	COMMONMODULE("CommonModule", "ОбщийМодуль", "C8CF5A4B-1DB6-4280-BA5D-9FD84A7802FB"),
	DOCUMENT("Document", "Документ", "33BFE177-4745-482D-BAA6-9193137F88CD"),
	ENTITYCONTRACT("EntityContract", "КонтрактСущности", "6D3DCA22-1150-4FB7-973F-6B2BC478CE4F"),
	ENUMERATION("Enumeration", "Перечисление", "D93770DD-8DF3-42B1-A5F9-ECED58D8FEBD"),
	EXCHANGEPLAN("ExchangePlan", "ПланОбмена", "9A009F05-81D6-48EC-810C-7FC4A2FD8513"),
	GLOBALCLIENTEVENT("GlobalClientEvent", "ГлобальноеКлиентскоеСобытие", "60832D89-BCA6-4B2D-BE65-E1C52890D702"),
	HTTPSERVICE("HttpService", "HttpСервис", "3A0AEF2F-59AE-46FC-BFF8-AFD14C6C2EBC"),
	INFORMATIONREGISTER("InformationRegister", "РегистрСведений", "CA5E2A5C-4ECD-4149-8E07-48AF30236213"),
	INTEGRATIONPROCESS("IntegrationProcess", "ПроцессИнтеграции", "025EF4FB-BC3C-4B7A-990F-7CA369BA740D"),
	INTERFACECOMPONENT("InterfaceComponent", "КомпонентИнтерфейса", "99F85F3C-F1CD-4CB5-8E9A-B23CA80BFF1D"),
	LOCALIZEDSTRINGS("LocalizedStrings", "ЛокализованныеСтроки", "E4F07DE5-8ECC-4089-BBAF-414CFA49A668"),
	NAVIGATIONCOMMAND("NavigationCommand", "НавигационнаяКоманда", "4BF34881-7C82-479C-AB59-AFF7FFAB25AB"),
	PRIVILEGEONACTION("PrivilegeOnAction", "ПравоНаДействие", "DA1B3DE9-3EDA-4473-9D32-16F21A49ABEB"),
	PRIVILEGEONELEMENT("PrivilegeOnElement", "ПравоНаЭлемент", "8F425E68-5E06-4555-93BB-B8D46757C5DF"),
	SERVICECONTRACT("ServiceContract", "КонтрактСервиса", "ACD5E48E-6876-455B-95AF-65467FF5EC25"),
	STORABLESTRUCTURE("StorableStructure", "ХранимаяСтруктура", "2B7134D3-7476-47E6-A243-88FD984BDA3C"),
	STRUCTURE("Structure", "Структура", "0AB04388-CEA9-4390-B4D3-BC19B2A4C6C2"),
	SWITCHABLECOMMAND("SwitchableCommand", "ПереключаемаяКоманда", "51859641-C93A-4939-8510-C52E4E524473"),
	TYPECONTRACT("TypeContract", "КонтрактТипа", "3FA1DBF1-CA08-4252-A12F-73C43205B906"),
	USUALCOMMAND("UsualCommand", "ОбычнаяКоманда", "3A0F843C-CCEF-46D5-B9B7-1D5DAFF953B3"),
	EVENTLOGEVENT("EventLogEvent", "СобытиеЖурналаСобытий", "FDFADA66-C8F3-4211-8400-B34D2986CC51"),
	REPORT("Report", "Отчет", "600CF854-3DB0-47F2-874C-65904DF4BACB"),
	REPORTPANEL("ReportPanel", "ПанельОтчетов", "15842BD0-C97A-11ED-A901-0800200C9A66"),
	REPORTCOLORSCHEMA("ReportColorSchema", "ЦветоваяСхемаОтчета", "E0C19EF5-3CB8-42F3-A81E-4B6D028A83D6"),
	SOAPSERVICE("SoapService", "SoapСервис", "8A4F9783-2C0D-41A1-92FB-D5766F3D3224"),
	SOAPSERVICECLIENT("SoapServiceClient", "КлиентSoapСервиса", "DE058DFE-E656-47C5-80E2-A761421286A3"),
	COMMANDWITHCOMPONENT("CommandWithComponent", "КомандаСКомпонентом", "141DF770-6A96-4650-8042-C8BEB8801C5D"),
	PROJECT("Project", "Проект", "2765AA4A-82F1-4BAC-A597-DACDF0E67DCE"),
	VIRTUALTABLE("VirtualTable", "ВиртуальнаяТаблица", "50D32246-09A6-49D1-AB2E-392C242080FC"),
	SETTINGSSTORAGE("SettingsStorage", "ХранилищеНастроек", "7E531CDF-89B5-4573-934C-E5A74AAC2AB3"),
	USERSELFREGISTRATIONPARAMETER("UserSelfRegistrationParameter", "ПараметрСамостоятельнойРегистрацииПользователя", "0F6F6B1A-C385-4802-936F-707819F32286"),
	ACCUMULATIONREGISTER("AccumulationRegister", "РегистрНакопления", "E247065C-7754-47E0-A281-99EC1CFA2A86"),
	SCHEDULEDJOB("ScheduledJob", "ЗапланированноеЗадание", "C5D65479-F452-4285-A376-2FCD1DCF1036");

	/**
	 * Parsed from the constant's id text. A malformed string makes parsing fail during enum class
	 * initialization, so the whole enum becomes unusable.
	 */
	private final UUID id;
	/**
	 * Built from the English name first and the Russian name second, so both language variants
	 * travel together.
	 */
	private final Term name;

	ProjectElementKindG5Enum(String nameEn, String nameRu, String id) {
		this.id = FastUUID.parseUUID(id);
		this.name = Term.term(nameEn, nameRu);
	}

	@Override
	public UUID id() {
		// Returns the value parsed in the constructor, so every call gives back the same UUID
		// object.
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		// Every constant returns the same shared type object, so callers can map any item back to
		// its enum type without a lookup.
		return ProjectElementKindG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	/**
	 * @see IEnumMessageList
	 */
	@Override
	public String presentation() {
		// Nothing is cached here: each call goes through IEnumMessageList.presentationOf, so the
		// text is produced by that helper at call time.
		return IEnumMessageList.presentationOf(this);
	}
}
