/*
 * Builds and maintains a button's background as a RippleDrawable. Its content is an InsetDrawable
 * wrapping a two-layer LayerDrawable (surface, then main shape), and its mask is a separate
 * ShapedDrawable. Callers fill the public fields, and updateInternalBackground turns them into a
 * fresh layer tree installed on the button. The lookup methods then walk that tree by layer index,
 * so they return null until a background exists. Shape and stroke changes are pushed into the
 * existing layers, while inset changes rebuild the tree only while initialized is false.
 */
package button.helper;

import views.ViewBinder;

import views.ViewHelpers;

import drawables.DrawableTint;

import ripple.RippleColors;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import shape.ShapedDrawableState;
import shape.ShapedDrawable;
import shape.ShapeModel;
import shape.Shapeable;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * Shape given to every ShapedDrawable built here; updateShapeAppearance replaces it and pushes
     * it into the live layers.
     */
    public ShapeModel shapeAppearanceModel;
    /**
     * The four insets are passed to the InsetDrawable around the content layers;
     * setInternalPadding changes top and bottom.
     */
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int cornerRadius;
    /**
     * When null, no tint mode is set on the main layer and its default stays in effect.
     */
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    /**
     * Stroke color of the main layer; the surface layer's stroke color comes from hasStrokeColor
     * instead.
     */
    public ColorStateList strokeColor;
    /**
     * One width shared by the main and surface strokes, converted to float when applied.
     */
    public int strokeWidth;
    public ColorStateList rippleColor;
    /**
     * The ripple mask, replaced on every rebuild; getBorderDrawable returns it from the ripple's
     * layers.
     */
    public ShapedDrawable shapeDrawable;
    public int elevation;
    /**
     * Root of the layer tree and null until the first rebuild. Every lookup checks it before
     * indexing into layers.
     */
    public RippleDrawable rippleDrawable;
    public boolean checkable;
    /**
     * When true, the surface stroke uses the color resolved from attribute 2130968891 on the
     * button; when false, it uses color 0, which is fully transparent.
     */
    public boolean hasStrokeColor = false;
    /**
     * While false, every setInternalPadding call rebuilds the whole background so the new insets
     * take effect.
     */
    public boolean initialized = false;
    public boolean drawStroke = false;
    public boolean drawBorder = true;

    /**
     * Only stores the button and starting shape; no drawable exists until updateInternalBackground
     * runs.
     */
    public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeModel;
    }

    /**
     * With the tree built here, the ripple has two layers, content at 0 and mask at 1, so this
     * returns the mask. It checks layer 2 only when more than two layers exist, and returns null
     * for zero or one layer.
     */
    public final Shapeable getBorderDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    /**
     * Goes from ripple layer 0 through the InsetDrawable to its inner LayerDrawable and picks a
     * layer there. The casts assume the exact tree built by updateInternalBackground.
     */
    public final ShapedDrawable getMaterialShapeDrawable(boolean surface) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Inside the inset, layer 0 is the surface stroke and layer 1 the main shape
        return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
    }

    /**
     * Stores the model for later rebuilds, then updates the main, surface and mask layers where
     * they exist. Before the first rebuild, only the field changes.
     */
    public final void updateShapeAppearance(ShapeModel shapeModel) {
        this.shapeAppearanceModel = shapeModel;
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (getBorderDrawable() != null) {
            getBorderDrawable().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Changes the top and bottom insets while moving the padding by the same amount, so the
     * content keeps its place inside the visible shape. Example: paddingTop 20, old insetTop 6 and
     * new insetTop 10 give paddingTop 20 + 10 - 6 = 24.
     */
    public final void setInternalPadding(int newInsetTop, int newInsetBottom) {
        MaterialButton materialButton = this.button;
        WeakHashMap weakHashMap = ViewHelpers.viewCache;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets are read before the fields are overwritten; the padding delta below needs
        // them.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // Rebuilding here is what moves the InsetDrawable to the new insets; without it, the
        // background would keep the old ones.
        if (!this.initialized) {
            updateInternalBackground();
        }
        // Start and end padding are passed back unchanged; only top and bottom move by the inset
        // difference.
        materialButton.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    /**
     * Discards any existing drawables and builds a new tree from the current fields, then installs
     * it. Fields changed later reach the drawables only through another rebuild or one of the
     * update methods.
     */
    public final void updateInternalBackground() {
        ShapedDrawable mainDrawable = new ShapedDrawable(this.shapeAppearanceModel);
        mainDrawable.initElevationOverlay(this.button.getContext());
        // The background tint colors the main shape only; the surface and mask layers get their
        // own tints below.
        DrawableTint.setTintList(mainDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableTint.setTintMode(mainDrawable, mode);
        }
        // The width is written straight into the drawable state, so invalidateSelf is needed to
        // redraw it.
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        ShapedDrawableState mainState = mainDrawable.state;
        mainState.strokeWidth = width;
        mainDrawable.invalidateSelf();
        // Reference comparison: onStateChange runs only when a different list object is given, so
        // the stroke is resolved again for the current drawable state.
        if (mainState.strokeColor != colorStateList) {
            mainState.strokeColor = colorStateList;
            mainDrawable.onStateChange(mainDrawable.getState());
        }
        ShapedDrawable surfaceDrawable = new ShapedDrawable(this.shapeAppearanceModel);
        // Tint 0 makes the surface fill transparent, so this layer shows only its stroke.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.hasStrokeColor ? ViewBinder.resolveColor(2130968891, this.button) : 0;
        ShapedDrawableState surfaceState = surfaceDrawable.state;
        surfaceState.strokeWidth = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        // Mask layer that bounds the ripple; it is built with the same shape model as the visible
        // layers.
        this.shapeDrawable = new ShapedDrawable(this.shapeAppearanceModel);
        DrawableTint.setTint(this.shapeDrawable, -1);
        // The surface layer goes below the main layer, and the whole stack sits inside the insets.
        // RippleColors.sanitize is applied to rippleColor before it reaches the ripple.
        RippleDrawable rippleDrawable = new RippleDrawable(RippleColors.sanitize(this.rippleColor), new InsetDrawable((Drawable) new LayerDrawable(new Drawable[]{surfaceDrawable, mainDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.shapeDrawable);
        // Stored before the lookup below, because getMaterialShapeDrawable reads the tree through
        // this field.
        this.rippleDrawable = rippleDrawable;
        this.button.setInternalBackground(rippleDrawable);
        ShapedDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            // Elevation and the button's current drawable state are applied only to the main
            // layer.
            materialShapeDrawable.applyElevation(this.elevation);
            materialShapeDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and color to the live layers without rebuilding. It does nothing
     * before a background exists, and the surface layer is touched only when the main layer was
     * found.
     */
    public final void updateStrokeColor() {
        ShapedDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        ShapedDrawable materialShapeDrawable2 = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            ShapedDrawableState mainState = materialShapeDrawable.state;
            mainState.strokeWidth = width;
            materialShapeDrawable.invalidateSelf();
            if (mainState.strokeColor != colorStateList) {
                mainState.strokeColor = colorStateList;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            // Surface stroke follows the same hasStrokeColor rule as in updateInternalBackground,
            // so the two paths stay in step.
            if (materialShapeDrawable2 != null) {
                float surfaceWidth = this.strokeWidth;
                int surfaceColor = this.hasStrokeColor ? ViewBinder.resolveColor(2130968891, this.button) : 0;
                ShapedDrawableState surfaceState = materialShapeDrawable2.state;
                surfaceState.strokeWidth = surfaceWidth;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }
}
