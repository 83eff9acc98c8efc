/*
 * Binds a large player screen layout to its data through one shared bitmask of dirty flags. A
 * static table tells the binding runtime which views to collect into a 105-slot array, and the
 * constructor hands those slots to the superclass fields. Setters and child-change callbacks mark
 * bits in the mask under the object lock, and each setter then requests a rebind. executeBindings
 * takes and clears the mask, recomputes only the expressions whose bits are set, and writes text,
 * images and visibility into the views. It then runs the six included child bindings. Invalidating
 * sets a catch-all bit that every check includes, so the first pass after construction refreshes
 * everything.
 */
package com.obvobex.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;

/**
 * Concrete binding whose views live in superclass fields. It adds only the one view that has no id
 * and no superclass field, the dirty-flag bookkeeping, and the pass that copies variables into
 * views.
 */
public class IPlayerLayoutBindingImpl extends IPlayerLayoutBinding  {

    /**
     * Lists the included layouts for each parent slot: the layout names, the slots their bindings
     * land in and their layout resources. With this, mapBindings turns each of these includes into
     * a child binding object instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by a binding tag. It covers slots
     * 14 up to 104, so mapBindings can place each of those views in its slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 105 must equal the slot count passed to mapBindings in the public constructor. Every
        // slot index used in these tables and in the casts below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(105);
        // Slot 0 is the root view. Its three includes become child bindings in slots 21, 22 and
        // 23, which the private constructor casts to EpgLayoutBinding, DetailPageBinding and
        // ActivityErrorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"epg_layout", "detail_page", "activity_error"},
            new int[] {21, 22, 23},
            new int[] {R.layout.epg_layout, R.layout.detail_page, R.layout.activity_error});
        // The same network-error layout is included twice: under slot 4 into slot 19, and under
        // slot 11 into slot 24. The result is two separate child bindings of one type, held as
        // playbackIncludeNetworkError and includeNetworkError.
        sIncludes.setIncludes(4, 
            new String[] {"activity_networ_error"},
            new int[] {19},
            new int[] {R.layout.activity_networ_error});
        // The channel-error include under slot 5 becomes the child binding in slot 20, which is
        // includeChannelError.
        sIncludes.setIncludes(5, 
            new String[] {"activity_channel_error"},
            new int[] {20},
            new int[] {R.layout.activity_channel_error});
        sIncludes.setIncludes(11, 
            new String[] {"activity_networ_error"},
            new int[] {24},
            new int[] {R.layout.activity_networ_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 18 hold include views that are not listed in sIncludes, so they arrive as
        // plain views. The private constructor wraps each one with the matching binding's static
        // bind method, or passes null when the slot is empty.
        sViewsWithIds.put(R.id.include_connectivity, 14);
        sViewsWithIds.put(R.id.include_cleardata, 15);
        sViewsWithIds.put(R.id.include_search, 16);
        sViewsWithIds.put(R.id.include_language, 17);
        sViewsWithIds.put(R.id.language_layout_include, 18);
        // From slot 25 on, the entries are ordinary views reached by id. Several of them share one
        // superclass type, so a swapped slot number here would put a view into the wrong field
        // without any cast error.
        sViewsWithIds.put(R.id.video_view, 25);
        sViewsWithIds.put(R.id.background_black, 26);
        sViewsWithIds.put(R.id.zee, 27);
        sViewsWithIds.put(R.id.progress_loader, 28);
        sViewsWithIds.put(R.id.back, 29);
        sViewsWithIds.put(R.id.error_layout, 30);
        sViewsWithIds.put(R.id.subscribe_btn, 31);
        sViewsWithIds.put(R.id.b_guideline, 32);
        sViewsWithIds.put(R.id.front1, 33);
        sViewsWithIds.put(R.id.front, 34);
        sViewsWithIds.put(R.id.menu_fragment, 35);
        sViewsWithIds.put(R.id.front2, 36);
        sViewsWithIds.put(R.id.provider_advertisement_logo, 37);
        sViewsWithIds.put(R.id.midupper_guideline_upper, 38);
        sViewsWithIds.put(R.id.midend_guideline, 39);
        sViewsWithIds.put(R.id.provider_logo_layout, 40);
        sViewsWithIds.put(R.id.b_guideline_upper_provider, 41);
        sViewsWithIds.put(R.id.b_guideline_for_provider_logo_start, 42);
        sViewsWithIds.put(R.id.key_handler, 43);
        sViewsWithIds.put(R.id.b_guidelines, 44);
        sViewsWithIds.put(R.id.scanner_layout, 45);
        sViewsWithIds.put(R.id.tick_logo, 46);
        sViewsWithIds.put(R.id.name_of_the_packs, 47);
        sViewsWithIds.put(R.id.channel_data, 48);
        sViewsWithIds.put(R.id.ch1, 49);
        sViewsWithIds.put(R.id.ch2, 50);
        sViewsWithIds.put(R.id.ch3, 51);
        sViewsWithIds.put(R.id.ch4, 52);
        sViewsWithIds.put(R.id.p_message, 53);
        sViewsWithIds.put(R.id.s_message, 54);
        sViewsWithIds.put(R.id.qr, 55);
        sViewsWithIds.put(R.id.qr_white, 56);
        sViewsWithIds.put(R.id.progress_loader_payment, 57);
        sViewsWithIds.put(R.id.pay_with_any, 58);
        sViewsWithIds.put(R.id.bhim, 59);
        sViewsWithIds.put(R.id.upi_icon, 60);
        sViewsWithIds.put(R.id.amount_list, 61);
        sViewsWithIds.put(R.id.back_message, 62);
        sViewsWithIds.put(R.id.exit_now, 63);
        sViewsWithIds.put(R.id.player_exitnow, 64);
        sViewsWithIds.put(R.id.player_cancel, 65);
        sViewsWithIds.put(R.id.progress_loader_splash_background, 66);
        sViewsWithIds.put(R.id.progress_loader_splash, 67);
        sViewsWithIds.put(R.id.showing_load_data, 68);
        sViewsWithIds.put(R.id.exit_now_duplicate, 69);
        sViewsWithIds.put(R.id.player_ok_duplicate, 70);
        sViewsWithIds.put(R.id.player_Cancel_duplicate, 71);
        sViewsWithIds.put(R.id.exit_now_for_mac_layout, 72);
        sViewsWithIds.put(R.id.mac_exit_button, 73);
        sViewsWithIds.put(R.id.splash_exo_player, 74);
        sViewsWithIds.put(R.id.splash_image, 75);
        sViewsWithIds.put(R.id.splachProgressLoader, 76);
        sViewsWithIds.put(R.id.languageSelectionLayout, 77);
        sViewsWithIds.put(R.id.languageIcon, 78);
        sViewsWithIds.put(R.id.mainTitle, 79);
        sViewsWithIds.put(R.id.subtitle, 80);
        sViewsWithIds.put(R.id.languageOptions, 81);
        sViewsWithIds.put(R.id.additionalInstruction, 82);
        sViewsWithIds.put(R.id.detail_screen, 83);
        sViewsWithIds.put(R.id.detail_start_guideline, 84);
        sViewsWithIds.put(R.id.detail_end_guideline, 85);
        sViewsWithIds.put(R.id.detail_mid_guideline, 86);
        sViewsWithIds.put(R.id.noc_home_message, 87);
        sViewsWithIds.put(R.id.osd_text, 88);
        sViewsWithIds.put(R.id.scroll_text, 89);
        sViewsWithIds.put(R.id.lcn, 90);
        sViewsWithIds.put(R.id.logo_image, 91);
        sViewsWithIds.put(R.id.fingerprint_img, 92);
        sViewsWithIds.put(R.id.fingerprint_text, 93);
        sViewsWithIds.put(R.id.version, 94);
        sViewsWithIds.put(R.id.channel_add, 95);
        sViewsWithIds.put(R.id.settingslogo, 96);
        sViewsWithIds.put(R.id.vertical_lines, 97);
        sViewsWithIds.put(R.id.text_update, 98);
        sViewsWithIds.put(R.id.ser_ui, 99);
        sViewsWithIds.put(R.id.update_available, 100);
        sViewsWithIds.put(R.id.vertical_line, 101);
        sViewsWithIds.put(R.id.settings_ui, 102);
        sViewsWithIds.put(R.id.later, 103);
        sViewsWithIds.put(R.id.update_now, 104);
    }
    /**
     * Holds the view in slot 8, which has no id and no superclass field. executeBindings writes
     * the channel-count "More" text into it.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;

    /**
     * mapBindings walks the inflated tree from root once, filling a 105-element array from the
     * include and id tables. The private constructor then consumes that array.
     */
    public IPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the slot array into typed fields. A slot whose view is absent from the inflated
     * layout stays null in the array.
     */
    private IPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, which matches ids 0 to 5 handled in
        // onFieldChange. Each following argument casts one slot to its view type, so changing a
        // view's type in the layout without changing its cast here throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[49]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[50]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[51]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[52]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[85]
            , (com.obvobex.tv.databinding.DetailPageBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.constraintlayout.widget.Guideline) bindings[84]
            , (com.obvobex.tv.databinding.EpgLayoutBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[69]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.obvobex.tv.databinding.ActivityChannelErrorBinding) bindings[20]
            , (bindings[15] != null) ? com.obvobex.tv.databinding.ClearDataLayoutBinding.bind((android.view.View) bindings[15]) : null
            , (bindings[14] != null) ? com.obvobex.tv.databinding.ConnectivityCheckLayoutBinding.bind((android.view.View) bindings[14]) : null
            , (com.obvobex.tv.databinding.ActivityErrorBinding) bindings[23]
            , (bindings[17] != null) ? com.obvobex.tv.databinding.AudioLanguageOptionsLayoutBinding.bind((android.view.View) bindings[17]) : null
            , (com.obvobex.tv.databinding.ActivityNetworErrorBinding) bindings[24]
            , (bindings[16] != null) ? com.obvobex.tv.databinding.ChannelSearchLayoutBinding.bind((android.view.View) bindings[16]) : null
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (android.widget.ImageView) bindings[78]
            , (bindings[18] != null) ? com.obvobex.tv.databinding.LanguageLayoutBinding.bind((android.view.View) bindings[18]) : null
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.Button) bindings[103]
            , (android.widget.TextView) bindings[90]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[91]
            , (android.widget.Button) bindings[73]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[79]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.obvobex.tv.databinding.ActivityNetworErrorBinding) bindings[19]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[71]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[70]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[57]
            , (android.widget.ProgressBar) bindings[67]
            , (android.widget.ImageView) bindings[66]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obvobex.tv.common.ScrollTextView) bindings[89]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[102]
            , (android.widget.ImageView) bindings[96]
            , (com.google.android.material.textview.MaterialTextView) bindings[68]
            , (android.widget.ProgressBar) bindings[76]
            , (androidx.media3.ui.PlayerView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.Button) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[98]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.Button) bindings[104]
            , (android.widget.ImageView) bindings[60]
            , (com.google.android.material.textview.MaterialTextView) bindings[94]
            , (android.view.View) bindings[101]
            , (android.view.View) bindings[97]
            , (androidx.media3.ui.PlayerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            );
        // mapBindings located these views through their binding tags. Once the views sit in their
        // fields, each tag is reset to null.
        this.chLogo.setTag(null);
        this.channelLogo.setTag(null);
        this.channelNameText.setTag(null);
        this.channelNameText2.setTag(null);
        this.channleErrorView.setTag(null);
        this.detail.setTag(null);
        // Marks this binding as the container of the included child binding, so the child is
        // driven from this binding's pass. All six sIncludes children are registered this way; the
        // views wrapped with bind() for slots 14 to 18 are not.
        setContainedBinding(this.detailLayout);
        this.detailList.setTag(null);
        setContainedBinding(this.epgLayout);
        this.iMenuTitle.setTag(null);
        setContainedBinding(this.includeChannelError);
        setContainedBinding(this.includeError);
        setContainedBinding(this.includeNetworkError);
        this.main.setTag(null);
        // The superclass has no field for slot 8, so it is read here rather than in the super
        // call. As a final field, it has to be assigned in the constructor.
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.netErrorView.setTag(null);
        this.playbackError.setTag(null);
        setContainedBinding(this.playbackIncludeNetworkError);
        this.scannerPage.setTag(null);
        this.subscriptionView.setTag(null);
        // Stores this binding on the root view, so it can be fetched from that view later.
        setRootTag(root);
        // Runs last, after every field and child is in place, because it touches all six children
        // and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Forces a full refresh. The own mask is replaced by the catch-all bit 0x10000, which every
     * mask tested in executeBindings includes, and each contained child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        // Assigning the mask rather than OR-ing into it drops any pending child bits 0x1 to 0x20.
        // Those bits are never tested in executeBindings, and the children run at the end of every
        // pass regardless.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        playbackIncludeNetworkError.invalidateAll();
        includeChannelError.invalidateAll();
        epgLayout.invalidateAll();
        detailLayout.invalidateAll();
        includeError.invalidateAll();
        includeNetworkError.invalidateAll();
        // Requested after the children are invalidated, so the scheduled pass finds their state
        // already marked dirty.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its six contained children still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only the read of mDirtyFlags. The child checks run outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child that reports work. The bind()-wrapped views in slots 14
        // to 18 are not consulted.
        if (playbackIncludeNetworkError.hasPendingBindings()) {
            return true;
        }
        if (includeChannelError.hasPendingBindings()) {
            return true;
        }
        if (epgLayout.hasPendingBindings()) {
            return true;
        }
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        if (includeError.hasPendingBindings()) {
            return true;
        }
        if (includeNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id, and each id matches the one its setter passes to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast,
     * while null passes through to the setter unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBanner((com.obvobex.tv.data.model.db.Subscription) variable);
        }
        else if (2 == variableId) {
            setChannelCount((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setLive((com.obvobex.tv.data.model.db.Live) variable);
        }
        else if (12 == variableId) {
            setShowSubscriptionNow((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setDetailmenu((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setShowPayment((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setMenuTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setShowplackBackErrorScreen((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setShowDescription((java.lang.Boolean) variable);
        }
        else {
            // An unknown id is not an error. Returning false tells the caller that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, no observer is notified and no rebind is
     * requested, so the views keep their state.
     */
    @Override
    public void setBanner(@Nullable com.obvobex.tv.data.model.db.Subscription Banner) {
        this.mBanner = Banner;
    }
    /**
     * Shows the setter pattern used for the bound variables: store the field, OR its bit into
     * mDirtyFlags under the lock, notify with the same id as setVariable, then schedule a pass.
     * Here the bit is 0x80, so only the checks masked with 0x10080 fire: computing moreText and
     * writing it to mboundView8.
     */
    @Override
    public void setChannelCount(@Nullable java.lang.Integer ChannelCount) {
        this.mChannelCount = ChannelCount;
        // The lock makes this read-modify-write of the mask atomic against executeBindings, which
        // swaps the mask out under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        // requestRebind only schedules a pass. Several setters called in a row each add their bit
        // and are applied together in one later pass.
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives both logo images and both channel-name texts.
     */
    @Override
    public void setLive(@Nullable com.obvobex.tv.data.model.db.Live Live) {
        this.mLive = Live;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives only subscriptionView's visibility.
     */
    @Override
    public void setShowSubscriptionNow(@Nullable java.lang.Boolean ShowSubscriptionNow) {
        this.mShowSubscriptionNow = ShowSubscriptionNow;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives only the detail view's visibility.
     */
    @Override
    public void setDetailmenu(@Nullable java.lang.Boolean Detailmenu) {
        this.mDetailmenu = Detailmenu;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives only scannerPage's visibility.
     */
    @Override
    public void setShowPayment(@Nullable java.lang.Boolean ShowPayment) {
        this.mShowPayment = ShowPayment;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives only netErrorView's visibility.
     */
    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives only the iMenuTitle text.
     */
    @Override
    public void setMenuTitle(@Nullable java.lang.String MenuTitle) {
        this.mMenuTitle = MenuTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 drives only playbackError's visibility.
     */
    @Override
    public void setShowplackBackErrorScreen(@Nullable java.lang.Boolean ShowplackBackErrorScreen) {
        this.mShowplackBackErrorScreen = ShowplackBackErrorScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Like setBanner, only stores the value, with no dirty bit and no rebind request.
     */
    @Override
    public void setShowDescription(@Nullable java.lang.Boolean ShowDescription) {
        this.mShowDescription = ShowDescription;
    }

    /**
     * Passes the owner to the superclass and to the six contained children. The views wrapped with
     * bind() for slots 14 to 18 do not receive it here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playbackIncludeNetworkError.setLifecycleOwner(lifecycleOwner);
        includeChannelError.setLifecycleOwner(lifecycleOwner);
        epgLayout.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
        includeError.setLifecycleOwner(lifecycleOwner);
        includeNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported for local field 0 to 5 to the handler for that child, following the
     * order of the flag mapping. A true result tells the base class the change was recorded, so it
     * schedules a rebind; any other id returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackIncludeNetworkError((com.obvobex.tv.databinding.ActivityNetworErrorBinding) object, fieldId);
            case 1 :
                return onChangeIncludeChannelError((com.obvobex.tv.databinding.ActivityChannelErrorBinding) object, fieldId);
            case 2 :
                return onChangeDetailLayout((com.obvobex.tv.databinding.DetailPageBinding) object, fieldId);
            case 3 :
                return onChangeIncludeNetworkError((com.obvobex.tv.databinding.ActivityNetworErrorBinding) object, fieldId);
            case 4 :
                return onChangeIncludeError((com.obvobex.tv.databinding.ActivityErrorBinding) object, fieldId);
            case 5 :
                return onChangeEpgLayout((com.obvobex.tv.databinding.EpgLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only field id 0, the whole-object change, and records it as bit 0x1. Any other field
     * id returns false, so nothing is marked and no rebind follows.
     */
    private boolean onChangePlaybackIncludeNetworkError(com.obvobex.tv.databinding.ActivityNetworErrorBinding PlaybackIncludeNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 0x2. The next handlers use 0x4, 0x8, 0x10 and 0x20 in turn.
     * These bits keep hasPendingBindings true until the next pass clears the mask.
     */
    private boolean onChangeIncludeChannelError(com.obvobex.tv.databinding.ActivityChannelErrorBinding IncludeChannelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailLayout(com.obvobex.tv.databinding.DetailPageBinding DetailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNetworkError(com.obvobex.tv.databinding.ActivityNetworErrorBinding IncludeNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeError(com.obvobex.tv.databinding.ActivityErrorBinding IncludeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgLayout(com.obvobex.tv.databinding.EpgLayoutBinding EpgLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in the pass that requestRebind scheduled. Its own views are
     * written first, then the six children are run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it in one locked step. A setter that runs during this pass
        // sets its bit in the fresh mask and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every later step of the pass uses the same
        // value even if a setter replaces the field meanwhile.
        java.lang.Integer channelCount = mChannelCount;
        com.obvobex.tv.data.model.db.Live live = mLive;
        java.lang.Boolean showSubscriptionNow = mShowSubscriptionNow;
        java.lang.String moreText = null;
        java.lang.String channelImgPath = null;
        java.lang.String channelName = null;
        int showSubscriptionNowAndroidxDatabindingViewDataBindingSafeUnboxShowSubscriptionNowViewVISIBLEViewGONE = 0;
        java.lang.Boolean detailmenu = mDetailmenu;
        java.lang.Boolean showPayment = mShowPayment;
        java.lang.Boolean showError = mShowError;
        java.lang.String menuTitle = mMenuTitle;
        int detailmenuAndroidxDatabindingViewDataBindingSafeUnboxDetailmenuViewVISIBLEViewGONE = 0;
        java.lang.Boolean showplackBackErrorScreen = mShowplackBackErrorScreen;
        int showPaymentAndroidxDatabindingViewDataBindingSafeUnboxShowPaymentViewVISIBLEViewGONE = 0;
        int showError5AndroidxDatabindingViewDataBindingSafeUnboxShowError5ViewVISIBLEViewGONE = 0;
        int showplackBackErrorScreenAndroidxDatabindingViewDataBindingSafeUnboxShowplackBackErrorScreenViewVISIBLEViewGONE = 0;

        // Every mask pairs one variable bit with the catch-all 0x10000, so a value is recomputed
        // after its own setter ran or after invalidateAll. For example, a count of 5 gives "+ 5",
        // then "+ 5 ", then "+ 5  More" with two spaces. A null count gives "+ null  More".
        if (((dirtyFlags & 0x10080L) != 0)) {



                    // read "+ " + channelCount
                    moreText = ("+ " + channelCount);
                    // read moreText + " "
                    moreText = (moreText + " ");
                    // read moreText + " More"
                    moreText = (moreText + " More");
        }
        if (((dirtyFlags & 0x10100L) != 0)) {



                    // With a null live, both strings stay null and are still passed to loadImage
                    // and setText below, so the logos and names are given null rather than keeping
                    // their old values.
                    if (live != null) {
                        // read live.channel_logo
                        channelImgPath = live.getChannel_logo();
                        // read live.channel_name
                        channelName = live.getChannel_name();
                    }
        }
        // safeUnbox turns a null Boolean into false, so a flag that was never set hides the view
        // with GONE instead of throwing on unboxing.
        if (((dirtyFlags & 0x10200L) != 0)) {



                    // read ShowSubscriptionNow ? View.VISIBLE : View.GONE
                    showSubscriptionNowAndroidxDatabindingViewDataBindingSafeUnboxShowSubscriptionNowViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showSubscriptionNow))) ? (View.VISIBLE) : (View.GONE);
        }
        // Same conversion as above: a null or false detailmenu makes the detail view GONE, and
        // true makes it VISIBLE.
        if (((dirtyFlags & 0x10400L) != 0)) {



                    // read Detailmenu ? View.VISIBLE : View.GONE
                    detailmenuAndroidxDatabindingViewDataBindingSafeUnboxDetailmenuViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(detailmenu))) ? (View.VISIBLE) : (View.GONE);
        }
        if (((dirtyFlags & 0x10800L) != 0)) {



                    // read ShowPayment ? View.VISIBLE : View.GONE
                    showPaymentAndroidxDatabindingViewDataBindingSafeUnboxShowPaymentViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showPayment))) ? (View.VISIBLE) : (View.GONE);
        }
        if (((dirtyFlags & 0x11000L) != 0)) {



                    // read ShowError ? View.VISIBLE : View.GONE
                    showError5AndroidxDatabindingViewDataBindingSafeUnboxShowError5ViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showError))) ? (View.VISIBLE) : (View.GONE);
        }
        // The playback error flag follows the same null-means-GONE rule, guarded by bit 0x4000
        // plus the catch-all bit.
        if (((dirtyFlags & 0x14000L) != 0)) {



                    // read ShowplackBackErrorScreen ? View.VISIBLE : View.GONE
                    showplackBackErrorScreenAndroidxDatabindingViewDataBindingSafeUnboxShowplackBackErrorScreenViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showplackBackErrorScreen))) ? (View.VISIBLE) : (View.GONE);
        }
        // Writes use the same masks as the computations above. The visibility locals start at 0,
        // which equals View.VISIBLE, so an unguarded write would wrongly show a view whose branch
        // did not run.
        if (((dirtyFlags & 0x10100L) != 0)) {

            // Both logo views receive the same path, and both name views below receive the same
            // name text.
            com.obvobex.tv.common.BindingAdaptersKt.loadImage(this.chLogo, channelImgPath);
            com.obvobex.tv.common.BindingAdaptersKt.loadImage(this.channelLogo, channelImgPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText, channelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText2, channelName);
        }
        // Only detailmenu, or a full invalidate, changes detail's visibility.
        if (((dirtyFlags & 0x10400L) != 0)) {

            this.detail.setVisibility(detailmenuAndroidxDatabindingViewDataBindingSafeUnboxDetailmenuViewVISIBLEViewGONE);
        }
        // The title text is written only when menuTitle changed or everything was invalidated.
        if (((dirtyFlags & 0x12000L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iMenuTitle, menuTitle);
        }
        if (((dirtyFlags & 0x10080L) != 0)) {

            // The count text goes into the slot 8 view held by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, moreText);
        }
        // netErrorView shows or hides with showError.
        if (((dirtyFlags & 0x11000L) != 0)) {

            this.netErrorView.setVisibility(showError5AndroidxDatabindingViewDataBindingSafeUnboxShowError5ViewVISIBLEViewGONE);
        }
        // playbackError shows or hides with showplackBackErrorScreen.
        if (((dirtyFlags & 0x14000L) != 0)) {

            this.playbackError.setVisibility(showplackBackErrorScreenAndroidxDatabindingViewDataBindingSafeUnboxShowplackBackErrorScreenViewVISIBLEViewGONE);
        }
        // scannerPage shows or hides with showPayment.
        if (((dirtyFlags & 0x10800L) != 0)) {

            this.scannerPage.setVisibility(showPaymentAndroidxDatabindingViewDataBindingSafeUnboxShowPaymentViewVISIBLEViewGONE);
        }
        // subscriptionView shows or hides with showSubscriptionNow.
        if (((dirtyFlags & 0x10200L) != 0)) {

            this.subscriptionView.setVisibility(showSubscriptionNowAndroidxDatabindingViewDataBindingSafeUnboxShowSubscriptionNowViewVISIBLEViewGONE);
        }
        // The children are run after this binding's own views, whichever of its own bits were set.
        // This is how a child change recorded only as bits 0x1 to 0x20 reaches that child's views.
        executeBindingsOn(playbackIncludeNetworkError);
        executeBindingsOn(includeChannelError);
        executeBindingsOn(epgLayout);
        executeBindingsOn(detailLayout);
        executeBindingsOn(includeError);
        executeBindingsOn(includeNetworkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackIncludeNetworkError
        flag 1 (0x2L): includeChannelError
        flag 2 (0x4L): detailLayout
        flag 3 (0x8L): includeNetworkError
        flag 4 (0x10L): includeError
        flag 5 (0x20L): epgLayout
        flag 7 (0x80L): channelCount
        flag 8 (0x100L): live
        flag 9 (0x200L): showSubscriptionNow
        flag 10 (0x400L): detailmenu
        flag 11 (0x800L): showPayment
        flag 12 (0x1000L): showError
        flag 13 (0x2000L): menuTitle
        flag 14 (0x4000L): showplackBackErrorScreen
        flag 16 (0x10000L): null
        flag 17 (0x20000L): showError ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): showError ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): showPayment ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): showPayment ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): showSubscriptionNow ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): showSubscriptionNow ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): showplackBackErrorScreen ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): showplackBackErrorScreen ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): detailmenu ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): detailmenu ? View.VISIBLE : View.GONE
    flag mapping end*/
}
