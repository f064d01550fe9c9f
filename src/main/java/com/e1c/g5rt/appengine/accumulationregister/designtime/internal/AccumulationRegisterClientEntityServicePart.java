/*
 * Supplies client-side naming for accumulation register elements. The record type name is the
 * element name plus a language-dependent record suffix, the entity name is the element name
 * unchanged, and the automatic form name appends an object-form segment in both languages. The
 * form base type comes from the injected standard form provider.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import javax.inject.Inject;

/**
 * Client entity service part for accumulation registers.
 *
 */
public class AccumulationRegisterClientEntityServicePart
    implements IClientEntityServicePart
{
    /**
     * Suffix text is chosen by the language alias in entityTypeName.
     */
    private final Term RECORD_TYPE_SUFFIX = Term.term(".Record", ".Запись");
    private final Term OBJECT_FORM_TERM = Term.term("AutomaticObjectForm", "АвтоматическаяФормаОбъекта");
    private final IStdFormTypeProvider stdFormTypeProvider;

    @Inject
    AccumulationRegisterClientEntityServicePart(IStdFormTypeProvider stdFormTypeProvider)
    {
        this.stdFormTypeProvider = stdFormTypeProvider;
    }

    @Override
    public boolean support(String elementType)
    {
        // Support is decided only by whether the element kind term has the given value.
        return AccumulationRegisterConstants.PROJECT_ELEMENT_KIND_TERM.hasValue(elementType);
    }

    @Override
    public QName entityTypeName(String elementType, QName elementName, LangAlias alias)
    {
        // For element "Sales" with an English alias, this yields "Sales.Record" in the same
        // namespace.
        return QName.create(
            elementName.getNamespace(),
            elementName.getName() + RECORD_TYPE_SUFFIX.inLang(alias));
    }

    @Override
    public QName entityName(String elementType, QName elementName, LangAlias alias)
    {
        return QName.create(
            elementName.getNamespace(),
            elementName.getName());
    }

    @Override
    public G5TypeSpec baseEntityFormTypeSpec()
    {
        // Accumulation registers use the standard record form type as their base form.
        return stdFormTypeProvider.stdRecordFormType();
    }

    @Override
    public QNames entityAutoFormName(QNames entityNames)
    {
        // For entity "Sales" this yields "Sales.AutomaticObjectForm" in English and
        // "Sales.АвтоматическаяФормаОбъекта" in Russian.
        return QNames.create(entityNames.getNamespace(),
                             Term.term(
                                 entityNames.getName() + "." + OBJECT_FORM_TERM.en(),
                                 entityNames.getName() + "." + OBJECT_FORM_TERM.ru()));
    }
}
