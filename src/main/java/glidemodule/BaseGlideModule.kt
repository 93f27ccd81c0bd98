package glidemodule

/** Glide's AppGlideModule under the name SvgModule extends. */
typealias BaseGlideModule = com.bumptech.glide.module.AppGlideModule
