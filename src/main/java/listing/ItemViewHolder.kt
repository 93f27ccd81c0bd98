package listing

/** Groupie's view holder under the name the home sections' recycle hooks use (app.calendar.ui). */
typealias ItemViewHolder = com.xwray.groupie.GroupieViewHolder
