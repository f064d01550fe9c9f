package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * Messages of this package; the texts are built from the method names.
 */
@Localizable
public interface IMessageList
{
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@DefaultString("Ambig base contract property delete action: {0}, {1}")
	String ambig_base_contract_property_delete_action(Object arg0, Object arg1);

	@DefaultString("Ambig base contract property fract legth: {0}, {1}")
	String ambig_base_contract_property_fract_legth(Object arg0, Object arg1);

	@DefaultString("Ambig base contract property id: {0}, {1}")
	String ambig_base_contract_property_id(Object arg0, Object arg1);

	@DefaultString("Ambig base contract property int length: {0}, {1}")
	String ambig_base_contract_property_int_length(Object arg0, Object arg1);

	@DefaultString("Ambig base contract property max length: {0}, {1}")
	String ambig_base_contract_property_max_length(Object arg0, Object arg1);

	@DefaultString("Ambig base contract property max value: {0}, {1}")
	String ambig_base_contract_property_max_value(Object arg0, Object arg1);

	@DefaultString("Ambig base contract property min value: {0}, {1}")
	String ambig_base_contract_property_min_value(Object arg0, Object arg1);

	@DefaultString("Ambig base contract property readonly: {0}, {1}")
	String ambig_base_contract_property_readonly(Object arg0, Object arg1);

	@DefaultString("Ambig base contract property type: {0}, {1}")
	String ambig_base_contract_property_type(Object arg0, Object arg1);

	@DefaultString("Ambiguous command interface fragment name: {0}, {1}")
	String ambiguous_command_interface_fragment_name(Object arg0, Object arg1);

	@DefaultString("Ambiguous entity name {0} possible ns {1}")
	String ambiguous_entity_name__0__possible_ns__1(Object arg0, Object arg1);

	@DefaultString("Ambiguous project object name: {0}, {1}")
	String ambiguous_project_object_name(Object arg0, Object arg1);

	@DefaultString("Ambiguous table name {0} possible ns {1}")
	String ambiguous_table_name__0__possible_ns__1(Object arg0, Object arg1);

	@DefaultString("Applied version {0} lower than minimal: {1}")
	String applied_version__0__lower_than_minimal(Object arg0, Object arg1);

	@DefaultString("Array storable attr can not be compound")
	String array_storable_attr_can_not_be_compound();

	@DefaultString("Attr implements two props from contract: {0}, {1}, {2}")
	String attr_implements_two_props_from_contract(Object arg0, Object arg1, Object arg2);

	@DefaultString("Attr not found: {0}")
	String attr_not_found(Object arg0);

	@DefaultString("Attr read only flag is forbidden: {0}, {1}")
	String attr_read_only_flag_is_forbidden(Object arg0, Object arg1);

	@DefaultString("Attr type is not compatible with contract attr type: {0}, {1}, {2}, {3}")
	String attr_type_is_not_compatible_with_contract_attr_type(Object arg0, Object arg1, Object arg2, Object arg3);

	@DefaultString("Base contract property id is not unique: {0}, {1}, {2}, {3}")
	String base_contract_property_id_is_not_unique(Object arg0, Object arg1, Object arg2, Object arg3);

	@DefaultString("Cannot set item facet for non array attribute {0}")
	String cannot_set_item_facet_for_non_array_attribute__0(Object arg0);

	@DefaultString("Cannot set number facet for nonnumber attribute {0}")
	String cannot_set_number_facet_for_nonnumber_attribute__0(Object arg0);

	@DefaultString("Cannot set string facet for nonstring attribute {0}")
	String cannot_set_string_facet_for_nonstring_attribute__0(Object arg0);

	@DefaultString("Cannot use in fts structural type without indexed fields: {0}")
	String cannot_use_in_fts_structural_type_without_indexed_fields(Object arg0);

	@DefaultString("Cannot use type in array in storable attr: {0}")
	String cannot_use_type_in_array_in_storable_attr(Object arg0);

	@DefaultString("Cannot use type in fts: {0}")
	String cannot_use_type_in_fts(Object arg0);

