/*
 * Describes one entry in the service contract implementation registry, which stores an
 * implementation type under a path. The path goes from the registry root, to the contract's
 * qualified name, to the implementation's qualified name.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("ContractImplsRegistryItemRtMetadata")
public interface IContractImplsRegistryItemRtMetadata extends IReferenceableRtMetadata {
    /**
     * Корневой путь для регистра реализаций контрактов
     *
     *  <pre>
     * /ServiceContracts
     *          /{contract-qname1}
     *              /{impl1-type}
     *              /{impl1-type}
     *              ?{type}
     *          /{contract-qname2}
     *  </pre>
     */
    public static final RtMetadataPath REG_ROOT_PATH = new RtMetadataPath("ServiceContracts");

    /**
     * Appends the contract's full qualified name as one child segment under REG_ROOT_PATH.
     */
    static RtMetadataPath contractPath(QName contractName) {
        return REG_ROOT_PATH.createChildPath(contractName.getFullName());
    }

    /**
     * Adds one more level under contractPath, giving root / contract full name / implementation
     * full name.
     */
    static RtMetadataPath implementationPath(QName contractName, QName implName) {
        return contractPath(contractName).createChildPath(implName.getFullName());
    }

    /**
     * The implementation type recorded for this registry entry.
     */
    @RtMetadataField
    IG5Type type();
}
