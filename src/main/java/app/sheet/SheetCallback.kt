package app.sheet

/** The sheet's behaviour callback (bottomsheetcallbacks.BehaviorCallback) under the name the episode list imports. */
typealias SheetCallback = bottomsheetcallbacks.BehaviorCallback
