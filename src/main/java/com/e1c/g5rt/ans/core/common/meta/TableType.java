/*
 * TableType lists the kinds of metadata tables, each tied to a SchemaTerms term that has Russian
 * and English text. A static map built once from all constants resolves either spelling back to
 * its type, and toString gives the uncapitalized constant name.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.e1c.g5rt.ans.core.common.schema.SchemaTerms;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.HashMap;
import java.util.Map;

enum TableType {
    Document(SchemaTerms.Document),
    Sequence(SchemaTerms.Sequence),
    Catalog(SchemaTerms.Catalog),
    AccountingRegister(SchemaTerms.AccountingRegister),
    AccumulationRegister(SchemaTerms.AccumulationRegister),
    InformationRegister(SchemaTerms.InformationRegister),
    ChartOfCharacteristicTypes(SchemaTerms.ChartOfCharacteristicTypes),
    ChartOfAccounts(SchemaTerms.ChartOfAccounts),
    ChartOfCalculationTypes(SchemaTerms.ChartOfCalculationTypes),
    ExchangePlan(SchemaTerms.ExchangePlan),
    Enum(SchemaTerms.Enum),
    AccumulationMovementType(SchemaTerms.AccumulationRecordType),
    AccountingMovementType(SchemaTerms.AccountingRecordType),
    AccountType(SchemaTerms.AccountType),
    Constant(SchemaTerms.Constant),
    Constants(SchemaTerms.Constants),
    BusinessProcess(SchemaTerms.BusinessProcess),
    DocumentJournal(SchemaTerms.DocumentJournal),
    CalculationRegister(SchemaTerms.CalculationRegister),
    Task(SchemaTerms.Task),
    ExternalDataSource(SchemaTerms.ExternalDataSource),
    Custom(SchemaTerms.EmptyTerm),
    GlobalCustom(SchemaTerms.GlobalCustomType);

    /**
     * Holds both the Russian and English text of every term; if two constants share some text, the
     * later one in declaration order wins.
     */
    private static final Map<String, TableType> BY_TERM = new HashMap<>();

    static {
        for (TableType e : values()) {
            BY_TERM.put(e.term.ru(), e);
            BY_TERM.put(e.term.en(), e);
        }
    }

    public final SchemaTerms.Term term;

    TableType(SchemaTerms.Term term) {
        this.term = term;
    }

    /**
     * Returns null for text that matches no term in either language.
     */
    public static TableType getByTerm(String term) {
        return BY_TERM.get(term);
    }

    /**
     * Passes the constant name, not the term text, through G5Strings.uncapitalize.
     */
    public String toString() {
        return G5Strings.uncapitalize(name());
    }
}
