package app.callbacks

/** The bottom sheets' state callback (bottomsheetcallbacks.BehaviorCallback) under the name app.imageviewer.TitleReviewSheet builds it by. */
typealias BottomSheetCallback = bottomsheetcallbacks.BehaviorCallback
