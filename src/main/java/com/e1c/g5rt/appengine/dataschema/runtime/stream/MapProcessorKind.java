package com.e1c.g5rt.appengine.dataschema.runtime.stream;

/** Вид обработчика структуры. */
public enum MapProcessorKind {

	/** Обработчик сущности-объекта */
	OBJECT_ENTITY_DESTINATION,

	/** Обработчик типа-не-сущности-объекта */
	NON_OBJECT_ENTITY_DESTINATION;

}
