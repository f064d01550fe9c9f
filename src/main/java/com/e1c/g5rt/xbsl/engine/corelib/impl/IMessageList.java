package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * The messages of this package; each text reads as the method's name, with {n} for its arguments.
 */
@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @DefaultString("Array empty")
    String array_empty();

    @DefaultString("Array this collection")
    String array_this_collection();

    @DefaultString("Array wrong bounds {0} {1}")
    String array_wrong_bounds__0__1(Object arg0, Object arg1);

    @DefaultString("Can not create new abstract type item {0}")
    String can_not_create_new_abstract_type_item__0(Object arg0);

    @DefaultString("Can not create new compound type item {0}")
    String can_not_create_new_compound_type_item__0(Object arg0);

    @DefaultString("Cant convert string {0} to date")
    String cant_convert_string__0__to_date(Object arg0);

    @DefaultString("Cant convert string {0} to dateTime")
    String cant_convert_string__0__to_dateTime(Object arg0);

    @DefaultString("Cant convert string {0} to instant")
    String cant_convert_string__0__to_instant(Object arg0);

    @DefaultString("Cant convert string {0} to instant wrong zone name")
    String cant_convert_string__0__to_instant_wrong_zone_name(Object arg0);

    @DefaultString("Cant convert string {0} to time")
    String cant_convert_string__0__to_time(Object arg0);

    @DefaultString("Collection contains {0} items")
    String collection_contains__0__items(Object arg0);

    @DefaultString("Concurrent modification exception")
    String concurrent_modification_exception();

    @DefaultString("DateTime invalid day for month or out of bounds")
    String dateTime_invalid_day_for_month_or_out_of_bounds();

    @DefaultString("DateTime invalid value or out of bounds")
    String dateTime_invalid_value_or_out_of_bounds();

    @DefaultString("DateTime out of bounds")
    String dateTime_out_of_bounds();

    @DefaultString("Date invalid value or out of bounds")
    String date_invalid_value_or_out_of_bounds();

    @DefaultString("Date out of bounds")
    String date_out_of_bounds();

    @DefaultString("Duration has negative time unit value")
    String duration_has_negative_time_unit_value();

    @DefaultString("Duration overflow")
    String duration_overflow();

    @DefaultString("Instant invalid value or out of bounds")
    String instant_invalid_value_or_out_of_bounds();

    @DefaultString("Instant out of bounds")
    String instant_out_of_bounds();

    @DefaultString("Iterable contains more than one items")
    String iterable_contains_more_than_one_items();

    @DefaultString("Iterable is empty")
    String iterable_is_empty();

    @DefaultString("Map has no value for key")
    String map_has_no_value_for_key(Object arg0);

    @DefaultString("Map this map")
    String map_this_map();

    @DefaultString("Postfix length is bigger than max length")
    String postfix_length_is_bigger_than_max_length();

    @DefaultString("Property {0} not found for value of {1} type")
    String property__0__not_found_for_value_of__1__type(Object arg0, Object arg1);

    @DefaultString("Sequence is empty")
    String sequence_is_empty();

    @DefaultString("Time invalid value")
    String time_invalid_value();

    @DefaultString("Type {0} is abstract")
    String type__0__is_abstract(Object arg0);

    @DefaultString("Type cannot be instantiated")
    String type_cannot_be_instantiated(Object arg0);

    @DefaultString("Unknown enum item {0}")
    String unknown_enum_item__0(Object arg0);
}
