/*
 * A two-argument function that finds the first of the given chars in a sequence, starting at an
 * index. It returns a Pair of that index and 1, and ignoreCase is passed through to
 * Strings.indexOfAnyChar.
 */
package regex;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CharArrayIndexOf extends Lambda implements Function2 {
   public final char[] $chars;
   public final boolean $ignoreCase;

   @Override
   public final Object invoke(Object receiver, Object start) {
      CharSequence sequence = (CharSequence) receiver;
      int startIndex = ((Number) start).intValue();
      int foundIndex = Strings.indexOfAnyChar(startIndex, sequence, this.$ignoreCase, this.$chars);
      Pair pair;
      // A negative index from Strings.indexOfAnyChar means no match, and the function returns null
      // in that case.
      if (foundIndex < 0) {
         pair = null;
      } else {
         Integer first = foundIndex;
         Integer second = 1;
         pair = new Pair<>(first, second);
      }

      return pair;
   }

   public CharArrayIndexOf(char[] chars, boolean ignoreCase) {
      super(2);
      this.$chars = chars;
      this.$ignoreCase = ignoreCase;
   }
}
