package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cydalia.ncc.internal.NccRelativeLayout;

import o.HeaderContainerBinding;

/**
 *  Header container with a header image and a title.
 */
public class NccTopHeaderContainer extends NccRelativeLayout {

    private TitleUpdateListener titleUpdateListener;

    private HeaderContainerBinding binding;

    private CharSequence title;

    private boolean alwaysCollapsed;
    private boolean collapsing;
    private boolean centerTitle = true;
    private int titleColor;
    private int preferredHeight = 0;
    private int imageResId;
    private boolean fadeImageOnCollapse = true;
    private boolean autoDimBackground = true;
    private CollapseListener collapseListener;

    /**
     * @inheritDoc
     */
    public NccTopHeaderContainer(Context context) {
        super(context);
        // Without attributes imageResId stays 0, so the header image is set from resource id 0.
        inflateBinding();
    }

    /**
     * @inheritDoc
     */
    public NccTopHeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before inflation because inflateBinding applies imageResId to
        // the header image.
        readAttributes(attrs);
        inflateBinding();
    }

    /**
     * @inheritDoc
     */
    public NccTopHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        inflateBinding();
    }

    /**
     * Sets whether this component should fade image on collapse
     *
     * @param fadeImageOnCollapse true if you want to paint a fade related to collapse size
     */
    public final void setFadeImageOnCollapse(boolean fadeImageOnCollapse) {
        this.fadeImageOnCollapse = fadeImageOnCollapse;
    }

    /**
     * Sets whether this component should always be collapsed
     * That is to have the top header container shown only as a collapsed size
     *
     * @param alwaysCollapsed true to indicate that top header container should be collapsed or not
     */
    public final void setAlwaysCollapsed(boolean alwaysCollapsed) {
        this.alwaysCollapsed = alwaysCollapsed;
    }

    /**
     * Should this view darken the image background
     */
    public final void setAutoDimBackground(boolean autoDimBackground) {
        this.autoDimBackground = autoDimBackground;
    }

    /**
     * The title color is only stored here; nothing shown applies it to a view.
     */
    public final int getTitleColor() {
        return titleColor;
    }

    public final void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public final void setCollapsing(boolean collapsing) {
        this.collapsing = collapsing;
    }

    public final void setCenterTitle(boolean centerTitle) {
        this.centerTitle = centerTitle;
    }

    /**
     * Reads the attributes passed into this view from the layout xml.
     *
     * @param attrs a styled atributes object
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NccTopHeaderContainer, 0, 0);

        //noinspection ConstantConditions
        title = array.getString(R.styleable.NccTopHeaderContainer_headerTitle);
        imageResId = array.getResourceId(R.styleable.NccTopHeaderContainer_headerImage, 0);
        collapsing = array.getBoolean(R.styleable.NccTopHeaderContainer_collapsing, false);
        centerTitle = array.getBoolean(R.styleable.NccTopHeaderContainer_centerTitle, true);
        // Falls back to the default height dimension when the layout does not set preferredHeight.
        preferredHeight = array.getDimensionPixelSize(R.styleable.NccTopHeaderContainer_preferredHeight, getResources().getDimensionPixelSize(R.dimen.ncc_top_header_container_default_height));
        fadeImageOnCollapse = array.getBoolean(R.styleable.NccTopHeaderContainer_fadeImageOnCollapse, true);
        alwaysCollapsed = array.getBoolean(R.styleable.NccTopHeaderContainer_alwaysCollapsed, false);
        autoDimBackground = array.getBoolean(R.styleable.NccTopHeaderContainer_autoDimBackground, true);
        array.recycle();
    }

    /**
     * Inflate the binding
     */
    private void inflateBinding() {
        binding = HeaderContainerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setImageSource(imageResId);
    }

    public final CharSequence getTitle() {
        return title;
    }

    /**
     * Sets the title text and notifies the title update listener
     */
    public final void setTitle(CharSequence title) {
        // The listener receives the new title even when it is null.
        this.title = title;
        if (titleUpdateListener != null) {
            titleUpdateListener.onTitleUpdated(title);
        }
    }

    /**
     * Gets the preferred height of this view, or the default height when none is set
     *
     * @return Size of this view
     */
    public final int getPreferredHeight() {
        // Zero means unset, so a preferred height of exactly 0 px cannot be stored; it reads back
        // as the default height.
        if (preferredHeight != 0) {
            return preferredHeight;
        } else {
            return getResources().getDimensionPixelSize(R.dimen.ncc_top_header_container_default_height);
        }
    }

    public final void setPreferredHeight(int preferredHeight) {
        this.preferredHeight = preferredHeight;
    }

    /**
     * Sets the image view resource for the topHeaderContainer.
     */
    public final void setImageSource(int resId) {
        this.imageResId = resId;
        // Passing 0 clears the image because setImageResource treats 0 as no resource.
        binding.headerImage.setImageResource(resId);

        // The dim tint is decided from autoDimBackground at the moment the image is set; changing
        // that flag later has no effect until setImageSource is called again.
        if (autoDimBackground) {
            binding.headerImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.nccx_background_image_tint));
        } else {
            binding.headerImage.clearColorFilter();
        }
    }

    /**
     * Set an listener which will get notification about changing text
     *
     * @param titleUpdateListener TitleUpdateListener
     */
    public final void setTitleUpdateListener(TitleUpdateListener titleUpdateListener) {
        // Only one listener is held; setting another replaces the previous one.
        this.titleUpdateListener = titleUpdateListener;
    }

    /**
     * Sets the listener to receive collapse events
     *
     * @param collapseListener - listener
     */
    public final void setCollapseListener(@NonNull CollapseListener collapseListener) {
        // Only one listener is held; a new call replaces the previous one.
        this.collapseListener = collapseListener;
    }

    /**
     * Custom interface to notify about updating text
     */
    public interface TitleUpdateListener {
        void onTitleUpdated(CharSequence titleText);
    }

    /**
     * Used to listen transition of collapse state
     */
    public interface CollapseListener {
    }
}
