/*
 * Gathers unrelated static helpers and several interface callbacks on one class, so any of its
 * shared instances can be passed to code that expects one of those interfaces. Static data
 * includes ordered attribute-id arrays for view styling, and lookup tables that computeFrameLength
 * indexes to size raw audio frames. Static helpers cover debug-only rethrowing gated by
 * debugEnabled, primitive-to-wrapper class mapping, string interleaving, set filtering, removal,
 * hashing and equality, Bundle comparison and small integer code mappings. The instance methods
 * build a key template, wrap JSON, rank codecs by name, release sessions and write a view's
 * visibility bits through reflection. The only non-final static fields are debugEnabled and the
 * two that cache the reflected field for setViewVisibility, which looks it up on the first call
 * and reuses the result afterwards.
 */
package app.util.compat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.a22;
import com.google.android.gms.internal.ads.ag0;
import com.google.android.gms.internal.ads.aq1;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.em2;
import com.google.android.gms.internal.ads.f32;
import com.google.android.gms.internal.ads.g32;
import com.google.android.gms.internal.ads.gm2;
import com.google.android.gms.internal.ads.h32;
import com.google.android.gms.internal.ads.i52;
import com.google.android.gms.internal.ads.ik1;
import com.google.android.gms.internal.ads.l62;
import com.google.android.gms.internal.ads.lt1;
import com.google.android.gms.internal.ads.mt1;
import com.google.android.gms.internal.ads.n52;
import com.google.android.gms.internal.ads.p52;
import com.google.android.gms.internal.ads.q02;
import com.google.android.gms.internal.ads.q12;
import com.google.android.gms.internal.ads.r32;
import com.google.android.gms.internal.ads.rb0;
import com.google.android.gms.internal.ads.rl2;
import com.google.android.gms.internal.ads.ro1;
import com.google.android.gms.internal.ads.s52;
import com.google.android.gms.internal.ads.t52;
import com.google.android.gms.internal.ads.t82;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.ub0;
import com.google.android.gms.internal.ads.vb0;
import com.google.android.gms.internal.ads.xe1;
import com.google.android.gms.internal.ads.yp1;
import com.google.android.gms.internal.ads.ys1;
import com.google.android.gms.internal.ads.zt;
import com.google.android.gms.internal.ads.zw1;
import com.google.android.gms.internal.measurement.na_2;

import api.ApiSession;

import common.SessionBase;

import provider.ConfigHolder;
import provider.ResultSource;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.regex.Pattern;

import json.JsonCreator;

import session.EmptyResult;
import session.ReleasableSession;

import org.json.JSONObject;

import consent.FormError;
import consent.FormLoadListener;

import option.BooleanOption;

/**
 * Has no instance fields, so every instance declared below behaves the same way. Each interface is
 * satisfied by one of the small overridden methods further down, and each of those methods does
 * its own job independently of the others.
 */
