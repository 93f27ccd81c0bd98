package collections

/** Kotlin's AbstractList (a read-only list over get and size) under the name enums.EnumEntriesList extends. */
abstract class AbstractCollectionList<E> : AbstractList<E>()
