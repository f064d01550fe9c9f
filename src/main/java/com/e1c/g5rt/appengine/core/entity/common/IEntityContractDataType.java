/*
 * Contract data type whose getTypePack is narrowed to the base entity pack.
 */
package com.e1c.g5rt.appengine.core.entity.common;

public interface IEntityContractDataType extends IG5EntityDataProjectType {

    @Override
    IEntityTypePackBase getTypePack();
}
