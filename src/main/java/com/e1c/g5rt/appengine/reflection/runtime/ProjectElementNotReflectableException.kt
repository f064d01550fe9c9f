package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.types.IG5Type

/**
 * Хранит информацию о типе, который не может быть отражен.
 */
class ProjectElementNotReflectableException : RuntimeException {

    /**
     * Тип, который был невозможно отразить.
     */
    val type: IG5Type

    /**
     * The default message embeds the type's string form.
     */
    constructor(type: IG5Type) : this(type, "Type $type is not reflectable")

    constructor(type: IG5Type, message: String) : super(message) {
        this.type = type
    }
}
