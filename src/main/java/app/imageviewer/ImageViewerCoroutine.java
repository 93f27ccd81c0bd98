/*
 * Opens a full-screen image viewer for one image URL when it receives an OpenImage item. create()
 * copies the item into a fresh coroutine. invoke() then runs invokeSuspend on that copy at once
 * and returns Unit, so the work finishes without suspending.
 */
package app.imageviewer;

import kotlin.Unit;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.Continuation;
import app.media.Intrinsics;

import com.google.android.gms.internal.play_billing.O_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Dialog; // (app.dialogs.Dialog)

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.coroutines.CoroutineUtils;

import app.viewer.ImageViewerBuilder;

import app.imagedialog.ImageViewerDialog;

public final class ImageViewerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object item;

	public ImageViewerCoroutine(TitleReviewSheet fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		ImageViewerCoroutine coroutine = new ImageViewerCoroutine(this.fragment, continuation);
		coroutine.item = object;
		return coroutine;
	}

	@Override
	public final Object invoke(Object object, Object continuation) {
		// The item is cast to OpenImage here, so any other non-null type throws ClassCastException
		// before the body runs.
		ImageViewerCoroutine coroutine = (ImageViewerCoroutine) create((OpenImage) object, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
    public final Object invokeSuspend(Object result) {
		CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineUtils.checkResult(result);
		OpenImage item = (OpenImage) this.item;

		// A null item fails this test, and the call returns Unit without showing anything.
		if (item instanceof OpenImage) {
			Context context = this.fragment.requireContext();
			List imageUrls = O_2.s(item.url);
			// The image list is whatever O_2.s returns for the URL. A GlideImageLoader bound to
			// this fragment loads each entry.
			ImageViewerBuilder builder = new ImageViewerBuilder(imageUrls, new GlideImageLoader(this.fragment));
			// The background comes from a color resource, and the overlay is turned off.
			builder.backgroundColor = Intrinsics.getColor(2131099735, this.fragment.requireContext());
			builder.overlayEnabled = false;
			ImageViewerDialog dialog = new ImageViewerDialog(context, builder);
			// The dialog is shown only when the list has images. An empty list logs a warning,
			// tagged with a string resource, instead.
			if (!builder.images.isEmpty()) {
				dialog.shown = true;
				((Dialog) dialog.dialog).show();
			} else {
				Log.w(context.getString(2131951997), "Images list cannot be empty! Viewer ignored.");
			}
		}
		return Unit.INSTANCE;
	}

	public final TitleReviewSheet fragment;
}
