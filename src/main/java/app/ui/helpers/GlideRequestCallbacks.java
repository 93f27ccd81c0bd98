package app.ui.helpers;

import com.bumptech.glide.load.engine.GlideException;
import O2.h_2;
import P2.i_2;
import x2.a_2;
import kotlin.jvm.functions.Function1;

/**
 * A request listener that forwards image loading success and failure to optional callbacks.
 */
public final class GlideRequestCallbacks implements h_2 {
  /**
   * Either callback may be null, and a null callback means that outcome is silently ignored.
   */
  public final Function1<Object, Object> onFailure;
  public final Function1<Object, Object> onSuccess;

  /**
   * Constructs a new listener with optional callbacks for handling success or failure events.
   *
   * @param onFailure An optional action to be invoked when the image loading fails. It receives the GlideException
   *                  that caused the failure as an argument. Can be null.
   * @param onSuccess An optional action to be invoked when the image loading succeeds. It receives the loaded resource
   *                  as an argument. Can be null.
   */
  public GlideRequestCallbacks(final Function1<Object, Object> onFailure, final Function1<Object, Object> onSuccess) {
    this.onFailure = onFailure;
    this.onSuccess = onSuccess;
  }

  @Override
  public final void h(
      GlideException error,
      i_2 target
  ) {
    i5.f_2.s(target, "target");
    // The error is forwarded exactly as received, including when it is null.
    if (onFailure != null) {
      onFailure.invoke(error);
    }
  }

  @Override
  public final void b(
      Object resource,
      Object model,
      i_2 target,
      a_2 dataSource) {
    i5.f_2.s(model, "model");
    i5.f_2.s(target, "target");
    i5.f_2.s(dataSource, "dataSource");
    // The resource arrives as a plain Object, so the callback must cast it to the type it
    // requested.
    if (onSuccess != null) {
      onSuccess.invoke(resource);
    }
  }
}
