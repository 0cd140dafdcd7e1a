/*
 * Empty subclass of RegexCommon that adds no members.
 */
package regex;

public class RegexBase extends RegexCommon {
}
