/*
 * Handles focus changes for several row types and scrolls their parent RecyclerView horizontally
 * so that a newly focused row lands on its snap position. The kind fixed at construction picks the
 * branch and the binding type the holder is cast to: 0 for a calendar group with a
 * SnapFlingListener, and 1, 2 or any other value for the other bindings with a Y0_2 fling
 * listener. Every branch follows the same chain of checks and returns quietly as soon as one
 * fails: focus gained, parent is a RecyclerView, layout manager is a LinearLayoutManager, fling
 * listener of the expected type, and position not -1.
 */
package app.calendar.ui;

import databinding.CalendarGroupBinding;

import snap.SnapFlingListener;

import app.binding2.ImageOverlayBinding;
import app.binding2.ShapeImageTitleBinding;
import app.binding2.VideoItemBinding;
import androidx.viewbinding.ViewBinding;
import app.titles2.CoubPreviewItem;
import app.titles2.ScreenshotItem;
import app.titles2.VideoItem;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.Y0_2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

// Scrolls the parent list so that the focused item snaps into place.
public final class FocusScrollListener implements View.OnFocusChangeListener {
    /**
     * This must match the binding passed in: kind 0 expects CalendarGroupBinding, 1
     * ShapeImageTitleBinding, 2 ImageOverlayBinding and anything else VideoItemBinding, or the
     * cast in onFocusChange throws ClassCastException.
     */
    public final int kind;
    public final ViewBinding holder;
    /**
     * -1, the RecyclerView value for no position, turns the listener into a no-op.
     */
    public final int position;

