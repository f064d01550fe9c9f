/*
 * Describes the ReadableStream type as a singleton type object, with a qualified name in the
 * InputOutput namespace, the unique id "Std::ReadableStream" and the closeable base set. It also
 * owns the STD_INPUTOUTPUT namespace term that the other stream types and BytesOrderG5Type reuse
 * for their names.
 */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "G5ReadableStream",
    tsTypeValue = "readableStreamG5Type",
    tsValueClassPackage = "Runtime/Contexts/Streams/G5ReadableStream",
    tsTypeValuePackage = "Runtime/Contexts/Streams/ReadableStreamG5Type"
)
public final class ReadableStreamG5Type extends G5SimpleType {

    /**
     * Static fields initialize in textual order, so STD_INPUTOUTPUT and TYPE_NAME are still null
     * while this constructor runs. The private constructor is empty and does not touch them.
     */
    public static final ReadableStreamG5Type INSTANCE = new ReadableStreamG5Type();
    public static final NamespaceTerm STD_INPUTOUTPUT = StdBaseNs.STD.createInner("InputOutput", "ВводВывод");
    public static final QNames TYPE_NAME = QNames.create(STD_INPUTOUTPUT, "ReadableStream", "ПотокЧтения");

    private ReadableStreamG5Type() { }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::ReadableStream";
    }

    /**
     * Declares CloseableG5Type's set as the base types, the same bases that WritableStreamG5Type
     * declares.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return CloseableG5Type.typeSet();
    }
}
