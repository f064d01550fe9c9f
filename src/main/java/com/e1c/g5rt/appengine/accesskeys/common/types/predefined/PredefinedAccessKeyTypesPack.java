/*
 * Base for the predefined access-key type packs. The constructor rejects null names and builds the
 * entity's qualified name once, under the STD_ACCESSCONTROL namespace. getEntityName then returns
 * that same object. Subclasses list their types through the late-init mechanism inherited from
 * TypePackLateInit.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Пакет предустановленных типов для работы с ключами доступа.
 */
public abstract class PredefinedAccessKeyTypesPack extends ITypePack.TypePackLateInit implements IEntityTypePackBase {

    private final QNames entityName;

    protected PredefinedAccessKeyTypesPack(String name, String nameRu) {
        G5Preconditions.checkArgumentNotNull(name);
        G5Preconditions.checkArgumentNotNull(nameRu);
        // Both arguments pass the preceding checks, so QNames.create never receives a null English
        // or Russian name here.
        entityName = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, name, nameRu);
    }

    @Override
    public QNames getEntityName() {
        return entityName;
    }
}
