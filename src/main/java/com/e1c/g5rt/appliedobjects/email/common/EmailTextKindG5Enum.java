/*
 * Enumeration of the three email text kinds: plain text, HTML and rich text. Each kind holds an
 * English/Russian name term, a fixed UUID and a MIME type string. The from method maps a server
 * string to a kind in two steps: first a case-insensitive exact match against the MIME strings,
 * then a parse as a Content-Type followed by a match on its type. It returns null for empty,
 * unparseable or unknown input. The matching enum type descriptor exposes the kinds through
 * cachedValues.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.ContentType;
import com.e1c.g5.rt.http.errors.ContentTypeException;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Описание типа "ВидТекстаПисьма".
 * <ul>
 * <li>"Простой текст"({@link #PLAIN_TEXT}) - {@code text/plain} </li>
 * <li>"Html"({@link #HTML}) - {@code text/html}</li>
 * <li>"Размеченный текст"({@link #RICH}) - {@code text/richtext}</li>
 * </ul>
 */
public enum EmailTextKindG5Enum implements IG5PresentableEnumItem
{
    /** Простой текст. */
    PLAIN_TEXT(
        "PlainText",
        "ПростойТекст",
        FastUUID.parseUUID("8cde958c-e73e-4ae7-a8ed-bb29bf1b33ee"),
        "text/plain"
    ),
    /** Html. */
    HTML(
        "Html",
        "Html",
        FastUUID.parseUUID("d88457e9-ffcb-487d-8b5c-a61f3ec947db"),
        "text/html"
    ),
    /** Размеченный текст. */
    RICH(
        "RichText",
        "РазмеченныйТекст",
        FastUUID.parseUUID("d32882f4-f1eb-488a-ae95-c3745c76456f"),
        "text/richtext"
    );

    private final Term name;
    private final UUID id;
    private final String serverName;
    /**
     * Caching the list avoids the array copy that values() makes on every call. The list from
     * Arrays.asList has a fixed size.
     */
    private static final List<EmailTextKindG5Enum> CACHED_VALUES = Arrays.asList(values());

    public static List<? extends EmailTextKindG5Enum> cachedValues()
    {
        return CACHED_VALUES;
    }

    EmailTextKindG5Enum(String en, String ru, UUID id, String serverName)
    {
        this.name = Term.term(en, ru);
        this.id = id;
        this.serverName = serverName;
    }

    @Nullable
    public static EmailTextKindG5Enum from(String serverName)
    {
        // Both null and empty input give null without any parsing.
        if(G5Strings.isNullOrEmpty(serverName))
        {
            return null;
        }
        // For example, "TEXT/HTML" already matches HTML here, because find ignores case.
        EmailTextKindG5Enum found = find(serverName); // Точное совпадение.
        if(found != null)
        {
            return found;
        }
        try
        {
            // Разбираем значение как Content-Type и ищем по его типу.
            String type = ContentType.parse(serverName).getType();
            // This is reached only when the raw string is not itself a known MIME string, for
            // example when it carries parameters. If the parsed type matches nothing, the result
            // is still null.
            found = find(type);
            return found;
        }
        catch(ContentTypeException e)
        {
            // A string that is not a valid Content-Type gives null instead of an exception.
            return null;
        }
    }

    public String serverName()
    {
        return serverName;
    }

    @Override
    public UUID id()
    {
        return id;
    }

    @Override
    public G5EnumType getG5Type()
    {
        return EmailTextKindG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

    @Override
    public String presentation()
    {
        // The presentation is the MIME string, for example "text/plain", not the localized name
        // term.
        return serverName;
    }

    @Nullable
    private static EmailTextKindG5Enum find(String type)
    {
        for(EmailTextKindG5Enum k : cachedValues())
        {
            // The comparison ignores case, and the first match in declaration order wins.
            if(k.serverName.equalsIgnoreCase(type))
            {
                return k;
            }
        }
        return null;
    }
}
