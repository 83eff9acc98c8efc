/*
 * Holds typed references to the views and included sub-bindings of the i_player_layout layout,
 * plus ten bindable variables. The static inflate and bind methods hand the layout id to the
 * data-binding runtime, which builds a concrete subclass. That subclass passes each looked-up view
 * to the protected constructor, which stores it in a final field. Callers set the variables
 * through the abstract setters, which the subclass implements, and read them back through getters
 * that only return the stored fields.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.tv.R;
import com.obvobex.tv.common.ScrollTextView;
import com.obvobex.tv.data.model.db.Live;
import com.obvobex.tv.data.model.db.Subscription;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the ten variable setters have no body here, so only a concrete subclass can be
 * created; inflate and bind return that subclass typed as this class.
 */
public abstract class IPlayerLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is public, final and marked non-null. It is assigned once in the
     * constructor and keeps pointing at the same view object for the life of the binding, so
     * callers read it directly instead of calling findViewById.
     */
    @NonNull
    public final TextView additionalInstruction;

    /**
     * Nothing in this class sets an adapter or layout manager on this RecyclerView or on
     * detailScreen, so both show no items until the calling code attaches them.
     */
    @NonNull
    public final RecyclerView amountList;

    /**
     * Guideline fields refer to ConstraintLayout guidelines, which are invisible anchors for other
     * views' constraints. Changing a guideline's begin, end or percent value moves every view
     * constrained to it.
     */
    @NonNull
    public final Guideline bGuideline;

    @NonNull
    public final Guideline bGuidelineForProviderLogoStart;

    @NonNull
    public final Guideline bGuidelineUpperProvider;

    @NonNull
    public final Guideline bGuidelines;

    @NonNull
    public final ConstraintLayout back;

    @NonNull
    public final MaterialTextView backMessage;

    @NonNull
    public final ImageView backgroundBlack;

    @NonNull
    public final MaterialTextView bhim;

    @NonNull
    public final ShapeableImageView ch1;

    @NonNull
    public final ShapeableImageView ch2;

    @NonNull
    public final ShapeableImageView ch3;

    @NonNull
    public final ShapeableImageView ch4;

    @NonNull
    public final ImageView chLogo;

    @NonNull
    public final RelativeLayout channelAdd;

    @NonNull
    public final ConstraintLayout channelData;

    @NonNull
    public final ImageView channelLogo;

    @NonNull
    public final TextView channelNameText;

    @NonNull
    public final TextView channelNameText2;

    @NonNull
    public final ConstraintLayout channleErrorView;

    @NonNull
    public final ConstraintLayout detail;

    @NonNull
    public final Guideline detailEndGuideline;

    /**
     * A nested binding for an included layout rather than a single view. Its own fields reach the
     * views inside that include; epgLayout and the include-prefixed fields below follow the same
     * pattern.
     */
    @NonNull
    public final DetailPageBinding detailLayout;

    @NonNull
    public final LinearLayout detailList;

    @NonNull
    public final Guideline detailMidGuideline;

    @NonNull
    public final RecyclerView detailScreen;

    @NonNull
    public final Guideline detailStartGuideline;

    @NonNull
    public final EpgLayoutBinding epgLayout;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final LinearLayoutCompat exitNow;

    @NonNull
    public final LinearLayoutCompat exitNowDuplicate;

    @NonNull
    public final LinearLayoutCompat exitNowForMacLayout;

    @NonNull
    public final ImageView fingerprintImg;

    @NonNull
    public final TextView fingerprintText;

    @NonNull
    public final ConstraintLayout front;

    @NonNull
    public final ConstraintLayout front1;

    @NonNull
    public final ConstraintLayout front2;

    @NonNull
    public final MaterialTextView iMenuTitle;

    @NonNull
    public final ActivityChannelErrorBinding includeChannelError;

    @NonNull
    public final ClearDataLayoutBinding includeCleardata;

    @NonNull
    public final ConnectivityCheckLayoutBinding includeConnectivity;

    @NonNull
    public final ActivityErrorBinding includeError;

    @NonNull
    public final AudioLanguageOptionsLayoutBinding includeLanguage;

    /**
     * includeNetworkError and playbackIncludeNetworkError have the same binding type but are set
     * from separate constructor arguments. Each must be used for the include it was bound to.
     */
    @NonNull
    public final ActivityNetworErrorBinding includeNetworkError;

    @NonNull
    public final ChannelSearchLayoutBinding includeSearch;

    @NonNull
    public final MaterialButton keyHandler;

    @NonNull
    public final ImageView languageIcon;

    @NonNull
    public final LanguageLayoutBinding languageLayoutInclude;

    @NonNull
    public final TextView languageOptions;

    @NonNull
    public final LinearLayout languageSelectionLayout;

    @NonNull
    public final Button later;

    @NonNull
    public final TextView lcn;

    @NonNull
    public final ShapeableImageView logoImage;

    @NonNull
    public final Button macExitButton;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final FrameLayout menuFragment;

    @NonNull
    public final Guideline midendGuideline;

    @NonNull
    public final Guideline midupperGuidelineUpper;

    @NonNull
    public final TextView nameOfThePacks;

    @NonNull
    public final ConstraintLayout netErrorView;

    @NonNull
    public final TextView nocHomeMessage;

    @NonNull
    public final TextView osdText;

    @NonNull
    public final MaterialTextView pMessage;

    @NonNull
    public final MaterialTextView payWithAny;

    @NonNull
    public final ConstraintLayout playbackError;

    @NonNull
    public final ActivityNetworErrorBinding playbackIncludeNetworkError;

    @NonNull
    public final Button playerCancel;

    @NonNull
    public final Button playerCancelDuplicate;

    @NonNull
    public final Button playerExitnow;

    @NonNull
    public final Button playerOkDuplicate;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final ProgressBar progressLoaderPayment;

    @NonNull
    public final ProgressBar progressLoaderSplash;

    @NonNull
    public final ImageView progressLoaderSplashBackground;

    @NonNull
    public final ShapeableImageView providerAdvertisementLogo;

    @NonNull
    public final ConstraintLayout providerLogoLayout;

    @NonNull
    public final AppCompatImageView qr;

    @NonNull
    public final TextView qrWhite;

    @NonNull
    public final MaterialTextView sMessage;

    @NonNull
    public final LinearLayoutCompat scannerLayout;

    @NonNull
    public final ConstraintLayout scannerPage;

    @NonNull
    public final ScrollTextView scrollText;

    @NonNull
    public final TextView serUi;

    @NonNull
    public final TextView settingsUi;

    @NonNull
    public final ImageView settingslogo;

    @NonNull
    public final MaterialTextView showingLoadData;

    @NonNull
    public final ProgressBar splachProgressLoader;

    /**
     * A media3 PlayerView only renders and controls a player. No player is attached in this class,
     * so one must be set with setPlayer before any video appears; the same holds for videoView.
     */
    @NonNull
    public final PlayerView splashExoPlayer;

    @NonNull
    public final ImageView splashImage;

    @NonNull
    public final Button subscribeBtn;

    @NonNull
    public final LinearLayoutCompat subscriptionView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView textUpdate;

    @NonNull
    public final ImageView tickLogo;

    @NonNull
    public final RelativeLayout updateAvailable;

    @NonNull
    public final Button updateNow;

    @NonNull
    public final ImageView upiIcon;

    @NonNull
    public final MaterialTextView version;

    @NonNull
    public final View verticalLine;

    @NonNull
    public final View verticalLines;

    @NonNull
    public final PlayerView videoView;

    @NonNull
    public final RelativeLayout zee;

    @Bindable
    protected Boolean mShowSubscriptionNow;

    @Bindable
    protected Boolean mShowplackBackErrorScreen;

    @Bindable
    protected Boolean mDetailmenu;

    @Bindable
    protected Boolean mShowPayment;

    @Bindable
    protected Boolean mShowDescription;

    /**
     * Null until set, so code reading getMenuTitle must handle a missing title.
     */
    @Bindable
    protected String mMenuTitle;

    @Bindable
    protected Boolean mShowError;

    /**
     * Project model objects for the live item and the banner. The getters return whatever
     * reference is currently stored, or null before one is set.
     */
    @Bindable
    protected Live mLive;

    @Bindable
    protected Subscription mBanner;

    /**
     * Because this is a boxed Integer, unboxing getChannelCount() to int while it is still null
     * throws NullPointerException.
     */
    @Bindable
    protected Integer mChannelCount;

    /**
     * _localFieldCount tells the base class how many observable fields it must watch for change
     * listeners. Every other argument is a view or nested binding already found by the subclass,
     * passed in the same order as the field declarations.
     */
    protected IPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView additionalInstruction, RecyclerView amountList, Guideline bGuideline,
        Guideline bGuidelineForProviderLogoStart, Guideline bGuidelineUpperProvider,
        Guideline bGuidelines, ConstraintLayout back, MaterialTextView backMessage,
        ImageView backgroundBlack, MaterialTextView bhim, ShapeableImageView ch1,
        ShapeableImageView ch2, ShapeableImageView ch3, ShapeableImageView ch4, ImageView chLogo,
        RelativeLayout channelAdd, ConstraintLayout channelData, ImageView channelLogo,
        TextView channelNameText, TextView channelNameText2, ConstraintLayout channleErrorView,
        ConstraintLayout detail, Guideline detailEndGuideline, DetailPageBinding detailLayout,
        LinearLayout detailList, Guideline detailMidGuideline, RecyclerView detailScreen,
        Guideline detailStartGuideline, EpgLayoutBinding epgLayout, ConstraintLayout errorLayout,
        LinearLayoutCompat exitNow, LinearLayoutCompat exitNowDuplicate,
        LinearLayoutCompat exitNowForMacLayout, ImageView fingerprintImg, TextView fingerprintText,
        ConstraintLayout front, ConstraintLayout front1, ConstraintLayout front2,
        MaterialTextView iMenuTitle, ActivityChannelErrorBinding includeChannelError,
        ClearDataLayoutBinding includeCleardata, ConnectivityCheckLayoutBinding includeConnectivity,
        ActivityErrorBinding includeError, AudioLanguageOptionsLayoutBinding includeLanguage,
        ActivityNetworErrorBinding includeNetworkError, ChannelSearchLayoutBinding includeSearch,
        MaterialButton keyHandler, ImageView languageIcon,
        LanguageLayoutBinding languageLayoutInclude, TextView languageOptions,
        LinearLayout languageSelectionLayout, Button later, TextView lcn,
        ShapeableImageView logoImage, Button macExitButton, RelativeLayout main, TextView mainTitle,
        FrameLayout menuFragment, Guideline midendGuideline, Guideline midupperGuidelineUpper,
        TextView nameOfThePacks, ConstraintLayout netErrorView, TextView nocHomeMessage,
        TextView osdText, MaterialTextView pMessage, MaterialTextView payWithAny,
        ConstraintLayout playbackError,
        ActivityNetworErrorBinding playbackIncludeNetworkError, Button playerCancel,
        Button playerCancelDuplicate, Button playerExitnow, Button playerOkDuplicate,
        ProgressBar progressLoader, ProgressBar progressLoaderPayment,
        ProgressBar progressLoaderSplash, ImageView progressLoaderSplashBackground,
        ShapeableImageView providerAdvertisementLogo, ConstraintLayout providerLogoLayout,
        AppCompatImageView qr, TextView qrWhite, MaterialTextView sMessage,
        LinearLayoutCompat scannerLayout, ConstraintLayout scannerPage, ScrollTextView scrollText,
        TextView serUi, TextView settingsUi, ImageView settingslogo,
        MaterialTextView showingLoadData, ProgressBar splachProgressLoader,
        PlayerView splashExoPlayer, ImageView splashImage, Button subscribeBtn,
        LinearLayoutCompat subscriptionView, TextView subtitle, TextView textUpdate,
        ImageView tickLogo, RelativeLayout updateAvailable, Button updateNow, ImageView upiIcon,
        MaterialTextView version, View verticalLine, View verticalLines, PlayerView videoView,
        RelativeLayout zee) {
        // The base constructor must run first. It records the root view and binding component
        // before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks, so each @NonNull field relies on the subclass
        // passing a view that exists in the layout.
        this.additionalInstruction = additionalInstruction;
        this.amountList = amountList;
        this.bGuideline = bGuideline;
        this.bGuidelineForProviderLogoStart = bGuidelineForProviderLogoStart;
        this.bGuidelineUpperProvider = bGuidelineUpperProvider;
        this.bGuidelines = bGuidelines;
        this.back = back;
        this.backMessage = backMessage;
        this.backgroundBlack = backgroundBlack;
        this.bhim = bhim;
        this.ch1 = ch1;
        this.ch2 = ch2;
        this.ch3 = ch3;
        this.ch4 = ch4;
        this.chLogo = chLogo;
        this.channelAdd = channelAdd;
        this.channelData = channelData;
        this.channelLogo = channelLogo;
        this.channelNameText = channelNameText;
        this.channelNameText2 = channelNameText2;
        this.channleErrorView = channleErrorView;
        this.detail = detail;
        this.detailEndGuideline = detailEndGuideline;
        this.detailLayout = detailLayout;
        this.detailList = detailList;
        this.detailMidGuideline = detailMidGuideline;
        this.detailScreen = detailScreen;
        this.detailStartGuideline = detailStartGuideline;
        this.epgLayout = epgLayout;
        this.errorLayout = errorLayout;
        this.exitNow = exitNow;
        this.exitNowDuplicate = exitNowDuplicate;
        this.exitNowForMacLayout = exitNowForMacLayout;
        this.fingerprintImg = fingerprintImg;
        this.fingerprintText = fingerprintText;
        this.front = front;
        this.front1 = front1;
        this.front2 = front2;
        this.iMenuTitle = iMenuTitle;
        this.includeChannelError = includeChannelError;
        this.includeCleardata = includeCleardata;
        this.includeConnectivity = includeConnectivity;
        this.includeError = includeError;
        this.includeLanguage = includeLanguage;
        this.includeNetworkError = includeNetworkError;
        this.includeSearch = includeSearch;
        this.keyHandler = keyHandler;
        this.languageIcon = languageIcon;
        this.languageLayoutInclude = languageLayoutInclude;
        this.languageOptions = languageOptions;
        this.languageSelectionLayout = languageSelectionLayout;
        this.later = later;
        this.lcn = lcn;
        this.logoImage = logoImage;
        this.macExitButton = macExitButton;
        this.main = main;
        this.mainTitle = mainTitle;
        this.menuFragment = menuFragment;
        this.midendGuideline = midendGuideline;
        this.midupperGuidelineUpper = midupperGuidelineUpper;
        this.nameOfThePacks = nameOfThePacks;
        this.netErrorView = netErrorView;
        this.nocHomeMessage = nocHomeMessage;
        this.osdText = osdText;
        this.pMessage = pMessage;
        this.payWithAny = payWithAny;
        this.playbackError = playbackError;
        this.playbackIncludeNetworkError = playbackIncludeNetworkError;
        this.playerCancel = playerCancel;
        this.playerCancelDuplicate = playerCancelDuplicate;
        this.playerExitnow = playerExitnow;
        this.playerOkDuplicate = playerOkDuplicate;
        this.progressLoader = progressLoader;
        this.progressLoaderPayment = progressLoaderPayment;
        this.progressLoaderSplash = progressLoaderSplash;
        this.progressLoaderSplashBackground = progressLoaderSplashBackground;
        this.providerAdvertisementLogo = providerAdvertisementLogo;
        this.providerLogoLayout = providerLogoLayout;
        this.qr = qr;
        this.qrWhite = qrWhite;
        this.sMessage = sMessage;
        this.scannerLayout = scannerLayout;
        this.scannerPage = scannerPage;
        this.scrollText = scrollText;
        this.serUi = serUi;
        this.settingsUi = settingsUi;
        this.settingslogo = settingslogo;
        this.showingLoadData = showingLoadData;
        this.splachProgressLoader = splachProgressLoader;
        this.splashExoPlayer = splashExoPlayer;
        this.splashImage = splashImage;
        this.subscribeBtn = subscribeBtn;
        this.subscriptionView = subscriptionView;
        this.subtitle = subtitle;
        this.textUpdate = textUpdate;
        this.tickLogo = tickLogo;
        this.updateAvailable = updateAvailable;
        this.updateNow = updateNow;
        this.upiIcon = upiIcon;
        this.version = version;
        this.verticalLine = verticalLine;
        this.verticalLines = verticalLines;
        this.videoView = videoView;
        this.zee = zee;
    }

    /**
     * Each variable pairs an abstract setter with a concrete getter. The getter returns the
     * protected field unchanged, so it reflects whatever the subclass's setter stored, and null
     * before any call.
     */
    public abstract void setShowSubscriptionNow(@Nullable Boolean showSubscriptionNow);

    @Nullable
    public Boolean getShowSubscriptionNow() {
        return mShowSubscriptionNow;
    }

    /**
     * Like the other Boolean variables, this accepts null as well as true and false, so readers of
     * the getter must treat null as a third state.
     */
    public abstract void setShowplackBackErrorScreen(@Nullable Boolean showplackBackErrorScreen);

    @Nullable
    public Boolean getShowplackBackErrorScreen() {
        return mShowplackBackErrorScreen;
    }

    public abstract void setDetailmenu(@Nullable Boolean detailmenu);

    @Nullable
    public Boolean getDetailmenu() {
        return mDetailmenu;
    }

    public abstract void setShowPayment(@Nullable Boolean showPayment);

    @Nullable
    public Boolean getShowPayment() {
        return mShowPayment;
    }

    public abstract void setShowDescription(@Nullable Boolean showDescription);

    @Nullable
    public Boolean getShowDescription() {
        return mShowDescription;
    }

    public abstract void setMenuTitle(@Nullable String menuTitle);

    @Nullable
    public String getMenuTitle() {
        return mMenuTitle;
    }

    public abstract void setShowError(@Nullable Boolean showError);

    @Nullable
    public Boolean getShowError() {
        return mShowError;
    }

    /**
     * setLive and setBanner take the project model types directly. The matching getters return the
     * stored reference, not a copy made here.
     */
    public abstract void setLive(@Nullable Live live);

    @Nullable
    public Live getLive() {
        return mLive;
    }

    public abstract void setBanner(@Nullable Subscription banner);

    @Nullable
    public Subscription getBanner() {
        return mBanner;
    }

    public abstract void setChannelCount(@Nullable Integer channelCount);

    @Nullable
    public Integer getChannelCount() {
        return mChannelCount;
    }

    /**
     * DataBindingUtil.getDefaultComponent returns the app-wide component set through
     * setDefaultComponent, or null if none was set.
     */
    @NonNull
    public static IPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit component. The non-deprecated ones differ only in
     * passing the default component.
     */
    @NonNull
    @Deprecated
    public static IPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.i_player_layout and lets the data-binding runtime
        // build the concrete binding. With attachToRoot true the view is added to root; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<IPlayerLayoutBinding>inflateInternal(inflater, R.layout.i_player_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the view is created detached and without parent-derived
        // layout parameters. The caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<IPlayerLayoutBinding>inflateInternal(inflater, R.layout.i_player_layout, null, false, component);
    }

    /**
     * The view must be the root of an i_player_layout inflation, since the runtime picks the
     * binding class by the layout id passed below.
     */
    public static IPlayerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding. The layout id decides
        // which generated class the runtime creates.
        return (IPlayerLayoutBinding)bind(component, view, R.layout.i_player_layout);
    }
}