	@DefaultString("Cannot use type in storable attr: {0}")
	String cannot_use_type_in_storable_attr(Object arg0);

	@DefaultString("Cannot use unknown in storable attr: {0}")
	String cannot_use_unknown_in_storable_attr(Object arg0);

	@DefaultString("Char is restricted in name: {0}")
	String char_is_restricted_in_name(Object arg0);

	@DefaultString("Closed range requires both bounds: {0}")
	String closed_range_requires_both_bounds(Object arg0);

	@DefaultString("Cmpt mode lower then old: {0}")
	String cmpt_mode_lower_then_old(Object arg0);

	@DefaultString("Compound type that contains both date and dateTime is not allowed: {0}, {1}")
	String compound_type_that_contains_both_date_and_dateTime_is_not_allowed(Object arg0, Object arg1);

	@DefaultString("Contract property id is not unique: {0}, {1}, {2}")
	String contract_property_id_is_not_unique(Object arg0, Object arg1, Object arg2);

	@DefaultString("Contract property missing: {0}, {1}")
	String contract_property_missing(Object arg0, Object arg1);

	@DefaultString("Contract tabular section missing: {0}, {1}")
	String contract_tabular_section_missing(Object arg0, Object arg1);

	@DefaultString("Data binding expression is empty")
	String data_binding_expression_is_empty();

	@DefaultString("Data binding is allowed only in client types")
	String data_binding_is_allowed_only_in_client_types();

	@DefaultString("Data bindings are not allowed")
	String data_bindings_are_not_allowed();

	@DefaultString("Data bindings are not allowed for project element: {0}")
	String data_bindings_are_not_allowed_for_project_element(Object arg0);

	@DefaultString("Data bindings are not allowed for read only structure field")
	String data_bindings_are_not_allowed_for_read_only_structure_field();

	@DefaultString("Data bindings are not allowed for structure field with facets")
	String data_bindings_are_not_allowed_for_structure_field_with_facets();

	@DefaultString("Data bindings are not allowed in map keys")
	String data_bindings_are_not_allowed_in_map_keys();

	@DefaultString("Data bindings are not allowed in set items")
	String data_bindings_are_not_allowed_in_set_items();

	@DefaultString("Databinding expression not target of assignment")
	String databinding_expression_not_target_of_assignment();

	@DefaultString("Default value facet violation: {0}")
	String default_value_facet_violation(Object arg0);

	@DefaultString("Dependency cycle detected: {0}")
	String dependency_cycle_detected(Object arg0);

	@DefaultString("Duplicate constant: {0}, {1}")
	String duplicate_constant(Object arg0, Object arg1);

	@DefaultString("Duplicate localization language")
	String duplicate_localization_language();

	@DefaultString("Duplicate method: {0}, {1}")
	String duplicate_method(Object arg0, Object arg1);

	@DefaultString("Environment not specified")
	String environment_not_specified();

	@DefaultString("Event handlers are not supported in external modules")
	String event_handlers_are_not_supported_in_external_modules();

	@DefaultString("Event literal event is not supported: {0}, {1}")
	String event_literal_event_is_not_supported(Object arg0, Object arg1);

	@DefaultString("Event literal event not found: {0}, {1}")
	String event_literal_event_not_found(Object arg0, Object arg1);

	@DefaultString("Event literal format error")
	String event_literal_format_error();

	@DefaultString("Event literal syntax error: {0}")
	String event_literal_syntax_error(Object arg0);

	@DefaultString("Event literal type is not supported: {0}")
	String event_literal_type_is_not_supported(Object arg0);

	@DefaultString("Event subscription duplicated: {0}, {1}, {2}")
	String event_subscription_duplicated(Object arg0, Object arg1, Object arg2);

	@DefaultString("Forbidden attr name: {0}")
	String forbidden_attr_name(Object arg0);

	@DefaultString("Fractional part length cannot be less then zero")
	String fractional_part_length_cannot_be_less_then_zero();

	@DefaultString("Fragment not included in command interface: {0}")
	String fragment_not_included_in_command_interface(Object arg0);

