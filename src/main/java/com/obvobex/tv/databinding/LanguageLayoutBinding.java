/*
 * Gives typed access to the eleven child views of the language_layout layout, whose root is a
 * RelativeLayout. inflate creates the view tree and hands it to bind. bind looks up each child by
 * id in a fixed order and builds the binding only if all are found; otherwise it throws, naming
 * the first id that is missing.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;

/**
 * Holds only view references and no observable variables, so updating the UI means setting
 * properties on these views directly.
 */
public final class LanguageLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView centerImageView;

    @NonNull
    public final TextView choosedLanguageName;

    @NonNull
    public final Button languageCancelBtn;

    @NonNull
    public final ImageView languageCircleBg;

    @NonNull
    public final Button languageConformBtn;

    @NonNull
    public final LinearLayout languageConformationDialog;

    @NonNull
    public final TextView languageMintTxt;

    @NonNull
    public final LinearLayout preferedLanguage;

    @NonNull
    public final ImageView preferedLanguageImg;

    @NonNull
    public final RecyclerView preferedLanguageList;

    @NonNull
    public final TextView preferedLanguageTxt;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private LanguageLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView centerImageView, @NonNull TextView choosedLanguageName,
            @NonNull Button languageCancelBtn, @NonNull ImageView languageCircleBg,
            @NonNull Button languageConformBtn, @NonNull LinearLayout languageConformationDialog,
            @NonNull TextView languageMintTxt, @NonNull LinearLayout preferedLanguage,
            @NonNull ImageView preferedLanguageImg, @NonNull RecyclerView preferedLanguageList,
            @NonNull TextView preferedLanguageTxt) {
        this.rootView = rootView;
        this.centerImageView = centerImageView;
        this.choosedLanguageName = choosedLanguageName;
        this.languageCancelBtn = languageCancelBtn;
        this.languageCircleBg = languageCircleBg;
        this.languageConformBtn = languageConformBtn;
        this.languageConformationDialog = languageConformationDialog;
        this.languageMintTxt = languageMintTxt;
        this.preferedLanguage = preferedLanguage;
        this.preferedLanguageImg = preferedLanguageImg;
        this.preferedLanguageList = preferedLanguageList;
        this.preferedLanguageTxt = preferedLanguageTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand. As a result, the returned
        // root is the layout's own RelativeLayout, never parent, while parent still supplies
        // layout parameters when given.
        View root = inflater.inflate(R.layout.language_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // Each step sets id before its lookup, so a break leaves id on exactly the view that was
        // not found. For example, if prefered_language is absent, bind reports that id and skips
        // every lookup after it.
        missingId: {
            id = R.id.centerImageView;
            ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
            if (centerImageView == null) {
                break missingId;
            }

            id = R.id.choosed_language_name;
            TextView choosedLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (choosedLanguageName == null) {
                break missingId;
            }

            id = R.id.language_cancel_btn;
            Button languageCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (languageCancelBtn == null) {
                break missingId;
            }

            id = R.id.language_circle_bg;
            ImageView languageCircleBg = ViewBindings.findChildViewById(rootView, id);
            if (languageCircleBg == null) {
                break missingId;
            }

            id = R.id.language_conform_btn;
            Button languageConformBtn = ViewBindings.findChildViewById(rootView, id);
            if (languageConformBtn == null) {
                break missingId;
            }

            id = R.id.language_conformation_dialog;
            LinearLayout languageConformationDialog = ViewBindings.findChildViewById(rootView, id);
            if (languageConformationDialog == null) {
                break missingId;
            }

            id = R.id.language_mint_txt;
            TextView languageMintTxt = ViewBindings.findChildViewById(rootView, id);
            if (languageMintTxt == null) {
                break missingId;
            }

            id = R.id.prefered_language;
            LinearLayout preferedLanguage = ViewBindings.findChildViewById(rootView, id);
            if (preferedLanguage == null) {
                break missingId;
            }

            id = R.id.prefered_language_img;
            ImageView preferedLanguageImg = ViewBindings.findChildViewById(rootView, id);
            if (preferedLanguageImg == null) {
                break missingId;
            }

            id = R.id.prefered_language_list;
            RecyclerView preferedLanguageList = ViewBindings.findChildViewById(rootView, id);
            if (preferedLanguageList == null) {
                break missingId;
            }

            id = R.id.prefered_language_txt;
            TextView preferedLanguageTxt = ViewBindings.findChildViewById(rootView, id);
            if (preferedLanguageTxt == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new LanguageLayoutBinding((RelativeLayout) rootView, centerImageView, choosedLanguageName, languageCancelBtn, languageCircleBg, languageConformBtn, languageConformationDialog, languageMintTxt, preferedLanguage, preferedLanguageImg, preferedLanguageList, preferedLanguageTxt);
        }
        // The resource name gives a readable form such as com.obvobex.tv:id/prefered_language_txt
        // instead of the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName itself throws Resources.NotFoundException if the id has no resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
