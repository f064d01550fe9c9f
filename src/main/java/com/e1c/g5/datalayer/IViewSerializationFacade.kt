package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.serialization.DeserializationTypeMirrorRegistry
import com.e1c.g5.datalayer.serialization.SerializationTypeMirrorRegistry
import com.e1c.g5rt.types.utils.QName

import java.io.IOException
import java.io.InputStream

/**
 * Interface to views and types serialization functions.
 */
interface IViewSerializationFacade {
    /**
     * Creates type registry that wraps specified tables collection.
     * That registry can be used to dump types info.
     */
    fun createSerializationTypeMirrorRegistry(): SerializationTypeMirrorRegistry

    /**
     * Creates json dumper using specified generated types registry.
     */
    fun createJsonViewDataSerializer(serializationRegistry: SerializationTypeMirrorRegistry): JsonViewDataSerializer

    /**
     * Creates type registry using data obtained from specified input stream.
     */
    @Throws(IOException::class)
    fun createDeserializationTypeMirrorRegistry(stream: InputStream): DeserializationTypeMirrorRegistry

    /**
     * Deserializes table names using data obtained from specified input stream.
     *
     * The format is "namespace~type~name-view-uuid".
     */
    @Throws(IOException::class)
    fun deserializeViewFileNames(stream: InputStream): Map<QName, String>

    /***
     * Creates json loader.
     */
    public fun createJsonViewDataDeserializer(
        deserializationTypeMirrorRegistry: DeserializationTypeMirrorRegistry
    ): JsonViewDataDeserializer

    /**
     * Creates deserializer for sqlite tables containing tsql data.
     * This is a functional object that wraps types of SQLite data and IDataLayer
     * and is intended for in-memory execution of queries by view over sqlite database file.
     */
    fun getSqLiteViewDataDeserializerDependencies(): SqLiteViewDataDeserializerDependencies
}
