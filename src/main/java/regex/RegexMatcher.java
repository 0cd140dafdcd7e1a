/*
 * Empty subclass of RegexBase that adds no members.
 */
package regex;

public class RegexMatcher extends RegexBase {
}
