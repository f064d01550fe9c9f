/*
 * Maps settings storage project elements to the entity names and form type that the client entity
 * layer works with. support() decides whether an element kind belongs here. entityName,
 * entityTypeName and entityAutoFormName then derive names from the element's qualified name, and
 * baseEntityFormTypeSpec returns the standard object form type taken from the injected provider.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import javax.inject.Inject;

public class SettingsStorageClientEntityServicePart implements IClientEntityServicePart {

    private static final Term OBJECT_TYPE_SUFFIX = Term.term(".Object", ".Объект"); //$NON-NLS-1$ //$NON-NLS-2$
    private final Term OBJECT_FORM_TERM = Term.term("AutomaticObjectForm", "АвтоматическаяФормаОбъекта"); //$NON-NLS-1$ //$NON-NLS-2$

    private final IStdFormTypeProvider stdFormTypeProvider;

    @Inject
    SettingsStorageClientEntityServicePart(IStdFormTypeProvider stdFormTypeProvider) {
        this.stdFormTypeProvider = stdFormTypeProvider;
    }

    @Override
    public boolean support(String type) {
        // Accepts both the ordinary and the predefined settings storage kind, and returns false
        // for any other kind string.
        return SettingsStorageConstants.PROJECT_ELEMENT_KIND_TERM.hasValue(type)
          || SettingsStorageConstants.PREDEFINED_ELEMENT_KIND_TERM.hasValue(type);
    }

    @Override
    public QName entityTypeName(String elementType, QName elementName, LangAlias entryLangAlias) {
        // Keeps the namespace and appends the suffix in the entry language, so an element named
        // Foo with an English alias becomes Foo.Object. elementType is not consulted.
        QName qName = QName.create(elementName.getNamespace(), elementName.getName() + OBJECT_TYPE_SUFFIX.inLang(entryLangAlias));
        return qName;
    }

    @Override
    public QName entityName(String elementType, QName elementName, LangAlias entryLangAlias) {
        // Returns a new name equal to the element's own namespace and name, unchanged and without
        // a suffix.
        return QName.create(elementName.getNamespace(), elementName.getName());
    }

    @Override
    public G5TypeSpec baseEntityFormTypeSpec() {
        return stdFormTypeProvider.stdObjectFormType();
    }

    @Override
    public QNames entityAutoFormName(QNames entityNames) {
        // Builds both language variants at once, regardless of any alias: the English name Foo
        // gives Foo.AutomaticObjectForm, and the Russian name is joined with the Russian term.
        QNames autoFormNames = QNames.create(entityNames.getNamespace(), Term
          .term(entityNames.enName() + "." + OBJECT_FORM_TERM.en(), entityNames.ruName() + "." + OBJECT_FORM_TERM.ru()));

        return autoFormNames;
    }
}
