/*
 * Defines the singleton for the abstract Document manager type, reached through INSTANCE and
 * identified by TYPE_NAME and the unique id "DocumentMngr". The TSTypeMap annotation pairs it with
 * the client-side DocumentManager class and the documentG5Type value. Its base types come from
 * SingletonG5Type rather than from an entity type, which sets it apart from the object and
 * reference types beside it.
 */
package com.e1c.g5rt.appengine.document.common.types.std;

import com.e1c.g5rt.appengine.document.common.DocumentConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.SingletonG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
        tsValueClass = "DocumentManager",
        tsValueClassPackage = "Types/ClientManager/DocumentManager",
        tsTypeValue = "documentG5Type",
        tsTypeValuePackage = "Types/ClientManager/entityManagersG5Types")
public final class DocumentG5Type extends G5SimpleType {
    /**
     * The private constructor makes this the only instance, so every registration refers to the
     * same object.
     */
    public static final DocumentG5Type INSTANCE = new DocumentG5Type();

    /**
     * Имя абстрактного типа Документ.
     */
    public static final QNames TYPE_NAME =
            QNames.create(DocumentConstants.STD_DOCUMENTS, "Document", "Документ");

    private DocumentG5Type() {
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The manager type derives from the set SingletonG5Type provides, not from the entity
        // object or entity reference hierarchy.
        return SingletonG5Type.typeSet();
    }


    @Override
    public boolean isAbstract() {
        // Marked abstract because it names the general Document manager category, not one concrete
        // document.
        return true;
    }

    @Override
    public String getUniqueId() {
        return "DocumentMngr";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
