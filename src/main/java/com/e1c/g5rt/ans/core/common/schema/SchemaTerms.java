/*
 * Defines bilingual names of schema objects and fields as Term constants, each holding an English
 * and a Russian spelling, plus a process-wide current locale. Terms match input in either
 * language, pick a spelling by the static locale, an explicit enum or an int index, and cut a
 * "Kind." prefix off a qualified name. The locale starts as RU and is read at call time, so one
 * setLocale call changes every later getLocaleString() lookup.
 */
package com.e1c.g5rt.ans.core.common.schema;

import com.e1c.annotations.Nullable;

public final class SchemaTerms {
	private SchemaTerms() {}

	/**
	 * A single static field shared by every Term; its default is RU.
	 */
	private static SchemaTermLocale locale = SchemaTermLocale.RU;

	public static SchemaTermLocale getLocale() {
		return locale;
	}

	public static final void setLocale(SchemaTermLocale locale) {
		SchemaTerms.locale = locale;
	}

	public static final class Term {
		private final String ruName;
		private final String enName;
		/**
		 * Argument order is English then Russian, the reverse of the field declarations; every
		 * constant below follows it.
		 */
		public Term(String enName, String ruName) {
			this.enName = enName;
			this.ruName = ruName;
		}

		/**
		 * Compares through SchemaTermLocale.equals(String), which checks the code, so the English
		 * name is returned only when the current locale is EN and the Russian one otherwise.
		 */
		public final String getLocaleString() {
			return SchemaTerms.locale.equals("en") ? this.enName : this.ruName;
		}

		/**
		 * Enum identity check: EN gives the English name, RU the Russian one.
		 */
		public final String getLocaleString(SchemaTermLocale locale) {
			return locale.equals(SchemaTermLocale.EN) ? this.enName : this.ruName;
		}

		/**
		 * Only EN_ID (0) selects English; RU_ID (1) and any other number, such as 5, fall back to
		 * the Russian name.
		 */
		public final String getLocaleString(int localeIdx) {
			return (localeIdx == SchemaTermLocale.EN_ID) ? this.enName : this.ruName;
		}

		/**
		 * True when str exactly matches either spelling, so Catalog.equals("Справочник") and
		 * Catalog.equals("Catalog") both hold; the comparison is case-sensitive.
		 */
		public final boolean equals(String str) {
			return this.enName.equals(str) || this.ruName.equals(str);
		}

		/**
		 * Tests whether str begins with either name, not the other way round:
		 * Catalog.startsWith("Catalog.Items") is true.
		 */
		public boolean startsWith(String str) {
			return str.startsWith(this.en()) || str.startsWith(this.ru());
		}

		/**
		 * Returns the part after "Name." in either language, so Catalog gives "Items" for
		 * "Catalog.Items" and "Товары" for "Справочник.Товары". A name without the dot, such as
		 * "CatalogItems", gives null. English is tried first.
		 */
		@Nullable
		public String tryGetTypeName(String str) {
			if(str.startsWith(this.enName + ".")) {
				return str.substring(enName.length() + 1);

			} else if(str.startsWith(this.ruName + ".")) {
				return str.substring(ruName.length() + 1);

			}

			return null;
		}

		/**
		 * Decides which language a qualified term is written in. Input that starts with neither
		 * name throws IllegalArgumentException, and English wins when both names match.
		 */
		public SchemaTermLocale getLocale(String term) {
			if (!this.startsWith(term)) {
				throw new IllegalArgumentException("Term mismatch");
			}

			return (term.startsWith(this.en())) ? SchemaTermLocale.EN : SchemaTermLocale.RU;
		}

		/**
		 * Case-insensitive counterpart of equals(String), so input such as "catalog" also matches.
		 */
		public final boolean equalsIgnoreCase(String str) {
			return this.enName.equalsIgnoreCase(str) || this.ruName.equalsIgnoreCase(str);
		}

		/**
		 * Raw accessors used by startsWith, getLocale and the derived terms below.
		 */
		public final String en() { return this.enName; }
		public final String ru() { return this.ruName; }
	}

	public static final Term DefaultSource = new Term("Connection", "Подключение");
	public static final Term EmptyTerm = new Term("", "");

	public static final Term Ref = new Term("Ref", "Ссылка");

	public static final Term ThisNode = new Term("ThisNode", "ЭтотУзел");
	public static final Term ReceivedNo = new Term("ReceivedNo", "НомерПринятого");
	public static final Term SentNo = new Term("SentNo", "НомерОтправленного");

	public static final Term RecordType = new Term("RecordType", "ВидДвижения");

	public static final Term PredefinedDataName = new Term("PredefinedDataName", "ИмяПредопределенныхДанных");


	public static final Term ValueType = new Term("ValueType", "ТипЗначения");
	public static final Term Predefined = new Term("Predefined", "Предопределенный");
	public static final Term Posted = new Term("Posted", "Проведен");
	public static final Term DeletionMark = new Term("DeletionMark", "ПометкаУдаления");
	public static final Term Owner = new Term("Owner", "Владелец");

	public static final Term IsFolder = new Term("IsFolder", "ЭтоГруппа");

	public static final Term Date = new Term("Date", "Дата");
	public static final Term Parent = new Term("Parent", "Родитель");