    public FocusScrollListener(ViewBinding binding, int position, int kind) {
        this.kind = kind;
        this.holder = binding;
        this.position = position;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Y0_2 y0_2;
        int kind = this.kind;
        int position = this.position;
        ViewBinding binding = this.holder;
        // Each case repeats the same lookup chain; only the binding cast and the fling listener
        // type differ.
        switch (kind) {
            case 0: {
                CalendarGroupBinding calendarGroupBinding = (CalendarGroupBinding) binding;
                Intrinsics.checkNotNullParameter(calendarGroupBinding, "$this_setListeners");
                if (hasFocus) {
                    // Only the direct parent is checked, so a row nested inside another container
                    // never scrolls the list.
                    ViewParent parent = calendarGroupBinding.root.getParent();
                    // A root that is not attached to a RecyclerView yields null here and ends the
                    // handler.
                    RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                    if (recyclerView != null) {
                        LinearLayoutManager linearLayoutManager = null;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // The snap distance is measured with a LinearLayoutManager, so any other
                        // layout manager skips the scroll.
                        if (layoutManager instanceof LinearLayoutManager) {
                            linearLayoutManager = (LinearLayoutManager) layoutManager;
                        }
                        if (linearLayoutManager != null) {
                            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
                            SnapFlingListener snapFlingListener;
                            // The snap distance comes from the list's fling listener, which must
                            // be the snap helper type this branch expects; any other listener
                            // means no scroll.
                            if (onFlingListener instanceof SnapFlingListener) {
                                snapFlingListener = (SnapFlingListener) onFlingListener;
                            } else {
                                snapFlingListener = null;
                            }
                            if (snapFlingListener != null && position != -1) {
                                // The first element of the distance array is the horizontal offset
                                // to the snap point; the vertical one is ignored.
                                Integer num = ArraysKt.firstOrNull(snapFlingListener.calculateDistanceToFinalSnap(linearLayoutManager, view));
                                int intValue = num != null ? num.intValue() : 0;
                                // Example: a distance of 120 scrolls the list 120 px along x with
                                // animation, while 0 means the row already sits at its snap point.
                                if (intValue != 0) {
                                    recyclerView.smoothScrollBy(intValue, 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Case 1 casts to ShapeImageTitleBinding and expects a Y0_2 fling listener instead
                // of SnapFlingListener.
                ShapeImageTitleBinding binding2 = (ShapeImageTitleBinding) binding;
                int flag = CoubPreviewItem.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(binding2, "$this_with");
                // Losing focus never scrolls; only the view that gains focus moves the list.
                if (hasFocus) {
                    ViewParent parent = binding2.root.getParent();
                    RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                    if (recyclerView != null) {
                        LinearLayoutManager linearLayoutManager = null;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            linearLayoutManager = (LinearLayoutManager) layoutManager;
                        }
                        if (linearLayoutManager != null) {
                            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
                            if (onFlingListener instanceof Y0_2) {
                                y0_2 = (Y0_2) onFlingListener;
                            } else {
                                y0_2 = null;
                            }
                            if (y0_2 != null && position != -1) {
                                // A null array from the snap helper counts as a distance of 0, so
                                // nothing scrolls.
                                int[] calculateDistanceToFinalSnap = y0_2.calculateDistanceToFinalSnap(linearLayoutManager, view);
                                Integer num = calculateDistanceToFinalSnap != null ? ArraysKt.firstOrNull(calculateDistanceToFinalSnap) : null;
                                int intValue = num != null ? num.intValue() : 0;
                                if (intValue != 0) {
                                    recyclerView.smoothScrollBy(intValue, 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                // The same checks and scroll as case 1 are applied to an ImageOverlayBinding row.
                ImageOverlayBinding imageOverlayBinding = (ImageOverlayBinding) binding;
                int flag = ScreenshotItem.defaultFlag;
                Intrinsics.checkNotNullParameter(imageOverlayBinding, "$this_with");
                if (hasFocus) {
                    ViewParent parent = imageOverlayBinding.root.getParent();
                    RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                    if (recyclerView != null) {
                        LinearLayoutManager linearLayoutManager = null;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            linearLayoutManager = (LinearLayoutManager) layoutManager;
                        }
                        if (linearLayoutManager != null) {
                            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
                            if (onFlingListener instanceof Y0_2) {
                                y0_2 = (Y0_2) onFlingListener;
                            } else {
                                y0_2 = null;
                            }
                            if (y0_2 != null && position != -1) {
                                // The snap distance is measured for the view that gained focus,
                                // which need not be the binding root.
                                int[] calculateDistanceToFinalSnap = y0_2.calculateDistanceToFinalSnap(linearLayoutManager, view);
                                Integer num = calculateDistanceToFinalSnap != null ? ArraysKt.firstOrNull(calculateDistanceToFinalSnap) : null;
                                int intValue = num != null ? num.intValue() : 0;
                                if (intValue != 0) {
                                    recyclerView.smoothScrollBy(intValue, 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Any kind other than 0, 1 or 2 lands here, so an unexpected kind is treated as a
                // VideoItemBinding.
                VideoItemBinding videoBinding = (VideoItemBinding) binding;
                int flag = VideoItem.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(videoBinding, "$this_with");
                if (hasFocus) {
                    // The parent of the binding root is checked, not the parent of the focused
                    // view argument.
                    ViewParent parent = videoBinding.root.getParent();
                    RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                    if (recyclerView != null) {
                        LinearLayoutManager linearLayoutManager = null;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            linearLayoutManager = (LinearLayoutManager) layoutManager;
                        }
                        if (linearLayoutManager != null) {
                            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
                            if (onFlingListener instanceof Y0_2) {
                                y0_2 = (Y0_2) onFlingListener;
                            } else {
                                y0_2 = null;
                            }
                            // This is the same position guard as the other branches: -1 skips the
                            // scroll entirely.
                            if (y0_2 != null && position != -1) {
                                int[] calculateDistanceToFinalSnap = y0_2.calculateDistanceToFinalSnap(linearLayoutManager, view);
                                Integer num = calculateDistanceToFinalSnap != null ? ArraysKt.firstOrNull(calculateDistanceToFinalSnap) : null;
                                int intValue = num != null ? num.intValue() : 0;
                                if (intValue != 0) {
                                    // smoothScrollBy animates the move rather than jumping to the
                                    // snap point.
                                    recyclerView.smoothScrollBy(intValue, 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
