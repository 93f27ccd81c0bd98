package app.ui.player

// The lists manage screen's click and drag-handle listeners under the names ListsManageFragment builds them by.
typealias OnEvent1Click = ClickEventDispatcher
typealias ListItemTouchListener = DragHandleTouchListener
