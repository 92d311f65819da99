/*
 * An InputFilter that keeps only the characters allowed by its FilterType. It upper-cases letters
 * for BANK_ACCOUNT and lower-cases them for EMAIL. filter walks the changed range of the source
 * and builds a replacement. It returns null when every character was kept unchanged, and otherwise
 * the rebuilt text. The three special-character lists are built once in the constructor, and EMOJI
 * and BUSINESS use the same rule.
 */
package app.form.filter;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class CharacterFilter implements InputFilter {
  public final ArrayList<Character> businessSpecialChars;
  public final ArrayList<Character> clientNameSpecialChars;
  public final ArrayList<Character> emailSpecialChars;
  /**
   * 127 is the highest 7-bit ASCII code.
   */
  public final int maxAsciiValue = 127;
  public FilterType filterType;

  public CharacterFilter(FilterType filterType) {
    if (filterType == null) {
      Intrinsics.checkNotNullParameter(null, "filterType");
      throw null;
    }
    this.filterType = filterType;
    this.emailSpecialChars = CollectionsKt.arrayListOf(
        '!', '#', '$', '%', '&', '‘', '*', '+', '-', '/', '=', '?', '^', '_', '.', '{', '|', '}',
        '~', '@');
    this.businessSpecialChars = CollectionsKt.arrayListOf(
        '!', '#', '$', '%', '&', '‘', '*', '+', '-', '/', '=', '?', '^', '_', '.', '{', '|', '}',
        '~', '@', ':', ';', ',', '.', '"', '\'', '(', ')', '£', '€');
    this.clientNameSpecialChars = CollectionsKt.arrayListOf('.', '-', '\'', '‘');
  }

  /**
   * Any non-letter passes, and letters pass only up to code 127. So 'é' (233) is rejected, while a
   * non-ASCII digit is accepted because it is not a letter.
   */
  public final boolean isAsciiChar(char c) {
    return !Character.isLetter(c) || c <= this.maxAsciiValue;
  }

  @Override
  public CharSequence filter(CharSequence source, int i, int i1, Spanned dest,
      int i2, int i3) {
    if (source == null) {
      Intrinsics.checkNotNullParameter(null, "source");
      throw null;
    }
    if (dest == null) {
      Intrinsics.checkNotNullParameter(null, "dest");
      throw null;
    }

    // Stays true only while the output matches the input range character for character. Any drop
    // or case change clears it.
    boolean noChange = true;
    StringBuilder sb = new StringBuilder(i1 - i);
    for (int iterator = i; iterator < i1; ++iterator) {
      char c = source.charAt(iterator);
      boolean isValid;
      switch (filterType) {
        case ASCII:
          isValid = isAsciiChar(c);
          break;
        case EMAIL:
          // For example, 'A' passes here and is lowered to 'a' below, while 'é' fails the ASCII
          // test.
          isValid = isAsciiChar(c) && (Character.isLetterOrDigit(c) || emailSpecialChars.contains(c));
          break;
        case BUSINESS:
          // Unlike EMAIL, this rule has no ASCII test, so accented letters such as 'é' are
          // accepted.
          isValid = Character.isLetterOrDigit(c) || Character.isSpaceChar(c) || businessSpecialChars
              .contains(c);
          break;
        case BUSINESS_CLIENT_NAME:
          isValid = Character.isLetterOrDigit(c) || Character.isSpaceChar(c)
              || clientNameSpecialChars.contains(c);
          break;
        case EMOJI:
          isValid = Character.isLetterOrDigit(c) || Character.isSpaceChar(c)
              || businessSpecialChars.contains(c);
          break;
        case BANK_ACCOUNT:
          isValid = isAsciiChar(c) && Character.isLetterOrDigit(c);
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }

      if (isValid) {
        // Case is rewritten only after a character is accepted, and each rewrite counts as a
        // change.
        if (filterType == FilterType.BANK_ACCOUNT && Character.isLowerCase(c)) {
          c = Character.toUpperCase(c);
          noChange = false;
        }
        if (filterType == FilterType.EMAIL && Character.isUpperCase(c)) {
          c = Character.toLowerCase(c);
          noChange = false;
        }
        sb.append(c);
      } else {
        noChange = false;
      }
    }

    if (!noChange) {
      // Wrapping the text in a SpannableString carries the styling spans of a spanned source over
      // to the replacement.
      if (source instanceof Spanned) {
        SpannableString sp = new SpannableString(sb);
        TextUtils.copySpansFrom((Spanned) source, i, sb.length(), null, sp, 0);
        return sp;
      } else {
        return sb;
      }
    } else {
      // Null tells the framework to insert the source as it stands.
      return null;
    }
  }
}
