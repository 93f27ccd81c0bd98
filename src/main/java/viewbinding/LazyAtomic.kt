package viewbinding

/** The activity's view binding delegate under the name LaunchActivity builds it by. */
typealias LazyAtomic<T> = filters.EventFilter<T>