	@DefaultString("Handler {0} is not used in this project element")
	String handler__0__is_not_used_in_this_project_element(Object arg0);

	@DefaultString("Handler for method {0} not found")
	String handler_for_method__0__not_found(Object arg0);

	@DefaultString("Handler method {0} not marked with {1} annotation")
	String handler_method__0__not_marked_with__1__annotation(Object arg0, Object arg1);

	@DefaultString("Implicit loop: {0}")
	String implicit_loop(Object arg0);

	@DefaultString("Incompatible fract part length facet: {0}, {1}")
	String incompatible_fract_part_length_facet(Object arg0, Object arg1);

	@DefaultString("Incompatible fract part length facet read only: {0}, {1}")
	String incompatible_fract_part_length_facet_read_only(Object arg0, Object arg1);

	@DefaultString("Incompatible int part length facet: {0}, {1}")
	String incompatible_int_part_length_facet(Object arg0, Object arg1);

	@DefaultString("Incompatible int part length facet read only: {0}, {1}")
	String incompatible_int_part_length_facet_read_only(Object arg0, Object arg1);

	@DefaultString("Incompatible max length facet: {0}, {1}")
	String incompatible_max_length_facet(Object arg0, Object arg1);

	@DefaultString("Incompatible max length facet read only: {0}, {1}")
	String incompatible_max_length_facet_read_only(Object arg0, Object arg1);

	@DefaultString("Incompatible max value facet: {0}, {1}")
	String incompatible_max_value_facet(Object arg0, Object arg1);

	@DefaultString("Incompatible max value facet read only: {0}, {1}")
	String incompatible_max_value_facet_read_only(Object arg0, Object arg1);

	@DefaultString("Incompatible min value facet: {0}, {1}")
	String incompatible_min_value_facet(Object arg0, Object arg1);

	@DefaultString("Incompatible min value facet read only: {0}, {1}")
	String incompatible_min_value_facet_read_only(Object arg0, Object arg1);

	@DefaultString("Incompatible referencedObjectDeletionAction: {0}, {1}, {2}")
	String incompatible_referencedObjectDeletionAction(Object arg0, Object arg1, Object arg2);

	@DefaultString("Integer part length cannot be less then zero")
	String integer_part_length_cannot_be_less_then_zero();

	@DefaultString("Invalid default value type: {0}")
	String invalid_default_value_type(Object arg0);

	@DefaultString("Invalid owner type contains self type")
	String invalid_owner_type_contains_self_type();

	@DefaultString("Invalid owner type not catalog ref: {0}")
	String invalid_owner_type_not_catalog_ref(Object arg0);

	@DefaultString("Invisible command interface fragment {0} by scope {1}")
	String invisible_command_interface_fragment__0__by_scope__1(Object arg0, Object arg1);

	@DefaultString("Invisible entity {0} by scope {1}")
	String invisible_entity__0__by_scope__1(Object arg0, Object arg1);

	@DefaultString("Invisible project object {0} by scope {1}")
	String invisible_project_object__0__by_scope__1(Object arg0, Object arg1);

	@DefaultString("Invisible table {0} by scope {1}")
	String invisible_table__0__by_scope__1(Object arg0, Object arg1);

	@DefaultString("Length cannot be equals to zero")
	String length_cannot_be_equals_to_zero();

	@DefaultString("Length is too big: {0}")
	String length_is_too_big(Object arg0);

	@DefaultString("Lib name should be specified")
	String lib_name_should_be_specified();

	@DefaultString("Max id length must be shorter: {0}")
	String max_id_length_must_be_shorter(Object arg0);

	@DefaultString("Max length cannot be less than zero")
	String max_length_cannot_be_less_than_zero();

	@DefaultString("Max length is too big: {0}")
	String max_length_is_too_big(Object arg0);

	@DefaultString("Max value cannot be greater than max value for this facet: {0}")
	String max_value_cannot_be_greater_than_max_value_for_this_facet(Object arg0);

	@DefaultString("Method {0} not found")
	String method__0__not_found(Object arg0);

