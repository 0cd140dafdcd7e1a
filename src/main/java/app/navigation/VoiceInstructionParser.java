/*
 * Copies the announcement and its SSML form from the voice instruction in a NavigationState and
 * exposes the plain announcement as CallbackBase text.
 */
package app.navigation;

import app.callback.CallbackBase;
import app.session.NavigationState;

import com.mapbox.navigator.VoiceInstruction;

/**
 * An Object to parse {@link VoiceInstruction}.
 */
public final class VoiceInstructionParser extends InstructionParser {
	public String announcement = "";
	public String ssmlAnnouncement = "";

	public VoiceInstructionParser(VoiceBuilder parser) {
		super(parser);
	}

	@Override
	public final boolean parse(NavigationState state) {
		VoiceInstruction voiceInstruction = state.voiceInstruction;
		if (voiceInstruction != null) {
			announcement = voiceInstruction.getAnnouncement();
			ssmlAnnouncement = voiceInstruction.getSsmlAnnouncement();
			return true;
		}
		// Both fields keep their previous values when the state has no voice instruction.
		return false;
	}

	@Override
	public final CallbackBase getNavigationDetails() {
		// getText reads the field on every call, so the returned text follows later parses.
		return new CallbackBase() {
			@Override
			public final String getText() {
				return VoiceInstructionParser.this.announcement;
			}
		};
	}

	public static final class VoiceBuilder extends InstructionParser.Builder {
	}
}
