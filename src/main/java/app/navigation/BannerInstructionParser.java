/*
 * Turns the banner instruction held in a NavigationState into an InstructionModel stored in the
 * instruction field. parse sends the primary, secondary and sub sections through convertSection,
 * which copies every component and the section's text, type, modifier, degrees and driving side
 * into app models. Only the primary section is required; the others may come back null. Callers
 * should read instruction only after parse returns true.
 */
package app.navigation;

import com.mapbox.navigator.BannerComponent;
import com.mapbox.navigator.BannerInstruction;
import com.mapbox.navigator.BannerSection;

import java.util.ArrayList;
import java.util.List;

import app.model.ComponentModel;
import app.model.ComponentModelData;
import app.model.InstructionModel;
import app.model.SectionModel;
import app.session.NavigationState;

/**
 * An Object to parse {@link BannerInstruction}.
 */
public final class BannerInstructionParser extends InstructionParser {
	/**
	 * Holds the last successful result; it is left unchanged when parse returns false or throws.
	 */
	public InstructionModel instruction;

	/**
	 * Returns null for a null section and also when the section's component list is null; a null
	 * text or type on any component, or a null section text, throws NullPointerException instead.
	 */
	public static SectionModel convertSection(BannerSection section) {
		if (section == null) {
			return null;
		}

		SectionModel sectionModel = null;
		List<BannerComponent> sectionComponents = section.getComponents();
		if (sectionComponents != null) {
			ArrayList<ComponentModel> components = new ArrayList<>();
			for (BannerComponent component : sectionComponents) {
				String text = component.getText();
				if (text == null) {
					throw new NullPointerException("Null text");
				}
				String type = component.getType();
				if (type == null) {
					throw new NullPointerException("Null type");
				}
				components.add(new ComponentModelData(text,
						type,
						component.getAbbr(),
						component.getAbbrPriority(),
						component.getImageBaseurl(),
						component.getDirections(),
						component.getActive()));
			}

			Integer secDegrees = section.getDegrees();
			// Integer degrees become a Double and null is kept: 90 gives 90.0.
			Double degrees = secDegrees != null ? secDegrees.doubleValue() : null;
			String text = section.getText();
			if (text == null) {
				throw new NullPointerException("Null text");
			}
			sectionModel = new SectionModel(
					text,
					components,
					section.getType(),
					section.getModifier(),
					degrees,
					section.getDrivingSide()
			);
		}
		return sectionModel;
	}

	@Override
	public final boolean parse(NavigationState state) {
		BannerInstruction bannerInstruction = state.bannerInstruction;
		if (bannerInstruction != null) {
			SectionModel primarySection = convertSection(bannerInstruction.getPrimary());
			SectionModel secondarySection = convertSection(bannerInstruction.getSecondary());
			SectionModel subSection = convertSection(bannerInstruction.getSub());
			// This check runs after all three conversions, so a bad component in the secondary or
			// sub section throws before a missing primary is reported.
			if (primarySection == null) {
				throw new NullPointerException("Null primary");
			}
			double apiDistance = bannerInstruction.getRemainingStepDistance();

			// missing gathers the names of absent required values; when it is empty the model is
			// built, otherwise the names go into the exception message.
			String str = "";
			String missing = str;
			Double apiDistanceDbl = (Double) apiDistance;
			if (apiDistanceDbl == null) {
				missing = str + " distanceAlongGeometry";
			}
			if (missing.isEmpty()) {
				instruction = new InstructionModel(
						apiDistanceDbl,
						primarySection,
						secondarySection,
						subSection);
				return true;
			}
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		// With no banner instruction in the state, nothing is parsed and instruction keeps its
		// previous value.
		return false;
	}

	public BannerInstructionParser(BannerBuilder builder) {
		super(builder);
	}

	public static final class BannerBuilder extends InstructionParser.Builder {
	}
}
