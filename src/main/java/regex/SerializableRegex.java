/*
 * Wraps a compiled Pattern. Because the constructor compiles it, an invalid pattern throws
 * PatternSyntaxException at construction, and toString returns the pattern's source text.
 */
package regex;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializableRegex implements Serializable {
   public final Pattern pattern;

   public SerializableRegex(String pattern) {
      Pattern compiled = Pattern.compile(pattern);
      this.pattern = compiled;
   }

   @Override
   public final String toString() {
      String text = this.pattern.toString();
      return text;
   }
}