	@DefaultString("Method {0} not suitable for one of signatures: {1}")
	String method__0__not_suitable_for_one_of_signatures(Object arg0, Object arg1);

	@DefaultString("Method {0} not suitable for signature: {1}")
	String method__0__not_suitable_for_signature(Object arg0, Object arg1);

	@DefaultString("Method will execute on client: {0}, {1}")
	String method_will_execute_on_client(Object arg0, Object arg1);

	@DefaultString("Min value cannot be greater than max")
	String min_value_cannot_be_greater_than_max();

	@DefaultString("Min value cannot be less than min value for this facet: {0}")
	String min_value_cannot_be_less_than_min_value_for_this_facet(Object arg0);

	@DefaultString("Min ver must be greater than current")
	String min_ver_must_be_greater_than_current();

	@DefaultString("Missing facet: {0}")
	String missing_facet(Object arg0);

	@DefaultString("Missing max value facet: {0}")
	String missing_max_value_facet(Object arg0);

	@DefaultString("Missing min value facet: {0}")
	String missing_min_value_facet(Object arg0);

	@DefaultString("Modifier {0} can be used only with {1}")
	String modifier__0__can_be_used_only_with__1(Object arg0, Object arg1);

	@DefaultString("Modifier {0} can not be used in env {1}")
	String modifier__0__can_not_be_used_in_env__1(Object arg0, Object arg1);

	@DefaultString("Modifier {0} can not be used in inner types")
	String modifier__0__can_not_be_used_in_inner_types(Object arg0);

	@DefaultString("Modifier av from client can be used only with static singleton type or contextual: {0}, {1}")
	String modifier_av_from_client_can_be_used_only_with_static_singleton_type_or_contextual(Object arg0, Object arg1);

	@DefaultString("Must be overridden handler {0} was not overridden")
	String must_be_overridden_handler__0__was_not_overridden(Object arg0);

	@DefaultString("Name of attr {0} not unique")
	String name_of__attr_0__not_unique(Object arg0);

	@DefaultString("Name of attr {0} equals std attr")
	String name_of_attr__0__equals_std_attr(Object arg0);

	@DefaultString("Name of attr is not unique ignore case: {0}, {1}")
	String name_of_attr_is_not_unique_ignore_case(Object arg0, Object arg1);

	@DefaultString("Name of attr is not unique ignore case std attr: {0}, {1}")
	String name_of_attr_is_not_unique_ignore_case_std_attr(Object arg0, Object arg1);

	@DefaultString("Namespace {0} is not imported")
	String namespace__0__is_not_imported(Object arg0);

	@DefaultString("Native object not visible: {0}")
	String native_object_not_visible(Object arg0);

	@DefaultString("Native object subsystem {0} is not using")
	String native_object_subsystem__0__is_not_using(Object arg0);

	@DefaultString("No id")
	String no_id();

	@DefaultString("No required properties values: {0}")
	String no_required_properties_values(Object arg0);

	@DefaultString("No undefined in reference types: {0}")
	String no_undefined_in_reference_types(Object arg0);

	@DefaultString("Not unique keys in map: {0}")
	String not_unique_keys_in_map(Object arg0);

	@DefaultString("Not unique values in set: {0}")
	String not_unique_values_in_set(Object arg0);

	@DefaultString("Param {0} of type {1} needs default value")
	String param__0__of_type__1__needs_default_value(Object arg0, Object arg1);

	@DefaultString("Project developer should be shorted than {0} characters")
	String project_developer_should_be_shorted_than__0__characters(Object arg0);

	@DefaultString("Project developer should be specified")
	String project_developer_should_be_specified();

	@DefaultString("Project name should be specified")
	String project_name_should_be_specified();

	@DefaultString("Project title should be shorted than {0} characters")
	String project_title_should_be_shorted_than__0__characters(Object arg0);

	@DefaultString("Project title should be specified")
	String project_title_should_be_specified();

	@DefaultString("Project version should be shorted than {0} characters")
	String project_version_should_be_shorted_than__0__characters(Object arg0);

	@DefaultString("Project version should be specified")
	String project_version_should_be_specified();

