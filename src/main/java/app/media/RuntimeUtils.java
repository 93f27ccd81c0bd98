package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/** Another name of app.media.Intrinsics, with the RenderScript blur its one caller uses. */
public final class RuntimeUtils extends Intrinsics {
    private RuntimeUtils() {
    }

    /** Blurs the bitmap in place; throws RSRuntimeException where RenderScript is not available. */
    public static void blur(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = RenderScript.create(context);
        try {
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(radius);
            script.setInput(input);
            script.forEach(output);
            output.copyTo(bitmap);
        } finally {
            rs.destroy();
        }
    }
}
