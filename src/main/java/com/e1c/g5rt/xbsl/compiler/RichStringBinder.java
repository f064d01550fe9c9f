/*
 * Normalizes a parsed rich string literal whose text fragments are separated by the interpolation
 * markers "%" and "$". bindRichString splits the text into source lines, trims the indentation of
 * multi-line literals against the literal's starting column, decodes escape sequences, and writes
 * the resulting parts and a matching mask of part kinds back into the RichString. Escape and
 * indentation errors are raised as StringLiteralException and reported to the diagnostics
 * collector; when one is reported, the parts and mask keep their previous contents.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.xbsl.language.model.RichStrPartKind;
import com.e1c.g5rt.xbsl.language.model.RichString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

public final class RichStringBinder
{

  /**
   * Accepted as indentation alongside the ordinary space.
   */
  private static final char NBS    = '\u00A0';

  private static final int U_CODE_LEN = 5;

  /**
   * CRLF is listed before CR and LF, so a Windows line ending counts as one break.
   */
  private static final Pattern LE_PATTERN =
    Pattern.compile("(\r\n|\r|\n)");

  /**
   * Latin and Cyrillic escape letters map to the same control characters, for example both \n and
   * \н produce a newline.
   */
  private static final Map<Character, Character> ESCAPE_CHARS_MAP = new HashMap<>(8, 1);

  static
  {
    ESCAPE_CHARS_MAP.put('n', '\n');
    ESCAPE_CHARS_MAP.put('н', '\n');

    ESCAPE_CHARS_MAP.put('r', '\r');
    ESCAPE_CHARS_MAP.put('в', '\r');

    ESCAPE_CHARS_MAP.put('t', '\t');
    ESCAPE_CHARS_MAP.put('т', '\t');

    ESCAPE_CHARS_MAP.put('\\', '\\');
    ESCAPE_CHARS_MAP.put('"', '"');
    ESCAPE_CHARS_MAP.put('%', '%');
    ESCAPE_CHARS_MAP.put('$', '$');
  }

  public static void bindRichString(
    RichString str, IDiagnosticsCollector diagnosticsCollector)
  {
    ICompositeNode node = NodeModelUtils.getNode(str);
    List<String> lines = new ArrayList<>();
    int linesCount = 0;

    List<String> fixed = StreamSupport.stream(str.getLiterals())
      .filter(literal -> (literal != null))
      .collect(Collectors.toList());

    // Taken from the unfiltered list, which must not be empty, otherwise get(-1) throws.
    String last = str.getLiterals().get(str.getLiterals().size()-1);
    boolean interpolEndSymbol = false;

    // A trailing marker is treated as text. It is glued to a single-line text part before it, so
    // "abc" followed by "%" becomes "abc%". If the previous part spans lines, or is itself a
    // marker, or there is no previous part, the placeholder "@last" is used instead, so line
    // splitting and escape handling never see the marker; the real marker is added back further
    // down.
    if (isInterpolation(last))
    {
      if (fixed.size() >= 2)
      {
        String prev = fixed.get(fixed.size()-2);

        if (!isInterpolation(prev))
        {
          if (!prev.contains("\n") && !prev.contains("\r"))
          {
            fixed.set(fixed.size()-2,
              prev + last);
          }
          else
          {
            interpolEndSymbol = true;
            fixed.set(fixed.size()-2,
              prev + "@last");
          }

          fixed.remove(fixed.size()-1);
        }
        else
        {
          interpolEndSymbol = true;
          fixed.set(fixed.size()-1, "@last");
        }
      }
      else
      {
        interpolEndSymbol = true;
        fixed.set(fixed.size()-1, "@last");
      }
    }

    // linesCount counts source lines. Each text part adds its line count, and each inner marker
    // subtracts one because the text on either side of it shares a line. For "a" % "b" the count
    // is 1 + 1 - 1 = 1, which is single-line.
    for (int i = 0; i < fixed.size(); i++)
    {
      String part = fixed.get(i);

      if (isInterpolation(part))
      {
        lines.add(part);
        if (i == 0 || i == fixed.size()-1)
          continue;

        linesCount--;
      }
      else
      {
        // The limit -1 keeps trailing empty strings, so "x\n" gives ["x", ""] and counts as two
        // lines.
        String[] parts = LE_PATTERN.split(part, -1);
        for (String line : parts)
        {
          lines.add(line);
          linesCount++;
        }
      }
    }

    try
    {
      // Only multi-line literals go through indentation trimming and newline insertion.
      if (linesCount > 1)
        lines = getMultileneLiteral(node, lines);

      str.setMultiline(linesCount > 1);

      List<String> parts = new ArrayList<>(lines.size());
      List<RichStrPartKind> mask = new ArrayList<>(lines.size());

      StringBuilder sb = new StringBuilder();

      for (int i = 0; i < lines.size(); i++)
      {
        String part = lines.get(i);
        // A marker first flushes the text gathered so far as a STRING part; "%" becomes INTER_STR
        // and "$" becomes INTER_PRES.
        if (isInterpolation(part))
        {
          if (sb.length() != 0)
          {
            parts.add(sb.toString());
            mask.add(RichStrPartKind.STRING);
            sb.setLength(0);
          }
          parts.add(part);
          mask.add((part.equals("%")) ?
            RichStrPartKind.INTER_STR : RichStrPartKind.INTER_PRES);
        }
        else if (interpolEndSymbol && i == lines.size()-1)
        {
          sb.append(handleEscapes(
            part.substring(0, part.length() - "@last".length()), node));
          sb.append(last);
        }
        else
        {
          String escaped = handleEscapes(part, node);
          sb.append(escaped);
        }
      }

      if (sb.length() != 0)
      {
        parts.add(sb.toString());
        mask.add(RichStrPartKind.STRING);
      }

      // If nothing was produced, the RichString's existing parts and mask are left unchanged.
      if (parts.size() > 0)
      {
        str.getParts().clear();
        str.getParts().addAll(parts);
      }

      if (mask.size() > 0)
      {
        str.getMask().clear();
        str.getMask().addAll(mask);
      }

    }
    catch (StringLiteralException e)
    {
      diagnosticsCollector.error(e.getMessage(), str);
    }

  }

  private static boolean isInterpolation(String part)
  {
    return (part != null)
      && (part.equals("%") || part.equals("$"));
  }

  private static String handleEscapes(String line, INode node)
  {
    if (line.isEmpty())
    {
      return "";
    }

    final StringBuilder out = new StringBuilder(line.length());
    for (int i = 0; i < line.length();)
    {
      char ch = line.charAt(i);
      if (ch == '\\')
      {
        // A backslash at the end of a line has no code to pair with and is rejected.
        if (i + 1 >= line.length())
        {
          throw illegalEscape("\\", node);
        }
        char escCode = line.charAt(i + 1);

        if (escCode == 'u'
          || escCode == 'ю')
        {
          // The two-character prefix must be followed by all five digits; a shorter tail is
          // reported with whatever text remains.
          if (i + U_CODE_LEN + 2 > line.length())
          {
            throw
              illegalEscape("\\" + escCode + line.substring(i + 2, line.length()),
                node);
          }

          String charNHex = line.substring(i + 2, i + U_CODE_LEN + 2);

          try
          {
            int charN = Integer.parseInt(charNHex);

            if (charN > Character.MAX_VALUE)
            {
              throw
                error(IMessageList.Messages.
                  char_num_greater_than_max(Integer.toString(charN)),
                  node);
            }

            out.append((char) charN);
          }
          catch (NumberFormatException e)
          {
            throw
              illegalEscape("\\" + escCode + charNHex, node);
          }

          // Skips the backslash, the code letter and the five digits, which is seven characters.
          i += U_CODE_LEN + 2;
        }
        else
        {
          Character esc = ESCAPE_CHARS_MAP.get(escCode);
          if (esc == null)
          {
            throw illegalEscape("\\" + escCode, node);
          }

          out.append(esc);
          i += 2;
        }
      }
      else
      {
        out.append(ch);
        i += 1;
      }
    }

    return out.toString();
  }

  /**
   * bound is the column where the literal starts. Each line that does not follow the first line or
   * a marker loses leading spaces or NBS characters up to that column. Any other whitespace in
   * that region, such as a tab, is an error, while visible text may start earlier than the bound.
   */
  private static List<String> getMultileneLiteral(
    ICompositeNode node, List<String> parts)
  {
    LineAndColumn nodePos =
      NodeModelUtils.getLineAndColumn(node, node.getOffset());

    int f;

    int bound = nodePos.getColumn();
    List<String> result = new ArrayList<>(parts.size());

    for (int i = 0; i < parts.size(); i++)
    {
      f = 0;

      String part = parts.get(i);

      final boolean nextIsInter = (i+1 < parts.size())
        && isInterpolation(parts.get(i+1));
      final boolean prevIsInter = (i == 0) ? false
        : isInterpolation(parts.get(i-1));

      if (!(i == 0 || prevIsInter))
      {
        if (!part.isEmpty())
        {
          for (; f < bound && f < part.length()
            && isAllowedBeforeBound(part.charAt(f)) ; f++ );
        }

        // With a bound of 4, "  \tx" stops at the tab and raises an error, while "  ab" stops at
        // 'a' and keeps "ab".
        if ((part.length() != 0) && (f < bound && f < part.length())
          && isWhitespace(part.charAt(f))
          && !isAllowedBeforeBound(part.charAt(f)))
        {
          throw error(IMessageList.Messages.not_only_whitespaces_in_ident(),
            node);
        }
      }

      if (i != parts.size()-1)
      {
        int t;

        t = part.length() - 1;

        // Trailing whitespace is kept when a marker follows, because the text continues on the
        // same source line after the marker.
        if (!nextIsInter)
        {
          while (t >= f && isWhitespace(part.charAt(t)))
            t--;
        }

        String sub = part.substring(f, t + 1);

        // Markers and text followed by a marker get no newline; every other non-final line ends
        // with exactly one '\n'.
        if (!isInterpolation(sub) && !nextIsInter)
          result.add(sub + '\n');
        else
          result.add(sub);
      }
      else
      {
        // The final line keeps its trailing whitespace and gets no newline.
        result.add(part.substring(f));
      }
    }

    return result;
  }

  private static boolean isAllowedBeforeBound(char c)
  {
    return c == ' ' || c == NBS;
  }

  private static boolean isWhitespace(char c)
  {
    // Character.isWhitespace не считает неразрывные пробелы пробельными
    // символами, поэтому они проверяются отдельно
    return Character.isWhitespace(c)
      || c == NBS
      || c == '\u2007'
      || c == '\u202f';
  }

  private static StringLiteralException illegalEscape(String segment,
    INode node)
  {
    return new StringLiteralException(
      IMessageList.Messages.illegal_escape__0__in_string_literal(segment),
      node);
  }

  private static StringLiteralException error(String message, INode node)
  {
    return new StringLiteralException(message, node);
  }

  /**
   * Carries the offending node, but bindRichString reports the message against the whole
   * RichString.
   */
  static final class StringLiteralException
    extends RuntimeException
  {

    final INode node;

    StringLiteralException(String message, INode node)
    {
      super(message);
      this.node = node;
    }

  }

}
