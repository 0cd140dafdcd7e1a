package app.navigation;

import app.callback.CallbackBase;
import app.session.NavigationState;

/**
 * Base for parsers that read one kind of instruction from a NavigationState.
 */
public abstract class InstructionParser {
	public final Builder parser;

	/**
	 * InstructionParser class. Sets parser values
	 *
	 * @param parser builder from sub class
	 */
	public InstructionParser(Builder parser) {
		this.parser = parser;
	}

	/**
	 * Returns true only when the state held data this parser could read.
	 */
	public abstract boolean parse(NavigationState state);

	/**
	 * Default has no details to offer.
	 */
	public CallbackBase getNavigationDetails() {
		return null;
	}

	public static abstract class Builder {
	}
}
