/*
 * Lists the text encodings the runtime knows, each with a name term, a fixed UUID and an ordered
 * alias list whose first entry is its display name. A static index maps every alias, in lower
 * case, to its constant, so lookups by name ignore case. Static helpers convert between these
 * constants, encoding name strings and Java Charset objects, and return null for a null argument.
 * Arguments of any other type cause them to throw.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.enums.exceptions.G5UnsupportedEncodingException;
import com.e1c.g5rt.types.utils.IMessageList;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import java8.util.Objects;
import java8.util.stream.StreamSupport;

public enum EncodingG5Enum implements IG5PresentableEnumItem {
    /**
     * Alias order matters: the first alias is the display name, and toJavaCharset uses the first
     * alias that the JVM supports.
     */
    UTF8("Utf8", "Utf8", FastUUID.parseUUID("e3561a93-80c9-4328-b88f-11c470d597ae"),  ImmutableList.of(
            "UTF-8", "UTF8", "unicode-1-1-utf-8"
    )),
    WINDOWS_1251("Windows1251", "Windows1251", FastUUID.parseUUID("60c12f5c-8acd-4c0a-97de-4e0becd351c0"),  ImmutableList.of(
            "Windows1251", "Windows-1251", "cp1251", "cp-1251", "cp5347", "cp-5347", "ansi-1251", "MS1251"
    )),
    CP866("Cp866", "Cp866", FastUUID.parseUUID("5cc738a8-dd4b-4d2b-8ba7-c175fc204fd3"),  ImmutableList.of(
            "cp866", "cp-866", "ibm866", "ibm-866", "866", "csIBM866"
    )),
    KOI8R("Koi8r", "Koi8r", FastUUID.parseUUID("91a07256-ba9b-4fc3-944e-96fb6fd24836"),  ImmutableList.of(
            "koi8-r", "koi8_r", "koi8", "cskoi8r"
    )),
    CP437("Cp437", "Cp437", FastUUID.parseUUID("df002431-d994-4dff-abef-a4879829d5cb"),  ImmutableList.of(
            "cp437", "cp-437", "ibm437", "ibm-437", "437", "cspc8codepage437", "windows-437"
    )),
    ASCII("Ascii", "Ascii", FastUUID.parseUUID("be4ddc29-a2b5-44d9-b4e1-f5175342cb12"),  ImmutableList.of(
            "ASCII", "US-ASCII", "iso-ir-6", "ANSI_X3.4-1986", "ISO_646.irv:1991", "ISO646-US", "us", "IBM367", "cp367",
            "csASCII", "646", "iso_646.irv:1983", "ANSI_X3.4-1968", "ascii7"
    )),
    UTF16("Utf16", "Utf16", FastUUID.parseUUID("2d9da469-efff-4f9d-84a5-5be6a2e57ad6"),    ImmutableList.of(
            "UTF-16", "UTF16", "UTF_16", "unicode", "UnicodeBig"
    )),
    ISO_8859_1("Iso8859_1", "Iso8859_1", FastUUID.parseUUID("c2d18a55-96bd-4797-8d6a-65ee6ab25230"),    ImmutableList.of(
            "Latin1", "iso-ir-100", "ISO_8859-1", "l1", "IBM819", "cp819", "csISOLatin1", "819", "IBM-819", "ISO8859_1", 
            "ISO_8859-1:1987", "ISO_8859_1", "8859_1", "ISO8859-1", "iso-8859-1"
    ));

    /**
     * A single copy of values(), because each values() call returns a new array.
     */
    private static final ImmutableList<EncodingG5Enum> CACHE = ImmutableList.copyOf(values());
    private static final ImmutableMap<String, EncodingG5Enum> ALIASES_CACHE;

    private final Term name;
    private final UUID id;
    private final ImmutableList<String> aliases;

    // aliases are keyed in lower case
    static {
        // ImmutableMap.Builder.build throws on duplicate keys. An alias that matches another alias
        // apart from case, in any constant, would therefore make class initialization fail.
        ImmutableMap.Builder<String, EncodingG5Enum> builder = ImmutableMap.builder();
        StreamSupport.stream(CACHE).forEach(v -> StreamSupport.stream(v.aliases)
                .forEach(name -> builder.put(name.toLowerCase(Locale.ROOT), v)));
        ALIASES_CACHE = builder.build();
    }

    @Nullable
    public static EncodingG5Enum fromJavaCharset(Charset charset) {
        // The charset's display name is tried first, then each of its aliases; null is returned if
        // none is a known alias.
        EncodingG5Enum encoding = fromStringValue(charset.displayName());
        if (encoding == null) {
            return StreamSupport.stream(charset.aliases()).map(EncodingG5Enum::fromStringValue)
                    .filter(Objects::nonNull).findAny().orElse(null);
        }
        return encoding;
    }

    @Nullable
    public static Charset toJavaCharset(@Nullable Object charset) {
        if (charset == null) {
            return null;
        }
        if (charset instanceof EncodingG5Enum) {
            return ((EncodingG5Enum) charset).toJavaCharset();
        } else if (charset instanceof String) {
            // A known alias, such as "UTF-8" with the key "utf-8", goes through the constant's own
            // lookup. Other names go to the JDK, where a bad or unsupported name throws a subclass
            // of IllegalArgumentException that is reported as an unsupported encoding.
            if (ALIASES_CACHE.containsKey(((String) charset).toLowerCase(Locale.ROOT))) {
                return EncodingG5Enum.fromStringValue((String) charset).toJavaCharset();
            }
            try {
                return Charset.forName((String) charset);
            } catch (IllegalArgumentException e) {
                throw new G5UnsupportedEncodingException(
                        IMessageList.Messages.unsupported_encoding__0((String) charset)
                );
            }
        } else if (charset instanceof Charset) {
            return (Charset) charset;
        } else {
            throw new RuntimeException("Unexpected type for parameter charset.");
        }
    }

    @Nullable
    public static String toDisplayName(@Nullable Object encoding) {
        if (encoding == null) {
            return null;
        }
        if (encoding instanceof EncodingG5Enum) {
            return ((EncodingG5Enum) encoding).displayName();
        } else if (encoding instanceof String) {
            // Strings are returned as given, without mapping to a known display name.
            return (String) encoding;
        } else if (encoding instanceof Charset) {
            Charset charset = (Charset) encoding;
            String key = charset.displayName().toLowerCase(Locale.ROOT);
            // A charset whose display name is a known alias is shown with that constant's display
            // name, so "windows-1251" is shown as "Windows1251".
            if (ALIASES_CACHE.containsKey(key)) {
                return ALIASES_CACHE.get(key).displayName();
            } else {
                return charset.displayName();
            }
        } else {
            throw new RuntimeException("Unexpected type for parameter encoding.");
        }
    }

    @Nullable
    public static EncodingG5Enum fromStringValue(String name) {
        // Matching ignores case; an unknown name gives null, and a null name throws
        // NullPointerException.
        return ALIASES_CACHE.get(name.toLowerCase(Locale.ROOT));
    }

    public static List<EncodingG5Enum> cachedValues() {
        return CACHE;
    }

    EncodingG5Enum(String nameEn, String nameRu, UUID id, ImmutableList<String> aliases) {
        this.name = Term.term(nameEn, nameRu);
        this.id = id;
        this.aliases =  aliases;
    }

    public String displayName() {
        return aliases.get(0);
    }

    public Charset toJavaCharset() {
        for (String alias : aliases) {
            if (Charset.isSupported(alias)) {
                return Charset.forName(alias);
            }
        }
        // Reached only when no alias is supported; Charset.forName then throws for the display
        // name.
        return Charset.forName(displayName());
    }

    @Override
    public String presentation() {
        return displayName();
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return EncodingG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }
}
