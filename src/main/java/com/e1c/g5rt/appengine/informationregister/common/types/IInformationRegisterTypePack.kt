/*
 * Resolves each type of one information register from the register's type pack, narrowing the
 * general entity-pack getters to the register's own classes. Types every register has are read
 * through getType with the type's TYPE_CLASS. The two optional types are read through
 * findTypes(...).singleOrNull(), which gives null when the pack holds none of that class and also
 * when it holds more than one. InformationRegisterManagerProvider reads getEntityType and
 * getPermissionsComputeDataType from here and passes the latter on unchanged, null included.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack

/**
 * Typed view of an information register's type pack. Each getter looks up the register's type by
 * that type's TYPE_CLASS.
 */
interface IInformationRegisterTypePack : INonObjectEntityTypePack {

    /**
     * The record type; both the register's manager and the run-time environment use it as the
     * register's record type.
     */
    override fun getEntityType(): InformationRegisterRecordG5ProjectType =
        getType(InformationRegisterRecordG5ProjectType.TYPE_CLASS)

    override fun getDataType(): InformationRegisterDataG5ProjectType =
        getType(InformationRegisterDataG5ProjectType.TYPE_CLASS)

    override fun getReferenceType(): InformationRegisterRecordKeyG5ProjectType =
        getType(InformationRegisterRecordKeyG5ProjectType.TYPE_CLASS)

    override fun getKeyReferenceType(): InformationRegisterRecordKeyReferenceG5ProjectType =
        getType(InformationRegisterRecordKeyReferenceG5ProjectType.TYPE_CLASS)

    override fun getManagerType(): InformationRegisterG5ProjectType =
        getType(InformationRegisterG5ProjectType.TYPE_CLASS)

    /**
     * This type exists only for registers with RLS enabled, so null means it is absent.
     */
    override fun getPermissionsComputeDataType(): InformationRegisterPermissionsComputeDataG5ProjectType? =
        findTypes(InformationRegisterPermissionsComputeDataG5ProjectType.TYPE_CLASS).singleOrNull()

    /**
     * InformationRegisterEnvironment gets from this type back to the record type through
     * getTypePack().getEntityType().
     */
    override fun getRecordSetType(): InformationRegisterRecordSetG5ProjectType =
        getType(InformationRegisterRecordSetG5ProjectType.TYPE_CLASS)

    override fun getRecordSetDataType(): InformationRegisterRecordSetDataG5ProjectType =
        getType(InformationRegisterRecordSetDataG5ProjectType.TYPE_CLASS)

    /**
     * The filter type also leads back to the record type through its pack, which is how the
     * environment finds the filter's metadata.
     */
    override fun getRecordSetFilterType(): InformationRegisterRecordSetFilterG5ProjectType =
        getType(InformationRegisterRecordSetFilterG5ProjectType.TYPE_CLASS)

    override fun getRecordSetFilterDataType(): InformationRegisterRecordSetFilterDataG5ProjectType =
        getType(InformationRegisterRecordSetFilterDataG5ProjectType.TYPE_CLASS)

    override fun getWriteParametersType(): InformationRegisterWriteParametersG5ProjectType =
        getType(InformationRegisterWriteParametersG5ProjectType.TYPE_CLASS)

    override fun getMainFilterKeyType(): InformationRegisterMainFilterKeyG5ProjectType =
        getType(InformationRegisterMainFilterKeyG5ProjectType.TYPE_CLASS)

    /**
     * Exists only for periodic registers with RLS enabled, so null means it is absent.
     */
    override fun getDimensionsPermissionsKeyType(): InformationRegisterDimensionsPermissionsKeyG5ProjectType? =
        findTypes(InformationRegisterDimensionsPermissionsKeyG5ProjectType.TYPE_CLASS).singleOrNull()
}
