/*
 * Contract for generators that build a user UI component descriptor for an entity form, given the
 * element type, the project element type name, the target form, a language and the generation
 * services.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime;

import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormInstance;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;

public interface IEntityFormGenerator<FORM_ELEM extends FormInstance> {
    UserUiComponentDescriptor generate(
            String elementType,
            QName projectElementTypeName,
            TargetForm targetForm,
            LangAlias lang,
            IUIGenerationServices services
    );
}
