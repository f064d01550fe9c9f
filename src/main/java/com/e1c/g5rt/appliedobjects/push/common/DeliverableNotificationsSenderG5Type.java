/*
 * Declares the notifications sender singleton type, listed in the provider's SERVER_TYPES, with
 * one shared instance, a bilingual qualified name and a fixed unique id. Unlike the annotated
 * types beside it, it carries no TSTypeMap mapping.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Одиночный тип "ОтправкаДоставляемыхУведомлений".
 */
public final class DeliverableNotificationsSenderG5Type extends G5SingletonType {

    public static final DeliverableNotificationsSenderG5Type INSTANCE = new DeliverableNotificationsSenderG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
        "DeliverableNotificationsSender",
        "ОтправкаДоставляемыхУведомлений"
    );

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotificationSend";
    }

}
