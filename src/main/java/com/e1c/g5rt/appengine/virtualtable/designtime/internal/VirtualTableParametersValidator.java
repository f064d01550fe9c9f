/*
 * Validates virtual table parameters with the storable attribute checks of its base class, but
 * tells the base that a default value is not needed. The nested hint supplies parameter-specific
 * wording for uniqueness, facet and forbidden-name errors. It carries the type and default value
 * features the checks refer to.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VirtualTableParametersValidator<TDescriptor extends VirtualTableParameterDescriptorBase> extends StorableAttributesValidator<TDescriptor> {

    public VirtualTableParametersValidator(IProduceTimeServices services) {
        super(services);
    }

    /**
     * Returning false tells the base validator that parameters do not require a default value.
     */
    @Override
    protected boolean needDefaultValue() {
        return false;
    }

    public static class VirtualTableHint extends Hint {

        /**
         * Language alias used to render the String type name inside facet error messages.
         */
        private LangAlias langAlias;

        public VirtualTableHint(
            LangAlias langAlias,
            EStructuralFeature typeFeature,
            EStructuralFeature defaultValueFeature
        ) {
            // Only the type and default value features are supplied; the base hint's third and
            // fourth features are left null.
            super(typeFeature, defaultValueFeature, null, null);
            this.langAlias = langAlias;
        }

        @Override
        public String attrIdIsNotUnique(String id) {
            // The id is inserted into the parameter uuid-uniqueness message unchanged.
            return IMessageList.Messages.uuid_of_parameter__0__not_unique(id);
        }

        @Override
        public String canNotSetItemFacetsForNonArrayAttr(String name) {
            return IMessageList.Messages.cannot_set_item_facet_for_non_array_parameter__0(name);
        }

        @Override
        public String canNotSetStringFacetForNonStringAttr(String name) {
            // The message receives the String type name in the hint's language, followed by the
            // parameter name.
            return IMessageList.Messages.cannot_set_string_facet_for_nonstring_parameter__0(StringG5Type.TYPE_NAME.getName(langAlias), name);
        }

        @Override
        public String canNotSetNumberFacetForNonNumberAttribute(String name) {
            return IMessageList.Messages.cannot_set_number_facet_for_nonnumber_parameter__0(StringG5Type.TYPE_NAME.getName(langAlias), name);
        }

        @Override
        public String attrNameIsNotUnique(String id) {
            return IMessageList.Messages.name_of_parameter_not_unique(id);
        }

        @Override
        public String attrNameIsNotUniqueIgnoreCase(String newAttrName, String conflictPropertyDescription) {
            // Both the new name and the description of the conflicting property are passed
            // through, so the message can name both.
            return IMessageList.Messages.name_of_parameter_not_unique_ignore_case(newAttrName, conflictPropertyDescription);
        }

        @Override
        public String attrNameIsForbidden(String newAttrName) {
            // The rejected parameter name is passed into the forbidden-name message.
            return IMessageList.Messages.forbidden_parameter_property_name(newAttrName);
        }
    }
}
