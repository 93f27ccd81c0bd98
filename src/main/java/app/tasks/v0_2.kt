package app.tasks

/**
 * The view model owner's producer (app.tasks.ViewModelFactory) under the minified name the lists manage
 * screen builds it by (ListsManageFragment's v0_2(14, this): the fragment itself is the owner).
 */
typealias v0_2 = ViewModelFactory
