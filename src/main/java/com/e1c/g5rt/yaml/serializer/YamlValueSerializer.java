/*
 * Converts assigned values to text for the YAML serializer, with special handling for Scalar
 * objects. A scalar parsed from KEY is remapped to its KEY rule call. A scalar with no parse node
 * goes through serializeScalar, which uses its QuotationKind, via doNotEscape and
 * getQuotationChar, to choose raw, single-quoted or escaped double-quoted output. Everything else
 * uses the default ValueSerializer.
 */
package com.e1c.g5rt.yaml.serializer;

import com.e1c.g5rt.yaml.conversion.YamlStringValueConverter;
import com.e1c.g5rt.yaml.services.YamlGrammarAccess;
import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.diagnostic.ISerializationDiagnostic;
import org.eclipse.xtext.serializer.tokens.ValueSerializer;
import org.eclipse.xtext.util.Strings;

@SuppressWarnings("restriction")
public final class YamlValueSerializer extends ValueSerializer {

    @Inject
    private YamlGrammarAccess access;

    @Override
    public String serializeAssignedValue(EObject semanticObject, RuleCall rule, Object value, INode node, ISerializationDiagnostic.Acceptor errorAcceptor) {

        // A scalar parsed from a KEY token but now serialized through the STRING rule call is
        // converted with the KEY rule call instead, so the KEY converter formats it.
        if (semanticObject instanceof Scalar && node != null &&
                node.getGrammarElement() == access.getScalarAccess().getValueKEYTerminalRuleCall_0_0() &&
                rule == access.getScalarAccess().getValueSTRINGTerminalRuleCall_0_1()) {
            return super.serializeAssignedValue(semanticObject, access.getScalarAccess().getValueKEYTerminalRuleCall_0_0(), value, node, errorAcceptor);
        }
        // Without a node there is no source text to reuse, so quoting is decided from the scalar's
        // QuotationKind alone.
        if (semanticObject instanceof Scalar && node == null) {
            return serializeScalar((Scalar) semanticObject);
        }
        return super.serializeAssignedValue(semanticObject, rule, value, node, errorAcceptor);
    }

    private String serializeScalar(Scalar scalar) {

        if (doNotEscape(scalar)) {
            return scalar.getValue();
        }

        // Backslashes are doubled first so the ones inserted for CR and LF are not doubled again,
        // and an apostrophe is doubled, so it's becomes 'it''s'.
        if (scalar.getQuotation() == QuotationKind.SINGLE || scalar.getQuotation() == QuotationKind.AUTO_SINGLE) {
            return "'" + scalar.getValue()
                    .replace("\\", "\\\\")
                    .replace("'", "''")
                    .replace("\r", "\\r")
                    .replace("\n", "\\n") + "'";
        } else {
            // Reached for DOUBLE, AUTO_DOUBLE and any other kind that is not single, since NONE
            // has already returned; the value is escaped Java-style without unicode escapes, so
            // a"b becomes "a\"b".
            String quotation = getQuotationChar(scalar.getQuotation());
            return quotation + Strings.convertToJavaString(scalar.getValue(), false) + quotation;
        }
    }

    private boolean doNotEscape(Scalar scalar) {
        if (scalar.getQuotation() == QuotationKind.NONE) {
            return true;
        }
        if (scalar.getQuotation() == QuotationKind.DOUBLE || scalar.getQuotation() == QuotationKind.SINGLE) {
            return false;
        }
        // AUTO kinds stay unquoted unless YamlStringValueConverter.needsEscaping reports that the
        // value needs escaping.
        return !YamlStringValueConverter.needsEscaping(scalar.getValue());
    }

    private String getQuotationChar(QuotationKind kind) {
        switch (kind) {
            case NONE:
                return "";
            case DOUBLE:
            case AUTO_DOUBLE:
                return "\"";
            case SINGLE:
            case AUTO_SINGLE:
                return "'";
            default:
                // Any QuotationKind not listed raises IllegalArgumentException naming the kind.
                throw new IllegalArgumentException(kind.toString());
        }
    }
}
