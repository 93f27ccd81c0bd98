package app.mapping

/**
 * The title page's name (TitleSaveAction, TitleStateFactory) for the decompiled hub
 * app.calendar.flows.IndexedFlowCollector: kind k maps each value through FlowMapper case k - 1 (13
 * the ad slot's state, 15 the last read chapter's url, 16 characters, 17 and 24 a list passed on only
 * when not empty, 18 coubs, 19 the favourite flag, 20 the lists that hold the title, 21 the
 * subscription, 23 reviews, 25 videos).
 */
typealias MappedFlow = app.calendar.flows.IndexedFlowCollector
