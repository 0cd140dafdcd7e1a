/*
 * Builds a horizontal row at the start of a TextInputLayout holding a checkable start icon
 * followed by a prefix text view, both set up from styled attributes read by index. The row is
 * shown only while the icon or the prefix is visible. setStartIconDrawable switches the icon
 * through setStartIconVisible, which on a real change recomputes the prefix padding and
 * visibility; onMeasure also recomputes the padding so the prefix lines up with the input's text.
 */
package app.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k0_2;
import androidx.appcompat.widget.p1_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.trafic.diorama.live.streetview.voice.gps.R;

import app.theme.ThemeUtils;
import app.util.PorterModes;
import app.view.MarginHelper;
import app.view.ViewHelper;

/**
 * Layout container used to hold a TextInputLayout's start icon and prefix element. This
 * layout handles displaying the children and how they relate to one another. It also handles
 * alignment visually with the EditText.
 */
@SuppressLint("ViewConstructor")
public final class StartIconLayout extends LinearLayout {
	public final TextInputLayout inputLayout;
	public final k0_2 prefixView;
	public CharSequence prefixText;
	public final CheckableImageButton startIcon;
	public ColorStateList iconTintList;
	public PorterDuff.Mode iconTintMode;
	public View.OnLongClickListener longClickListener;
	/**
	 * When true, the prefix stays hidden even if prefixText is set; read by updateVisibility.
	 */
	public boolean hidden;

	public StartIconLayout(TextInputLayout til, p1_2 attributes) {
		super(til.getContext());
		this.inputLayout = til;

		// Starts hidden; updateVisibility shows the row once the icon or the prefix has content.
		setVisibility(GONE);

		setOrientation(HORIZONTAL);
		setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT, Gravity.START));

		startIcon = (CheckableImageButton) LayoutInflater.from(getContext())
				.inflate(R.layout.design_text_input_start_icon, this, false);
		prefixView = new k0_2(getContext(), null);
		// In right-to-left layouts the icon's end margin is cleared.
		if (ThemeUtils.isRtl(getContext())) {
			MarginHelper.setMarginEnd((MarginLayoutParams) startIcon.getLayoutParams(), 0);
		}

		// Clears the icon's click and long-click listeners; the field is still null at this point,
		// so no listener is kept.
		View.OnLongClickListener onLongClickListener = longClickListener;
		startIcon.setOnClickListener(null);
		IconHelper.setIconClickable(startIcon, onLongClickListener);
		longClickListener = null;
		startIcon.setOnLongClickListener(null);
		IconHelper.setIconClickable(startIcon, null);

		// Attribute values are read by styleable index.
		if (attributes.l(62)) {
			iconTintList = ThemeUtils.getColorStateList(getContext(), attributes, 62);
		}
		if (attributes.l(63)) {
			iconTintMode = PorterModes.parseTintMode(attributes.h(63, -1), null);
		}
		if (attributes.l(61)) {
			setStartIconDrawable(attributes.e(61));
			if (attributes.l(60)) {
				CharSequence contentDescription = attributes.k(60);
				// References are compared, so the description is set only when it is a different
				// object.
				if (startIcon.getContentDescription() != contentDescription) {
					startIcon.setContentDescription(contentDescription);
				}
			}
			startIcon.setCheckable(attributes.a(59, true));
		}

		prefixView.setVisibility(GONE);
		prefixView.setId(R.id.textinput_prefix_text);
		prefixView.setLayoutParams(new LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		ViewHelper.Accessibility.setLiveRegion(prefixView, 1);
		prefixView.setTextAppearance(attributes.i(55, 0));
		if (attributes.l(56)) {
			prefixView.setTextColor(attributes.b(56));
		}
		CharSequence prefixText = attributes.k(54);
		// Empty prefix text is stored as null, which updateVisibility treats as no prefix, while
		// the view itself still receives the raw text.
		this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
		prefixView.setText(prefixText);
		updateVisibility();

		addView(startIcon);
		addView(prefixView);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Padding depends on the icon's visibility and the input text's compound padding, so it is
		// refreshed after every measure.
		updatePrefixPadding();
	}

	public final void setStartIconDrawable(Drawable startIconDrawable) {
		CheckableImageButton startIcon = this.startIcon;
		startIcon.setImageDrawable(startIconDrawable);
		// A non-null drawable receives the stored tint list and mode before it is shown; a null
		// one hides the icon and strips its listeners and content description.
		if (startIconDrawable != null) {
			ColorStateList iconColorList = iconTintList;
			PorterDuff.Mode iconTintMode = this.iconTintMode;
			TextInputLayout inputLayout = this.inputLayout;
			IconHelper.applyIconTint(inputLayout, startIcon, iconColorList, iconTintMode);
			setStartIconVisible(true);
			IconHelper.refreshIconDrawableState(inputLayout, startIcon, iconTintList);
		} else {
			setStartIconVisible(false);
			View.OnLongClickListener onLongClickListener = longClickListener;
			startIcon.setOnClickListener(null);
			IconHelper.setIconClickable(startIcon, onLongClickListener);
			longClickListener = null;
			startIcon.setOnLongClickListener(null);
			IconHelper.setIconClickable(startIcon, null);
			CharSequence contentDescription = startIcon.getContentDescription();
			if (contentDescription != null) {
				startIcon.setContentDescription(null);
			}
		}
	}

	public final void setStartIconVisible(boolean visible) {
		View startIcon = this.startIcon;
		// Acts only on a change, so repeated calls with the same value skip the padding and
		// visibility refreshes.
		if ((startIcon.getVisibility() == VISIBLE) != visible) {
			startIcon.setVisibility(visible ? VISIBLE : GONE);
			updatePrefixPadding();
			updateVisibility();
		}
	}

	public final void updatePrefixPadding() {
		TextView inputText = inputLayout.y;
		// With no TextView in inputLayout.y there is nothing to align to, so the prefix padding is
		// left unchanged.
		if (inputText == null) {
			return;
		}
		// With the icon visible the prefix sits right after it and gets no start padding;
		// otherwise it takes the text's start padding. Top and bottom match the text's compound
		// padding, and the end gap comes from a dimension resource.
		int startPaddingStart = startIcon.getVisibility() == VISIBLE ? 0 :
				ViewHelper.Padding.getPaddingStart(inputText);
		int startPaddingTop = inputText.getCompoundPaddingTop();
		int startPaddingEnd = getContext().getResources().getDimensionPixelSize(
				R.dimen.material_input_text_to_prefix_suffix_padding);
		int startPaddingBottom = inputText.getCompoundPaddingBottom();
		ViewHelper.Padding.setPaddingRelative(prefixView, startPaddingStart, startPaddingTop, startPaddingEnd,
				startPaddingBottom);
	}

	public final void updateVisibility() {
		// Example: with a prefix set, not hidden, and the icon GONE, both the prefix and the row
		// are VISIBLE; with no prefix and the icon GONE, the whole row is hidden.
		int preVis = prefixText == null || this.hidden ? GONE : VISIBLE;
		int visibility = startIcon.getVisibility() == VISIBLE || preVis == VISIBLE
				? VISIBLE : GONE;
		setVisibility(visibility);
		prefixView.setVisibility(preVis);
		inputLayout.n();
	}
}
