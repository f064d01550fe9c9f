/*
 * Supplies Russian display text for the constants of five enums: CryptoOperationG5Enum,
 * CertificateRevocationReasonG5Enum, AsymmetricCryptoAlgorithmG5Enum,
 * SignatureTimeStampRequestErrorKindG5Enum and X500AttributeG5Enum. Each constant has an abstract
 * method whose @RuString annotation holds its wording. Each enum also has a static presentationOf
 * overload that switches on the constant and calls the matching method on the shared Messages
 * instance. Callers and the overloads all read text through that one object built by
 * LocalizableFactory. A constant gets text only through its own case, so a new constant needs both
 * a method here and a case in its overload.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

	/**
	 * Interface fields are implicitly public static final, so this object is created once, when
	 * the interface is initialized. Every presentationOf overload then calls its abstract methods;
	 * nothing else in the interface supplies an implementation.
	 */
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	//Перечисление CryptoOperationG5Enum
	@RuString("Зашифровать")
	String CryptoOperationG5Enum_ENCRYPT();

	/**
	 * For DECRYPT, presentationOf calls Messages.CryptoOperationG5Enum_DECRYPT(), whose annotated
	 * text is "Расшифровать"; ENCRYPT likewise resolves to "Зашифровать".
	 */
	@RuString("Расшифровать")
	String CryptoOperationG5Enum_DECRYPT();

	@RuString("")
	static String presentationOf(CryptoOperationG5Enum value) {
		// A switch on a null enum reference throws NullPointerException before any case is tested.
		// So every overload rejects null that way, not with the IllegalStateException below.
		switch (value) {
		// Each case returns at once, so control never falls through into the next constant's text.
		case ENCRYPT:
			return Messages.CryptoOperationG5Enum_ENCRYPT();
		case DECRYPT:
			return Messages.CryptoOperationG5Enum_DECRYPT();
		default:
			// Reached only by a constant with no case above. The message embeds the constant's
			// string form, for example "Value X cannot be presented".
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	//Перечисление CertificateRevocationReasonG5Enum
	@RuString("Не указана")
	String CertificateRevocationReasonG5Enum_UNSPECIFIED();

	/**
	 * Method names follow one pattern in every group: the enum name, an underscore, then the
	 * constant name. This pairs each case below with its message at a glance.
	 */
	@RuString("Компрометация ключа")
	String CertificateRevocationReasonG5Enum_KEY_COMPROMISE();

	@RuString("Компрометация центра сертификации")
	String CertificateRevocationReasonG5Enum_CA_COMPROMISE();

	@RuString("Изменение принадлежности")
	String CertificateRevocationReasonG5Enum_AFFILIATION_CHANGED();

	@RuString("Заменен")
	String CertificateRevocationReasonG5Enum_SUPERSEDED();

	@RuString("Прекращение работы")
	String CertificateRevocationReasonG5Enum_CESSATION_OF_OPERATION();

	@RuString("Приостановка действия")
	String CertificateRevocationReasonG5Enum_CERTIFICATE_HOLD();

	@RuString("Удален из списка отзыва")
	String CertificateRevocationReasonG5Enum_REMOVE_FROM_CRL();

	@RuString("Права отозваны")
	String CertificateRevocationReasonG5Enum_PRIVILEGE_WITHDRAWN();

	@RuString("Компрометация атрибутов полномочий")
	String CertificateRevocationReasonG5Enum_AA_COMPROMISE();

	@RuString("")
	static String presentationOf(CertificateRevocationReasonG5Enum value) {
		// Ten cases match the ten revocation-reason methods above one to one. For example,
		// SUPERSEDED yields "Заменен" and CERTIFICATE_HOLD yields "Приостановка действия".
		switch (value) {
		case UNSPECIFIED:
			return Messages.CertificateRevocationReasonG5Enum_UNSPECIFIED();
		case KEY_COMPROMISE:
			return Messages.CertificateRevocationReasonG5Enum_KEY_COMPROMISE();
		case CA_COMPROMISE:
			return Messages.CertificateRevocationReasonG5Enum_CA_COMPROMISE();
		case AFFILIATION_CHANGED:
			return Messages.CertificateRevocationReasonG5Enum_AFFILIATION_CHANGED();
		case SUPERSEDED:
			return Messages.CertificateRevocationReasonG5Enum_SUPERSEDED();
		case CESSATION_OF_OPERATION:
			return Messages.CertificateRevocationReasonG5Enum_CESSATION_OF_OPERATION();
		case CERTIFICATE_HOLD:
			return Messages.CertificateRevocationReasonG5Enum_CERTIFICATE_HOLD();
		case REMOVE_FROM_CRL:
			return Messages.CertificateRevocationReasonG5Enum_REMOVE_FROM_CRL();
		case PRIVILEGE_WITHDRAWN:
			return Messages.CertificateRevocationReasonG5Enum_PRIVILEGE_WITHDRAWN();
		case AA_COMPROMISE:
			return Messages.CertificateRevocationReasonG5Enum_AA_COMPROMISE();
		default:
			// Same fallback as the other overloads: only a revocation reason with no case lands
			// here.
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	//Перечисление AsymmetricCryptoAlgorithmG5Enum
	@RuString("RSA")
	String AsymmetricCryptoAlgorithmG5Enum_RSA();

	/**
	 * RSA, DSA and ECDSA keep their Latin abbreviation as the annotated text, so their
	 * presentation equals the constant name.
	 */
	@RuString("DSA")
	String AsymmetricCryptoAlgorithmG5Enum_DSA();

	@RuString("ECDSA")
	String AsymmetricCryptoAlgorithmG5Enum_ECDSA();

	/**
	 * The three GOST entries differ only in the suffix. GOST3410_94 gives "ГОСТ 34.10-94",
	 * GOST3410_2001 gives "ГОСТ 34.10-2001" and GOST3410_2012 gives "ГОСТ 34.10-2012".
	 */
	@RuString("ГОСТ 34.10-94")
	String AsymmetricCryptoAlgorithmG5Enum_GOST3410_94();

	@RuString("ГОСТ 34.10-2001")
	String AsymmetricCryptoAlgorithmG5Enum_GOST3410_2001();

	@RuString("ГОСТ 34.10-2012")
	String AsymmetricCryptoAlgorithmG5Enum_GOST3410_2012();

	@RuString("")
	static String presentationOf(AsymmetricCryptoAlgorithmG5Enum value) {
		// Six cases, one per algorithm method above. ECDSA, for instance, returns "ECDSA"
		// unchanged.
		switch (value) {
		case RSA:
			return Messages.AsymmetricCryptoAlgorithmG5Enum_RSA();
		case DSA:
			return Messages.AsymmetricCryptoAlgorithmG5Enum_DSA();
		case ECDSA:
			return Messages.AsymmetricCryptoAlgorithmG5Enum_ECDSA();
		case GOST3410_94:
			return Messages.AsymmetricCryptoAlgorithmG5Enum_GOST3410_94();
		case GOST3410_2001:
			return Messages.AsymmetricCryptoAlgorithmG5Enum_GOST3410_2001();
		case GOST3410_2012:
			return Messages.AsymmetricCryptoAlgorithmG5Enum_GOST3410_2012();
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	//Перечисление SignatureTimeStampRequestErrorKindG5Enum
	@RuString("Ошибка запроса")
	String SignatureTimeStampRequestErrorKindG5Enum_REQUEST_ERROR();

	@RuString("Ошибка валидации")
	String SignatureTimeStampRequestErrorKindG5Enum_VALIDATION_ERROR();

	@RuString("Внутренняя ошибка")
	String SignatureTimeStampRequestErrorKindG5Enum_INTERNAL_ERROR();

	@RuString("")
	static String presentationOf(SignatureTimeStampRequestErrorKindG5Enum value) {
		// Three error kinds map to three texts. VALIDATION_ERROR, for example, yields "Ошибка
		// валидации".
		switch (value) {
		case REQUEST_ERROR:
			return Messages.SignatureTimeStampRequestErrorKindG5Enum_REQUEST_ERROR();
		case VALIDATION_ERROR:
			return Messages.SignatureTimeStampRequestErrorKindG5Enum_VALIDATION_ERROR();
		case INTERNAL_ERROR:
			return Messages.SignatureTimeStampRequestErrorKindG5Enum_INTERNAL_ERROR();
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	//Перечисление X500AttributeG5Enum
	@RuString("Имя")
	String X500AttributeG5Enum_CN();

	/**
	 * Short attribute constants get full Russian words rather than their abbreviation. For
	 * example, L becomes "Населенный пункт" and OU becomes "Подразделение".
	 */
	@RuString("Населенный пункт")
	String X500AttributeG5Enum_L();

	@RuString("Штат или провинция")
	String X500AttributeG5Enum_ST();

	@RuString("Организация")
	String X500AttributeG5Enum_O();

	@RuString("Подразделение")
	String X500AttributeG5Enum_OU();

	@RuString("Страна")
	String X500AttributeG5Enum_C();

	@RuString("Улица")
	String X500AttributeG5Enum_STREET();

	@RuString("Доменный компонент")
	String X500AttributeG5Enum_DC();

	@RuString("Ид пользователя")
	String X500AttributeG5Enum_UID();

	@RuString("Фамилия физического лица")
	String X500AttributeG5Enum_SURNAME();

	@RuString("Имя физического лица")
	String X500AttributeG5Enum_GIVENNAME();

	@RuString("Инициалы физического лица")
	String X500AttributeG5Enum_INITIALS();

	/**
	 * INN, SNILS, OGRN and OGRNIP return their own abbreviation in Cyrillic. INNLE instead gets
	 * the longer "ИНН юридического лица".
	 */
	@RuString("ИНН")
	String X500AttributeG5Enum_INN();

	@RuString("ИНН юридического лица")
	String X500AttributeG5Enum_INNLE();

	@RuString("СНИЛС")
	String X500AttributeG5Enum_SNILS();

	@RuString("ОГРН")
	String X500AttributeG5Enum_OGRN();

	@RuString("ОГРНИП")
	String X500AttributeG5Enum_OGRNIP();

	@RuString("Должность")
	String X500AttributeG5Enum_T();

	@RuString("Номер телефона")
	String X500AttributeG5Enum_TELEPHONENUMBER();

	@RuString("Физический почтовый адрес")
	String X500AttributeG5Enum_POSTALADDRESS();

	@RuString("Описание")
	String X500AttributeG5Enum_DESCRIPTION();

	@RuString("Серийный номер")
	String X500AttributeG5Enum_SN();

	/**
	 * E is presented as "Электронная почта", not as a letter.
	 */
	@RuString("Электронная почта")
	String X500AttributeG5Enum_E();

	@RuString("Страна гражданства")
	String X500AttributeG5Enum_COUNTRYOFCITIZENSHIP();

	@RuString("Страна проживания")
	String X500AttributeG5Enum_COUNTRYOFRESIDENCE();

	@RuString("Пол")
	String X500AttributeG5Enum_GENDER();

	@RuString("Место рождения")
	String X500AttributeG5Enum_PLACEOFBIRTH();

	@RuString("Почтовый индекс")
	String X500AttributeG5Enum_POSTALCODE();

	@RuString("Категория бизнеса")
	String X500AttributeG5Enum_BUSINESSCATEGORY();

	@RuString("Уникальный идентификатор")
	String X500AttributeG5Enum_UNIQUEIDENTIFIER();

	@RuString("Идентификатор организации")
	String X500AttributeG5Enum_ORGANIZATIONIDENTIFIER();

	@RuString("Квалификатор поколения")
	String X500AttributeG5Enum_GENERATION();

	@RuString("Квалификатор неоднозначности")
	String X500AttributeG5Enum_DN();

	@RuString("")
	static String presentationOf(X500AttributeG5Enum value) {
		// This is the largest switch, with 33 cases matching the 33 attribute methods above. A
		// constant missing from either list falls to the default.
		switch (value) {
		case CN:
			return Messages.X500AttributeG5Enum_CN();
		case L:
			return Messages.X500AttributeG5Enum_L();
		case ST:
			return Messages.X500AttributeG5Enum_ST();
		case O:
			return Messages.X500AttributeG5Enum_O();
		case OU:
			return Messages.X500AttributeG5Enum_OU();
		case C:
			return Messages.X500AttributeG5Enum_C();
		case STREET:
			return Messages.X500AttributeG5Enum_STREET();
		case DC:
			return Messages.X500AttributeG5Enum_DC();
		case UID:
			return Messages.X500AttributeG5Enum_UID();
		case SURNAME:
			return Messages.X500AttributeG5Enum_SURNAME();
		case GIVENNAME:
			return Messages.X500AttributeG5Enum_GIVENNAME();
		case INITIALS:
			return Messages.X500AttributeG5Enum_INITIALS();
		case INN:
			return Messages.X500AttributeG5Enum_INN();
		case INNLE:
			return Messages.X500AttributeG5Enum_INNLE();
		case SNILS:
			return Messages.X500AttributeG5Enum_SNILS();
		case OGRN:
			return Messages.X500AttributeG5Enum_OGRN();
		case OGRNIP:
			return Messages.X500AttributeG5Enum_OGRNIP();
		case T:
			return Messages.X500AttributeG5Enum_T();
		case TELEPHONENUMBER:
			return Messages.X500AttributeG5Enum_TELEPHONENUMBER();
		case POSTALADDRESS:
			return Messages.X500AttributeG5Enum_POSTALADDRESS();
		case DESCRIPTION:
			return Messages.X500AttributeG5Enum_DESCRIPTION();
		case SN:
			return Messages.X500AttributeG5Enum_SN();
		case E:
			return Messages.X500AttributeG5Enum_E();
		case COUNTRYOFCITIZENSHIP:
			return Messages.X500AttributeG5Enum_COUNTRYOFCITIZENSHIP();
		case COUNTRYOFRESIDENCE:
			return Messages.X500AttributeG5Enum_COUNTRYOFRESIDENCE();
		case GENDER:
			return Messages.X500AttributeG5Enum_GENDER();
		case PLACEOFBIRTH:
			return Messages.X500AttributeG5Enum_PLACEOFBIRTH();
		case POSTALCODE:
			return Messages.X500AttributeG5Enum_POSTALCODE();
		case BUSINESSCATEGORY:
			return Messages.X500AttributeG5Enum_BUSINESSCATEGORY();
		case UNIQUEIDENTIFIER:
			return Messages.X500AttributeG5Enum_UNIQUEIDENTIFIER();
		case ORGANIZATIONIDENTIFIER:
			return Messages.X500AttributeG5Enum_ORGANIZATIONIDENTIFIER();
		case GENERATION:
			return Messages.X500AttributeG5Enum_GENERATION();
		case DN:
			return Messages.X500AttributeG5Enum_DN();
		default:
			// Same fallback as the other overloads, reached only by an attribute constant with no
			// case.
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
}