public class PlatformUtils implements zt, ag0, xe1, q12, em2, ResultSource, JsonCreator, FormLoadListener {
    /**
     * Only logs the failure at error level under the tag UserMessagingPlatform. Nothing is
     * rethrown and no state changes. A null formError throws NullPointerException when its message
     * field is read.
     */
    @Override
    public void onFormLoadFailure(FormError formError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + formError.message);
    }

    /**
     * Read by throwIfDebug and throwIfDebugWithMessage on every call. Because it is volatile, a
     * write from one thread is visible to other threads calling those methods without extra
     * locking. While it is false, both methods return without doing anything.
     */
    public static volatile boolean debugEnabled;
    /**
     * Reflective handle to View's private mViewFlags, filled in by setViewVisibility on its first
     * call. It stays null when the lookup fails, and setViewVisibility then skips the write.
     */
    public static Field viewFlagsField;
    /**
     * Set to true after the first lookup attempt, whether or not that attempt succeeded. A missing
     * field is therefore looked up only once, and later calls go straight to the null check on
     * viewFlagsField.
     */
    public static boolean viewFlagsFieldFetched;

    /**
     * Attribute resource ids kept in a fixed order. When such an array is passed to the platform's
     * obtainStyledAttributes, each value comes back at the same index as its id here, so inserting
     * or reordering entries shifts every later index.
     */
    public static final int[] CoordinatorLayout = {com.mapbox.android.telemetry.R.attr.keylines,
            com.mapbox.android.telemetry.R.attr.statusBarBackground};

    /**
     * One platform attribute, layout_gravity, sits at index 0, followed by six library attributes
     * at indices 1 to 6 in the order listed.
     */
    public static final int[] CoordinatorLayout_Layout = {android.R.attr.layout_gravity,
            com.mapbox.android.telemetry.R.attr.layout_anchor,
            com.mapbox.android.telemetry.R.attr.layout_anchorGravity,
            com.mapbox.android.telemetry.R.attr.layout_behavior,
            com.mapbox.android.telemetry.R.attr.layout_dodgeInsetEdges,
            com.mapbox.android.telemetry.R.attr.layout_insetEdge,
            com.mapbox.android.telemetry.R.attr.layout_keyline};

    /**
     * The platform alpha and the library alpha are separate entries, at indices 1 and 3. The
     * platform lStar and the application lStar are also separate, at indices 2 and 4. Each pair
     * therefore yields two independent values.
     */
    public static final int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha,
            android.R.attr.lStar, com.mapbox.android.telemetry.R.attr.alpha,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.lStar};

    /**
     * Six library font-provider attributes come first, followed by a single application attribute,
     * fontProviderSystemFontFamily, at index 6.
     */
    public static final int[] FontFamily = {com.mapbox.android.telemetry.R.attr.fontProviderAuthority,
            com.mapbox.android.telemetry.R.attr.fontProviderCerts,
            com.mapbox.android.telemetry.R.attr.fontProviderFetchStrategy,
            com.mapbox.android.telemetry.R.attr.fontProviderFetchTimeout,
            com.mapbox.android.telemetry.R.attr.fontProviderPackage,
            com.mapbox.android.telemetry.R.attr.fontProviderQuery,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.fontProviderSystemFontFamily};

    /**
     * Five platform font attributes fill indices 0 to 4 and library attributes with the same five
     * names fill indices 5 to 9, but in a different order. For example, fontWeight is at index 1
     * and again at index 8, so an index from one block cannot be shifted by a fixed offset to find
     * its twin.
     */
    public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight,
            android.R.attr.fontStyle, android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings, com.mapbox.android.telemetry.R.attr.font,
            com.mapbox.android.telemetry.R.attr.fontStyle, com.mapbox.android.telemetry.R.attr.fontVariationSettings,
            com.mapbox.android.telemetry.R.attr.fontWeight, com.mapbox.android.telemetry.R.attr.ttcIndex};

    /**
     * Twelve platform-only gradient attributes at indices 0 to 11, none of them library or
     * application ids.
     */
    public static final int[] GradientColor = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};

    public static final int[] GradientColorItem = {android.R.attr.color, android.R.attr.offset};

    public static final int[] S_CHANNEL_CONFIGS = {1, 2, 3, 6};
    /**
     * Indexed by the id argument of computeFrameLength. Only indices 0 to 2 exist, which is why
     * that method rejects id 3 and above. The rate found there also picks the formula: 44100 uses
     * the frame size table, 32000 multiplies by 6 and 48000 by 4.
     */
    public static final int[] RAW_SAMPLE_RATES_HZ = {48000, 44100, 32000};
    /**
     * Each entry is exactly half the entry at the same index of RAW_SAMPLE_RATES_HZ (48000 and
     * 24000, 44100 and 22050, 32000 and 16000), so the two arrays line up by index.
     */
    public static final int[] RAW_LOW_SAMPLE_RATES_HZ = {24000, 22050, 16000};
    public static final int[] RAW_DEFAULT_CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Nineteen entries, indexed by the frame size code shifted right by one in computeFrameLength.
     * The halfCode < 19 check there matches this length, so adding an entry also requires raising
     * that bound.
     */
    public static final int[] RAW_BIT_RATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448,
            512, 576, 640};
    /**
     * Also nineteen entries, indexed the same way as RAW_BIT_RATES, but read only for the 44100
     * rate. There, computeFrameLength adds the code's low bit to the value and then doubles it.
     * The two tables must stay the same length.
     */
    public static final int[] RAW_FRAME_SIZE_MULTIPLIERS = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487,
            557, 696, 835, 975, 1114, 1253, 1393};

    /**
     * Built once when the class loads and shared by every reference to these fields. The
     * constructor arguments are fixed here and cannot vary per caller.
     */
    public static final rb0 UNSIGNED_SHORT_ELEMENT = new rb0(1);
    public static final ub0 UNSIGNED_LONG_ELEMENT = new ub0(2);
    public static final vb0 UNSIGNED_BYTE_ELEMENT = new vb0(1);
    /**
     * Separate PlatformUtils objects created at class load. Since the class has no instance fields
     * they behave identically and differ only in identity, which matters only to code that
     * compares them by reference.
     */
    public static final PlatformUtils INSTANCE = new PlatformUtils();
    public static final PlatformUtils SECOND_INSTANCE = new PlatformUtils();
    public static final PlatformUtils THIRD_INSTANCE = new PlatformUtils();
    public static final vb0 UNSIGNED_BYTE_ARRAY_ELEMENT = new vb0(4);
    public static final ik1 SHARED_OBJECT = new ik1();
    public static final PlatformUtils FOURTH_INSTANCE = new PlatformUtils();
    public static final PlatformUtils FIFTH_INSTANCE = new PlatformUtils();

    /**
     * Twenty-nine application attributes and no platform entries, in alphabetical order from
     * background at index 0 to titleTextStyle at index 28.
     */
    public static final int[] ActionBar = {com.trafic.diorama.live.streetview.voice.gps.R.attr.background,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.backgroundSplit,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.backgroundStacked,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetEnd,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetEndWithActions,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetLeft,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetRight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetStart,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetStartWithNavigation,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.customNavigationLayout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.displayOptions,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.divider,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.elevation,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.height,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.hideOnContentScroll,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.homeAsUpIndicator,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.homeLayout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.icon,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.indeterminateProgressStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.itemPadding,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.logo,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.navigationMode,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.popupTheme,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.progressBarPadding,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.progressBarStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.subtitle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.subtitleTextStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.title,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleTextStyle};
    public static final int[] ActionBarLayout = {android.R.attr.layout_gravity};
    public static final int[] ActionMenuItemView = {android.R.attr.minWidth};
    /**
     * Shares several names with ActionBar, such as background, height and titleTextStyle, but at
     * different positions. For example, height is index 3 here and index 13 there, so indices are
     * not interchangeable between the two arrays.
     */
    public static final int[] ActionMode = {com.trafic.diorama.live.streetview.voice.gps.R.attr.background,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.backgroundSplit,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.closeItemLayout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.height,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.subtitleTextStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleTextStyle};
    /**
     * Index 0 is the platform layout attribute. The remaining seven are application attributes in
     * alphabetical order, at indices 1 to 7.
     */
    public static final int[] AlertDialog = {android.R.attr.layout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonIconDimen,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonPanelSideLayout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listItemLayout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listLayout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.multiChoiceItemLayout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.showTitle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.singleChoiceItemLayout};
    /**
     * The platform src at index 0 and the application srcCompat at index 1 are separate entries,
     * so both values come back from one lookup and can be compared.
     */
    public static final int[] AppCompatImageView = {android.R.attr.src,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.srcCompat,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.tint,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.tintMode};
    public static final int[] AppCompatSeekBar = {android.R.attr.thumb,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.tickMark,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.tickMarkTint,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.tickMarkTintMode};
    /**
     * Platform-only. drawableLeft and drawableRight (indices 3 and 4) are separate from
     * drawableStart and drawableEnd (indices 5 and 6), so both the absolute and the relative forms
     * are read.
     */
    public static final int[] AppCompatTextHelper = {android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
            android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * After the platform textAppearance at index 0, the list is all application attributes except
     * one library id, fontVariationSettings. That same library id also appears in TextAppearance
     * below.
     */
    public static final int[] AppCompatTextView = {android.R.attr.textAppearance,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.autoSizeMaxTextSize,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.autoSizeMinTextSize,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.autoSizePresetSizes,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.autoSizeStepGranularity,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.autoSizeTextType,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.drawableBottomCompat,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.drawableEndCompat,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.drawableLeftCompat,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.drawableRightCompat,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.drawableStartCompat,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.drawableTint,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.drawableTintMode,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.drawableTopCompat,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.emojiCompatEnabled,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.firstBaselineToTopHeight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.fontFamily,
            com.mapbox.android.telemetry.R.attr.fontVariationSettings,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.lastBaselineToBottomHeight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.lineHeight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAllCaps,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textLocale};
    /**
     * Starts with two platform window attributes at indices 0 and 1. Every later entry is an
     * application theme attribute in alphabetical order, so the application entries begin at index
     * 2.
     */
    public static final int[] AppCompatTheme = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarDivider,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarItemBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarPopupTheme,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarSize,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarSplitStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarTabBarStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarTabStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarTabTextStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarTheme,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionBarWidgetTheme,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionDropDownStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionMenuTextAppearance,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionMenuTextColor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeCloseButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeCloseContentDescription,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeCloseDrawable,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeCopyDrawable,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeCutDrawable,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeFindDrawable,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModePasteDrawable,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModePopupWindowStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeSelectAllDrawable,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeShareDrawable,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeSplitBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeTheme,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionModeWebSearchDrawable,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionOverflowButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionOverflowMenuStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.activityChooserViewStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.alertDialogButtonGroupStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.alertDialogCenterButtons,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.alertDialogStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.alertDialogTheme,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.autoCompleteTextViewStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.borderlessButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonBarButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonBarNegativeButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonBarNeutralButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonBarPositiveButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonBarStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonStyleSmall,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.checkboxStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.checkedTextViewStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorAccent,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorBackgroundFloating,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorButtonNormal,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorControlActivated,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorControlHighlight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorControlNormal,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorError,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorPrimary,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorPrimaryDark,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.colorSwitchThumbNormal,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.controlBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.dialogCornerRadius,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.dialogPreferredPadding,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.dialogTheme,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.dividerHorizontal,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.dividerVertical,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.dropDownListViewStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.dropdownListPreferredItemHeight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.editTextBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.editTextColor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.editTextStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.homeAsUpIndicator,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.imageButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listChoiceBackgroundIndicator,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listChoiceIndicatorMultipleAnimated,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listChoiceIndicatorSingleAnimated,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listDividerAlertDialog,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listMenuViewStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listPopupWindowStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listPreferredItemHeight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listPreferredItemHeightLarge,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listPreferredItemHeightSmall,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listPreferredItemPaddingEnd,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listPreferredItemPaddingLeft,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listPreferredItemPaddingRight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.listPreferredItemPaddingStart,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.panelBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.panelMenuListTheme,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.panelMenuListWidth,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.popupMenuStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.popupWindowStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.radioButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.ratingBarStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.ratingBarStyleIndicator,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.ratingBarStyleSmall,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.searchViewStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.seekBarStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.selectableItemBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.selectableItemBackgroundBorderless,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.spinnerDropDownItemStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.spinnerStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.switchStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAppearanceLargePopupMenu,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAppearanceListItem,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAppearanceListItemSecondary,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAppearanceListItemSmall,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAppearancePopupMenuHeader,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAppearanceSearchResultSubtitle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAppearanceSearchResultTitle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAppearanceSmallPopupMenu,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textColorAlertDialogListItem,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textColorSearchUrl,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.toolbarNavigationButtonStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.toolbarStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.tooltipForegroundColor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.tooltipFrameBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.viewInflaterClass,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowActionBar,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowActionBarOverlay,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowActionModeOverlay,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowFixedHeightMajor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowFixedHeightMinor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowFixedWidthMajor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowFixedWidthMinor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowMinWidthMajor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowMinWidthMinor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.windowNoTitle};
    public static final int[] ButtonBarLayout = {com.trafic.diorama.live.streetview.voice.gps.R.attr.allowStacking};
    public static final int[] CheckedTextView = {android.R.attr.checkMark,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.checkMarkCompat,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.checkMarkTint,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.checkMarkTintMode};
    /**
     * Same shape as CheckedTextView above: the platform attribute at index 0, followed by its
     * compat, tint and tint-mode attributes at indices 1 to 3.
     */
    public static final int[] CompoundButton = {android.R.attr.button,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonCompat,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonTint,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonTintMode};
    /**
     * Five platform layout attributes at indices 0 to 4, then four application divider and
     * measurement attributes at indices 5 to 8.
     */
    public static final int[] LinearLayoutCompat = {android.R.attr.gravity, android.R.attr.orientation,
            android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.divider,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.dividerPadding,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.measureWithLargestChild,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.showDividers};
    public static final int[] ListPopupWindow = {android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset};
    /**
     * Shares enabled, id, visible, menuCategory and orderInCategory with MenuItem below, but at
     * other indices. For example, enabled is index 0 here and index 1 in MenuItem.
     */
    public static final int[] MenuGroup = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * Thirteen platform menu attributes fill indices 0 to 12. The application attributes start
     * with actionLayout at index 13.
     */
    public static final int[] MenuItem = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionLayout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionProviderClass,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.actionViewClass,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.alphabeticModifiers,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentDescription,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.iconTint,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.iconTintMode,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.numericModifiers,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.showAsAction,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.tooltipText};
    public static final int[] MenuView = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
            android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.preserveIconSpacing,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.subMenuArrow};
    public static final int[] PopupWindow = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.overlapAnchor};
    public static final int[] RecycleListView = {
            com.trafic.diorama.live.streetview.voice.gps.R.attr.paddingBottomNoButtons,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.paddingTopNoTitle};
    /**
     * The platform focusable, maxWidth, inputType and imeOptions occupy indices 0 to 3. The
     * application attributes follow in alphabetical order, starting with closeIcon at index 4.
     */
    public static final int[] SearchView = {android.R.attr.focusable, android.R.attr.maxWidth,
            android.R.attr.inputType, android.R.attr.imeOptions,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.closeIcon,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.commitIcon,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.defaultQueryHint,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.goIcon,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.iconifiedByDefault,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.layout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.queryBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.queryHint,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.searchHintIcon,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.searchIcon,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.submitBackground,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.suggestionRowLayout,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.voiceIcon};
    public static final int[] Spinner = {android.R.attr.entries, android.R.attr.popupBackground,
            android.R.attr.prompt, android.R.attr.dropDownWidth,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.popupTheme};
    /**
     * The platform fontFamily (index 10) and the application fontFamily (index 12) are distinct
     * entries. The library fontVariationSettings sits between them and textAllCaps, at index 13.
     */
    public static final int[] TextAppearance = {android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint,
            android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.fontFamily,
            com.mapbox.android.telemetry.R.attr.fontVariationSettings,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textAllCaps,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.textLocale};
    /**
     * The platform gravity and minHeight are at indices 0 and 1, followed by application
     * attributes. The content inset names repeat those in ActionBar at other positions; for
     * example, contentInsetEnd is index 5 here and index 3 there.
     */
    public static final int[] Toolbar = {android.R.attr.gravity, android.R.attr.minHeight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.buttonGravity,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.collapseContentDescription,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.collapseIcon,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetEnd,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetEndWithActions,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetLeft,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetRight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetStart,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.contentInsetStartWithNavigation,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.logo,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.logoDescription,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.maxButtonHeight,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.menu,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.navigationContentDescription,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.navigationIcon,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.popupTheme,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.subtitle,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.subtitleTextAppearance,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.subtitleTextColor,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.title,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleMargin,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleMarginBottom,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleMarginEnd,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleMarginStart,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleMarginTop,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleMargins,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleTextAppearance,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.titleTextColor};
    /**
     * The platform theme (index 0) and the application theme (index 4) are separate entries, so
     * both are read.
     */
    public static final int[] ViewStyle = {android.R.attr.theme, android.R.attr.focusable,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.paddingEnd,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.paddingStart,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.theme};
    public static final int[] ViewBackgroundHelper = {android.R.attr.background,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.backgroundTint,
            com.trafic.diorama.live.streetview.voice.gps.R.attr.backgroundTintMode};
    public static final int[] ViewStubCompat = {android.R.attr.id, android.R.attr.layout,
            android.R.attr.inflatedId};
    public static final PlatformUtils SIXTH_INSTANCE = new PlatformUtils();
    public static final PlatformUtils SEVENTH_INSTANCE = new PlatformUtils();
    /**
     * Each constant carries its own name string, while the second constructor argument is 1 for
     * all five. They are distinct objects, so they differ by identity and name, not by that
     * argument.
     */
    public static final e20 COMPLETING_ALREADY = new e20("COMPLETING_ALREADY", 1);
    public static final e20 COMPLETING_WAITING_CHILDREN = new e20("COMPLETING_WAITING_CHILDREN", 1);
    public static final e20 COMPLETING_RETRY = new e20("COMPLETING_RETRY", 1);
    public static final e20 TOO_LATE_TO_CANCEL = new e20("TOO_LATE_TO_CANCEL", 1);
    public static final e20 SEALED = new e20("SEALED", 1);
    /**
     * Two BooleanOption values built once, one for each boolean, and shared by every reference to
     * these fields.
     */
    public static final BooleanOption FALSE_OPTION = new BooleanOption(false);
    public static final BooleanOption TRUE_OPTION = new BooleanOption(true);

    /**
     * When debugEnabled is true, throws an ApiSession with code 2 whose message is only the text
     * of e (formatted with %s), so e is not attached as a cause. When it is false, the exception
     * is dropped and the method returns normally. ApiSession must be unchecked for this to compile
     * without a throws clause. A null e produces the message "null".
     */
    public static void throwIfDebug(Exception e) {
        if (debugEnabled) {
            throw new ApiSession(String.format("%s", e), 2);
        }
    }

    /**
     * Same gating as throwIfDebug, with the two parts joined by " - ". For example, message "load"
     * and a throwable whose text is "java.io.IOException: eof" give "load - java.io.IOException:
     * eof". Either argument may be null and then prints as "null".
     */
    public static void throwIfDebugWithMessage(String message, Throwable throwable) {
        if (debugEnabled) {
            throw new ApiSession(String.format("%s - %s", message, throwable), 2);
        }
    }

    /**
     * Returns the wrapper class for a primitive class, or the class itself otherwise.
     */
    public static Class toWrapperClass(Class target) {
        // Each primitive type has exactly one Class object, so comparing with == is enough. The
        // checks run in sequence and the first match returns.
        if (target == int.class) {
            return Integer.class;
        }
        if (target == float.class) {
            return Float.class;
        }
        if (target == byte.class) {
            return Byte.class;
        }
        if (target == double.class) {
            return Double.class;
        }
        if (target == long.class) {
            return Long.class;
        }
        if (target == char.class) {
            return Character.class;
        }
        if (target == boolean.class) {
            return Boolean.class;
        }
        if (target == short.class) {
            return Short.class;
        }
        // Anything that is not primitive falls through unchanged; for example, String.class
        // returns String.class. void maps to Void, and a null target returns null because every
        // comparison above is false.
        return target == void.class ? Void.class : target;
    }

    /**
     * Interleaves all elements of s with t, for example:
     * interleave("abc", "xyz") = "axbycz"
     *
     * @param s First string to interleave.
     * @param t Second string to interleave.
     * @return String of the two interleaved strings.
     */
    public static String interleave(String s, String t) {
        // Accepts only an s that is the same length as t or exactly one character longer. For
        // example, ("ab", "xyz") and ("abcd", "xy") are rejected, while ("abc", "xy") gives
        // "axbyc". A null s or t throws NullPointerException at length() before this check can
        // pass.
        if (s.length() - t.length() < 0 || s.length() - t.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        // The capacity is exactly the output length, so the builder never has to grow while
        // appending.
        int combinedSize = s.length() + t.length();
        StringBuilder sb = new StringBuilder(combinedSize);

        // The loop is driven by s, the longer or equal string, so every character of s is emitted.
        for (int i = 0; i < s.length(); i++) {
            sb.append(s.charAt(i));
            // This is false only on the last pass when s is one longer than t. Skipping the append
            // there avoids reading t past its end.
            if (t.length() > i) {
                sb.append(t.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Returns a filtered view of the set; an already filtered set gets both predicates combined.
     */
    public static lt1 filteredSetView(Set unfiltered, yp1 predicate) {
        // Sorted input is checked first so that the result keeps a sorted view type, mt1; the
        // return type shows that mt1 is a kind of lt1. A null set fails both instanceof checks and
        // reaches the final requireNonNull, which throws NullPointerException.
        if (unfiltered instanceof SortedSet) {
            SortedSet sortedUnfiltered = (SortedSet) unfiltered;
            mt1 filtered;
            // An existing filtered view is unwrapped rather than nested. Its predicate v and the
            // new predicate go into one aq1, in that order, and the new view is built over the
            // existing view's source u, so repeated filtering stays one layer deep.
            if (sortedUnfiltered instanceof lt1) {
                lt1 filteredSet = (lt1) sortedUnfiltered;
                yp1 existingPredicate = filteredSet.v;
                Objects.requireNonNull(existingPredicate);
                List predicates = Arrays.asList(new yp1[]{existingPredicate, predicate});
                aq1 combined = new aq1(predicates);
                SortedSet source = (SortedSet) filteredSet.u;
                filtered = new mt1(source, combined);
            } else {
                filtered = new mt1(Objects.requireNonNull(sortedUnfiltered), predicate);
            }
            return filtered;
        }
        // Same unwrapping as the sorted branch, for an unsorted filtered view. Its source is cast
        // back to Set because the field u is held as a Collection.
        if (unfiltered instanceof lt1) {
            lt1 filteredSet = (lt1) unfiltered;
            yp1 existingPredicate = filteredSet.v;
            Objects.requireNonNull(existingPredicate);
            List predicates = Arrays.asList(new yp1[]{existingPredicate, predicate});
            aq1 combined = new aq1(predicates);
            Collection source = filteredSet.u;
            return new lt1((Set) source, combined);
        }

        return new lt1(Objects.requireNonNull(unfiltered), predicate);
    }

    /**
     * Removes every element of collection from set and returns whether set changed. Of the two
     * loops below, it uses the one that needs fewer lookups.
     */
    public static boolean removeAllFrom(Set set, Collection collection) {
        Objects.requireNonNull(collection);
        // A ys1 is replaced by what its zza() returns, and the size test below then runs on that
        // replacement.
        if (collection instanceof ys1) {
            collection = ((ys1) collection).zza();
        }
        // Only when collection is a Set larger than set does the method walk set and ask
        // collection. For example, a set of 3 against a Set of 1000 makes 3 contains calls. A
        // List, however large, takes the other branch, since its contains may scan every element.
        if (collection instanceof Set && collection.size() > set.size()) {
            boolean changed = false;
            for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
                if (collection.contains(iterator.next())) {
                    // Removing through the iterator keeps the walk valid. Calling set.remove
                    // inside this loop would make the standard collections throw
                    // ConcurrentModificationException.
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        } else {
            boolean changed = false;
            for (Object object : collection) {
                // Since |= does not short-circuit, every element is removed even after changed
                // becomes true. Duplicates in collection only make the later remove calls return
                // false.
                changed |= set.remove(object);
            }
            return changed;
        }
    }

    /**
     * Adds element hash codes with int arithmetic and counts null as 0, which is the same sum that
     * Set.hashCode is defined to return. Overflow wraps silently, so a large total can come out
     * negative.
     */
    public static int sumHashCodes(Set set) {
        int sum = 0;
        for (Object element : set) {
            sum += element != null ? element.hashCode() : 0;
        }
        return sum;
    }

    public static boolean setEquals(Set set, Object object) {
        // The same reference is equal without looking at the contents.
        if (set == object) {
            return true;
        }
        // Any object that is not a Set, including null, is unequal.
        if (object instanceof Set) {
            Set other = (Set) object;

            try {
                // Sets hold no duplicates, so equal sizes plus containsAll mean the same elements.
                // The size check runs first, so containsAll is skipped when the sizes differ.
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    // Builds a Tink HMAC key template from the given key format.
    @Override
    public a22 e(zw1 zw) throws GeneralSecurityException {
        // The argument must be an h32; any other zw1 throws ClassCastException here.
        h32 keyFormat = (h32) zw;
        q02 variantConverter = r32.a;
        // Builds the template in three nested builders. Params take the tag size and the hash. The
        // key format wraps params plus keyFormat.a. The template holds the type URL, the finished
        // format and the variant.
        s52 templateBuilder = t52.x();
        templateBuilder.k("type.googleapis.com/google.crypto.tink.HmacKey");
        t82 formatBuilder = n52.z();
        t82 paramsBuilder = p52.z();
        int tagSize = keyFormat.b;
        // Each direct write into a builder's v through the static setters is preceded by i() on
        // that same builder. Keep that pairing for any field that is added.
        paramsBuilder.i();
        p52.D((p52) paramsBuilder.v, tagSize);
        // The hash type d is translated through the map in r32.b. An unmapped value throws
        // GeneralSecurityException naming that value, and the template is not built.
        Map hashTypes = r32.b.b;
        f32 hashType = keyFormat.d;
        Enum hashEnum = (Enum) hashTypes.get(hashType);
        if (hashEnum == null) {
            throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(hashType)));
        }
        i52 hash = (i52) hashEnum;
        paramsBuilder.i();
        p52.C((p52) paramsBuilder.v, hash);
        // g() finishes params before they go into the format builder. The format builder's own g()
        // result, passed through a(), is what the template stores.
        p52 params = (p52) paramsBuilder.g();
        formatBuilder.i();
        n52.E((n52) formatBuilder.v, params);
        formatBuilder.i();
        n52.F((n52) formatBuilder.v, keyFormat.a);
        templateBuilder.l(((n52) formatBuilder.g()).a());
        // The variant c is translated through the map in r32.a in the same way, and a missing
        // mapping throws before the template is finished. Otherwise the template builder's g()
        // result is wrapped by a22.a.
        Map variants = r32.a.b;
        g32 variant = keyFormat.c;
        Enum variantEnum = (Enum) variants.get(variant);
        if (variantEnum == null) {
            throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(variant)));
        }
        templateBuilder.j((l62) variantEnum);
        return a22.a((t52) templateBuilder.g());
    }

    @Override
    public Object get() {
        // Reading the field makes sure ConfigHolder is initialised.
        List entries = ConfigHolder.entries;
        return na_2.v.zza().s();
    }

    @Override
    public Object a(JSONObject object) {
        // Wraps the given JSON object in a new tz on every call. No parsing or validation happens
        // in this method.
        return new tz(object);
    }

    // Replaces the visibility bits (mask 0xC) of the view's private flags.
    public void setViewVisibility(View view, int i) {
        // The reflective lookup runs only on the first call. Later calls reuse the cached field,
        // or its absence.
        if (!viewFlagsFieldFetched) {
            try {
                // mViewFlags is a private platform field, so it needs getDeclaredField and
                // setAccessible. If the runtime has no such field, the exception is logged at info
                // level and viewFlagsField stays null.
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        // With no field available, the call does nothing and the view's visibility bits stay as
        // they were. An IllegalAccessException during the write is ignored in the same way.
        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(view);
                // Clears bits 2 and 3 and ORs in i without masking it. For example, flags 0x1C
                // with i = 0x8 give 0x1C & ~0xC = 0x10, then 0x18. View.VISIBLE, View.INVISIBLE
                // and View.GONE (0, 4 and 8) fit the mask; any bits of i outside 0xC are set too.
                // The field is written directly, so View.setVisibility and its side work do not
                // run.
                viewFlagsField.setInt(view, viewFlags & ~0xC | i);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    @Override
    public Object newLinkedMap() {
        // Returns a new LinkedHashMap on each call, so callers never share one and iteration
        // follows insertion order.
        return new LinkedHashMap<>();
    }

    /**
     * Gives 1 for names starting with OMX.google or c2.android. Gives -1 only for
     * OMX.MTK.AUDIO.DECODER.RAW while ro1.a is below 26. Gives 0 for every other name.
     */
    @Override
    public int zza_5(Object o) {
        // The argument must be an rl2, and its a field supplies the name. A null name throws
        // NullPointerException at startsWith.
        rl2 codecInfo = (rl2) o;
        Pattern pattern = gm2.a;
        String name = codecInfo.a;
        boolean startsWith = name.startsWith("OMX.google");
        int rank = 1;
        // Software codecs rank first; before API 26 the MTK raw decoder ranks last.
        if (!startsWith && !name.startsWith("c2.android")) {
            // OMX.google.aac.decoder gives 1 on any level. OMX.MTK.AUDIO.DECODER.RAW gives -1
            // below 26 but 0 from 26 on. A name such as OMX.vendor.x gives 0 on both paths:
            // through the early return below 26, and through rank 0 otherwise.
            if (ro1.a < 26) {
                if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                rank = -1;
            } else {
                rank = 0;
            }
        }
        return rank;
    }

    /**
     * Returns null on every call, so callers of this ResultSource receive no EmptyResult object
     * and must handle null.
     */
    @Override
    public EmptyResult getEmptyResult() {
        return null;
    }

    /**
     * Casts to ReleasableSession and calls release. An object of another type throws
     * ClassCastException and null throws NullPointerException, so release runs only for that type.
     */
    @Override
    public void releaseSession(Object o) {
        ((ReleasableSession) o).release();
    }

    /**
     * Maps only three codes: 0 to 1, 1 to 2 and 1000 to 1001. Every other input, for example -1 or
     * 999, gives 0, so a result of 0 means the code was not recognised.
     */
    public static int mapResultCode(int errorCode) {
        if (errorCode == 0) {
            return 1;
        } else if (errorCode == 1) {
            return 2;
        } else if (errorCode != 1000) {
            return 0;
        } else {
            return 1001;
        }
    }

    public static int toOneBasedIndex(int index) {
        // Maps 0-13 to 1-14; any other value maps to 0.
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            // Negative values and values of 14 and above land here. No in-range input maps to 0,
            // so a result of 0 marks out-of-range input.
            default:
                return 0;
        }
    }

    /**
     * Compares deeply. Nested Bundles recurse, arrays compare element by element, and other values
     * use equals. Two nulls are equal; a single null is not.
     */
    public static boolean bundlesEqual(Bundle o1, Bundle o2) {
        Bundle bundleO1 = o1;
        Bundle bundleO2 = o2;
        // Two null bundles are equal. A null and a non-null bundle are not.
        if (bundleO1 == null || bundleO2 == null) {
            return bundleO1 == null && bundleO2 == null;
        }
        // Equal sizes plus every key of o1 being found in o2 mean the two key sets are identical,
        // so o2's keys need no separate pass.
        if (bundleO1.size() != bundleO2.size()) {
            return false;
        }
        for (String key : bundleO1.keySet()) {
            if (!bundleO2.containsKey(key)) {
                return false;
            }
            Object value1 = bundleO1.get(key);
            Object value2 = bundleO2.get(key);
            // A key mapped to null in both bundles counts as equal and the loop moves on. A null
            // on only one side returns false.
            if (value1 == null || value2 == null) {
                if (value1 == null && value2 == null) {
                    continue;
                }
                return false;
            }
            // Nested bundles are compared by this same method, so the depth of recursion equals
            // the depth of nesting. A Bundle compared against a non-Bundle returns false.
            if (value1 instanceof Bundle) {
                if (!(value2 instanceof Bundle) || !bundlesEqual((Bundle) value1, (Bundle) value2)) {
                    return false;
                }
            } else if (!value1.getClass().isArray()) {
                if (!value1.equals(value2)) {
                    return false;
                }
            } else {
                // Array.getLength and Array.get work for primitive and object arrays alike, boxing
                // primitives, so int[] and String[] share one loop. Each pair of elements goes to
                // SessionBase.equal.
                int len1 = Array.getLength(value1);
                // A non-array value2, or an array of a different length, ends the comparison
                // before any element is read.
                if (!value2.getClass().isArray() || len1 != Array.getLength(value2)) {
                    return false;
                }
                for (int i = 0; i < len1; i++) {
                    if (!SessionBase.equal(Array.get(value1, i), Array.get(value2, i))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Returns the frame size in bytes for the sample rate index and frame size code, or -1 if invalid.
    public static int computeFrameLength(int id, int bitrate) {
        // id must index RAW_SAMPLE_RATES_HZ (0 to 2) and the code must be non-negative; anything
        // else returns -1.
        if (id >= 0 && id < 3 && bitrate >= 0) {
            // The bits above the lowest choose the table row. The low bit matters only at 44100,
            // where it adds one unit before doubling.
            int halfCode = bitrate >> 1;
            // Both lookup tables have 19 entries, so codes 0 to 37 are valid and codes of 38 and
            // up return -1.
            if (halfCode < 19) {
                int samplingRate = RAW_SAMPLE_RATES_HZ[id];
                if (samplingRate == 44100) {
                    // For example, id 1 (44100) with code 5 gives halfCode 2, and 104 + 1 = 105,
                    // which is returned doubled as 210.
                    int words = RAW_FRAME_SIZE_MULTIPLIERS[halfCode] + (bitrate & 1);
                    return words + words;
                }
                // For the other two rates, the row's RAW_BIT_RATES value is scaled. id 2 (32000)
                // with code 4 gives 48 * 6 = 288, and id 0 (48000) with code 4 gives 48 * 4 = 192.
                // The low bit is ignored here, so codes 4 and 5 return the same value.
                int bitRate = RAW_BIT_RATES[halfCode];
                if (samplingRate == 32000) {
                    return bitRate * 6;
                }
                return bitRate * 4;
            }
        }
        return -1;
    }
}
