/*
 * Declares the Document.Reference type singleton with the unique id "DocumentRef" and a bilingual
 * name in the standard documents namespace. It builds on AbstractObjectReferenceTypeImpl rather
 * than G5SimpleType and inherits from EntityReferenceG5Type's set. Unlike the manager and object
 * types, it does not override isAbstract, so that flag comes from the superclass.
 */
package com.e1c.g5rt.appengine.document.common.types.std;

import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceTypeImpl;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.document.common.DocumentConstants;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
        tsValueClass = "ClientItemReference",
        tsValueClassPackage = "Types/ClientItemReference/ClientItemReference",
        tsTypeValue = "documentReferenceG5Type",
        tsTypeValuePackage = "Types/ClientItemReference/documentReferenceG5Type")
public final class DocumentReferenceG5Type extends AbstractObjectReferenceTypeImpl {
    public static final DocumentReferenceG5Type INSTANCE = new DocumentReferenceG5Type();

    /**
     * Имя абстрактного типа ДокументСсылка.
     */
    public static final QNames TYPE_NAME =
            QNames.create(DocumentConstants.STD_DOCUMENTS, "Document.Reference",
                    "Документ.Ссылка");

    private DocumentReferenceG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "DocumentRef";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The base set is the entity reference type's, which puts document references under
        // generic entity references.
        return EntityReferenceG5Type.INSTANCE.asTypeSet();
    }
}
