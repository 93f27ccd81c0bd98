package listeners

/** The rows' click hub v4.FetchUpdater under the name the player builds its fit toggle's listener by (case 19). */
typealias SharedClickListener = v4.FetchUpdater
