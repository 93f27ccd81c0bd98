package vector

/** AndroidSVG's parsed document under the name SvgModule registers it by. */
typealias SvgDocument = com.caverock.androidsvg.SVG
