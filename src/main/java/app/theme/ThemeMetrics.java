/*
 * Reads one boolean and three integer theme attributes from a Context, plus its display density.
 * It stores them once as final fields.
 */
package app.theme;

import views.ViewBinder;

import android.content.Context;

import app.core.StyleResolver;

public final class ThemeMetrics {
	/**
	 * 5.1000000000000005 rounds to 5.
	 */
	public static final int DEFAULT_RADIUS_DP = (int) Math.round(5.1000000000000005);

	public final boolean enabled;
	public final int radius;
	public final int padding;
	public final int tint;
	public final float density;

	public ThemeMetrics(Context ctx) {
		boolean enabled = StyleResolver.resolveBoolean(ctx, 2130969051, false);
		int r = ViewBinder.resolveInt(2130969050, 0, ctx);
		int p = ViewBinder.resolveInt(2130969049, 0, ctx);
		int t = ViewBinder.resolveInt(2130968891, 0, ctx);
		// Density is pixels per dp. Radius and padding are stored as resolved, without this factor
		// applied.
		float d = ctx.getResources().getDisplayMetrics().density;

		this.enabled = enabled;
		this.radius = r;
		this.padding = p;
		this.tint = t;
		this.density = d;
	}
}
