/*
 * Concrete, empty subclass of OptionsBase that adds no members.
 */
package options;

import compat.OptionsBase;

public final class DefaultOptions extends OptionsBase {
}
