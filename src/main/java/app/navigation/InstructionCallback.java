package app.navigation;

import app.session.ApiSession;

/**
 * Receives the session together with the parser that handled the instruction.
 */
public interface InstructionCallback {

	/* @param session session values
	 * @param parser handles turn by turn parsing*/
	void onInstruction(ApiSession session, InstructionParser parser);
}
