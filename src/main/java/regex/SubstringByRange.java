/*
 * A one-argument function bound to an input sequence that returns Strings.substring of that input
 * for a given IntRange.
 */
package regex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class SubstringByRange extends Lambda implements Function1 {
   public final CharSequence $input;

   @Override
   public final Object invoke(Object range) {
      // Any argument that is not an IntRange fails with ClassCastException.
      IntRange it = (IntRange) range;
      return Strings.substring($input, it);
   }

   public SubstringByRange(CharSequence input) {
      super(1);
      this.$input = input;
   }
}
