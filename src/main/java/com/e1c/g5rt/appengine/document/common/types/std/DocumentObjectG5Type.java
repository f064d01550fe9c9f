/*
 * Declares the abstract Document.Object type as a singleton with the unique id "DocumentObj". Its
 * bilingual name, "Document.Object" / "Документ.Объект", lives in the standard documents
 * namespace. Its base types are the entity object type's set, so document objects sit under entity
 * objects in the type hierarchy, while TSTypeMap ties the type to the DocumentItem client class.
 */
package com.e1c.g5rt.appengine.document.common.types.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.document.common.DocumentConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
        tsValueClass = "DocumentItem",
        tsValueClassPackage = "Types/ClientItemType/DocumentItem",
        tsTypeValue = "documentObjectG5Type",
        tsTypeValuePackage = "Types/ClientItemType/DocumentObjectG5Type")
public final class DocumentObjectG5Type extends G5SimpleType {
    public static final DocumentObjectG5Type INSTANCE = new DocumentObjectG5Type();

    /**
     * Имя абстрактного типа ДокументОбъект.
     */
    public static final QNames TYPE_NAME =
            QNames.create(DocumentConstants.STD_DOCUMENTS, "Document.Object", "Документ.Объект");

    private DocumentObjectG5Type() {
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public String getUniqueId() {
        return "DocumentObj";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The base set comes from EntityObjectG5Type.INSTANCE.asTypeSet(), which places document
        // objects under the entity object type. DocumentG5Type, by contrast, takes its bases from
        // SingletonG5Type.
        return EntityObjectG5Type.INSTANCE.asTypeSet();
    }
}