	public static final Term Description = new Term("Description", "Наименование");
	public static final Term Code = new Term("Code", "Код");

	public static final Term Active = new Term("Active", "Активность");

	public static final Term LineNumber = new Term("LineNumber", "НомерСтроки");
	public static final Term Recorder = new Term("Recorder", "Регистратор");

	public static final Term Period = new Term("Period", "Период");

	public static final Term AccountingRegister = new Term("AccountingRegister", "РегистрБухгалтерии");
	public static final Term AccumulationRegister = new Term("AccumulationRegister", "РегистрНакопления");
	public static final Term AccumulationRecordType = new Term("AccumulationRecordType", "ВидДвиженияНакопления");
	public static final Term AccountingRecordType = new Term("AccountingRecordType", "ВидДвиженияБухгалтерии");
	public static final Term AccountType = new Term("AccountType", "ВидСчета");

	/**
	 * Space-separated display aliases, unlike the joined identifier forms such as
	 * AccumulationRecordType.
	 */
	public static final Term AccumulationRecordTypeAlias = new Term("Accumulation record type", "Вид движения накопления");
	public static final Term AccumulationRecordExpense = new Term("Expense", "Расход");
	public static final Term AccumulationRecordReceipt = new Term("Receipt", "Приход");

	public static final Term BusinessProcess = new Term("BusinessProcess", "БизнесПроцесс");
	public static final Term Catalog = new Term("Catalog", "Справочник");
	public static final Term Constant = new Term("Constant", "Константа");
	public static final Term Constants = new Term("Constants", "Константы");
	public static final Term DocumentJournal = new Term("DocumentJournal", "ЖурналДокументов");
	public static final Term CalculationRegister = new Term("CalculationRegister", "РегистрРасчета");
	public static final Term ChartOfCharacteristicTypes = new Term("ChartOfCharacteristicTypes", "ПланВидовХарактеристик");
	public static final Term ChartOfAccounts = new Term("ChartOfAccounts", "ПланСчетов");
	public static final Term ChartOfCalculationTypes = new Term("ChartOfCalculationTypes", "ПланВидовРасчета");
	public static final Term Document = new Term("Document", "Документ");
	public static final Term Sequence = new Term("Sequence", "Последовательность");

	public static final Term Enum = new Term("Enum", "Перечисление");
	public static final Term GlobalCustomType = new Term("User", "Пользовательский");
	public static final Term ExchangePlan = new Term("ExchangePlan", "ПланОбмена");
	public static final Term ExternalDataSource = new Term("ExternalDataSource", "ВнешнийИсточникДанных");
	public static final Term GuidAlias = new Term("Unique identifier", "Уникальный идентификатор");

	public static final Term Hierarchy = new Term("Hierarchy", "Иерархия");
	public static final Term InformationRegister = new Term("InformationRegister", "РегистрСведений");

	public static final Term Table = new Term("Table", "Таблица");
	public static final Term TemporaryTable = new Term("TemporaryTable", "ВременнаяТаблица");
	public static final Term TabularSection = new Term("TabularSection", "ТабличнаяЧасть");
	public static final Term Task = new Term("Task", "Задача");
	public static final Term Structure = new Term("Structure", "Структура");

	public static final Term Turnovers = new Term("Turnovers", "Обороты");
	public static final Term BalanceAndTurnovers = new Term("BalanceAndTurnovers", "ОстаткиИОбороты");
	public static final Term Info = new Term("Info", "Срезы");
	public static final Term SliceFirst = new Term("SliceFirst", "СрезПервых");
	public static final Term SliceLast = new Term("SliceLast", "СрезПоследних");

	public static final Term Balance = new Term("Balance", "Остаток");
	public static final Term Opening = new Term("Opening", "Начальный");
	public static final Term Closing = new Term("Closing", "Конечный");
	public static final Term Turnover = new Term("Turnover", "Оборот");
	public static final Term Receipt = new Term("Receipt", "Приход");
	public static final Term Expense = new Term("Expense", "Расход");

	public static final Term BeginOfPeriod = new Term("BeginOfPeriod", "НачалоПериода");
	public static final Term EndOfPeriod = new Term("EndOfPeriod", "КонецПериода");
	public static final Term Periodicity = new Term("Periodicity", "Периодичность");

	/**
	 * Built from Opening and Balance, giving "OpeningBalance" and its Russian counterpart. Those
	 * fields must stay declared above, because static initializers run in text order and a later
	 * declaration would still be null here.
	 */
	public static final Term OpeningBalance = new Term(
			SchemaTerms.Opening.en().concat(SchemaTerms.Balance.en()),
			SchemaTerms.Opening.ru().concat(SchemaTerms.Balance.ru()));
	public static final Term ClosingBalance = new Term(
			SchemaTerms.Closing.en().concat(SchemaTerms.Balance.en()),
			SchemaTerms.Closing.ru().concat(SchemaTerms.Balance.ru()));

	/**
	 * True for the English or Russian name of the accumulation record type, accounting record type
	 * or account type term, compared exactly.
	 */
	public static boolean isSystemEnum(String name) {
		return AccumulationRecordType.equals(name) ||
			AccountingRecordType.equals(name) ||
			AccountType.equals(name);
	}
}