	@DefaultString("Raw instance")
	String raw_instance();

	@DefaultString("Setup method wrong parameters: {0}")
	String setup_method_wrong_parameters(Object arg0);

	@DefaultString("Several methods {0} and {1} for one handler")
	String several_methods__0__and__1__for_one_handler(Object arg0, Object arg1);

	@DefaultString("Standard attr {0} not unique")
	String standard_attr__0__not_unique(Object arg0);

	@DefaultString("Storable structures not allowed")
	String storable_structures_not_allowed();

	@DefaultString("Storable types loop: {0}")
	String storable_types_loop(Object arg0);

	@DefaultString("Str {0} is not a valid lib version")
	String str__0__is_not_a_valid_lib_version(Object arg0);

	@DefaultString("Str {0} is not a valid project version")
	String str__0__is_not_a_valid_project_version(Object arg0);

	@DefaultString("Structure field forward references not supported")
	String structure_field_forward_references_not_supported();

	@DefaultString("Subsystem {0} is not using: {1}")
	String subsystem__0__is_not_using(Object arg0, Object arg1);

	@DefaultString("Subsystem fragment not included in command interface: {0}")
	String subsystem_fragment_not_included_in_command_interface(Object arg0);

	@DefaultString("There are no values for fields: {0}")
	String there_are_no_values_for_fields(Object arg0);

	@DefaultString("There is no default value for type {0}: {1}")
	String there_is_no_default_value_for_type__0(Object arg0, Object arg1);

	@DefaultString("There is no default value for types {0}: {1}")
	String there_is_no_default_value_for_types__0(Object arg0, Object arg1);

	@DefaultString("There is no value for field: {0}")
	String there_is_no_value_for_field(Object arg0);

	@DefaultString("Type {0} already defined in other env")
	String type__0__already_defined_in_other_env(Object arg0);

	@DefaultString("Type {0} instance can not be created in yaml")
	String type__0__instance_can_not_be_created_in_yaml(Object arg0);

	@DefaultString("Type {0} is not available on environment {1}")
	String type__0__is_not_available_on_environment__1(Object arg0, Object arg1);

	@DefaultString("Type is not allowed for default value in storable attr: {0}")
	String type_is_not_allowed_for_default_value_in_storable_attr(Object arg0);

	@DefaultString("Type not set")
	String type_not_set();

	@DefaultString("Types of {0} attr not specified")
	String types_of__0__attr_not_specified(Object arg0);

	@DefaultString("Unexpected default language")
	String unexpected_default_language();

	@DefaultString("Unexpected facet: {0}")
	String unexpected_facet(Object arg0);

	@DefaultString("Unknown command interface fragment name: {0}")
	String unknown_command_interface_fragment_name(Object arg0);

	@DefaultString("Unknown default language")
	String unknown_default_language();

	@DefaultString("Unknown entity name {0}")
	String unknown_entity_name__0(Object arg0);

	@DefaultString("Unknown list of supported languages")
	String unknown_list_of_supported_languages();

	@DefaultString("Unknown project object name: {0}")
	String unknown_project_object_name(Object arg0);

	@DefaultString("Unknown table name {0}")
	String unknown_table_name__0(Object arg0);

	@DefaultString("Update method name should be unique")
	String update_method_name_should_be_unique();

	@DefaultString("Update method order should be natural")
	String update_method_order_should_be_natural();

	@DefaultString("Update method order should be unique")
	String update_method_order_should_be_unique();

	@DefaultString("Update method wrong module")
	String update_method_wrong_module();

	@DefaultString("Update method wrong parameters: {0}")
	String update_method_wrong_parameters(Object arg0);

	@DefaultString("Uuid of attr {0} equals std attr: {1}")
	String uuid_of_attr__0__equals_std_attr(Object arg0, Object arg1);

	@DefaultString("Uuid of attr {0} not unique")
	String uuid_of_attr__0__not_unique(Object arg0);

	@DefaultString("Value facet violation: {0}")
	String value_facet_violation(Object arg0);

	@DefaultString("Value loop: {0}")
	String value_loop(Object arg0);
}
